// Kotlin Android Extensions properties for the views of R.layout.view_live_comment, looked up by id.
package kotlinx.android.synthetic.main.view_live_comment.view

import com.dorvinia.cylavik.R

val android.view.View.content_index: android.view.View get() = findViewById(R.id.content_index)
val android.view.View.ic_anchor: android.view.View get() = findViewById(R.id.ic_anchor)
val android.view.View.layout_send: android.view.View get() = findViewById(R.id.layout_send)
val android.view.View.v_input: android.view.View get() = findViewById(R.id.v_input)
