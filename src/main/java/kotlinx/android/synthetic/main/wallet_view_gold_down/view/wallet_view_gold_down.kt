// Kotlin Android Extensions properties for the views of R.layout.wallet_view_gold_down, looked up by id.
package kotlinx.android.synthetic.main.wallet_view_gold_down.view

import com.dorvinia.cylavik.R

val android.view.View.min_single_tv: com.dorvinia.cylavik.wallet.recharge.view.widget.ScrollerBannerView get() = findViewById(R.id.min_single_tv)
val android.view.View.second_signle_tv: com.dorvinia.cylavik.wallet.recharge.view.widget.TextBannerView get() = findViewById(R.id.second_signle_tv)
val android.view.View.second_tens_tv: com.dorvinia.cylavik.wallet.recharge.view.widget.ScrollerBannerView get() = findViewById(R.id.second_tens_tv)
