// Kotlin Android Extensions properties for the views of R.layout.activity_lable, looked up by id.
package kotlinx.android.synthetic.main.activity_lable

import com.dorvinia.cylavik.R

/**
 * Each read runs findViewById on the activity again and caches nothing, so code that reads it
 * often should keep it in a local.
 */
val android.app.Activity.header: com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView get() = findViewById(R.id.header)
/**
 * The fragment form goes through Find.view and gives null while the fragment has no view, such as
 * before onCreateView or after onDestroyView, so callers should check for null.
 */
val androidx.fragment.app.Fragment.header get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView>(this, R.id.header)
val android.app.Activity.item_text: android.widget.TextView get() = findViewById(R.id.item_text)
val androidx.fragment.app.Fragment.item_text get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.item_text)
/**
 * This is the same fresh lookup on each read.
 */
val android.app.Activity.layout_tag: com.dorvinia.cylavik.common.base.views.TagFlowLayout get() = findViewById(R.id.layout_tag)
val androidx.fragment.app.Fragment.layout_tag get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.common.base.views.TagFlowLayout>(this, R.id.layout_tag)
val android.app.Activity.tvSelectCount: android.widget.TextView get() = findViewById(R.id.tvSelectCount)
val androidx.fragment.app.Fragment.tvSelectCount get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.tvSelectCount)
