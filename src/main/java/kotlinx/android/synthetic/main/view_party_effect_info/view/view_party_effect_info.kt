// Kotlin Android Extensions properties for the views of R.layout.view_party_effect_info, looked up by id.
package kotlinx.android.synthetic.main.view_party_effect_info.view

import com.dorvinia.cylavik.R

/**
 * Each property extends View and searches the receiver's subtree on every read, so read them on
 * the inflated effect-info root.
 */
val android.view.View.iv_gift: com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView get() = findViewById(R.id.iv_gift)
val android.view.View.tv_gift_count: android.widget.TextView get() = findViewById(R.id.tv_gift_count)
val android.view.View.tv_receiver: android.widget.TextView get() = findViewById(R.id.tv_receiver)
val android.view.View.tv_sender: android.widget.TextView get() = findViewById(R.id.tv_sender)
/**
 * v_portrait has the same name and type as the property in live_view_seat_effect_info, so the
 * import decides which package's property a call uses.
 */
val android.view.View.v_portrait: com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView get() = findViewById(R.id.v_portrait)
