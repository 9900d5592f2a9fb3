package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortevan.protocol.common.UserIdentify;

import java.util.ArrayList;
import java.util.List;

/**
 * One identity tag of a user (wealth level, name plate, model name, skill, tarot, noble, common icon,
 * gender ...) as UserIdentifyView shows it: the server's UserIdentify fields, plus the display sizes
 * and the place (location, source) that the view writes onto each item before its adapter binds
 * them. The item's view type is its identity type.
 */
public class PongUserIdentity implements MultiItemEntity {

    public int type;
    public long userId;
    public long targetUid;
    public int levelValue;
    public int levelStatus;
    public float aspect;
    public String iconURL;
    public String describe;
    public String textColor;
    public List<String> bgColors;
    public String modelName;
    public String action;
    public String bgUrl = "";
    public String resourceId;
    public int weight;
    public int gender;
    public int age;
    public NobleRightInfo nobleRightInfo;

    /** Display values that UserIdentifyView sets for the place it is shown in. */
    public float viewHeight;
    public int iconHeight;
    public float textSize;
    public int location;
    public String source;

    /** The noble rank of a noble identity (type 7): its name and badge image. */
    public static class NobleRightInfo {
        public String nobleName;
        public String url;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /** The identity the server sent; ids that are no numbers read as 0. */
    public static PongUserIdentity copyFrom(UserIdentify identify) {
        PongUserIdentity identity = new PongUserIdentity();
        identity.type = identify.type == null ? 0 : identify.type;
        identity.userId = toLong(identify.userId);
        identity.targetUid = toLong(identify.targetUserId);
        identity.levelValue = identify.levelValue == null ? 0 : identify.levelValue;
        identity.levelStatus = identify.levelStatus == null ? 0 : identify.levelStatus;
        identity.aspect = identify.aspect == null ? 0f : identify.aspect.floatValue();
        identity.iconURL = identify.iconURL;
        identity.describe = identify.describe;
        identity.textColor = identify.textColor;
        identity.bgColors = identify.bgColors;
        identity.modelName = identify.modelName;
        identity.action = identify.action;
        identity.bgUrl = identify.bgUrl == null ? "" : identify.bgUrl;
        identity.resourceId = identify.resourceId;
        identity.weight = identify.weight == null ? 0 : identify.weight;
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

    private static long toLong(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
