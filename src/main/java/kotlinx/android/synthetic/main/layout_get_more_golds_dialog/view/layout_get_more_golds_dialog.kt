// Kotlin Android Extensions properties for the views of R.layout.layout_get_more_golds_dialog, looked up by id.
package kotlinx.android.synthetic.main.layout_get_more_golds_dialog.view

import com.dorvinia.cylavik.R

val android.view.View.dialog_content_tv: android.widget.TextView get() = findViewById(R.id.dialog_content_tv)
val android.view.View.dialog_recharge_tv: android.view.View get() = findViewById(R.id.dialog_recharge_tv)
val android.view.View.dialog_treasure_tv: android.widget.TextView get() = findViewById(R.id.dialog_treasure_tv)
