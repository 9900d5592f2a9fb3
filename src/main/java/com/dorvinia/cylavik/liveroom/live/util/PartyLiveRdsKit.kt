/*
 * Reports each step of the party live room flow as analytics events: entering and leaving the
 * room, seat and microphone changes, room detail fetches, audio engine setup and audio config
 * pulls. Every public reporter calls postLiveFlowForRDS with a lambda that fills a fresh
 * string-keyed map. That map is posted under the one shared event name, so records are told apart
 * only by their "type" value. Most steps come as a set: a call-side reporter that omits "success",
 * and result reporters that add "success" as "true" or "false", with failures also carrying
 * "errorMsg". No state is kept between calls.
 */
package com.dorvinia.cylavik.liveroom.live.util

import com.dorvinia.cylavik.rds.RDSAgent

/**
 * Used as the event name of every record from this file, so changing it moves all of these records
 * to a different event at once.
 */
private const val liveFlowEventName = "EVENT_FUNBOX_PARTY_LIVE_FLOW"

/**
 * 进入直播间成功
 */
fun reportEnterLiveSuccess(liveId: String, userId: String, masterId: String, name: String, roomBand: String, uid: String, channelId: String, token: String, appKey: String) {
    // None of the reporters here pass realTime, so each one posts with the default of false.
    postLiveFlowForRDS {
        this["type"] = "enterLive"
        this["liveId"] = liveId
        this["userId"] = userId
        this["masterId"] = masterId
        this["name"] = name
        this["roomBand"] = roomBand
        this["uid"] = uid
        this["channelId"] = channelId
        this["token"] = token
        this["appKey"] = appKey
        // The success key holds the text "true" or "false", not a Boolean. The call-side reporters
        // leave it out entirely, so enterLive records have three cases: missing means an attempt,
        // "true" a success and "false" a failure. Only this success record carries the channel
        // fields.
        this["success"] = "true"
    }
}

/**
 * 进入直播间失败
 */
fun reportEnterLiveFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "enterLive"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 主动调用进入直播间
 */
fun reportCallEnterLive(liveId: String, userId: String) {
    // Shares the type "enterLive" with the success and failure reporters; only the missing success
    // key marks this record as the attempt.
    postLiveFlowForRDS {
        this["type"] = "enterLive"
        this["liveId"] = liveId
        this["userId"] = userId
    }
}

/**
 * 主动调用离开直播间
 */
fun reportCallLeaveLive(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "leaveLive"
        this["liveId"] = liveId
        this["userId"] = userId
    }
}

/**
 * 离开直播间成功
 */
fun reportLeaveLiveSuccess(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "leaveLive"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
    }
}

/**
 * 离开直播间失败
 */
fun reportLeaveLiveFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "leaveLive"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 主动调用踢出房间
 */
fun reportCallKickoutRoom(liveId: String, userId: String) {
    // kickoutRoom has only this call-side reporter, so no record states whether the kick
    // succeeded.
    postLiveFlowForRDS {
        this["type"] = "kickoutRoom"
        this["liveId"] = liveId
        this["userId"] = userId
    }
}

/**
 * 主动调用关闭麦克风
 */
fun reportCallCloseMic(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "closeMic"
        this["liveId"] = liveId
        this["userId"] = userId
    }
}

/**
 * 关闭麦克风成功
 */
fun reportCloseMicSuccess(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "closeMic"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
    }
}

/**
 * 关闭麦克风失败
 */
fun reportCloseMicFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "closeMic"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 主动调用获取直播详情
 */
fun reportCallLiveRoomDetail(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "liveRoomDetail"
        this["liveId"] = liveId
        this["userId"] = userId
    }
}

/**
 * 获取直播详情成功
 */
fun reportLiveRoomDetailSuccess(liveId: String, userId: String, info: String) {
    postLiveFlowForRDS {
        this["type"] = "liveRoomDetail"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
        // info is passed through as given; among liveRoomDetail records, only the success record
        // carries it.
        this["info"] = info
    }
}

/**
 * 获取直播详情失败
 */
fun reportLiveRoomDetailFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "liveRoomDetail"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "false"
        this["errorMsg"] = errorMsg
    }
}

/**
 * 主动调用上麦
 */
fun reportCallOnSeat(liveId: String, userId: String, seatNumber: String) {
    // This attempt record shares the type "onSeat" with reportOnSeatSuccess and
    // reportOnSeatFailed, and only it carries seatNumber.
    postLiveFlowForRDS {
        this["type"] = "onSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["seatNumber"] = seatNumber
    }
}

/**
 * 主动调用静音
 */
fun reportCallMuteSeat(liveId: String, userId: String, beMutedUserId: String, isCancel: String, allMutedList: String) {
    // muteSeat has no result reporter. isCancel and allMutedList arrive already as strings and are
    // stored unchanged, so their format is whatever the caller built.
    postLiveFlowForRDS {
        this["type"] = "muteSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["beMutedUserId"] = beMutedUserId
        this["isCancel"] = isCancel
        this["allMutedList"] = allMutedList
    }
}

