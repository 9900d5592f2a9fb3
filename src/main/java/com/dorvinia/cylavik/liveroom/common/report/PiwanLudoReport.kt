/*
 * Builds event maps for two flows and posts each one through RDSAgent.postEvent: 2v2 invite, match
 * and team-up steps go under one event name, and mini-game setup and state steps go under another.
 * Each method starts from a mutable map whose "type" key names the step, then adds that step's
 * fields. An optional value either gets a fixed fallback or, inside apply, is added only when it
 * is non-null. No state is kept between calls, so the methods can be called in any order.
 */
package com.dorvinia.cylavik.liveroom.common.report

import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.rds.RDSAgent

object PiwanLudoReport {

    /**
     * Event name used by every mini-game method, from reportInitSdk to reportJoinGame; those
     * events are told apart only by their "type" value.
     */
    private const val minigameFlowEvent = "EVENT_PIWAN_LUDO_MINIGAME_FLOW"

    /**
     * Event name shared by every 2v2 method below; each step is identified by the "type" string
     * put first in its map.
     */
    private const val ludo2v2FlowEvent = "EVENT_PIWAN_LUDO_2V2_FLOW"

    //region 2v2流程上报

    // 取消邀约、匹配、队伍等待流程结果
    fun reportQuit2v2Result(teamId: String?, scene: Int, success: Boolean? = null, code: Int? = null) {
        // A null teamId becomes "default", so the key is always present. The explicit <String,
        // Any?> type lets apply later add a String success and an Int code.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf<String, Any?>(
                "type" to "Quit_2V2_Flow_Result",
                "teamId" to (teamId ?: "default"),
                "scene" to scene
        ).apply {
            // success is sent as the string "true" or "false", not as a Boolean, and the key is
            // left out entirely when the caller passes null, which is the default.
            if (success != null) put("success", if (success) "true" else "false")
            // code is always present, unlike success: reportQuit2v2Result("t1", 2) posts code -110
            // and no success key.
            put("code", code ?: -110)
        })
    }

    // 收到服务端2v2邀约推送
    fun reportReceiveInvitePush(data: String?) {
        // A null push payload is recorded as "default", so the data value is never null.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf(
                "type" to "Receive_Invite_2V2_Push",
                "data" to (data ?: "default")
        ))
    }

    // 2V2 邀约上报
    fun reportInvite2v2(configId: String?, gameId: String?, userIdsList: List<String>?, reqTeamId: String?, scene: Int) {
        // The map type is inferred here. A null userIdsList leaves that key mapped to null, null
        // configId or gameId become empty strings, and a null reqTeamId becomes "default".
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf(
                "type" to "Invite_2V2",
                "configId" to (configId ?: ""),
                "gameId" to (gameId ?: ""),
                "userIdsList" to userIdsList?.toJsonString(),
                "reqTeamId" to (reqTeamId ?: "default"),
                "scene" to scene
        ))
    }

    //拉取邀约面板数据
    fun reportGetInvitationList(onMic: Boolean, isIn2V2TeamMatch: Boolean, data: String?) {
        // onMic and isIn2V2TeamMatch are put as real Boolean values, unlike the "true"/"false"
        // strings the result methods write for success.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf(
                "type" to "Get_Invitation_List",
                "onMic" to onMic,
                "isIn2V2TeamMatch" to isIn2V2TeamMatch,
                "data" to (data ?: "default")
        ))
    }

    // 2V2 邀约结果上报
    fun reportInvite2v2Result(configId: String?, gameId: String?, userIdsList: List<String>?, reqTeamId: String?, respTeamId: String?, success: Boolean?= null, code: Int?= null, scene: Int) {
        // Uses the same fallbacks as reportInvite2v2, plus respTeamId defaulting to "default".
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf<String, Any?>(
                "type" to "Invite_2V2_Result",
                "configId" to (configId ?: ""),
                "gameId" to (gameId ?: ""),
                "userIdsList" to userIdsList?.toJsonString(),
                "reqTeamId" to (reqTeamId ?: "default"),
                "respTeamId" to (respTeamId ?: "default")
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            put("code", code ?: -110)
            // mutableMapOf keeps insertion order, so here scene comes after success and code,
            // whereas reportQuit2v2Result puts scene in the initial map.
            put("scene", scene)
        })
    }

    // 2V2 匹配结果上报
    fun reportMatch2v2Result(teamId: String?, data: String?, success: Boolean? = null, code: Int? = null) {
        // data is stored as given, so a null data posts a null value rather than "default".
        // Without the explicit <String, Any?> type, the map would be inferred with String? values
        // and the Int code put below would not compile.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf<String, Any?>(
                "type" to "Match_2V2_Result",
                "teamId" to (teamId ?: "default"),
                "data" to data
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            put("code", code ?: -110)
        })
    }

    // 打开2V2组队面板
    fun reportGoTeamUpPage(data: String?) {
        // Same null-to-"default" rule for data as reportReceiveInvitePush.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf(
                "type" to "Go_2V2_Team_Up_Page",
                "data" to (data ?: "default")
        ))
    }

    // 2V2 组队结果上报
    fun reportTeamUp2v2Result(teamId: String?, data: String?, success: Boolean? = null, code: Int? = null) {
        // Same shape as reportMatch2v2Result: teamId defaults to "default", data may be null, and
        // a null code falls back to -110.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf<String, Any?>(
                "type" to "Team_Up_2V2_Result",
                "teamId" to (teamId ?: "default"),
                "data" to data
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            put("code", code ?: -110)
        })
    }

    // 处理邀约
    fun reportHandleInvite2v2(operation: Int, invitationId: String?) {
        // Both values are passed through unchanged; a null invitationId is posted as a null value.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf(
                "type" to "Handle_Invite_2V2",
                "operation" to operation,
                "invitationId" to invitationId
        ))
    }

    // 处理邀约结果
    fun reportHandleInvite2v2Result(operation: Int, invitationId: String?, code: Int?) {
        // Unlike the other 2v2 result methods, there is no -110 fallback and no success key, so a
        // null code is posted as null.
        RDSAgent.postEvent(ludo2v2FlowEvent, mutableMapOf(
                "type" to "Handle_Invite_2V2_Result",
                "operation" to operation,
                "invitationId" to invitationId,
                "code" to code
        ))
    }
    //endregion


    //region 小游戏流程上报

    fun reportInitSdk(liveId: String, success: Boolean? = null, errorMsg: String? = null) {
        // liveId is non-null in every mini-game method and is always posted as given; the result
        // fields are optional keys.
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "InitSDK",
                "liveId" to liveId
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            // errorMsg is added whenever it is non-null, independently of success, so an event can
            // carry an error message without a success flag.
            if (errorMsg != null) put("errorMsg", errorMsg)
        })
    }

    /**
     * Reports only liveId and an optional success flag; no error text is accepted.
     */
    fun reportGetJsbToken(liveId: String, success: Boolean? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "GetJsbToken",
                "liveId" to liveId
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
        })
    }

    /**
     * Same shape as reportGetJsbToken, distinguished only by its "type" value.
     */
    fun reportEnterLive(liveId: String, success: Boolean? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "EnterLive",
                "liveId" to liveId
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
        })
    }

    fun reportGetGameInfo(liveId: String, success: Boolean? = null, errorMsg: String? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "GetGameInfo",
                "liveId" to liveId
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            if (errorMsg != null) put("errorMsg", errorMsg)
        })
    }

    /**
     * subGameModeInfo is a String passed through unchanged and omitted when null.
     */
    fun reportGetGameModeConfig(liveId: String, success: Boolean? = null, errorMsg: String? = null, subGameModeInfo: String? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "GetGameModeConfig",
                "liveId" to liveId
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            if (errorMsg != null) put("errorMsg", errorMsg)
            if (subGameModeInfo != null) put("subGameModeInfo", subGameModeInfo)
        })
    }

    /**
     * A null roundId drops the key entirely here, while GameState, PlayerState, LoadGame and
     * JoinGame post a null roundId as an empty string.
     */
    fun reportGetGameRoundInfo(liveId: String, roundId: String? = null, success: Boolean? = null, errorMsg: String? = null, gameRoundInfo: String? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "GetGameRoundInfo",
                "liveId" to liveId
        ).apply {
            if (roundId != null) put("roundId", roundId)
            if (success != null) put("success", if (success) "true" else "false")
            if (errorMsg != null) put("errorMsg", errorMsg)
            if (gameRoundInfo != null) put("gameRoundInfo", gameRoundInfo)
        })
    }

    /**
     * state is posted as the raw Int, and roundId is always present, as "" when null.
     */
    fun reportGameState(liveId: String, roundId: String?, state: Int, dataJson: String? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "GameState",
                "liveId" to liveId,
                "roundId" to (roundId ?: ""),
                "state" to state
        ).apply {
            if (dataJson != null) put("dataJson", dataJson)
        })
    }

    /**
     * userId is required; dataJson and userList are each added only when non-null.
     */
    fun reportPlayerState(liveId: String, roundId: String?, userId: String, state: Int, dataJson: String? = null, userList: String? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "PlayerState",
                "liveId" to liveId,
                "roundId" to (roundId ?: ""),
                "userId" to userId,
                "state" to state
        ).apply {
            if (dataJson != null) put("dataJson", dataJson)
            if (userList != null) put("userList", userList)
        })
    }

    /**
     * A null gameId becomes an empty string. code is optional and is omitted when null, with no
     * -110 fallback as in the 2v2 results.
     */
    fun reportLoadGame(liveId: String, roundId: String?, gameId: String?, success: Boolean? = null, errorMsg: String? = null, code: Int? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "LoadGame",
                "liveId" to liveId,
                "roundId" to (roundId ?: ""),
                "gameId" to (gameId ?: "")
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            if (errorMsg != null) put("errorMsg", errorMsg)
            if (code != null) put("code", code)
        })
    }

    /**
     * Same as reportLoadGame without gameId: success, errorMsg and code each appear only when
     * supplied.
     */
    fun reportJoinGame(liveId: String, roundId: String?, success: Boolean? = null, errorMsg: String? = null, code: Int? = null) {
        RDSAgent.postEvent(minigameFlowEvent, mutableMapOf<String, Any?>(
                "type" to "JoinGame",
                "liveId" to liveId,
                "roundId" to (roundId ?: "")
        ).apply {
            if (success != null) put("success", if (success) "true" else "false")
            if (errorMsg != null) put("errorMsg", errorMsg)
            if (code != null) put("code", code)
        })
    }

    //endregion
}
