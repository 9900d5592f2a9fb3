// Kotlin Android Extensions properties for the views of R.layout.popup_chat_tips, looked up by id.
package kotlinx.android.synthetic.main.popup_chat_tips.view

import com.dorvinia.cylavik.R

val android.view.View.rcv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv)
