// Kotlin Android Extensions properties for the views of R.layout.item_user_info_lable_tv, looked up by id.
package kotlinx.android.synthetic.main.item_user_info_lable_tv.view

import com.dorvinia.cylavik.R

val android.view.View.header: com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView get() = findViewById(R.id.header)
val android.view.View.item_text: android.widget.TextView get() = findViewById(R.id.item_text)
val android.view.View.layout_tag: com.dorvinia.cylavik.common.base.views.TagFlowLayout get() = findViewById(R.id.layout_tag)
val android.view.View.tvSelectCount: android.widget.TextView get() = findViewById(R.id.tvSelectCount)
