/*
 * Builds a three-tab navigator inside a MagicIndicator, links it to a three-page ViewPager2
 * through MagicIndicatorMediator, and checks what a pager selection does to the titles and to a
 * recording indicator. The navigator's adapter hands out title views, which the test keeps in the
 * order they are asked for, and one indicator, which keeps the last selected position and a copy
 * of the position list it is given. The second test checks that a mediator refuses a second attach
 * with IllegalStateException.
 */
package com.dorvinia.cylavik.commonbusiness.view.magicindicator

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.bean.PositionData
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.utils.PositionDataUtils
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.ColorFlipRedPointPagerTitleView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager.MagicIndicatorMediator
import navigator.CommonNavigatorAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TabIndicatorTest {

    /**
     * Indicator that only records: onPageSelected keeps the last position, and
     * onPositionDataProvide copies the list so that later changes to the given list cannot alter
     * what the asserts read. The !! means a null list fails the test at once.
     */
    private class RecordingIndicator(context: Context) : View(context), IPagerIndicator {
        var positions: List<PositionData> = emptyList()
        var selected = -1
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) { selected = position }
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPositionDataProvide(dataList: List<PositionData>?) { positions = ArrayList(dataList!!) }
    }

    /**
     * Three empty pages, matching the navigator's count of three, so setCurrentItem(2) is in
     * range. ViewPager2 needs each page to fill it, which is why each holder's view gets
     * MATCH_PARENT (-1) for both sides.
     */
    private class Pages : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = 3
    }

    @Test
    fun pagerSelectionMarksOneTitleAndFeedsTheIndicator() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Filled by getTitleView as tabs are created, so titles[i] is tab i's title if the
        // navigator asks for each index once and in order.
        val titles = ArrayList<ColorFlipRedPointPagerTitleView>()
        val indicator = RecordingIndicator(activity)
        val navigator = CommonNavigator(activity).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = 3
                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    ColorFlipRedPointPagerTitleView(context).apply {
                        setText("tab$index")
                        setNormalColor(Color.GRAY)
                        setSelectedColor(Color.RED)
                        titles.add(this)
                    }
                override fun getIndicator(context: Context) = indicator
            }
        }
        val magicIndicator = MagicIndicator(activity).apply { this.navigator = navigator }
        val pager = ViewPager2(activity).apply { adapter = Pages() }
        val root = FrameLayout(activity).apply {
            addView(magicIndicator, FrameLayout.LayoutParams(600, 100))
            addView(pager, FrameLayout.LayoutParams(600, 600))
        }
        activity.setContentView(root)
        // Attached before the pager moves, so the jump to page 2 reaches the navigator. With false
        // there is no smooth scroll, and idling the main looper runs what the pager and navigator
        // posted.
        MagicIndicatorMediator(magicIndicator, pager).attach()
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        // The lefts checked below are measured against this 600px wide row: three tabs of 600 / 3
        // = 200 each. The navigator takes the top 100px and the pager the 600 below it.
        root.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 600, 700)

        // Only the selected tab, index 2, takes the selected red; the other two keep the normal
        // gray.
        assertEquals(listOf(Color.GRAY, Color.GRAY, Color.RED), titles.map { it.titleTextView!!.currentTextColor })
        assertEquals(2, indicator.selected)
        // adjust mode: three equal tabs side by side across the 600px row
        assertEquals(listOf(0, 200, 400), indicator.positions.map { it.mLeft })
        // past the last tab the indicator gets one more tab's width further on
        assertEquals(600, PositionDataUtils.getPositionData(indicator.positions, 3).mLeft)
        // Before the first tab the same step goes the other way: 0 - 200 = -200.
        assertEquals(-200, PositionDataUtils.getPositionData(indicator.positions, -1).mLeft)
    }

    @Test
    fun aMediatorAttachesOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Neither view is laid out or given a navigator; only the mediator's attach-once rule is
        // under test.
        val mediator = MagicIndicatorMediator(MagicIndicator(activity), ViewPager2(activity))
        mediator.attach()
        // runCatching captures the second attach's exception instead of failing the test, so its
        // type can be checked.
        val failure = runCatching { mediator.attach() }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
    }
}
