// Kotlin Android Extensions properties for the views of R.layout.layout_normal_positive_dialog, looked up by id.
package kotlinx.android.synthetic.main.layout_normal_positive_dialog.view

import com.dorvinia.cylavik.R

val android.view.View.dialog_content_tv: android.widget.TextView get() = findViewById(R.id.dialog_content_tv)
val android.view.View.dialog_full_negative_tv: android.widget.TextView get() = findViewById(R.id.dialog_full_negative_tv)
val android.view.View.dialog_main_content_tv: android.widget.TextView get() = findViewById(R.id.dialog_main_content_tv)
val android.view.View.dialog_title_tv: android.widget.TextView get() = findViewById(R.id.dialog_title_tv)
