// Kotlin Android Extensions properties for the views of R.layout.fragment_game_view, looked up by id.
package kotlinx.android.synthetic.main.fragment_game_view

import com.dorvinia.cylavik.R

val android.app.Activity.fl_widget: android.widget.FrameLayout get() = findViewById(R.id.fl_widget)
val androidx.fragment.app.Fragment.fl_widget get() = kotlinx.android.synthetic.Find.view<android.widget.FrameLayout>(this, R.id.fl_widget)
val android.app.Activity.match_game_live_fragment: android.view.View get() = findViewById(R.id.match_game_live_fragment)
val androidx.fragment.app.Fragment.match_game_live_fragment get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.match_game_live_fragment)
