/*
 * Converts the protocol detail property into a plain object by passing each userIdentity message
 * through UserIdentity.copyFrom into a new list in message order; an empty source list gives an
 * empty list, not null.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.ArrayList;
import java.util.List;

public class UserPlusDetailProperty {
    public List<UserIdentity> identities;

    public static UserPlusDetailProperty copyFrom(LZModelsPtlbuf.userPlusDetailProperty source) {
        BlockTracer2.enter(76021);
        UserPlusDetailProperty userPlusDetailProperty = new UserPlusDetailProperty();
        userPlusDetailProperty.identities = new ArrayList<>();
        for (LZModelsPtlbuf.userIdentity identity : source.getIdentitiesList()) {
            userPlusDetailProperty.identities.add(UserIdentity.copyFrom(identity));
        }
        BlockTracer2.exit(76021);
        return userPlusDetailProperty;
    }
}
