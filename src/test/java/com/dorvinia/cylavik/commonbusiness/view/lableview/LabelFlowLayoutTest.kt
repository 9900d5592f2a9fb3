package com.dorvinia.cylavik.commonbusiness.view.lableview

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The label views: an adapter fills the flow with one bound label an item and refills it when its
 * data changes; a vertical flow taller than its view scrolls with the finger and stops at its ends.
 */
@RunWith(RobolectricTestRunner::class)
// the label's click report asks the live room's service, as the screens' clicks do
@Config(instrumentedPackages = ["sandbox.screens"])
class LabelFlowLayoutTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun theAdapterFillsTheLabelsAndTheirClicksTellItThePosition() {
        val clicked = mutableListOf<Int>()
        val data = mutableListOf("music", "games", "chat")
        val adapter = object : LabelViewAdapter<String>(android.R.layout.simple_list_item_1, data) {
            override fun onBindView(convertView: View, data: String, position: Int) {
                setTextValue(convertView, android.R.id.text1, data)
                setOnItemClick(convertView, android.R.id.text1, position)
            }

            override fun onItemClick(convertView: View, position: Int) {
                clicked.add(position)
            }
        }
        val flow = LabelFlowLayout(activity)
        activity.setContentView(flow)
        flow.setAdapter(adapter)
        fun labels() = (0 until flow.childCount).map { (flow.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("music", "games", "chat"), labels())

        flow.getChildAt(1).performClick()
        assertEquals(listOf(1), clicked)

        data.add("sport")
        adapter.notifyDataChanged()
        assertEquals(listOf("music", "games", "chat", "sport"), labels())

        adapter.release()
        assertEquals(0, flow.childCount)
    }

    private fun touch(view: View, action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, 10f, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun aVerticalFlowTallerThanItsViewScrollsWithTheFingerUpToItsEnd() {
        val flow = ScrollFlowLayout(activity)
        flow.setTabOrientation(FlowLayout.VERTICAL)
        repeat(6) { flow.addView(View(activity), ViewGroup.MarginLayoutParams(100, 50)) }
        flow.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        flow.layout(0, 0, 200, 120)
        assertTrue(flow.isScrollable)

        // the finger goes up by 40: the content follows
        touch(flow, MotionEvent.ACTION_DOWN, 100f)
        touch(flow, MotionEvent.ACTION_MOVE, 60f)
        assertEquals(40, flow.scrollY)

        // far past the end: the last label's bottom stays at the view's bottom (300 - 120)
        touch(flow, MotionEvent.ACTION_MOVE, -400f)
        assertEquals(180, flow.scrollY)
        touch(flow, MotionEvent.ACTION_UP, -400f)
    }

    @Test
    fun aFlingGoesNoFurtherThanTheFlingItself() {
        val flow = ScrollFlowLayout(activity)
        flow.setTabOrientation(FlowLayout.VERTICAL)
        repeat(6) { flow.addView(View(activity), ViewGroup.MarginLayoutParams(100, 50)) }
        flow.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY))
        flow.layout(0, 0, 200, 120)

        // a quick flick up by 40: the fling starts at 40 and its track ends at 0, so it adds 40 at most
        val start = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_MOVE to 60f,
            MotionEvent.ACTION_UP to 60f).forEachIndexed { i, (action, y) ->
            val event = MotionEvent.obtain(start, start + i * 10L, action, 10f, y, 0)
            flow.dispatchTouchEvent(event)
            event.recycle()
        }
        assertEquals(40, flow.scrollY)
        repeat(100) {
            SystemClock.sleep(16)
            flow.computeScroll()
        }
        assertTrue("scrollY ${flow.scrollY}", flow.scrollY in 41..80)
    }
}
