package com.dorvinia.cylavik.user.user.view.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.common.bean.WallGift
import com.zentezo.zalnera.ZalneRaBusiness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The gift wall's cells, from the server's wall gifts: counts from ten thousand up are shown in
 * units of ten thousand with one decimal and a "w", smaller ones as they are.
 */
@RunWith(RobolectricTestRunner::class)
class GiftWallAdapterTest {

    private fun serverGift(count: Int) = ZalneRaBusiness.wallGift.newBuilder().setGiftCount(count).setName("rose").build()

    @Test
    fun countsFromTenThousandUpAreShownInTenThousands() {
        val gifts = WallGift.from(mutableListOf(serverGift(12345), serverGift(9999), serverGift(10000)))
        val adapter = GiftWallAdapter(gifts, GiftWallAdapter.VIEW_TYPE_PROFILE + 1)
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val shown = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.gift_count).text.toString()
        }
        assertEquals(listOf("1.2w", "9999", "1.0w"), shown)
    }
}
