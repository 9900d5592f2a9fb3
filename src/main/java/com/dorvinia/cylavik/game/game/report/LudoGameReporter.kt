package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.rds.RDSAgent

/**
 * Ludo游戏事件上报管理器
 *
 * 关键步骤埋点
 *
 */
object LudoGameReporter {

    // MiniGame相关事件名称
    private const val MINIGAME_EVENT = "EVENT_PIWAN_LUDO_MINIGAME_FLOW"

    // 2V2相关事件名称
    private const val TEAM_2V2_EVENT = "EVENT_PIWAN_LUDO_2V2_FLOW"

    /**
     * 上报进入直播间
     *
     * @param liveId 直播间标识
     * @param success 是否成功
     */
    fun reportEnterLive(
        liveId: String,
        success: Boolean? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "EnterLive")
            put("liveId", liveId)
            // success is sent as the string "true" or "false", not as a Boolean. When success is
            // null the key is left out, so the record has no outcome at all rather than a false
            // one. Every success field in this object uses the same rule, so string comparisons on
            // the receiving side stay consistent.
            success?.let { put("success", if (it) "true" else "false") }
        }
        // Every MiniGame record goes to MINIGAME_EVENT, and each record is told apart only by its
        // "type" value. Renaming a type string splits that event's history in two.
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报通知游戏状态改变
     *
     * @param liveId 直播间标识
     * @param roundId 游戏轮次标识
     * @param state 游戏状态
     * @param dataJson 数据JSON
     */
    fun reportGameState(
        liveId: String,
        roundId: String?,
        state: Int,
        dataJson: String? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "GameState")
            put("liveId", liveId)
            // A null roundId is sent as an empty string, so the key is always present for
            // GameState, PlayerState, JoinGame and LoadGame.
            put("roundId", roundId ?: "")
            put("state", state)
            dataJson?.let { put("dataJson", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报玩家状态
     *
     * @param liveId 直播间标识
     * @param roundId 游戏轮次标识
     * @param userId 用户标识
     * @param state 玩家状态
     * @param dataJson 数据JSON
     * @param userList 用户列表
     */
    fun reportPlayerState(
        liveId: String,
        roundId: String?,
        userId: String,
        state: Int,
        dataJson: String? = null,
        userList: String? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "PlayerState")
            put("liveId", liveId)
            put("roundId", roundId ?: "")
            put("userId", userId)
            put("state", state)
            // dataJson and userList are passed through as already-serialized strings and are
            // omitted when null. Callers must do their own serialization before calling.
            dataJson?.let { put("dataJson", it) }
            userList?.let { put("userList", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报初始化SDK
     *
     * @param liveId 直播间标识
     * @param success 是否成功
     * @param errorMsg 错误信息
     */
    fun reportInitSdk(
        liveId: String,
        success: Boolean? = null,
        errorMsg: String? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "InitSDK")
            put("liveId", liveId)
            success?.let { put("success", if (it) "true" else "false") }
            errorMsg?.let { put("errorMsg", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报获取启动游戏jsb token
     *
     * @param liveId 直播间标识
     * @param success 是否成功
     */
    fun reportGetJsbToken(
        liveId: String,
        success: Boolean? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "GetJsbToken")
            put("liveId", liveId)
            success?.let { put("success", if (it) "true" else "false") }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报获取游戏信息
     *
     * @param liveId 直播间标识
     * @param success 是否成功
     * @param errorMsg 错误信息
     */
    fun reportGetGameInfo(
        liveId: String,
        success: Boolean? = null,
        errorMsg: String? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "GetGameInfo")
            put("liveId", liveId)
            success?.let { put("success", if (it) "true" else "false") }
            errorMsg?.let { put("errorMsg", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报获取游戏模式对应的配置信息
     *
     * @param liveId 直播间标识
     * @param success 是否成功
     * @param errorMsg 错误信息
     * @param subGameModeInfo 子游戏模式信息
     */
    fun reportGetGameModeConfig(
        liveId: String,
        success: Boolean? = null,
        errorMsg: String? = null,
        subGameModeInfo: String? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "GetGameModeConfig")
            put("liveId", liveId)
            success?.let { put("success", if (it) "true" else "false") }
            errorMsg?.let { put("errorMsg", it) }
            subGameModeInfo?.let { put("subGameModeInfo", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报获取游戏round信息
     *
     * @param liveId 直播间标识
     * @param roundId 游戏轮次标识
     * @param success 是否成功
     * @param errorMsg 错误信息
     * @param gameRoundInfo 游戏轮次信息
     */
    fun reportGetGameRoundInfo(
        liveId: String,
        roundId: String? = null,
        success: Boolean? = null,
        errorMsg: String? = null,
        gameRoundInfo: String? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "GetGameRoundInfo")
            put("liveId", liveId)
            // Unlike the other MiniGame events, a null roundId here leaves the key out instead of
            // sending an empty string. A query that filters on roundId == "" will miss these
            // records.
            roundId?.let { put("roundId", it) }
            success?.let { put("success", if (it) "true" else "false") }
            errorMsg?.let { put("errorMsg", it) }
            gameRoundInfo?.let { put("gameRoundInfo", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报加入游戏房间
     *
     * @param liveId 直播间标识
     * @param roundId 游戏轮次标识
     * @param success 是否成功
     * @param errorMsg 错误信息
     * @param code 错误码
     */
    fun reportJoinGame(
        liveId: String,
        roundId: String?,
        success: Boolean? = null,
        errorMsg: String? = null,
        code: Int? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "JoinGame")
            put("liveId", liveId)
            put("roundId", roundId ?: "")
            success?.let { put("success", if (it) "true" else "false") }
            errorMsg?.let { put("errorMsg", it) }
            code?.let { put("code", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报加载游戏
     *
     * @param liveId 直播间标识
     * @param roundId 游戏轮次标识
     * @param gameId 游戏标识
     * @param success 是否成功
     * @param errorMsg 错误信息
     * @param code 错误码
     */
    fun reportLoadGame(
        liveId: String,
        roundId: String?,
        gameId: String?,
        success: Boolean? = null,
        errorMsg: String? = null,
        code: Int? = null
    ) {
        val data = mutableMapOf<String, Any?>().apply {
            put("type", "LoadGame")
            put("liveId", liveId)
            put("roundId", roundId ?: "")
            put("gameId", gameId ?: "")
            success?.let { put("success", if (it) "true" else "false") }
            errorMsg?.let { put("errorMsg", it) }
            code?.let { put("code", it) }
        }
        RDSAgent.postEvent(MINIGAME_EVENT, data)
    }

    /**
     * 上报进入 2V2 组队页面
     *
     * @param data 页面数据
     */
    fun reportGo2V2TeamUpPage(data: String?) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Go_2V2_Team_Up_Page")
            // In the 2V2 events a missing text value is replaced by the placeholder "default". The
            // MiniGame events use an empty string or omit the key instead, so the two event names
            // need different null checks.
            put("data", data ?: "default")
        }
        // The 2V2 flow posts under its own event name, so it is reported separately from the
        // MiniGame records even when both describe the same game.
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报收到 '2V2邀请' 推送信息
     *
     * @param data 邀请信息
     */
    fun reportReceiveInvite2V2Push(data: String?) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Receive_Invite_2V2_Push")
            put("data", data ?: "default")
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '拉取邀请名单' 信息
     *
     * @param onMic 是否在麦上
     * @param isIn2V2TeamMatch 是否处于2v2组队/匹配页面
     * @param data 邀请信息
     */
    fun reportGetInvitationList(
        onMic: Boolean,
        isIn2V2TeamMatch: Boolean,
        data: String?
    ) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Get_Invitation_List")
            // These two flags are stored as raw Booleans. The success fields elsewhere in this
            // object are strings, so the two kinds of field have different types in the posted
            // map.
            put("onMic", onMic)
            put("isIn2V2TeamMatch", isIn2V2TeamMatch)
            put("data", data ?: "default")
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '邀请2V2玩法'
     *
     * @param configId 配置标识
     * @param gameId 游戏标识
     * @param userIdsList 用户ID列表
     * @param reqTeamId 请求团队标识
     * @param scene 场景
     */
    fun reportInvite2V2(
        configId: String?,
        gameId: String?,
        userIdsList: List<String>?,
        reqTeamId: String?,
        scene: Int
    ) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Invite_2V2")
            put("configId", configId ?: "")
            put("gameId", gameId ?: "")
            // The key is kept even when the list is null, because put stores the null value. A
            // non-null list is serialized to one JSON string, so an empty list and a null list
            // give different values.
            put("userIdsList", userIdsList?.toJsonString())
            put("reqTeamId", reqTeamId ?: "default")
            put("scene", scene)
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '邀请2V2玩法' 结果
     *
     * @param configId 配置标识
     * @param gameId 游戏标识
     * @param userIdsList 用户ID列表
     * @param reqTeamId 请求团队标识
     * @param respTeamId 响应团队标识
     * @param success 是否成功
     * @param code 错误码
     * @param scene 场景
     */
    fun reportInvite2V2Result(
        configId: String?,
        gameId: String?,
        userIdsList: List<String>?,
        reqTeamId: String?,
        respTeamId: String?,
        success: Boolean? = null,
        code: Int? = null,
        scene: Int
    ) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Invite_2V2_Result")
            put("configId", configId ?: "")
            put("gameId", gameId ?: "")
            put("userIdsList", userIdsList?.toJsonString())
            put("reqTeamId", reqTeamId ?: "default")
            put("respTeamId", respTeamId ?: "default")
            success?.let { put("success", if (it) "true" else "false") }
            // A null code is sent as -110, and the key is always present. A caller that passes
            // -110 itself produces the same record, so the two cases can't be told apart
            // downstream.
            put("code", code ?: -110)
            put("scene", scene)
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '处理邀请' 点击操作
     *
     * @param operation 操作
     * @param invitationId 邀请id
     */
    fun reportHandleInvite2V2(operation: Int, invitationId: String?) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Handle_Invite_2V2")
            put("operation", operation)
            // invitationId is put as-is, so a null id still produces the key with a null value
            // rather than a placeholder.
            put("invitationId", invitationId)
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '处理邀请' 结果
     *
     * @param operation 操作
     * @param invitationId 邀请id
     * @param code 错误码
     */
    fun reportHandleInvite2V2Result(operation: Int, invitationId: String?, code: Int?) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Handle_Invite_2V2_Result")
            put("operation", operation)
            put("invitationId", invitationId)
            // The code is not defaulted here, unlike the other 2V2 result events that fall back to
            // -110. A null code stays null.
            put("code", code)
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '2V2组队' 结果
     *
     * @param teamId 团队标识
     * @param data 返回结果
     * @param success 是否成功
     * @param code 错误码
     */
    fun reportTeamUp2V2Result(
        teamId: String?,
        data: String?,
        success: Boolean? = null,
        code: Int? = null
    ) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Team_Up_2V2_Result")
            put("teamId", teamId ?: "default")
            // data is not defaulted, while teamId falls back to "default". A null response body
            // therefore keeps its key with a null value.
            put("data", data)
            success?.let { put("success", if (it) "true" else "false") }
            put("code", code ?: -110)
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '2V2匹配' 结果
     *
     * @param teamId 团队标识
     * @param data 返回结果
     * @param success 是否成功
     * @param code 错误码
     */
    fun reportMatch2V2Result(
        teamId: String?,
        data: String?,
        success: Boolean? = null,
        code: Int? = null
    ) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Match_2V2_Result")
            put("teamId", teamId ?: "default")
            put("data", data)
            success?.let { put("success", if (it) "true" else "false") }
            put("code", code ?: -110)
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }

    /**
     * 上报 '退出 2v2流程' 结果
     *
     * @param teamId 团队标识
     * @param scene 退出场景
     * @param success 是否成功
     * @param code 错误码
     */
    fun reportQuit2V2Result(
        teamId: String?,
        scene: Int,
        success: Boolean? = null,
        code: Int? = null
    ) {
        val event = mutableMapOf<String, Any?>().apply {
            put("type", "Quit_2V2_Flow_Result")
            put("teamId", teamId ?: "default")
            put("scene", scene)
            success?.let { put("success", if (it) "true" else "false") }
            put("code", code ?: -110)
        }
        RDSAgent.postEvent(TEAM_2V2_EVENT, event)
    }
}
