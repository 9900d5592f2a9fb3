// Kotlin Android Extensions properties for the views of R.layout.live_room_item_view_party_mic_seat, looked up by id.
package kotlinx.android.synthetic.main.live_room_item_view_party_mic_seat.view

import com.dorvinia.cylavik.R

/**
 * Read these on a single seat item's root. Because findViewById on a View searches only that
 * view's subtree, each item in a list resolves its own copy of these ids.
 */
val android.view.View.fl_seat_state: android.view.View get() = findViewById(R.id.fl_seat_state)
/**
 * Typed FrameLayout, so callers can add child views to it without a cast.
 */
val android.view.View.fl_wave_container: android.widget.FrameLayout get() = findViewById(R.id.fl_wave_container)
val android.view.View.iv_mic_emoji: com.dorvinia.cylavik.effect.EffectPlayerView get() = findViewById(R.id.iv_mic_emoji)
val android.view.View.iv_seat_avatar: com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView get() = findViewById(R.id.iv_seat_avatar)
val android.view.View.iv_seat_mute: android.view.View get() = findViewById(R.id.iv_seat_mute)
val android.view.View.iv_seat_state: android.view.View get() = findViewById(R.id.iv_seat_state)
val android.view.View.tv_seat_name: com.dorvinia.cylavik.commonbusiness.view.FbNameView get() = findViewById(R.id.tv_seat_name)
