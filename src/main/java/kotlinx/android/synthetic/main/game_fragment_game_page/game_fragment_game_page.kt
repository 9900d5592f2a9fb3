// Kotlin Android Extensions properties for the views of R.layout.game_fragment_game_page, looked up by id.
package kotlinx.android.synthetic.main.game_fragment_game_page

import com.dorvinia.cylavik.R

/**
 * Each id here comes in two forms: the Activity form calls findViewById on every read, with no
 * caching in this getter, and the Fragment form passes the fragment and the id to Find.view.
 */
val android.app.Activity.fl_idle_guide: android.view.View get() = findViewById(R.id.fl_idle_guide)
val androidx.fragment.app.Fragment.fl_idle_guide get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.fl_idle_guide)
val android.app.Activity.iv_treasure_chest: android.view.View get() = findViewById(R.id.iv_treasure_chest)
val androidx.fragment.app.Fragment.iv_treasure_chest get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.iv_treasure_chest)
/**
 * The RecyclerView type here is the type findViewById is asked for, so a view of another class
 * under R.id.rcv fails the cast when the property is read.
 */
val android.app.Activity.rcv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv)
val androidx.fragment.app.Fragment.rcv get() = kotlinx.android.synthetic.Find.view<androidx.recyclerview.widget.RecyclerView>(this, R.id.rcv)
val android.app.Activity.tv_idle_tips: android.widget.TextView get() = findViewById(R.id.tv_idle_tips)
val androidx.fragment.app.Fragment.tv_idle_tips get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.tv_idle_tips)
