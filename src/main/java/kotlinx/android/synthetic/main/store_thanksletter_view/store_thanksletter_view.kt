// Kotlin Android Extensions properties for the views of R.layout.store_thanksletter_view, looked up by id.
package kotlinx.android.synthetic.main.store_thanksletter_view

import com.dorvinia.cylavik.R

/**
 * The Activity and Fragment forms type editText as TextView, while the View form further down
 * types the same id as EditText. Which type a call gets depends on the receiver.
 */
val android.app.Activity.editText: android.widget.TextView get() = findViewById(R.id.editText)
val androidx.fragment.app.Fragment.editText get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.editText)
val android.app.Activity.send_selected: android.view.View get() = findViewById(R.id.send_selected)
val androidx.fragment.app.Fragment.send_selected get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.send_selected)
val android.app.Activity.send_unselected: android.view.View get() = findViewById(R.id.send_unselected)
val androidx.fragment.app.Fragment.send_unselected get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.send_unselected)
/**
 * The View forms repeat send_selected, send_unselected and editText with a View receiver, so these
 * names resolve on an Activity, on a Fragment or on any View that contains these ids.
 */
val android.view.View.avatar: com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView get() = findViewById(R.id.avatar)
val android.view.View.userName: android.widget.TextView get() = findViewById(R.id.userName)
val android.view.View.editText: android.widget.EditText get() = findViewById(R.id.editText)
/**
 * textCount is declared only for a View receiver.
 */
val android.view.View.textCount: android.widget.TextView get() = findViewById(R.id.textCount)
val android.view.View.send_selected: android.view.View get() = findViewById(R.id.send_selected)
val android.view.View.send_unselected: android.view.View get() = findViewById(R.id.send_unselected)
