// Stand-in for Walle's channel reader (com.meituan.android.walle, not served by Maven Central): reads the channel
// that Walle writes into the APK's signing block. The APK here carries no such block, so there is no channel.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context) {
        return getChannel(context, null);
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
