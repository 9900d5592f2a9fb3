/*
 * Holds a lightweight user record for list items and for passing between Android components. It
 * can be built from a full User, from a user id looked up in UserStorage, from a protobuf
 * simpleUser message, from explicit fields, or from a Parcel. Identity rests only on userId:
 * equality, hashing and the isMySelf session check all compare that one value. Only userId, name
 * and gender survive parceling, while toJson emits userId, name and portrait.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.LegacyLog;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import me.drakeet.multitype.Item;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleUser implements Parcelable, Item {
    /**
     * Values stored in gender.
     */
    public static final int MALE = 0;
    public static final int FEMALE = 1;

    public long userId;

    public String name;

    public Photo portrait;

    /**
     * 性别
     */
    public int gender;

    /**
     * 年龄
     */
    public int age;

    public boolean isOnline;

    public long popularityValue;

    public boolean isFollow;

    /**
     * Each constructor starts portrait as an empty Photo, so it is non-null unless a caller passes
     * or copies in null.
     */
    public SimpleUser() {
        portrait = new Photo();
        popularityValue = 0;
        isFollow = false;
    }

    /**
     * Unlike the User constructor there is no null check, so a null user throws
     * NullPointerException. The portrait reference is shared with the source user, not duplicated.
     */
    public static SimpleUser fromUser(User user) {
        BlockTracer2.start(75868);
        SimpleUser simpleUser = new SimpleUser();
        simpleUser.userId = user.id;
        simpleUser.name = user.name;
        simpleUser.portrait = user.portrait;
        simpleUser.gender = user.gender;
        BlockTracer2.end(75868);
        return simpleUser;
    }

    /**
     * If the storage lookup yields null, the delegated constructor leaves userId at 0 and name
     * null.
     */
    public SimpleUser(long uid) {
        this(UserStorage.getInstance().getUserById(uid));
    }

    public SimpleUser(User user) {
        portrait = new Photo();
        popularityValue = 0;
        isFollow = false;
        if (user != null) {
            userId = user.id;
            name = user.name;
            portrait = user.portrait;
            gender = user.gender;
        }
    }

    /**
     * Copies only the fields the message reports as present; absent fields keep their defaults,
     * for example age 0 and isOnline false.
     */
    public SimpleUser(LZModelsPtlbuf.simpleUser simpleUser) {
        portrait = new Photo();
        popularityValue = 0;
        isFollow = false;
        if (simpleUser.hasUserId()) {
            userId = simpleUser.getUserId();
        }
        if (simpleUser.hasName()) {
            name = simpleUser.getName();
        }
        if (simpleUser.hasPortrait()) {
            portrait = new Photo(simpleUser.getPortrait());
        }
        if (simpleUser.hasGender()) {
            gender = simpleUser.getGender();
        }
        if (simpleUser.hasAge()) {
            age = simpleUser.getAge();
        }
        if (simpleUser.hasOnline()) {
            isOnline = simpleUser.getOnline();
        }
    }

    /**
     * A null portrait argument replaces the empty Photo, leaving portrait null.
     */
    public SimpleUser(long id, String name, Photo portrait, int gender) {
        this.portrait = new Photo();
        popularityValue = 0;
        isFollow = false;
        this.userId = id;
        this.name = name;
        this.portrait = portrait;
        this.gender = gender;
    }

    /**
     * Must read in the same order writeToParcel writes: long, string, int. Portrait, age, isOnline
     * and follow state are not carried, so they come back as defaults.
     */
    protected SimpleUser(Parcel in) {
        portrait = new Photo();
        popularityValue = 0;
        isFollow = false;
        userId = in.readLong();
        name = in.readString();
        gender = in.readInt();
    }

    public static final Creator<SimpleUser> CREATOR = new Creator<SimpleUser>() {
        @Override
        public SimpleUser createFromParcel(Parcel in) {
            BlockTracer2.start(75855);
            SimpleUser user = new SimpleUser(in);
            BlockTracer2.end(75855);
            return user;
        }

        @Override
        public SimpleUser[] newArray(int size) {
            return new SimpleUser[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        BlockTracer2.start(75867);
        // Requires the exact same class, so a subclass instance never equals a SimpleUser even
        // with the same userId.
        if (o != null && o.getClass() == getClass()) {
            boolean result = userId == ((SimpleUser) o).userId;
            BlockTracer2.end(75867);
            return result;
        } else {
            BlockTracer2.end(75867);
            return false;
        }
    }

    @Override
    public int hashCode() {
        BlockTracer2.start(75866);
        // Hashes the same userId that equals compares, so equal users land in the same hash
        // bucket.
        int ret = Long.valueOf(userId).hashCode();
        BlockTracer2.end(75866);
        return ret;
    }

    public boolean isMySelf() {
        BlockTracer2.start(75870);
        SessionDBHelper helper = SessionStorage.getHelper();
        // Returns true only when a session is logged in and its uid matches; a logged-out session
        // always gives false.
        if (helper.isLoggedIn() && (helper.getCurrentUid() == userId)) {
            BlockTracer2.end(75870);
            return true;
        } else {
            BlockTracer2.end(75870);
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public JSONObject toJson() {
        BlockTracer2.start(75869);
        JSONObject jsonObject = new JSONObject();
        try {
            // userId is written as a string, so 42 becomes "42".
            jsonObject.put("userId", String.valueOf(userId));
            jsonObject.put("name", name);
            // With a null portrait, org.json's put removes the key, so the object has no portrait
            // entry.
            jsonObject.put("portrait", portrait != null ? portrait.toJson() : null);
        } catch (JSONException e) {
            // On failure the partly filled object is still returned.
            LegacyLog.error(e);
        }
        BlockTracer2.end(75869);
        return jsonObject;
    }

    @Override
    public String toString() {
        BlockTracer2.start(75871);
        String result = "SimpleUser{userId=" + userId +
                ", name='" + name + '\'' +
                ", portrait=" + portrait +
                ", gender=" + gender +
                '}';
        BlockTracer2.end(75871);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BlockTracer2.start(75872);
        // Field order here fixes the read order in SimpleUser(Parcel).
        dest.writeLong(userId);
        dest.writeString(name);
        dest.writeInt(gender);
        BlockTracer2.end(75872);
    }

    /**
     * Returns an empty string instead of null when there is no portrait or no animated avatar.
     */
    public String getAnimateAvatar() {
        if (portrait != null && portrait.animateAvatar != null) {
            return portrait.animateAvatar;
        }
        return "";
    }

    public String getImage() {
        // Walks portrait, thumb and file, falling back to an empty string at the first null.
        if (portrait != null && portrait.thumb != null && portrait.thumb.file != null) {
            return portrait.thumb.file;
        }
        return "";
    }
}
