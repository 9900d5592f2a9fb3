// Kotlin Android Extensions properties for the views of R.layout.activity_live_conversation_list_chat, looked up by id.
package kotlinx.android.synthetic.main.activity_live_conversation_list_chat

import com.dorvinia.cylavik.R

val android.app.Activity.live_chat_close_tv: android.view.View get() = findViewById(R.id.live_chat_close_tv)
val androidx.fragment.app.Fragment.live_chat_close_tv get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.live_chat_close_tv)
