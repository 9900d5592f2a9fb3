// Kotlin Android Extensions properties for the views of R.layout.wallet_view_vip_daily_benefits, looked up by id.
package kotlinx.android.synthetic.main.wallet_view_vip_daily_benefits

import com.dorvinia.cylavik.R

/**
 * The package wallet_view_gift_pack_benefits.view declares View properties with these same names
 * and ids. The import decides which one a call site uses, and both search the same ids.
 */
val android.app.Activity.iv_cover: android.widget.ImageView get() = findViewById(R.id.iv_cover)
val androidx.fragment.app.Fragment.iv_cover get() = kotlinx.android.synthetic.Find.view<android.widget.ImageView>(this, R.id.iv_cover)
val android.app.Activity.tv_num: android.widget.TextView get() = findViewById(R.id.tv_num)
val androidx.fragment.app.Fragment.tv_num get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.tv_num)
/**
 * A View read returns the first matching descendant. A receiver holding several of these layouts
 * therefore gives only the first one's cover and count.
 */
val android.view.View.iv_cover: android.widget.ImageView get() = findViewById(R.id.iv_cover)
val android.view.View.tv_num: android.widget.TextView get() = findViewById(R.id.tv_num)
