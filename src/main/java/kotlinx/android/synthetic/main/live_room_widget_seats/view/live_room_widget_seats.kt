// Kotlin Android Extensions properties for the views of R.layout.live_room_widget_seats, looked up by id.
package kotlinx.android.synthetic.main.live_room_widget_seats.view

import com.dorvinia.cylavik.R

val android.view.View.rcv_none_cache: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv_none_cache)
