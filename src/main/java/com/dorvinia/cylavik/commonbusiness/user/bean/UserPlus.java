/*
 * Builds an in-memory user record from the protocol userPlus message, and passes part of it
 * between Android components as a Parcelable. copyFrom fills the nested SimpleUser and the extra
 * and detail properties, each through its own copyFrom. The parcel path carries only radioId and
 * waveband, so an instance rebuilt from a Parcel has a fresh SimpleUser and default property
 * objects. Each traced method pairs a BlockTracer2 enter and exit with the same number.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.List;

public class UserPlus implements Parcelable {
    public SimpleUser user = new SimpleUser();
    public UserPlusExProperty userPlusExProperty = new UserPlusExProperty();
    public UserPlusDetailProperty userPlusDetailProperty = new UserPlusDetailProperty();
    public long radioId;
    public String waveband;
    public int friendState;
    public List<PongUserIdentity> identifyList;

    public UserPlus() {
    }

    public static UserPlus copyFrom(LZModelsPtlbuf.userPlus pp) {
        BlockTracer2.enter(75998);
        UserPlus userPlus = new UserPlus();
        userPlus.user = new SimpleUser(pp.getUser());
        userPlus.radioId = pp.getRadioId();
        userPlus.waveband = pp.getWaveband();
        // When the message lacks an extra property, the field keeps the empty object from its
        // initializer, so userPlusExProperty is not null after copyFrom.
        if (pp.hasExProperty()) {
            userPlus.userPlusExProperty = UserPlusExProperty.copyFrom(pp.getExProperty());
        }
        if (pp.hasDetailProperty()) {
            userPlus.userPlusDetailProperty = UserPlusDetailProperty.copyFrom(pp.getDetailProperty());
        }
        BlockTracer2.exit(75998);
        return userPlus;
    }

    /**
     * 获取原始URL
     */
    public String getOriginalFile() {
        // Returns an empty string rather than null when the user, its portrait or the original
        // image is missing.
        if (user != null && user.portrait != null && user.portrait.original != null) {
            return user.portrait.original.file;
        }
        return "";
    }

    @Override
    public String toString() {
        BlockTracer2.enter(75999);
        String result = "UserPlus{" +
                "user=" + user.toString() +
                ", radioId=" + radioId +
                ", waveband='" + waveband + '\'' +
                '}';
        BlockTracer2.exit(75999);
        return result;
    }

    public static final Parcelable.Creator<UserPlus> CREATOR = new Parcelable.Creator<UserPlus>() {

        @Override
        public UserPlus createFromParcel(Parcel in) {
            BlockTracer2.enter(75977);
            UserPlus plus = new UserPlus(in);
            BlockTracer2.exit(75977);
            return plus;
        }

        @Override
        public UserPlus[] newArray(int size) {
            return new UserPlus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BlockTracer2.enter(76001);
        // The write order must match the read order in the Parcel constructor: a long, then a
        // string.
        dest.writeLong(radioId);
        dest.writeString(waveband);
        BlockTracer2.exit(76001);
    }

    protected UserPlus(Parcel in) {
        radioId = in.readLong();
        waveband = in.readString();
    }
}
