/*
 * Bundles a user, a relation, a live id and layout settings into one multitype list item of a
 * given type. The user and the relation can each be set from an app bean directly or from a
 * protobuf message, which is converted through copyFrom.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.DimenHolder;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import me.drakeet.multitype.Item;

public class UserFansFollowBean implements Item {

    public static final int TYPE_NORMAL_ITEM = 0;
    public static final int TYPE_MOST_VISIT_ITEM = 1; //常访

    private int type;

    private UsersRelation mUsersRelation;
    private UserPlus mUserPlus;
    /**
     * Defaults to 0 rather than null, so getLiveId returns 0 until it is set.
     */
    private Long liveId = 0l;

    private int relationType;
    public boolean sendFriendRequest = false;

    /**
     * Each bean gets its own DimenHolder, so adjusting one item's layout does not affect the
     * others.
     */
    public DimenHolder layoutConfig = new DimenHolder(16, 0, 16, 0, 0, 0, 0, 0);
    
    public UserFansFollowBean() {
    }

    /**
     * Stores the given object itself, whereas the protobuf overload below builds a new UserPlus.
     */
    public void setUserPlus(UserPlus userPlus) {
        this.mUserPlus = userPlus;
    }

    public void setUserPlus(LZModelsPtlbuf.userPlus userPlus) {
        BlockTracer2.start(75930);
        this.mUserPlus = UserPlus.copyFrom(userPlus);
        BlockTracer2.end(75930);
    }

    public void setUsersRelation(UsersRelation usersRelation) {
        this.mUsersRelation = usersRelation;
    }

    public void setUsersRelation(LZModelsPtlbuf.usersRelation usersRelation) {
        BlockTracer2.start(75929);
        this.mUsersRelation = UsersRelation.copyFrom(usersRelation);
        BlockTracer2.end(75929);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRelationType() {
        return relationType;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public Long getLiveId() {
        return liveId;
    }

    public void setLiveId(Long liveId) {
        this.liveId = liveId;
    }

    public UserPlus getUserPlus() {
        return mUserPlus;
    }

    public UsersRelation getUsersRelation() {
        return mUsersRelation;
    }
}
