// Kotlin Android Extensions properties for the views of R.layout.room_home_fragment_country, looked up by id.
package kotlinx.android.synthetic.main.room_home_fragment_country

import com.dorvinia.cylavik.R

/**
 * Activity forms search the window with findViewById on each read. Fragment forms hand the
 * fragment and the id to Find.view.
 */
val android.app.Activity.iv_placeholder: android.widget.ImageView get() = findViewById(R.id.iv_placeholder)
val androidx.fragment.app.Fragment.iv_placeholder get() = kotlinx.android.synthetic.Find.view<android.widget.ImageView>(this, R.id.iv_placeholder)
/**
 * recycler_explore is the RefreshLoadRecyclerLayout wrapper rather than a bare RecyclerView.
 */
val android.app.Activity.recycler_explore: com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout get() = findViewById(R.id.recycler_explore)
val androidx.fragment.app.Fragment.recycler_explore get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout>(this, R.id.recycler_explore)
