// Kotlin Android Extensions properties for the views of R.layout.widget_theme_detail, looked up by id.
package kotlinx.android.synthetic.main.widget_theme_detail.view

import com.dorvinia.cylavik.R

val android.view.View.goods_enlarge: android.view.View get() = findViewById(R.id.goods_enlarge)
val android.view.View.loadingView: android.view.View get() = findViewById(R.id.loadingView)
val android.view.View.theme_detail_layout: android.view.View get() = findViewById(R.id.theme_detail_layout)
val android.view.View.theme_view: android.widget.ImageView get() = findViewById(R.id.theme_view)
val android.view.View.theme_view_bg: android.widget.ImageView get() = findViewById(R.id.theme_view_bg)
