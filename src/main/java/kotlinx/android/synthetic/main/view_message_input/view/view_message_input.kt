// Kotlin Android Extensions properties for the views of R.layout.view_message_input, looked up by id.
package kotlinx.android.synthetic.main.view_message_input.view

import com.dorvinia.cylavik.R

/**
 * btn_call and btn_image are ImageView while btn_emoji, btn_keyboard and btn_send are plain View,
 * so only the first two take image calls without a cast.
 */
val android.view.View.btn_call: android.widget.ImageView get() = findViewById(R.id.btn_call)
val android.view.View.btn_emoji: android.view.View get() = findViewById(R.id.btn_emoji)
val android.view.View.btn_image: android.widget.ImageView get() = findViewById(R.id.btn_image)
val android.view.View.btn_keyboard: android.view.View get() = findViewById(R.id.btn_keyboard)
val android.view.View.btn_send: android.view.View get() = findViewById(R.id.btn_send)
/**
 * edit_field, emotion_layout and more_layout return the project's own view classes, so their
 * methods can be called directly.
 */
val android.view.View.edit_field: com.dorvinia.cylavik.view.PongInputView get() = findViewById(R.id.edit_field)
val android.view.View.emotion_layout: com.dorvinia.cylavik.commonbusiness.widget.message.view.EmotionLayout get() = findViewById(R.id.emotion_layout)
/**
 * fl_send is a FrameLayout with its own id, separate from btn_send.
 */
val android.view.View.fl_send: android.widget.FrameLayout get() = findViewById(R.id.fl_send)
val android.view.View.more_layout: com.dorvinia.cylavik.commonbusiness.widget.message.view.MoreLayout get() = findViewById(R.id.more_layout)