/**
 * 初始化音频引擎成功
 */
fun reportInitAudioEngineSuccess(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "initAudioEngine"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
    }
}

/**
 * 初始化音频引擎失败
 */
fun reportInitAudioEngineFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "initAudioEngine"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 主动调用初始化音频引擎
 */
fun reportCallInitAudioEngine(liveId: String, userId: String, uid: String, token: String, channelId: String, appKey: String) {
    // The connection values uid, token, channelId and appKey are recorded here and again in
    // reportEnterLiveSuccess.
    postLiveFlowForRDS {
        this["type"] = "initAudioEngine"
        this["liveId"] = liveId
        this["userId"] = userId
        this["uid"] = uid
        this["token"] = token
        this["channelId"] = channelId
        this["appKey"] = appKey
    }
}

/**
 * 主动调用离开麦位
 */
fun reportCallLeaveSeat(liveId: String, userId: String, seatNumber: String) {
    // seatNumber is sent only in this attempt record; the leaveSeat success and failure records
    // omit it.
    postLiveFlowForRDS {
        this["type"] = "leaveSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["seatNumber"] = seatNumber
    }
}

/**
 * 离开麦位失败
 */
fun reportLeaveSeatFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "leaveSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 离开麦位成功
 */
fun reportLeaveSeatSuccess(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "leaveSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
    }
}

/**
 * 被邀请上麦成功
 */
fun reportBeInvitedOnSeatSuccess(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "beInvitedOnSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
    }
}

/**
 * 被邀请上麦失败
 */
fun reportBeInvitedOnSeatFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "beInvitedOnSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 主动被邀请上麦
 */
fun reportCallBeInvitedOnSeat(liveId: String, userId: String, inviteUserId: String, inviteUniqId: String) {
    // Carries who sent the invitation and its unique id. The beInvitedOnSeat result records carry
    // neither, so they share only type, liveId and userId with this one.
    postLiveFlowForRDS {
        this["type"] = "beInvitedOnSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["inviteUserId"] = inviteUserId
        this["inviteUniqId"] = inviteUniqId
    }
}

/**
 * 申请上麦成功
 */
fun reportOnSeatSuccess(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "onSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
    }
}

/**
 * 申请上麦失败
 */
fun reportOnSeatFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "onSeat"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 主动调用开启麦克风
 */
fun reportCallOpenMic(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "openMic"
        this["liveId"] = liveId
        this["userId"] = userId
    }
}

/**
 * 打开麦克风成功
 */
fun reportOpenMicSuccess(liveId: String, userId: String) {
    postLiveFlowForRDS {
        this["type"] = "openMic"
        this["liveId"] = liveId
        this["userId"] = userId
        this["success"] = "true"
    }
}

/**
 * 打开麦克风失败
 */
fun reportOpenMicFailed(liveId: String, userId: String, errorMsg: String) {
    postLiveFlowForRDS {
        this["type"] = "openMic"
        this["liveId"] = liveId
        this["userId"] = userId
        this["errorMsg"] = errorMsg
        this["success"] = "false"
    }
}

/**
 * 拉取声网配置
 */
fun reportPullAgoraConfig(liveId: String, channelMode: Int, profile: Int, scenario: Int, isChannelModeService: Boolean, isConfigService: Boolean) {
    // Unlike every other reporter here, this record has no userId and no success key.
    postLiveFlowForRDS {
        this["type"] = "pullAgoraConfig"
        this["liveId"] = liveId
        // Ints become decimal strings; for example, channelMode 1 is stored as "1" and profile 0
        // as "0".
        this["channelMode"] = channelMode.toString()
        this["profile"] = profile.toString()
        this["scenario"] = scenario.toString()
        // Booleans are written as "1" or "0", not as the "true"/"false" text used for success
        // elsewhere, so isChannelModeService = true is stored as "1".
        this["isChannelModeService"] = if (isChannelModeService) "1" else "0"
        this["isConfigService"] = if (isConfigService) "1" else "0"
    }
}

/**
 * post 直播消息 - RDS
 * @param realTime 是否实时上报
 * @param paramsSetter 参数设置
 */
fun postLiveFlowForRDS(realTime: Boolean = false, paramsSetter: MutableMap<String, Any>.() -> Unit) {
    // A new map is made on every call, and apply runs paramsSetter with that map as receiver,
    // which is why the reporters can write this["type"] = .... mutableMapOf keeps insertion order,
    // and assigning the same key twice keeps only the last value. The value type is Any, though
    // every reporter here stores Strings. The filled map, the shared event name and realTime are
    // then passed to RDSAgent.postEvent.
    RDSAgent.postEvent(liveFlowEventName, mutableMapOf<String, Any>().apply(paramsSetter), realTime)
}
