// Kotlin Android Extensions properties for the views of R.layout.home_search_activity, looked up by id.
package kotlinx.android.synthetic.main.home_search_activity

import com.dorvinia.cylavik.R

/**
 * Activity forms look up the id with findViewById each time the property is read, so reading one
 * in a loop repeats the search. Fragment forms pass this and the id to Find.view and take their
 * type from its explicit type argument.
 */
val android.app.Activity.back_btn: android.view.View get() = findViewById(R.id.back_btn)
val androidx.fragment.app.Fragment.back_btn get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.back_btn)
/**
 * MagicIndicator and ViewPager2 are separate views found by their own ids. Nothing here links
 * them, so any pairing of header and pager must be set up by the caller.
 */
val android.app.Activity.home_search_header: com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator get() = findViewById(R.id.home_search_header)
val androidx.fragment.app.Fragment.home_search_header get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator>(this, R.id.home_search_header)
val android.app.Activity.home_search_viewpager: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.home_search_viewpager)
val androidx.fragment.app.Fragment.home_search_viewpager get() = kotlinx.android.synthetic.Find.view<androidx.viewpager2.widget.ViewPager2>(this, R.id.home_search_viewpager)
/**
 * Typed as EditText, so callers can read and change its text directly without a cast.
 */
val android.app.Activity.lhsv_et_content: android.widget.EditText get() = findViewById(R.id.lhsv_et_content)
val androidx.fragment.app.Fragment.lhsv_et_content get() = kotlinx.android.synthetic.Find.view<android.widget.EditText>(this, R.id.lhsv_et_content)
val android.app.Activity.lhsv_iv_clear: android.view.View get() = findViewById(R.id.lhsv_iv_clear)
val androidx.fragment.app.Fragment.lhsv_iv_clear get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.lhsv_iv_clear)
val android.app.Activity.lhsv_layout_search: android.view.View get() = findViewById(R.id.lhsv_layout_search)
val androidx.fragment.app.Fragment.lhsv_layout_search get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.lhsv_layout_search)
