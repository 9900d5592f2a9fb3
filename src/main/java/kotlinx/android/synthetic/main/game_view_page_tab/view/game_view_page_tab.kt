// Kotlin Android Extensions properties for the views of R.layout.game_view_page_tab, looked up by id.
package kotlinx.android.synthetic.main.game_view_page_tab.view

import com.dorvinia.cylavik.R

val android.view.View.imageview: android.widget.ImageView get() = findViewById(R.id.imageview)
val android.view.View.textview: android.widget.TextView get() = findViewById(R.id.textview)
