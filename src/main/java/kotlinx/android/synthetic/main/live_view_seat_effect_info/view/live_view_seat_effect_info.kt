// Kotlin Android Extensions properties for the views of R.layout.live_view_seat_effect_info, looked up by id.
package kotlinx.android.synthetic.main.live_view_seat_effect_info.view

import com.dorvinia.cylavik.R

val android.view.View.tv_count: android.widget.TextView get() = findViewById(R.id.tv_count)
val android.view.View.tv_name: android.widget.TextView get() = findViewById(R.id.tv_name)
val android.view.View.v_portrait: com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView get() = findViewById(R.id.v_portrait)
