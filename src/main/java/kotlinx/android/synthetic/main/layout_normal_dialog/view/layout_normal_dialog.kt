// Kotlin Android Extensions properties for the views of R.layout.layout_normal_dialog, looked up by id.
package kotlinx.android.synthetic.main.layout_normal_dialog.view

import com.dorvinia.cylavik.R

/**
 * Every property here extends View, so it must be read on the inflated dialog root or an ancestor
 * of the target. findViewById on a View searches that view and its descendants, and it runs again
 * on each read.
 */
val android.view.View.btn_ph: android.view.View get() = findViewById(R.id.btn_ph)
val android.view.View.check_button: android.view.View get() = findViewById(R.id.check_button)
val android.view.View.dialog_content_tv: android.widget.TextView get() = findViewById(R.id.dialog_content_tv)
val android.view.View.dialog_main_content_tv: android.widget.TextView get() = findViewById(R.id.dialog_main_content_tv)
val android.view.View.dialog_negative_tv: android.widget.TextView get() = findViewById(R.id.dialog_negative_tv)
val android.view.View.dialog_positive_tv: android.widget.TextView get() = findViewById(R.id.dialog_positive_tv)
val android.view.View.dialog_title_tv: android.widget.TextView get() = findViewById(R.id.dialog_title_tv)
val android.view.View.fl_negative: android.view.View get() = findViewById(R.id.fl_negative)
val android.view.View.fl_positive: android.view.View get() = findViewById(R.id.fl_positive)
/**
 * img_check is typed ImageView while check_button is a plain View, so only img_check takes image
 * calls without a cast.
 */
val android.view.View.img_check: android.widget.ImageView get() = findViewById(R.id.img_check)
