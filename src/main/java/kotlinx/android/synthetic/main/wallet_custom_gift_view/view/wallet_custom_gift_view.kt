// Kotlin Android Extensions properties for the views of R.layout.wallet_custom_gift_view, looked up by id.
package kotlinx.android.synthetic.main.wallet_custom_gift_view.view

import com.dorvinia.cylavik.R

/**
 * Each property here runs findViewById from the receiver view down through its children on every
 * read, so nothing is cached. Keep the result in a local variable when you use it repeatedly.
 */
val android.view.View.available_times: android.widget.TextView get() = findViewById(R.id.available_times)
val android.view.View.dbv_purchase: com.dorvinia.cylavik.wallet.iap.fragment.view.DiscountButtonView get() = findViewById(R.id.dbv_purchase)
/**
 * gift_1 to gift_4 are four separate ids, each cast to GiftPackBenefitView. If the layout has a
 * view of another class at one of these ids, the cast fails when the property is read.
 */
val android.view.View.gift_1: com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView.GiftPackBenefitView get() = findViewById(R.id.gift_1)
val android.view.View.gift_2: com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView.GiftPackBenefitView get() = findViewById(R.id.gift_2)
val android.view.View.gift_3: com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView.GiftPackBenefitView get() = findViewById(R.id.gift_3)
val android.view.View.gift_4: com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView.GiftPackBenefitView get() = findViewById(R.id.gift_4)
val android.view.View.gift_name: android.widget.TextView get() = findViewById(R.id.gift_name)
/**
 * This is typed as a plain View, so any view class the layout puts at this id is accepted.
 */
val android.view.View.gt_count_down_custom: android.view.View get() = findViewById(R.id.gt_count_down_custom)
val android.view.View.iv_discount: com.dorvinia.cylavik.wallet.iap.fragment.view.DiscountView get() = findViewById(R.id.iv_discount)
