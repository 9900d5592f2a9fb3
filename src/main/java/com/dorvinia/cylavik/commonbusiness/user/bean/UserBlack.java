/*
 * Holds a record id plus a from-user and target-user id pair.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

public class UserBlack{
    public long id;
    public long fromUserId;
    public long targetUserId;
}
