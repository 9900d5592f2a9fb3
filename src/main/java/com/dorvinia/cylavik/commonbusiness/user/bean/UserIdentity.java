/*
 * Holds display data for one user identity entry. copyFrom fills only weight, identity and icon
 * from the protobuf message. userId, type, colours, sizes and the other fields stay at their Java
 * defaults unless they are set afterwards.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.List;

public class UserIdentity {
    public long userId;
    public float weight;
    public int type;
    public String identity;
    public String describe;
    public String icon;
    public String iconURL;
    public int levelStatus;
    public int levelValue;
    public float aspect;
    public List<String> bgColors;
    public String textColor;
    public int height;
    public int maxNumber;

    public static UserIdentity copyFrom(LZModelsPtlbuf.userIdentity userIdentity) {
        BlockTracer2.start(75938);
        UserIdentity target = new UserIdentity();
        target.weight = userIdentity.getWeight();
        target.identity = userIdentity.getIdentity();
        target.icon = userIdentity.getIcon();
        BlockTracer2.end(75938);
        return target;
    }
}
