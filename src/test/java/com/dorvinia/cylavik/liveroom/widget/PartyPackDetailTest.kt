/*
 * Binds backpack records into a row inflated from the real item layout, then reads back the
 * title's colour spans and the formatted time. The default time zone is forced to UTC before each
 * test and restored after it, so the time text does not depend on the machine. One holder is
 * rebound three times, so each bind must replace the previous span and time.
 */
package com.dorvinia.cylavik.liveroom.widget

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.PartyBackpackRecordData
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack.adapter.PartyPackDetailHolder
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

/** A backpack record row: the item's name lit up in its description, and the time it changed. */
@RunWith(RobolectricTestRunner::class)
class PartyPackDetailTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Captured when the test object is built, before setUp changes it, so tearDown can restore the
     * machine's zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        AppContext.init(context)
        AppContext.setApplication(context)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
    }

    /**
     * Only the description, item name and time vary between cases; every other record field stays
     * fixed.
     */
    private fun record(desc: String?, name: String?, time: Long?) =
        PartyBackpackRecordData(desc, "1", name, "gift", 1, 1, time)

    @Test
    fun recordRowHighlightsTheItemAndShowsSecondsOrMillisecondsAsTime() {
        val parent = FrameLayout(context)
        val holder = PartyPackDetailHolder(LayoutInflater.from(context).inflate(R.layout.party_pack_detail_item, parent, false))
        val title = holder.itemView.findViewById<TextView>(R.id.package_detail_title)
        val time = holder.itemView.findViewById<TextView>(R.id.package_detail_time)

        holder.bindData(record("Got Rose x2", "Rose", 1_700_000_000L))
        val spans = (title.text as Spanned).getSpans(0, title.text.length, ForegroundColorSpan::class.java)
        assertEquals(1, spans.size)
        // "Rose" starts at index 4 of "Got Rose x2" and ends before index 8, so the single span
        // covers exactly the item name.
        assertEquals(4, (title.text as Spanned).getSpanStart(spans[0]))
        assertEquals(8, (title.text as Spanned).getSpanEnd(spans[0]))
        assertEquals("2023-11-14 22:13:20", time.text.toString())

        // Thirteen digits are already milliseconds; no item name leaves the title plain.
        holder.bindData(record("Expired", null, 1_700_000_000_000L))
        assertEquals("Expired", title.text.toString())
        // The ten-digit value taken as seconds and the thirteen-digit value taken as milliseconds
        // are the same instant, so both binds must give the same text.
        assertEquals("2023-11-14 22:13:20", time.text.toString())

        holder.bindData(record("Used", "Rose", null))
        // "Rose" does not occur in "Used", so nothing is coloured even though a name is given.
        assertEquals(0, (title.text as Spanned).getSpans(0, title.text.length, ForegroundColorSpan::class.java).size)
        assertEquals("", time.text.toString())
    }
}
