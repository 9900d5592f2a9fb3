// Kotlin Android Extensions properties for the views of R.layout.layout_no_title_dialog, looked up by id.
package kotlinx.android.synthetic.main.layout_no_title_dialog.view

import com.dorvinia.cylavik.R

val android.view.View.dialog_main_content_tv: android.widget.TextView get() = findViewById(R.id.dialog_main_content_tv)
val android.view.View.dialog_negative_tv: android.widget.TextView get() = findViewById(R.id.dialog_negative_tv)
val android.view.View.dialog_positive_tv: android.widget.TextView get() = findViewById(R.id.dialog_positive_tv)
