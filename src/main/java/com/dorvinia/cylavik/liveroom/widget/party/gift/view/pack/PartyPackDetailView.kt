/*
 * A FrameLayout that builds its RecyclerView in code and feeds it from one list, the same one the
 * adapter was constructed on. show() makes the view visible and then asks for records, so it
 * appears with its old rows until the answer clears and refills that list in place and notifies
 * the adapter.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveGiftController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.PartyBackpackRecordData
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.toPartyBackpackRecords
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack.adapter.PartyPackAdapter
import com.dorvinia.cylavik.liveroom.widget.party.gift.view.pack.adapter.PartyPackDetailViewBinder

/**
 * The backpack's record list (what came into and went out of the user's backpack), laid over the
 * pack panel. Each show reloads the first page of records from the room's gift controller; a tap
 * on the list's background closes it again.
 */
class PartyPackDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Handed to the adapter as the same object and never reassigned; show() only clears and
     * refills it.
     */
    private val records = mutableListOf<PartyBackpackRecordData>()
    private val adapter = PartyPackAdapter(records).apply {
        register(PartyBackpackRecordData::class.java, PartyPackDetailViewBinder())
    }

    init {
        // ARGB colour: alpha 0xF2 (242 of 255) over white, so the panel underneath shows through
        // only faintly.
        setBackgroundColor(Color.parseColor("#F2FFFFFF"))
        addView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Hiding keeps the records, which stay in the list until the next show() replaces them.
        setOnClickListener { setVisibleOrGone(false) }
    }

    fun show() {
        setVisibleOrGone(true)
        // With no center or no gift controller, nothing is requested and the view shows whatever
        // records it held before.
        PCLiveCenter.getCenter()?.getController<ILiveGiftController>(ControllerType.GIFT)
            ?.getBackpackRecord("") { response ->
                records.clear()
                records.addAll(response?.backpackOperateRecords.toPartyBackpackRecords())
                adapter.notifyDataSetChanged()
            }
    }
}
