// Stand-in for Infobip Mobile Messaging (org.infobip.mobile.messaging, not served by Maven Central). The chat service is
// not rebuilt: the personalized user.
package org.infobip.mobile.messaging;

public class User extends UserAttributes {
    private String externalUserId;

    public String getExternalUserId() {
        return externalUserId;
    }

    public void setExternalUserId(String externalUserId) {
        this.externalUserId = externalUserId;
    }
}
