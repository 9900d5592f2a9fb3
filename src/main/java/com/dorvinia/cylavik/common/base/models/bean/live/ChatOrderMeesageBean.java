package com.dorvinia.cylavik.common.base.models.bean.live;

/**
 * One chat order between a sender and the session user, for one role (toWhType). Times are in
 * seconds.
 */
public class ChatOrderMeesageBean {

    public long id;

    public long fromUserId;

    public long targetUserId;

    public long sendOtherTime;

    public boolean sendToOther;

    public int receiverCount;

    public long sendSelfTime;

    public boolean sendToSelf;

    public int toWhType;

    public int userType;

    public int userOtherType;
}
