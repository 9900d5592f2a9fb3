/*
 * Tests the gift panel's paging. serverGroup parses a server group with consecutive numeric
 * product ids through Gson and PartyGiftPanelGroup.convertFrom, and pages cuts it into pages of up
 * to eight with GiftPageGroup.createFromSet. GiftPageGroupLookup places groups one after another
 * and gives each an edge of its first and last global page, which findGift and
 * getItemByPagePosition use. GiftPanel binds such groups to a ViewPager2 inside a Robolectric
 * activity.
 */
package com.zentezo.gift

import com.dorvinia.cylavik.liveroom.common.bean.PartyGiftItemData
import com.dorvinia.cylavik.liveroom.common.bean.PartyGiftPanelGroup
import com.google.gson.Gson
import com.tortevan.protocol.business.bean.LiveGiftGroup
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zentezo.gift.panel.GiftPageGroup
import com.zentezo.gift.panel.GiftPageGroupLookup
import com.zentezo.gift.panel.GiftPanel
import com.zentezo.gift.panel.GiftPanelRenderAdapter
import com.zentezo.gift.panel.ILiveGift
import com.zentezo.gift.panel.view.GiftPageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The gift panel's pages: the server's gift groups cut into pages of eight, found again by gift id. */
@RunWith(RobolectricTestRunner::class)
class GiftPanelPagesTest {

    /**
     * Product ids run from firstGift to firstGift + count - 1, written as JSON strings.
     */
    private fun serverGroup(id: Long, firstGift: Int, count: Int): PartyGiftPanelGroup {
        val gifts = (firstGift until firstGift + count).joinToString(",") { """{"productId":"$it","name":"g$it"}""" }
        val raw = Gson().fromJson("""{"groupId":$id,"title":"t$id","gifts":[$gifts]}""", LiveGiftGroup::class.java)
        return PartyGiftPanelGroup.convertFrom(raw)!!
    }

    private fun pages(group: PartyGiftPanelGroup) =
        GiftPageGroup.createFromSet(group.id.toInt(), group.title, group.data)

    @Test
    fun groupsArePagedAndGiftsFoundByTheirPage() {
        // Ten gifts make a page of eight and a page of two; three gifts make one page.
        val hot = pages(serverGroup(1, 100, 10))
        val lucky = pages(serverGroup(2, 200, 3))
        assertEquals(2, hot.data.size)
        assertEquals(8, hot.data[0].gifts.size)
        assertEquals(2, hot.data[1].gifts.size)

        val lookup = GiftPageGroupLookup()
        lookup.add(hot)
        lookup.add(lucky)
        assertEquals(3, lookup.getTotalCount())
        // Edges are inclusive global page ranges: hot takes pages 0 and 1, lucky takes page 2,
        // three pages in all.
        assertEquals(0 to 1, hot.edge)
        assertEquals(2 to 2, lucky.edge)

        // The 10th hot gift is on the second page, the lucky ones on the third.
        val found = lookup.findGift(109)!!
        // found.first is the global page index, not the page within the group.
        assertEquals(1, found.first)
        assertEquals(109L, found.second.giftId)
        assertEquals(2, lookup.findGift(201)!!.first)
        assertNull(lookup.findGift(999))
        assertTrue(lookup.getItemByPagePosition(2)!!.containsGift(202))
        // Page 3 is past the last page, 2.
        assertNull(lookup.getItemByPagePosition(3))

        // A group put in front moves the others' pages along.
        lookup.insert(GiftPageGroup.createWithEmptyPage(3, "bag"), 0)
        // The bag's single empty page becomes page 0, hot moves to 1..2 and lucky to 3.
        assertEquals(4, lookup.getTotalCount())
        assertEquals(1 to 2, hot.edge)
        assertEquals(3, lookup.findGift(201)!!.first)
        assertTrue(lookup.getItemByPagePosition(0)!!.gifts.isEmpty())
    }

    @Test
    fun aGiftLocatedInItsGroupIsSelectedOnItsOwnPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager2(activity).also(activity::setContentView)
        val panel = GiftPanel(pager, object : GiftPanelRenderAdapter {
            override fun getEmptyView(context: Context, groupType: Int): View? = null
            override fun onCreateView(data: ILiveGift, parent: GiftPageView) = View(parent.context)
            override fun onRender(v: View, data: ILiveGift) {}
        })
        // Twenty gifts give pages of 8, 8 and 4, which are global pages 0 to 2 since hot comes
        // first.
        val hot = pages(serverGroup(1, 100, 20))
        panel.setData(mutableListOf(hot, pages(serverGroup(2, 200, 3))))

        // The 18th hot gift is the second on the group's third page.
        panel.locateGift(117, hot, isSmoothScroll = false)
        // Runs what the panel left queued on the main looper before the pager is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        assertEquals(117L, panel.getCurrentGift()!!.giftId)
    }

    @Test
    fun aGroupInsertedAfterOthersIsAnnouncedFromItsOwnFirstPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pager = ViewPager2(activity).also(activity::setContentView)
        val panel = GiftPanel(pager, object : GiftPanelRenderAdapter {
            override fun getEmptyView(context: Context, groupType: Int): View? = null
            override fun onCreateView(data: ILiveGift, parent: GiftPageView) = View(parent.context)
            override fun onRender(v: View, data: ILiveGift) {}
        })
        // three pages, then four
        panel.setData(mutableListOf(pages(serverGroup(1, 100, 24)), pages(serverGroup(2, 200, 32))))
        var inserted: Pair<Int, Int>? = null
        pager.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted = positionStart to itemCount
            }
        })

        // Index 2 is after both groups, whose seven pages take positions 0 to 6, so the new
        // group's single page is announced at 7.
        panel.insertGroup(pages(serverGroup(3, 300, 8)), 2)
        assertEquals(7 to 1, inserted)
    }

    @Test
    fun serverGiftsWithoutUsableIdsStillMakeItems() {
        val raw = Gson().fromJson("""{"gifts":[{"productId":"x"},null,{"productId":"5"}]}""", LiveGiftGroup::class.java)
        // No groupId or title in the JSON gives id 0 and an empty title.
        val group = PartyGiftPanelGroup.convertFrom(raw)!!
        assertEquals(0L, group.id)
        assertEquals("", group.title)
        // The null entry is dropped, a non-numeric id becomes 0.
        assertEquals(listOf(0L, 5L), group.data.map(PartyGiftItemData::giftId))
        // With no gifts list at all, convertFrom returns null.
        assertNull(PartyGiftPanelGroup.convertFrom(Gson().fromJson("{}", LiveGiftGroup::class.java)))
    }
}
