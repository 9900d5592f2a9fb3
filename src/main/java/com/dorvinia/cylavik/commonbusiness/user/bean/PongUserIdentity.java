package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortevan.protocol.common.UserIdentify;

import java.util.ArrayList;
import java.util.List;

/**
 * One identity badge of a user (wealth level, name plate, model name, skill, tarot plate, noble,
 * icon, new nickname; 101 gender and age), as the server's UserIdentify gives it, plus the display
 * sizes that the identity view sets for the place it is shown in.
 */
public class PongUserIdentity implements MultiItemEntity {

    /** The badge kinds that have their own layout; any other kind shows as the default badge. */
    private static final int[] OWN_LAYOUT_TYPES = {1, 3, 4, 5, 6, 7, 8, 9, 101};
    public static final int TYPE_NOBLE = 7;
    public static final int TYPE_DEFAULT = 999;

    public int type;
    public long userId;
    public int levelValue;
    public String id;
    public float aspect;
    public int maxNumber;
    public int height;
    public int levelStatus;
    public String iconURL;
    public String describe;
    public String textColor;
    public List<String> bgColors;
    public String modelName;
    public String action;
    public long targetUid;
    public String bgUrl = "";
    public String resourceId;
    public int weight;
    public int gender;
    public int age;
    public NobleRightInfo nobleRightInfo;

    // set by the identity view for where it is shown
    public String source;
    public int iconHeight;
    public float textSize;
    public float viewHeight;
    public int location;

    @Override
    public int getItemType() {
        for (int own : OWN_LAYOUT_TYPES) {
            if (own == type) {
                return type;
            }
        }
        return TYPE_DEFAULT;
    }

    public static PongUserIdentity copyFrom(UserIdentify identify) {
        PongUserIdentity identity = new PongUserIdentity();
        identity.type = identify.type != null ? identify.type : 0;
        identity.userId = parseId(identify.userId);
        identity.levelValue = identify.levelValue != null ? identify.levelValue : 0;
        identity.id = identify.ID;
        identity.aspect = identify.aspect != null ? identify.aspect.floatValue() : 0f;
        identity.maxNumber = identify.maxNumber != null ? identify.maxNumber : 0;
        identity.height = identify.height != null ? identify.height : 0;
        identity.levelStatus = identify.levelStatus != null ? identify.levelStatus : 0;
        identity.iconURL = identify.iconURL;
        identity.describe = identify.describe;
        identity.textColor = identify.textColor;
        identity.bgColors = identify.bgColors;
        identity.modelName = identify.modelName;
        identity.action = identify.action;
        identity.targetUid = parseId(identify.targetUserId);
        identity.bgUrl = identify.bgUrl != null ? identify.bgUrl : "";
        identity.resourceId = identify.resourceId;
        identity.weight = identify.weight != null ? identify.weight : 0;
        if (identity.type == TYPE_NOBLE) {
            identity.nobleRightInfo = new NobleRightInfo(identify.iconURL, identify.describe);
        }
        return identity;
    }

    public static List<PongUserIdentity> copyFromIDL(List<UserIdentify> identifies) {
        List<PongUserIdentity> list = new ArrayList<>();
        if (identifies != null) {
            for (UserIdentify identify : identifies) {
                if (identify != null) {
                    list.add(copyFrom(identify));
                }
            }
        }
        return list;
    }

    private static long parseId(String id) {
        try {
            return id == null || id.isEmpty() ? 0L : Long.parseLong(id);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
