// Kotlin Android Extensions properties for the views of R.layout.home_search_user_fragment, looked up by id.
package kotlinx.android.synthetic.main.home_search_user_fragment

import com.dorvinia.cylavik.R

/**
 * Same two-form pattern: the Activity getter searches the activity's window with findViewById on
 * each read, and the Fragment getter hands the fragment and the id to Find.view.
 */
val android.app.Activity.delete_icon: android.view.View get() = findViewById(R.id.delete_icon)
val androidx.fragment.app.Fragment.delete_icon get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.delete_icon)
val android.app.Activity.history_recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.history_recycler_view)
val androidx.fragment.app.Fragment.history_recycler_view get() = kotlinx.android.synthetic.Find.view<androidx.recyclerview.widget.RecyclerView>(this, R.id.history_recycler_view)
val android.app.Activity.home_search_user_empty_view: android.view.View get() = findViewById(R.id.home_search_user_empty_view)
val androidx.fragment.app.Fragment.home_search_user_empty_view get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.home_search_user_empty_view)
val android.app.Activity.recommend_cl: android.view.View get() = findViewById(R.id.recommend_cl)
val androidx.fragment.app.Fragment.recommend_cl get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.recommend_cl)
val android.app.Activity.search_content_rl: android.view.View get() = findViewById(R.id.search_content_rl)
val androidx.fragment.app.Fragment.search_content_rl get() = kotlinx.android.synthetic.Find.view<android.view.View>(this, R.id.search_content_rl)
/**
 * Declared as the project's RefreshLoadRecyclerLayout rather than a plain RecyclerView, so code
 * that reaches the list through this property gets that wrapper type.
 */
val android.app.Activity.search_content_rv_layout: com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout get() = findViewById(R.id.search_content_rv_layout)
val androidx.fragment.app.Fragment.search_content_rv_layout get() = kotlinx.android.synthetic.Find.view<com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout>(this, R.id.search_content_rv_layout)
/**
 * Only a Fragment form is declared for title. On an Activity, title resolves to Activity's own
 * title member, because members win over extensions, and never to this view.
 */
val androidx.fragment.app.Fragment.title get() = kotlinx.android.synthetic.Find.view<android.widget.TextView>(this, R.id.title)
