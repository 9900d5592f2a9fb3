// Stand-in for Infobip Mobile Messaging (org.infobip.mobile.messaging, not served by Maven Central). The chat service is
// not rebuilt: the chat keeps its language and active state.
package org.infobip.mobile.messaging.chat;

import android.content.Context;

public class InAppChat {
    private static InAppChat instance;
    private boolean active;
    private String language;

    public static synchronized InAppChat getInstance(Context context) {
        if (instance == null) instance = new InAppChat();
        return instance;
    }

    public void activate() {
        active = true;
    }

    public boolean isActivated() {
        return active;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
