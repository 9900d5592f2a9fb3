// Kotlin Android Extensions properties for the views of R.layout.view_enter_room_msg, looked up by id.
package kotlinx.android.synthetic.main.view_enter_room_msg.view

import com.dorvinia.cylavik.R

/**
 * btn_enter_room is a TextView, so its label can be set directly. Like the others, it is searched
 * for in the receiver's subtree on each read.
 */
val android.view.View.btn_enter_room: android.widget.TextView get() = findViewById(R.id.btn_enter_room)
val android.view.View.iv_portrait: android.widget.ImageView get() = findViewById(R.id.iv_portrait)
val android.view.View.tv_room_desc: android.widget.TextView get() = findViewById(R.id.tv_room_desc)
val android.view.View.tv_room_name: android.widget.TextView get() = findViewById(R.id.tv_room_name)
/**
 * view_animation and view_animation_front share the type MicPlayerRippleView and differ only by
 * id.
 */
val android.view.View.view_animation: com.dorvinia.cylavik.common.base.views.widget.player.MicPlayerRippleView get() = findViewById(R.id.view_animation)
val android.view.View.view_animation_front: com.dorvinia.cylavik.common.base.views.widget.player.MicPlayerRippleView get() = findViewById(R.id.view_animation_front)
