// Kotlin Android Extensions properties for the views of R.layout.mystery_goods_item, looked up by id.
package kotlinx.android.synthetic.main.mystery_goods_item.view

import com.dorvinia.cylavik.R

/**
 * These extend View and fit a per-item root, such as a list item view, since each read searches
 * only that root's subtree with findViewById.
 */
val android.view.View.goods_name: com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView get() = findViewById(R.id.goods_name)
val android.view.View.iv_bg_item: android.widget.ImageView get() = findViewById(R.id.iv_bg_item)
/**
 * iv_buy_cost is typed TextView despite its iv_ prefix, so text can be set on it directly.
 * iv_buy_icon next to it is an ImageView.
 */
val android.view.View.iv_buy_cost: android.widget.TextView get() = findViewById(R.id.iv_buy_cost)
val android.view.View.iv_buy_icon: android.widget.ImageView get() = findViewById(R.id.iv_buy_icon)
val android.view.View.iv_good_img: android.widget.ImageView get() = findViewById(R.id.iv_good_img)
val android.view.View.iv_good_piece_img: android.widget.ImageView get() = findViewById(R.id.iv_good_piece_img)
val android.view.View.purchase_info_layout: android.view.View get() = findViewById(R.id.purchase_info_layout)
/**
 * stv_amount and stv_sold_out are plain TextView, while goods_name uses the project's
 * StrokeStyleTextView.
 */
val android.view.View.stv_amount: android.widget.TextView get() = findViewById(R.id.stv_amount)
val android.view.View.stv_sold_out: android.widget.TextView get() = findViewById(R.id.stv_sold_out)
val android.view.View.time_limit_layout: android.view.View get() = findViewById(R.id.time_limit_layout)
val android.view.View.time_limit_logo: android.view.View get() = findViewById(R.id.time_limit_logo)
val android.view.View.time_limit_text: android.widget.TextView get() = findViewById(R.id.time_limit_text)
val android.view.View.time_limit_text_bg: android.view.View get() = findViewById(R.id.time_limit_text_bg)
