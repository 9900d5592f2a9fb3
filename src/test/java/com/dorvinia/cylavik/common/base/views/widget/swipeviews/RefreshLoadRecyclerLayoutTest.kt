/*
 * Exercises RefreshLoadRecyclerLayout through a recording OnRefreshLoadListener and a minimal
 * counted adapter. Each test builds its layout with layout(), which wires in a
 * LinearLayoutManager, the listener and the adapter. It then puts the layout in a FrameLayout at
 * 400 by 500 and measures and lays it out by hand, so the inner RecyclerView has a real size
 * before anything is checked. The listener appends one string per callback to calls, so a test
 * compares the whole ordered callback sequence in one assertion.
 */
package com.dorvinia.cylavik.common.base.views.widget.swipeviews

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The list layout the ranks, gift walls and store lists use: a refresh started in code reaches the
 * listener as an automatic refresh and its end lets the listener show the result; the list gets a
 * footer row after its items (none for an empty list).
 */
@RunWith(RobolectricTestRunner::class)
class RefreshLoadRecyclerLayoutTest {

    /**
     * JUnit creates a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private val calls = mutableListOf<String>()

    private val listener = object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
        override fun onRefresh(auto: Boolean) { calls += "refresh auto=$auto" }
        override fun showResult() { calls += "result" }
        override fun onLoadMore() { calls += "more" }
        override fun isLastPage() = false
        override fun isLoading() = false
    }

    /**
     * count is mutable so a test can change the size and then call notifyDataSetChanged. Each row
     * is 100 px high, so five rows fill the 500 px layout.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "row $position"
        }
    }

    private lateinit var activity: Activity

    @Before
    fun start() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun layout(rows: Rows): RefreshLoadRecyclerLayout {
        val layout = RefreshLoadRecyclerLayout(activity)
        layout.swipeRecyclerView.layoutManager = LinearLayoutManager(activity)
        layout.setOnRefreshLoadListener(listener)
        layout.setAdapter(rows)
        // The FrameLayout gives the layout fixed 400 by 500 params inside the activity, matching
        // the exact measure specs used just below.
        activity.setContentView(FrameLayout(activity).apply { addView(layout, 400, 500) })
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 400, 500)
        return layout
    }

    @Test
    fun refreshInCodeReachesTheListenerAndItsEndShowsTheResult() {
        val layout = layout(Rows(3))
        // Arguments true, false: the listener must get exactly one automatic refresh, and
        // stopLoading must then add exactly one result.
        layout.startLoading(true, false)
        layout.stopLoading()
        assertEquals(listOf("refresh auto=true", "result"), calls)
        // a first load that holds back the header's events still starts once (its header's own start
        // is not a pull), and its end shows the result
        calls.clear()
        // The first assertion runs before stopLoading, so it shows that the refresh call comes at
        // start and only once.
        layout.startLoading(true, true)
        assertEquals(listOf("refresh auto=true"), calls)
        layout.stopLoading()
        assertEquals(listOf("refresh auto=true", "result"), calls)
    }

    @Test
    fun aFooterRowFollowsTheItemsOfANonEmptyList() {
        val rows = Rows(0)
        val layout = layout(rows)
        val list = layout.swipeRecyclerView
        // Read from list.adapter rather than rows: with no rows this count is 0, so an empty list
        // gets no footer.
        assertEquals(0, list.adapter!!.itemCount)
        rows.count = 20
        rows.notifyDataSetChanged()
        // 20 rows report 21, so the extra row is counted by the list's adapter and not by rows.
        assertEquals(21, list.adapter!!.itemCount)
    }

    @Test
    fun aListOfOneRowWithoutLoadMoreHidesTheEmptyView() {
        val rows = Rows(0)
        val layout = layout(rows)
        val empty = View(activity)
        // The empty view is set on the inner list after layout() has run, and load-more is turned
        // off before the single row arrives, so the only count change the list sees is 0 to 1.
        layout.swipeRecyclerView.setEmptyView(empty)
        layout.setCanLoadMore(false)
        rows.count = 1
        rows.notifyDataSetChanged()
        assertEquals(View.GONE, empty.visibility)
    }
}
