// Kotlin Android Extensions properties for the views of R.layout.view_live_chat_normal_binder, looked up by id.
package kotlinx.android.synthetic.main.view_live_chat_normal_binder.view

import com.dorvinia.cylavik.R

val android.view.View.comment_content_tv: android.view.View get() = findViewById(R.id.comment_content_tv)
