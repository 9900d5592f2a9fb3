/*
 * Adds a session key and a numeric user id to the profile fields inherited from UserInfo, and can
 * fill those inherited fields from another UserInfo.
 */
package com.dorvinia.lizhi.lzauthorize.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * 用户登录态信息  继承UserInfo
 */
public class SessionUserInfo extends UserInfo {
    private String sessionKey;
    private long lizhiId;//用户id

    public SessionUserInfo() {

    }

    /**
     * 数据拷贝
     */
    public void copy(UserInfo userInfo) {
        // Copies ten inherited profile fields from userInfo; userRegisterType, sessionKey and
        // lizhiId are not touched and keep their current values. A null argument throws
        // NullPointerException at the first getter.
        BlockTracer2.enter(61718);
        setUid(userInfo.getUid());
        setCity(userInfo.getCity());
        setChannel(userInfo.getChannel());
        setBirthday(userInfo.getBirthday());
        setName(userInfo.getName());
        setCountry(userInfo.getCountry());
        setGender(userInfo.getGender());
        setPortrait(userInfo.getPortrait());
        setProvice(userInfo.getProvice());
        setUserType(userInfo.getUserType());
        BlockTracer2.exit(61718);
    }

    @Override
    public String toString() {
        BlockTracer2.enter(61719);
        // lizhiId is printed inside quotes, and the UserInfo text follows it with no separator,
        // giving for example SessionUserInfo{sessionKey='k', lizhiId='5'UserInfo{uid=...}}.
        String s = "SessionUserInfo{" +
                "sessionKey='" + sessionKey + '\'' +
                ", lizhiId='" + lizhiId + '\'' +
                super.toString() +
                "}";
        BlockTracer2.exit(61719);
        return s;
    }

    /**
     * Inherited profile fields stay at their defaults, zero or null, until copy or the setters
     * fill them.
     */
    public SessionUserInfo(String sessionKey, long lizhiId) {

        this.sessionKey = sessionKey;
        this.lizhiId = lizhiId;
    }

    public long getLizhiId() {
        return lizhiId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setLizhiId(long lizhiId) {
        this.lizhiId = lizhiId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
