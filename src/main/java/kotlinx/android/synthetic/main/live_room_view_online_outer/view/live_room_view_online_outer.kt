// Kotlin Android Extensions properties for the views of R.layout.live_room_view_online_outer, looked up by id.
package kotlinx.android.synthetic.main.live_room_view_online_outer.view

import com.dorvinia.cylavik.R

val android.view.View.layout_online_round: android.view.View get() = findViewById(R.id.layout_online_round)
val android.view.View.rv_online_out: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_online_out)
val android.view.View.tv_online_total: android.widget.TextView get() = findViewById(R.id.tv_online_total)
