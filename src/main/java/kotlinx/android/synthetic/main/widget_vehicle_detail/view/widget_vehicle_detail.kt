// Kotlin Android Extensions properties for the views of R.layout.widget_vehicle_detail, looked up by id.
package kotlinx.android.synthetic.main.widget_vehicle_detail.view

import com.dorvinia.cylavik.R

val android.view.View.goods_play: android.widget.ProgressBar get() = findViewById(R.id.goods_play)
val android.view.View.loadingView: android.view.View get() = findViewById(R.id.loadingView)
val android.view.View.vehicle_image_view: android.widget.ImageView get() = findViewById(R.id.vehicle_image_view)
val android.view.View.vehicle_layout: android.view.View get() = findViewById(R.id.vehicle_layout)
