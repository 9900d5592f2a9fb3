/*
 * Builds the extended user profile (counts, flag, profile text, tags, block state) from either of
 * two protocol messages, starting from whatever UserPlusExPropertyStorage already holds for that
 * user id. The stored row covers only the user id, the counts and the flag, so the cached object
 * supplies the earlier flag for merging and any counts a message type does not carry. The proto
 * variant merges the flag through FlagUtils.mergeFlag. The other variant leaves flag, voiceCount
 * and totalPlayCount as stored and fills signature, city, age, birthday and tags instead.
 */
package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.zentezo.zalnera.ZalneRaBusiness;
import com.dorvinia.cylavik.common.base.utils.FlagUtils;
import com.dorvinia.cylavik.commonbusiness.user.db.UserPlusExPropertyStorage;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.ArrayList;
import java.util.List;

public class UserPlusExProperty {
    public static int CLOSE_RECEIVE_LITCHI_ON_RECORD_PROGRAM_LEFT_MOVE_INDEX    = 0;
    public static int CLOSE_RECEIVE_LITCHI_ON_LIVE_LEFT_MOVE_INDEX              = 1;
    public long             userId;
    public int              followCount;
    public int              fansCount;
    public int              voiceCount;
    public long             totalPlayCount;
    public long             flag;
    public String           signature;
    public String           city;
    public int              age;
    public long             birthday;
    public List<UserTagInfo> userTagInfoList;

    public int mBlackState; // 是否被他拉入过黑名单

    public static UserPlusExProperty copyFrom(LZModelsPtlbuf.userPlusExProperty source) {
        BlockTracer2.enter(76027);
        UserPlusExProperty userPlusExProperty = UserPlusExPropertyStorage.getInstance().getByUserId(source.getUserId());
        if (userPlusExProperty == null) {
            userPlusExProperty = new UserPlusExProperty();
        }
        userPlusExProperty.userId = source.getUserId();
        userPlusExProperty.followCount = source.getFollowCount();
        userPlusExProperty.fansCount = source.getFansCount();
        userPlusExProperty.voiceCount = source.getVoiceCount();
        userPlusExProperty.totalPlayCount = source.getTotalPlayCount();
        // Passes the stored flag (0 when the user has no saved row) together with the incoming
        // flag and checkFlag to FlagUtils.mergeFlag, rather than assigning the incoming flag
        // directly.
        userPlusExProperty.flag = FlagUtils.mergeFlag(userPlusExProperty.flag, source.getFlag(), source.getCheckFlag());
        userPlusExProperty.mBlackState = source.getBlackState();
        BlockTracer2.exit(76027);
        return userPlusExProperty;
    }

    public static UserPlusExProperty copyFrom(ZalneRaBusiness.ppUserPlusExProperty source) {
        BlockTracer2.enter(76028);
        // Flag, voiceCount and totalPlayCount are not set below, so they keep the stored values,
        // or 0 when this user has no row.
        UserPlusExProperty userPlusExProperty = UserPlusExPropertyStorage.getInstance().getByUserId(source.getUserId());
        if (userPlusExProperty == null) {
            userPlusExProperty = new UserPlusExProperty();
        }
        userPlusExProperty.userId = source.getUserId();
        userPlusExProperty.followCount = source.getFollowCount();
        userPlusExProperty.fansCount = source.getFansCount();
        userPlusExProperty.signature = source.getSignature();
        userPlusExProperty.city = source.getCity();
        userPlusExProperty.age = source.getAge();
        userPlusExProperty.birthday = source.getBirthday();

        // A new list is built on each call, in message order; a message with no tags gives an
        // empty list, not null.
        List<UserTagInfo> tags = new ArrayList<>();
        List<LZModelsPtlbuf.UserTagInfo> tagInfoList = source.getTagsList();
        for (int i=0; i <tagInfoList.size(); i++) {
            LZModelsPtlbuf.UserTagInfo userTagInfo = tagInfoList.get(i);
            tags.add(new UserTagInfo(userTagInfo.getTagId(), userTagInfo.getTagName()));
        }
        userPlusExProperty.userTagInfoList = tags;
        userPlusExProperty.mBlackState = source.getBlackState();
        BlockTracer2.exit(76028);
        return userPlusExProperty;
    }
}
