// Stand-in for the OPPO/HeyTap push SDK's StatUtil (com.heytap.mcssdk, not served by Maven Central): reports message
// statistics to the push service, which is not rebuilt; with no OPPO push service on the device nothing is reported.
package com.heytap.mcssdk.utils;

import android.content.Context;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

public final class StatUtil {
    public static boolean statisticMessage(Context context, List<MessageStat> messageStats) {
        return false;
    }
}
