/*
 * Sends Cobub click and page-view tracking events for the voice-room pages. Each method maps its
 * arguments onto fixed module, page and element names and calls the tracker directly, with no
 * shared state.
 */
package room.analytics

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object RoomPageStatistics {
    /**
     * 进入语聊房页面埋点
     * @param type 入口类型 0:推荐 1:相关 2:最近 3:关注 4:创建 5:更多国家 6:搜索入口 7:会员房间
     */
    @JvmStatic
    fun trackRoomEntrance(type: Int) {
        // Types outside 0–7 leave the module name empty, but the event is still sent.
        var moduleName = ""
        when(type) {
            0 -> moduleName = "房间推荐"
            1 -> moduleName = "与我相关"
            2 -> moduleName = "最近房间"
            3 -> moduleName = "关注房间"
            4 -> moduleName = "创建房间"
            5 -> moduleName = "更多国家"
            6 -> moduleName = "搜索入口"
            7 -> moduleName = "会员房间"
        }
        // Only types 2, 3 and 7 carry a button code. For example, type 0 sends moduleName 房间推荐
        // with a null code.
        var buttonCode: String? = null
        when(type) {
            2 -> buttonCode = "AC2023032923"
            3 -> buttonCode = "AC2023032924"
            7 -> buttonCode = "AC2023032925"
        }
        CobubEventTracker.trackAppClick(moduleName, "语聊房页", null, null, null, null, null, null,
            null, null, buttonCode)
    }

    /**
     * 国家列表页面展示埋点
     */
    @JvmStatic
    fun trackCountryListPage() {
        CobubEventTracker.trackAppViewScreen("国家列表页", "")
    }

    /**
     * 国家列表点击
     * @param tag 国家名称
     */
    @JvmStatic
    fun trackCountryClick(tag: String) {
        CobubEventTracker.trackAppClick("国家名称", "语聊房页", null, null, null, tag)
    }

    /**
     * 进入房间列表页面展示埋点
     * @param type 房间列表类型 1: 国家房列表("country"), 其他: 主题房列表("topic")
     * @param id 主题ID(内容ID)/国家(内容ID)
     */
    @JvmStatic
    fun trackRoomListPage(type: Int, id: String) {
        // Any type other than 1, including 0, is reported as topic.
        CobubEventTracker.trackAppViewScreen("房间列表页", "", id, if (type == 1) "country" else "topic")
    }

    /**
     * 主题点击埋点
     * @param tag 主题名称
     */
    @JvmStatic
    fun trackTopicClick(tag: String) {
        CobubEventTracker.trackAppClick("主题名称", "语聊房页", null, null, null, tag)
    }

    /**
     * 点击自己的房间
     */
    @JvmStatic
    fun trackOwnRoomClick(liveId: String) {
        // The room id goes into the fifth tracker argument, whereas the country and topic clicks
        // pass their name in the sixth.
        CobubEventTracker.trackAppClick("自己房间", "语聊房页", null, null, liveId)
    }
}
