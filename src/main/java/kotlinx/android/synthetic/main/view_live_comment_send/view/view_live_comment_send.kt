// Kotlin Android Extensions properties for the views of R.layout.view_live_comment_send, looked up by id.
package kotlinx.android.synthetic.main.view_live_comment_send.view

import com.dorvinia.cylavik.R

val android.view.View.v_input: com.dorvinia.cylavik.liveroom.common.view.input.LiveCommentInputView get() = findViewById(R.id.v_input)
