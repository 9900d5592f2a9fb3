// Kotlin Android Extensions properties for the views of R.layout.widget_enter_room_detail, looked up by id.
package kotlinx.android.synthetic.main.widget_enter_room_detail.view

import com.dorvinia.cylavik.R

/**
 * The plain views and the default_ views come in pairs: background image, description text and
 * container. Each member of a pair has its own id, so the two must be read separately.
 */
val android.view.View.bg_enter_room_desc: android.widget.ImageView get() = findViewById(R.id.bg_enter_room_desc)
val android.view.View.default_bg_enter_room_desc: android.widget.ImageView get() = findViewById(R.id.default_bg_enter_room_desc)
val android.view.View.default_enter_room_detail: android.view.View get() = findViewById(R.id.default_enter_room_detail)
val android.view.View.default_tv_enter_room_desc: android.widget.TextView get() = findViewById(R.id.default_tv_enter_room_desc)
/**
 * This is cast to EffectPlayerView on every read, so a different class at enter_room_anim fails at
 * that point.
 */
val android.view.View.enter_room_anim: com.dorvinia.cylavik.effect.EffectPlayerView get() = findViewById(R.id.enter_room_anim)
val android.view.View.enter_room_detail: android.view.View get() = findViewById(R.id.enter_room_detail)
/**
 * loadingView is also declared, with the same id, in the widget_theme_detail and
 * widget_vehicle_detail packages. The import picks which property is used, and each finds the
 * first loadingView under the receiver.
 */
val android.view.View.loadingView: android.view.View get() = findViewById(R.id.loadingView)
val android.view.View.tv_enter_room_desc: android.widget.TextView get() = findViewById(R.id.tv_enter_room_desc)
