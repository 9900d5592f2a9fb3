/*
 * Builds the play list's two adapters without a RecyclerView, creating and binding one holder per
 * position by hand on a bare FrameLayout parent. It then reads each holder's views to check when
 * the price, diamond icon and name show, and what the click callback receives. No screen or server
 * is involved.
 */
package com.dorvinia.cylavik.liveroom.play

import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.liveroom.play.adapter.PlayGroupAdapter
import com.dorvinia.cylavik.liveroom.play.adapter.PlayInfoAdapter
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.tortevan.protocol.live.bean.RoomPlayGroupInfo
import com.tortevan.protocol.live.bean.RoomPlayInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The play list's rows: when a price and its diamond show, and what a tap hands on. */
@RunWith(RobolectricTestRunner::class)
class PlayGroupAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // AppContext gets the application through both init and setApplication before any adapter
        // inflates rows.
        AppContext.init(context)
        AppContext.setApplication(context)
    }

    /**
     * Only the price and showName vary; every play is named "dice".
     */
    private fun play(price: Int, showName: Boolean = true) =
        RoomPlayInfo(null, "dice", price, 0, null, showName)

    private fun group(vararg plays: RoomPlayInfo) =
        RoomPlayGroupInfo(null, "group", null, plays.toList(), 1, 1, 0, true)

    @Test
    fun groupShowsItsPriceOnlyForASinglePaidPlay() {
        val clicked = mutableListOf<Int>()
        // Three groups: a single play at 50, a single free play at 0, and a group with two paid
        // plays; the lambda records each position a tap hands on.
        val adapter = PlayGroupAdapter(context, listOf(group(play(50)), group(play(0)), group(play(5), play(9)))) {
            clicked.add(it)
        }
        val parent = FrameLayout(context)
        // View type 0 for every row; each holder is bound right after it is created, as a list
        // would do.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
        assertEquals(View.VISIBLE, rows[0].price.visibility)
        assertEquals("50", rows[0].price.text.toString())
        assertEquals(View.VISIBLE, rows[0].diamondIcon.visibility)
        // A price of 0 hides both the price and the diamond; row 2 hides its price even though
        // both of its plays are paid, because it holds two.
        assertEquals(View.GONE, rows[1].price.visibility)
        assertEquals(View.GONE, rows[1].diamondIcon.visibility)
        assertEquals(View.GONE, rows[2].price.visibility)
        // Tapping the third row hands its position, 2, to the callback.
        rows[2].view.performClick()
        assertEquals(listOf(2), clicked)
    }

    @Test
    fun playWithoutNameShowsThePriceBesideTheIcon() {
        // A play with price 30 and showName false, and a play with price -1 that shows its name.
        val adapter = PlayInfoAdapter(context, listOf(play(30, showName = false), play(-1, showName = true))) {}
        val parent = FrameLayout(context)
        val unnamed = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals(View.GONE, unnamed.desc.visibility)
        assertEquals(View.GONE, unnamed.price.visibility)
        // Without a name, the price moves to priceNoName and both desc and the regular price are
        // hidden.
        assertEquals(View.VISIBLE, unnamed.priceNoName.visibility)
        assertEquals("30", unnamed.priceNoName.text.toString())
        val free = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }
        // The -1 play shows its name in desc, with the price and diamond hidden.
        assertEquals(View.VISIBLE, free.desc.visibility)
        assertEquals("dice", free.desc.text.toString())
        assertEquals(View.GONE, free.price.visibility)
        assertEquals(View.GONE, free.diamondIcon.visibility)
    }
}
