/*
 * Mutable holder of one user's profile: id, birthday, portrait, gender, name, channel, location,
 * user type and register type. Each field has a getter and a setter, and toString renders all of
 * them for logs. Setters store values as given with no checks, so null strings and any numbers are
 * kept.
 */
package com.dorvinia.lizhi.lzauthorize.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * 用户信息
 */
public class UserInfo {
    private long uid;//用户id
    private long birthday;//生日
    private String portrait;//头像
    private int gender;//性别
    private String name;//昵称
    private String channel;//渠道号
    private String country;//国家
    private String provice;//省
    private String city;//城市
    private String userType;//用户类型
    private int userRegisterType;//用户注册类型

    public long getBirthday() {
        return birthday;
    }

    public String getChannel() {
        return channel;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getProvice() {
        return provice;
    }

    public long getUid() {
        return uid;
    }

    /**
     * SessionUserInfo.copy does not carry this field over, so a session object filled by copy
     * keeps its own register type.
     */
    public int getUserRegisterType() {
        return userRegisterType;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Like every setter here, stores the value as given; nothing checks ranges or nulls.
     */
    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserRegisterType(int userRegisterType) {
        this.userRegisterType = userRegisterType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(61739);
        // Numbers are printed bare except userRegisterType, which is quoted, and portrait is the
        // one string left unquoted. With uid 7 and name Ann and all else default, the text begins
        // UserInfo{uid=7, birthday=0, portrait=null, gender=0, name='Ann'.
        String s = "UserInfo{" +
                "uid=" + uid +
                ", birthday=" + birthday +
                ", portrait=" + portrait +
                ", gender=" + gender +
                ", name='" + name + '\'' +
                ", channel='" + channel + '\'' +
                ", country='" + country + '\'' +
                ", provice='" + provice + '\'' +
                ", city='" + city + '\'' +
                ", userType='" + userType + '\'' +
                ", userRegisterType='" + userRegisterType + '\'' +
                '}';
        BlockTracer2.exit(61739);
        return s;
    }
}
