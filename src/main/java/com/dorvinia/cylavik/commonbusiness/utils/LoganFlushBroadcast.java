/*
 * Asks for a Logan log flush by sending an app-wide broadcast with the fixed flush action and this
 * process's ID as an int extra under "processId", so a receiver can tell which process sent it;
 * BlockTracer2 begin and end calls bracket the send.
 */
package com.dorvinia.cylavik.commonbusiness.utils;

import android.content.Intent;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;

/**
 * 发送 Logan 日志刷盘广播，附带当前进程 ID。
 */
public class LoganFlushBroadcast {
    public static final String ACTION_LOGAN_FLUSH = "com.zentezo.pongpong.logan.flush";
    public static final String EXTRA_PROCESS_ID = "processId";

    /**
     * 发送 Logan 刷盘广播。
     */
    public static void sendLoganFlushBroadcast() {
        BlockTracer2.begin(76733);
        Intent intent = new Intent(ACTION_LOGAN_FLUSH);
        intent.putExtra(EXTRA_PROCESS_ID, android.os.Process.myPid());
        AppContext.getContext().sendBroadcast(intent);
        BlockTracer2.end(76733);
    }
}
