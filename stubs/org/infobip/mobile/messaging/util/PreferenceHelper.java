// Stand-in for Infobip Mobile Messaging (org.infobip.mobile.messaging, not served by Maven Central). The chat service is
// not rebuilt: the SDK's default preferences.
package org.infobip.mobile.messaging.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static SharedPreferences getDefaultMMSharedPreferences(Context context) {
        return context.getSharedPreferences("MobileMessagingSDK", Context.MODE_PRIVATE);
    }
}
