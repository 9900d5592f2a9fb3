/*
 * Holds one account's binding to an outside platform: numeric platform, gender and times, plus
 * open id, token, nickname, portrait and union id strings. The same fields travel two ways:
 * writeToParcel and the Parcel constructor carry them across Android parcels in one fixed order,
 * and copyToStructLKitBindPlatform copies them into an LKitPassport.StructLKitBindPlatform made
 * through its builder. Getters and setters give plain mutable access with no checks. Several
 * methods are wrapped in BlockTracer2 enter and exit calls, each method with its own number used
 * for both calls.
 */
package com.dorvinia.lizhi.lzauthorize.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.cylavik.lkit.protocol.LKitPassport;

public class BindPlatformInfo implements Parcelable {
    private int platform;// 绑定平台
    private int gender;//性别
    private int expiresTime;//过期时间戳
    private long bindTime;//绑定时间戳
    private String openId;//open_id
    private String token;//token
    private String nickname;//昵称
    private String portrait;//头像
    private String unionId;//union_id
    public BindPlatformInfo() {
    }

    /**
     * Builds a new struct on every call, and because the fields are primitives or immutable
     * strings, later changes to this object never reach a struct already returned. Each string
     * goes to the builder only when it is non-null, so a null field leaves the builder's default
     * in place instead of reaching its setter. For example, platform 2 with openId null gives a
     * struct with platform 2 and openId unset.
     */
    public LKitPassport.StructLKitBindPlatform copyToStructLKitBindPlatform() {
        BlockTracer2.enter(61670);
        LKitPassport.StructLKitBindPlatform.Builder builder = LKitPassport.StructLKitBindPlatform
                .newBuilder();
        builder.setPlatform(platform);
        if (openId != null) {
            builder.setOpenId(openId);
        }
        if (token != null) {
            builder.setToken(token);
        }
        if (nickname != null) {
            builder.setNickname(nickname);
        }
        if (portrait != null) {
            builder.setPortrait(portrait);
        }
        // The three numeric fields have no null case, so they are always copied, and a zero value
        // is written as zero rather than skipped.
        builder.setGender(gender)
                .setExpiresTime(expiresTime)
                .setBindTime(bindTime);
        if (unionId != null) {
            builder.setUnionId(unionId);
        }
        LKitPassport.StructLKitBindPlatform result = builder.build();
        BlockTracer2.exit(61670);
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    /**
     * Writes three ints, one long, then five strings. The Parcel constructor must read them back
     * in exactly this order and with the same types, or every later field is read from the wrong
     * position. Null strings are written as null and come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BlockTracer2.enter(61669);
        dest.writeInt(this.platform);
        dest.writeInt(this.gender);
        dest.writeInt(this.expiresTime);
        dest.writeLong(this.bindTime);
        dest.writeString(this.openId);
        dest.writeString(this.token);
        dest.writeString(this.nickname);
        dest.writeString(this.portrait);
        dest.writeString(this.unionId);
        BlockTracer2.exit(61669);
    }

    /**
     * Protected, so outside code rebuilds instances from a parcel through CREATOR; any field added
     * here needs a write at the same position in writeToParcel.
     */
    protected BindPlatformInfo(Parcel in) {
        this.platform = in.readInt();
        this.gender = in.readInt();
        this.expiresTime = in.readInt();
        this.bindTime = in.readLong();
        this.openId = in.readString();
        this.token = in.readString();
        this.nickname = in.readString();
        this.portrait = in.readString();
        this.unionId = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel; createFromParcel
     * hands the parcel to the protected constructor.
     */
    public static final Creator<BindPlatformInfo> CREATOR = new Creator<BindPlatformInfo>() {
        @Override
        public BindPlatformInfo createFromParcel(Parcel source) {
            BlockTracer2.enter(61577);
            BindPlatformInfo info = new BindPlatformInfo(source);
            BlockTracer2.exit(61577);
            return info;
        }

        @Override
        public BindPlatformInfo[] newArray(int size) {
            // Returns an array of the given size holding only nulls, as Parcelable array creation
            // expects.
            return new BindPlatformInfo[size];
        }
    };

    public long getBindTime() {
        return bindTime;
    }

    public int getExpiresTime() {
        return expiresTime;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getToken() {
        return token;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public void setExpiresTime(int expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public String toString() {
        BlockTracer2.enter(61668);
        // Prints every field, token included; strings are put in single quotes, so a null string
        // shows as 'null'.
        String s = "BindPlatformInfo{" +
                "platform=" + platform +
                ", gender=" + gender +
                ", expiresTime=" + expiresTime +
                ", bindTime=" + bindTime +
                ", openId='" + openId + '\'' +
                ", token='" + token + '\'' +
                ", nickname='" + nickname + '\'' +
                ", portrait='" + portrait + '\'' +
                ", unionId='" + unionId + '\'' +
                '}';
        BlockTracer2.exit(61668);
        return s;
    }
}
