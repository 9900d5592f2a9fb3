/*
 * Opens party rooms through the live room service reached via ModuleServiceUtil.
 */
package party.room

import android.content.Context
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil

/**
 * 派对房入口工具类
 */
object PartyRoomEntry {

    /**
     * 进入我的派对房
     *
     * @param context 上下文
     */
    fun enterPartyRoom(context: Context) {
        ModuleServiceUtil.LiveRoomService.liveRoomService.enterMyPartyRoom(
            context,
            LiveExtendData("", "", "", "1")
        )
    }

    /**
     * An empty liveId returns without any call. Otherwise enterPartySource fills the fourth
     * LiveExtendData slot, the fifth is null and action is the sixth, whereas enterPartyRoom fixes
     * the fourth slot to "1".
     */
    fun startPartyLive(context: Context, liveId: String, enterPartySource: String, action: String? = null) {
        if (liveId.isEmpty()) {
            return
        }
        ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
            context,
            liveId.toString(),
            LiveType.PARTY,
            LiveExtendData("", "", "", enterPartySource, null, action)
        )
    }
}
