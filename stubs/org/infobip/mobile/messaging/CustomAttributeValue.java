// Stand-in for Infobip Mobile Messaging (org.infobip.mobile.messaging, not served by Maven Central). The chat service is
// not rebuilt: a custom attribute's value.
package org.infobip.mobile.messaging;

public class CustomAttributeValue {
    private final Object value;

    public CustomAttributeValue(String value) {
        this.value = value;
    }

    public CustomAttributeValue(Number value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
