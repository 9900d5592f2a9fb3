// Kotlin Android Extensions properties for the views of R.layout.wallet_view_gift_pack_benefits, looked up by id.
package kotlinx.android.synthetic.main.wallet_view_gift_pack_benefits.view

import com.dorvinia.cylavik.R

val android.view.View.iv_cover: android.widget.ImageView get() = findViewById(R.id.iv_cover)
val android.view.View.iv_piece_quality: android.widget.ImageView get() = findViewById(R.id.iv_piece_quality)
val android.view.View.iv_valid_time: android.view.View get() = findViewById(R.id.iv_valid_time)
val android.view.View.tv_duration: android.widget.TextView get() = findViewById(R.id.tv_duration)
val android.view.View.tv_num: android.widget.TextView get() = findViewById(R.id.tv_num)
