/*
 * Feeds rank entries into a banner. Every bound rank view gets its entry plus one coroutine scope
 * shared by all holders. A click turns the entry's action text into JSON, parses an Action from it
 * and passes that to the action service with the clicked view's context.
 */
package com.dorvinia.cylavik.room_home.rank_entry.view

import android.view.View
import android.view.ViewGroup

import com.tortevan.protocol.activities.response.RankInfo
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.youth.banner.adapter.BannerAdapter

import app.action.ActionServiceImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.json.JSONObject

class RoomHomeRankAdapter : BannerAdapter<RankInfo, RoomHomeRankViewHolder>(null) {

    /**
     * One scope is shared by every bound view, and the SupervisorJob stops one failing child from
     * cancelling the rest.
     */
    private val scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onBindView(
        holder: RoomHomeRankViewHolder,
        data: RankInfo?,
        position: Int,
        size: Int
    ) {
        holder.rankView().let {
            it.scope = scope
            it.data = data
            ReplaceMethodProcessor.onClick(it) { view ->
                onItemClick(data, view)
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RoomHomeRankViewHolder {

        return RoomHomeRankViewHolder(parent!!)
    }

    private fun onItemClick(data: RankInfo?, view: View) {
        // The click does nothing when data is null or isWithinInterval(500) returns true. Missing
        // or malformed action text makes JSONObject throw, and the catch only prints the stack
        // trace.
        if(!CommonSystemUtils.isWithinInterval(500) && data != null){
            try {
                val action = Action.parseJson(JSONObject(data.action.orEmpty()), "")
                ActionServiceImpl.getInstance().action(action, view.context)
            }catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }
}
