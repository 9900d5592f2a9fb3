// Stand-in for the OPPO/HeyTap push SDK's HeytapPushManager (com.heytap.msp.push, not served by Maven Central). Push
// is not rebuilt: this device has no OPPO push service, so push is unsupported and a register call is answered with
// an error code.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public final class HeytapPushManager {
    /** The code a register call gets when the device has no push service. */
    public static final int CODE_NO_PUSH_SERVICE = -2;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) callback.onRegister(CODE_NO_PUSH_SERVICE, null);
    }

    public static void unRegister() {
    }
}
