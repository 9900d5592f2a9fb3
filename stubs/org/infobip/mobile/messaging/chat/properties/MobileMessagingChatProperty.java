// Stand-in for Infobip Mobile Messaging (org.infobip.mobile.messaging, not served by Maven Central). The chat service is
// not rebuilt: the chat's preference keys.
package org.infobip.mobile.messaging.chat.properties;

public enum MobileMessagingChatProperty {
    IN_APP_CHAT_WIDGET_TITLE("org.infobip.mobile.messaging.infobip.IN_APP_CHAT_WIDGET_TITLE");

    private final String key;

    MobileMessagingChatProperty(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
