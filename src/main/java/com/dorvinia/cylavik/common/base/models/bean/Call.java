/*
 * Holds one call's id, media, external id, start time and state, where state takes one of the
 * CALL_STATE_ values. The static helpers build per-user key strings for the sync, seat-on and
 * seat-off notifications.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

/**
 * 通话信息
 *
 */
public class Call {

    public long id;
    public int media;
    public String exId;
    public long startTime;
    public int callState;

    /**
     * 无通话类型
     */
    public static final int CALL_STATE_NOTHING = 0;

    /**
     * 呼叫中类型
     */
    public static final int CALL_STATE_CALLING = 1;
    /**
     * 通话发起接通类型
     */
    public static final int CALL_STATE_CONNECT_IN_CALL = 2;
    /**
     * 通话中
     */
    public static final int CALL_STATE_IN_CALL = 3;

    /**
     * Copies id, media, state and exId only when the message has them set; startTime is never read
     * from the message, so it stays 0 unless assigned later.
     */
    public Call(LZModelsPtlbuf.Call call) {
        if (call.hasId()) {
            id = call.getId();
        }
        if (call.hasMedia()) {
            media = call.getMedia();
        }
        if (call.hasState()) {
            callState = call.getState();
        }
        if (call.hasExId()) {
            exId = call.getExId();
        }
    }

    public Call() {

    }

    /**
     * 通知通话 sync_key
     */
    public static String notificationSyncKey(long uId) {
        // Formats the id in decimal, so uId 42 gives updateLiveSyncKey=42; the two helpers below
        // follow the same pattern with their own prefix.
        return String.format("updateLiveSyncKey=%d", uId);
    }

    /**
     * 上麦通知 key
     */
    public static String notificationHandleOnKey(long uId) {
        return String.format("updateLiveHandleOnKey=%d", uId);
    }

    /**
     * 下麦通知 key
     */
    public static String notificationHandleOffKey(long uId) {
        return String.format("updateLiveHandleOffKey=%d", uId);
    }
}
