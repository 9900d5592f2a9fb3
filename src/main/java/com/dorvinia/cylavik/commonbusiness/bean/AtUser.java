/*
 * Serializable mentioned user holding an id and a name. Gson maps it under the keys userId and
 * name, and it can be built from a protobuf atUser, a SimpleUser or raw values.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import com.google.gson.annotations.SerializedName;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.commonbusiness.user.bean.SimpleUser;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.Serializable;

public class AtUser implements Serializable {

    @SerializedName("userId")
    public long userId;

    @SerializedName("name")
    public String name;

    public AtUser() {
    }

    /**
     * Copies only the fields the message reports as present; absent ones leave userId 0 and name
     * null.
     */
    public AtUser(LZModelsPtlbuf.atUser atUser) {
        if (atUser.hasUserId()) {
            userId = atUser.getUserId();
        }
        if (atUser.hasName()) {
            name = atUser.getName();
        }
    }

    public AtUser(SimpleUser user) {
        // A userId of -1 counts as unset and leaves userId at 0.
        if (user.userId != -1L) {
            this.userId = user.userId;
        }
        if (!StringUtils.isEmpty(user.name)) {
            this.name = user.name;
        }
    }

    public AtUser(long userId, String name) {
        this.userId = userId;
        this.name = name;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(71911);
        // Prints userId in quotes, so id 42 with name x gives {"userId":"42", "name":"x"}.
        String stringBuilder = "{" +
                "\"userId\":\"" + userId + "\", " +
                "\"name\":\"" + name + "\"" +
                "}";
        BlockTracer2.exit(71911);
        return stringBuilder;
    }
}
