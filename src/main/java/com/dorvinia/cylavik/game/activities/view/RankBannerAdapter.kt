/*
 * Binds each RankInfo to a RankViewHolder's view and makes a tap on that view run the item's
 * action. One coroutine scope on the main dispatcher is shared by every holder and handed to each
 * view when it is bound.
 */
package com.dorvinia.cylavik.game.activities.view

import android.view.ViewGroup
import com.tortevan.protocol.activities.response.RankInfo
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.utils.ClosableCoroutineScope
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil

class RankBannerAdapter : BannerAdapter<RankInfo?, RankViewHolder>(null) {

    /**
     * SupervisorJob keeps a failing child from cancelling the work of the other views that share
     * this scope.
     */
    private val scope = ClosableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RankViewHolder {
        return RankViewHolder(parent!!)
    }

    override fun onBindView(holder: RankViewHolder, data: RankInfo?, position: Int, size: Int) {
        holder.v.scope = scope
        holder.v.data = data
        ReplaceMethodProcessor.onClick(holder.v) { view ->
            if (!CommonSystemUtils.isWithinInterval(500) && data != null) {
                try {
                    val action = Action.parseJson(JSONObject(data.action ?: ""), "")
                    ModuleServiceUtil.HostService.actionService.action(action, view.context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
