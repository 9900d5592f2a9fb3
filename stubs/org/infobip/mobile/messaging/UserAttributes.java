// Stand-in for Infobip Mobile Messaging (org.infobip.mobile.messaging, not served by Maven Central). The chat service is
// not rebuilt: the attributes of the user, kept as given.
package org.infobip.mobile.messaging;

import java.util.HashMap;
import java.util.Map;

public class UserAttributes {
    public enum Gender { Male, Female }

    private String firstName;
    private Gender gender;
    private final Map<String, CustomAttributeValue> customAttributes = new HashMap<>();

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setCustomAttribute(String key, CustomAttributeValue value) {
        customAttributes.put(key, value);
    }

    public Map<String, CustomAttributeValue> getCustomAttributes() {
        return customAttributes;
    }
}
