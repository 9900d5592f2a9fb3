/*
 * Models a full user profile and fills it from three protobuf shapes: a simpleUser, a ppUserPlus
 * with optional extra properties, and a full user message. It can also merge a SimpleUser over the
 * stored record. Most protobuf fields are copied only when present, so copying again onto the same
 * object leaves unset fields as they were. Two derived views sit on top: getLocation builds a
 * display place from country, province and city, and constellation maps a birthday timestamp onto
 * an indexed string resource. isMySelf checks the id against the logged-in session.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import android.text.TextUtils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.models.bean.Photo;
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage;
import com.dorvinia.cylavik.ext.StringUtilsKt;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionDBHelper;
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class User {

    public static final int GENDER_MALE = 0;
    public static final int GENDER_FEMALE = 1;

    public long id;

    public String name;

    public Photo portrait;

    public int gender;

    /**
     * Holds radio ids, while radioList holds the protobuf radio messages themselves.
     */
    public List<Long> radio;

    public List<LZModelsPtlbuf.radio> radioList;

    public int userStamp;

    public String signature;

    public int age;

    public String country;

    public String province;

    public String city;

    public long birthday;

    public String constellation;

    public String sortLetters;

    public long myLiveId;

    public String nationalFlagUrl;

    /**
     * The user id is copied without a presence check, while name, gender and portrait are set only
     * when present, so a message without a name yields a null name.
     */
    public static User createUserFromPbSimpleUser(LZModelsPtlbuf.simpleUser simpleUser) {
        BlockTracer2.start(75902);
        User target = new User();
        target.id = simpleUser.getUserId();
        if (simpleUser.hasName()) {
            target.name = simpleUser.getName();
        }
        if (simpleUser.hasGender()) {
            target.gender = simpleUser.getGender();
        }
        if (simpleUser.hasPortrait()) {
            target.portrait = new Photo(simpleUser.getPortrait());
        }
        BlockTracer2.end(75902);
        return target;
    }

    /**
     * Changes this object in place and returns it for chaining. Fields absent from the message
     * keep their earlier values, so calling it on an existing User merges rather than replaces.
     */
    public User copyUserFromPbPPUserPlus(ZalneRaBusiness.ppUserPlus ppUser) {
        BlockTracer2.start(75901);
        LZModelsPtlbuf.simpleUser simpleUser = ppUser.getUser();
        id = simpleUser.getUserId();
        if (simpleUser.hasName()) {
            name = simpleUser.getName();
        }
        if (simpleUser.hasGender()) {
            gender = simpleUser.getGender();
        }
        if (simpleUser.hasPortrait()) {
            portrait = new Photo(simpleUser.getPortrait());
        }
        if (ppUser.hasExProperty()) {
            ZalneRaBusiness.ppUserPlusExProperty exProperty = ppUser.getExProperty();
            if (exProperty.hasAge()) {
                age = exProperty.getAge();
            }
            if (exProperty.hasBirthday()) {
                // The constellation is recomputed from the new birthday here, which keeps the two
                // fields in step. If the message has no birthday, both fields stay unchanged.
                birthday = exProperty.getBirthday();
                constellation = constellation(birthday);
            }
            if (exProperty.hasCity()) {
                city = exProperty.getCity();
            }
            if (exProperty.hasProvince()) {
                province = exProperty.getProvince();
            }
            if (exProperty.hasSignature()) {
                signature = exProperty.getSignature();
            }
        }
        if (ppUser.hasMyLiveId()) {
            myLiveId = ppUser.getMyLiveId();
        }
        if (ppUser.hasCountry()) {
            country = ppUser.getCountry();
        }
        if (ppUser.hasNationalFlagUrl()) {
            nationalFlagUrl = ppUser.getNationalFlagUrl();
        }
        BlockTracer2.end(75901);
        return this;
    }

    public void copyWithProtoBufUser(LZModelsPtlbuf.user protoBufUser) {
        BlockTracer2.start(75900);
        id = protoBufUser.getId();
        // Unlike the later fields, id, name and gender are overwritten without a presence check.
        name = protoBufUser.getName();
        gender = protoBufUser.getGender();
        if (protoBufUser.hasPortrait()) {
            portrait = new Photo(protoBufUser.getPortrait());
        }
        this.radioList = protoBufUser.getRadiosList();
        // When full radio messages exist, radio keeps only the first one's id, so three radios
        // with ids 7, 8 and 9 give radio = [7]. Otherwise radio takes the separate ex-radio id
        // list.
        if (this.radioList != null && this.radioList.size() > 0) {
            this.radio = new ArrayList<>();
            this.radio.add(this.radioList.get(0).getId());
        } else {
            this.radio = protoBufUser.getExRadiosIdList();
        }
        if (protoBufUser.hasUserStamp()) {
            userStamp = protoBufUser.getUserStamp();
        }
        if (protoBufUser.hasAge()) {
            age = protoBufUser.getAge();
        }
        if (protoBufUser.hasBirthday()) {
            birthday = protoBufUser.getBirthday();
        }
        if (protoBufUser.hasCity()) {
            city = protoBufUser.getCity();
        }
        if (protoBufUser.hasCountry()) {
            country = protoBufUser.getCountry();
        }
        if (protoBufUser.hasProvince()) {
            province = protoBufUser.getProvince();
        }
        if (protoBufUser.hasConstellation()) {
            // Here constellation is taken from the message as is, not derived through
            // constellation(birthday).
            constellation = protoBufUser.getConstellation();
        }
        if (protoBufUser.hasSignature()) {
            signature = protoBufUser.getSignature();
        }
        BlockTracer2.end(75900);
    }

    /**
     * Starts from the stored User with the same id so its other profile fields survive, then
     * overwrites name, portrait and gender from the SimpleUser. With no stored record, a bare User
     * holding only the id and those three fields is built.
     */
    public static User fromSimpleUser(SimpleUser simpleUser) {
        BlockTracer2.start(75903);
        long userId = simpleUser.userId;
        User user = UserStorage.getInstance().getUserById(userId);
        if (user == null) {
            user = new User();
            user.id = userId;
        }
        user.name = simpleUser.name;
        // The portrait Photo is shared by reference with the SimpleUser.
        user.portrait = simpleUser.portrait;
        user.gender = simpleUser.gender;
        BlockTracer2.end(75903);
        return user;
    }

    public String getLocation() {
        BlockTracer2.start(75904);
        // An empty country means no location at all, even if province or city is set.
        if (TextUtils.isEmpty(country)) {
            BlockTracer2.end(75904);
            return "";
        }
        // Any country other than the localized string named china is shown on its own; province
        // and city are used only for that one country.
        if (!StringUtilsKt.getLocalizedString(R.string.china).equals(country)) {
            BlockTracer2.end(75904);
            return country;
        }
        if (TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            BlockTracer2.end(75904);
            return city;
        }
        if (!TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            BlockTracer2.end(75904);
            return province;
        }
        // Province and city are joined with a space when both exist, so province "A" and city "B"
        // give "A B". With both empty the method falls through to "".
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            BlockTracer2.end(75904);
            return province + " " + city;
        }
        BlockTracer2.end(75904);
        return "";
    }

    /**
     * Treats birthday as milliseconds since the epoch and reads month and day in the default time
     * zone. It then picks one of twelve entries from the constellations string array. The month is
     * made 1-based by adding one to Calendar.MONTH.
     */
    public static String constellation(long birthday) {
        BlockTracer2.start(75906);
        String constellation = "";
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(birthday));
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String[] strings = AppContext.getContext().getResources().getStringArray(R.array.constellations);
            // The twelve date ranges do not overlap and together cover every day of the year, so
            // exactly one branch assigns. For example, 19 February matches the second range and
            // gives strings[1].
            if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {
                constellation = strings[0];
            }
            if ((month == 2 && day >= 19) || (month == 3 && day <= 20)) {
                constellation = strings[1];
            }
            if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
                constellation = strings[2];
            }
            if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {
                constellation = strings[3];
            }
            if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {
                constellation = strings[4];
            }
            if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {
                constellation = strings[5];
            }
            if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {
                constellation = strings[6];
            }
            if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {
                constellation = strings[7];
            }
            if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {
                constellation = strings[8];
            }
            if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {
                constellation = strings[9];
            }
            if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {
                constellation = strings[10];
            }
            // This range wraps the year end, which is why it tests December and January together.
            if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {
                constellation = strings[11];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlockTracer2.end(75906);
        return constellation;
    }

    public boolean isMySelf() {
        BlockTracer2.start(75905);
        SessionDBHelper helper = SessionStorage.getHelper();
        // Uses the same rule as SimpleUser.isMySelf, applied to id.
        if (helper.isLoggedIn() && (helper.getCurrentUid() == id)) {
            BlockTracer2.end(75905);
            return true;
        } else {
            BlockTracer2.end(75905);
            return false;
        }
    }
}
