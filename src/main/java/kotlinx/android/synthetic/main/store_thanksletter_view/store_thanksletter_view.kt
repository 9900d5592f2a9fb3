// Kotlin Android Extensions properties for the views of R.layout.store_thanksletter_view, looked up by id.
package kotlinx.android.synthetic.main.store_thanksletter_view

import com.dorvinia.cylavik.R

val android.app.Activity.editText: android.widget.TextView get() = findViewById(R.id.editText)
val androidx.fragment.app.Fragment.editText get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.editText)
val android.app.Activity.send_selected: android.view.View get() = findViewById(R.id.send_selected)
val androidx.fragment.app.Fragment.send_selected get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.send_selected)
val android.app.Activity.send_unselected: android.view.View get() = findViewById(R.id.send_unselected)
val androidx.fragment.app.Fragment.send_unselected get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.send_unselected)
