// Part of the IDL server stand-in (see IdlStandInServer): the user server's answers (profiles and their
// edits, follow and fans lists, gift walls, profile tags, the gift ranks, friend requests), which is not
// rebuilt. It answers with the program's own response classes over the users the server holds (StandInUsers).
package server;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortevan.protocol.activities.bean.InteractiveInfo;
import com.tortevan.protocol.activities.bean.RankMember;
import com.tortevan.protocol.activities.bean.RankMemberBaseInfo;
import com.tortevan.protocol.activities.bean.RankUserBaseInfo;
import com.tortevan.protocol.activities.bean.RankV2Info;
import com.tortevan.protocol.activities.response.ResponseGetRankingList;
import com.tortevan.protocol.activities.response.ResponseLike;
import com.tortevan.protocol.social.bean.AddFriendInfo;
import com.tortevan.protocol.social.bean.FriendInfo;
import com.tortevan.protocol.social.bean.UserRelation;
import com.tortevan.protocol.social.response.ResponseActionForAddFriend;
import com.tortevan.protocol.social.response.ResponseAddFriends;
import com.tortevan.protocol.social.response.ResponseAddFriendsList;
import com.tortevan.protocol.user.bean.SimpleUser;
import com.tortevan.protocol.user.bean.ComplexUserInfo;
import com.tortevan.protocol.user.response.ResponseChangeCountry;
import com.tortevan.protocol.user.response.ResponseGetUserProfile;
import com.tortevan.protocol.user.response.ResponseUpdateUserProfile;
import com.zentezo.pongpong.PongpongBasic;
import com.zentezo.zalnera.ZalneRaBusiness;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A user's profile as the user-info op (12338) and {@code UserProfileService/getUserProfile} give it; a
 * profile edit ({@code updateUserProfile}: the changed fields as JSON) changes the caller's user, and a
 * country change is open again {@value #COUNTRY_COOL_DOWN_DAYS} days after the last one
 * ({@code changeCountry}). The related-user list (op 12339) pages a user's follows, fans or friends,
 * {@value #PAGE} from the request's cursor (the number already shown) on. A gift wall (op 12593) pages
 * the gifts a user got, {@value #GIFT_PAGE} kinds a page; the tag list (op 24613) is the server's
 * {@link #TAGS}, and a user picks at most three of them (op 24614). A rank
 * ({@code EventTabService/getRankList}) ranks the users by the gifts they got, each with the likes it got
 * and whether the caller gave one; a like ({@code like}) counts once a caller for a ranked member. The friend requests
 * ({@code FriendsService/addFriendsList}) are the caller's unanswered ones (all, or those from the
 * other gender; the server knows no address books), a request ({@code addFriends}) waits at its
 * target, and an answer ({@code actionForAddFriends}: 1 ignore, 2 agree; the record is the asker's id,
 * none for all) takes it off, agreeing makes both friends.
 */
final class UserAnswers {

    static final int COUNTRY_COOL_DOWN_DAYS = 30;
    private static final int PAGE = 20;
    private static final int GIFT_PAGE = 16;
    /** The profile tags the server offers, by id. */
    static final String[] TAGS = {"", "Music", "Games", "Travel", "Food", "Sports"};
    private static final int MAX_TAGS = 3;
    private static final long DAY = 24L * 60 * 60 * 1000;
    /** A country's flag: one plain square (no flag art here). */
    private static final String FLAG = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private final StandInUsers users;
    /** Who liked each ranked user, by the liked user's id. */
    private final Map<Long, Set<Long>> likers = new ConcurrentHashMap<>();
    private final IdlStandInServer server;

    private UserAnswers(StandInUsers users, IdlStandInServer server) {
        this.users = users;
        this.server = server;
    }

    static void register(IdlStandInServer server) {
        UserAnswers part = new UserAnswers(server.users(), server);
        server.op(12338, request -> part.userPlusInfo(ZalneRaBusiness.RequestPPUserPlusInfo.parseFrom(request)).toByteArray());
        server.op(12339, request -> part.relatedUsers(ZalneRaBusiness.RequestPPRelatedUserList.parseFrom(request)).toByteArray());
        server.method("UserProfileService/getUserProfile", call -> part.profile(call));
        server.method("UserProfileService/updateUserProfile", call -> part.update(call));
        server.method("UserProfileService/changeCountry", call -> part.changeCountry(call));
        server.op(12593, request -> part.giftWall(ZalneRaBusiness.RequestLZPPGetWallGiftList.parseFrom(request)).toByteArray());
        server.op(24613, request -> part.tags(PongpongBasic.RequestAllUserTagList.parseFrom(request)).toByteArray());
        server.op(24614, request -> part.setTags(PongpongBasic.RequestSetMyTags.parseFrom(request)).toByteArray());
        server.method("EventTabService/getRankList", call -> part.rank(call));
        server.method("EventTabService/like", call -> part.like(call));
        server.method("FriendsService/addFriendsList", call -> part.friendRequests(call));
        server.method("FriendsService/addFriends", call -> part.askFriend(call));
        server.method("FriendsService/actionForAddFriends", call -> part.answerFriend(call));
    }

    /** The flag of a country, as the profile and the country list show it. */
    static String flagUrl(String country) {
        return country == null || country.isEmpty() ? "" : FLAG;
    }

    private static long caller(boolean hasHead, LZModelsPtlbuf.head head, boolean hasHead2, LZModelsPtlbuf.head head2) {
        return hasHead ? head.getUserId() : hasHead2 ? head2.getUserId() : 0;
    }

    static LZModelsPtlbuf.simpleUser simpleUser(StandInUsers.User user) {
        LZModelsPtlbuf.simpleUser.Builder simple = LZModelsPtlbuf.simpleUser.newBuilder()
                .setUserId(user.id).setName(user.name).setGender(user.gender);
        if (!user.portrait.isEmpty()) {
            // the photo's URL is the folder, each image's file the name in it, as the program joins them
            int name = user.portrait.lastIndexOf('/') + 1;
            LZModelsPtlbuf.image image = LZModelsPtlbuf.image.newBuilder().setFile(user.portrait.substring(name)).build();
            simple.setPortrait(LZModelsPtlbuf.photo.newBuilder().setUrl(user.portrait.substring(0, name)).setThumb(image).setOriginal(image));
        }
        return simple.build();
    }

    private List<Long> fans(StandInUsers.User user) {
        List<Long> fans = new ArrayList<>();
        for (StandInUsers.User other : users.all()) {
            if (other.follows.contains(user.id)) {
                fans.add(other.id);
            }
        }
        fans.sort(null);
        return fans;
    }

    private ZalneRaBusiness.ppUserPlus userPlus(StandInUsers.User user) {
        return ZalneRaBusiness.ppUserPlus.newBuilder()
                .setUser(simpleUser(user))
                .setBand(String.valueOf(user.id))
                .setCountry(user.country)
                .setNationalFlagUrl(flagUrl(user.country))
                .setExProperty(ZalneRaBusiness.ppUserPlusExProperty.newBuilder()
                        .setUserId(user.id)
                        .setSignature(user.signature)
                        .setBirthday((int) user.birthday)
                        .setFansCount(fans(user).size())
                        .setFollowCount(user.follows.size())
                        .setFriends(user.friends.size())
                        .addAllTags(tagInfos(user.tags)))
                .build();
    }

    /** rcode 1 without a head or for a user the server does not hold. */
    private ZalneRaBusiness.ResponsePPUserPlusInfo userPlusInfo(ZalneRaBusiness.RequestPPUserPlusInfo request) {
        StandInUsers.User user = users.get(request.getTargetUserId());
        if (user == null || caller(request.hasHead(), request.getHead(), request.hasHead2(), request.getHead2()) == 0) {
            return ZalneRaBusiness.ResponsePPUserPlusInfo.newBuilder().setRcode(1).build();
        }
        return ZalneRaBusiness.ResponsePPUserPlusInfo.newBuilder().setRcode(0).setUserPlus(userPlus(user)).build();
    }

    /** Relation 1: whom the user follows, 2: the user's fans, 3: the user's friends; rcode 1 for another or an unknown user. */
    private ZalneRaBusiness.ResponsePPRelatedUserList relatedUsers(ZalneRaBusiness.RequestPPRelatedUserList request) {
        StandInUsers.User user = users.get(request.getTargetUserId());
        int relation = request.getRelation();
        if (user == null || relation < 1 || relation > 3) {
            return ZalneRaBusiness.ResponsePPRelatedUserList.newBuilder().setRcode(1).build();
        }
        List<Long> ids = relation == 1 ? user.follows : relation == 2 ? fans(user) : user.friends;
        int from = pageFrom(request.getPerformanceId(), ids.size());
        int to = Math.min(from + (request.getCount() > 0 ? request.getCount() : PAGE), ids.size());
        ZalneRaBusiness.ResponsePPRelatedUserList.Builder response =
                ZalneRaBusiness.ResponsePPRelatedUserList.newBuilder().setRcode(0).setIsLastpage(to == ids.size());
        for (long id : ids.subList(from, to)) {
            StandInUsers.User related = users.get(id);
            if (related != null) {
                response.addUsers(userPlus(related));
            }
        }
        return response.build();
    }

    /** code 1 for a user the server does not hold; the caller's relation to another user: 2 between friends, else 0. */
    private IdlStandInServer.Reply profile(IdlStandInServer.Call call) {
        String id = text(call.request, "userId");
        StandInUsers.User user = id.matches("\\d+") ? users.get(Long.parseLong(id)) : null;
        if (user == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        ComplexUserInfo info = new ComplexUserInfo(String.valueOf(user.id), String.valueOf(user.id), user.name, user.portrait,
                user.gender, user.country, flagUrl(user.country), user.signature, "");
        UserRelation relation = call.uid == user.id ? null
                : new UserRelation(String.valueOf(call.uid), id, user.friends.contains(call.uid) ? 2 : 0);
        return IdlStandInServer.Reply.ok(new ResponseGetUserProfile(null, info, null, relation, null, null, null, null, null, null, null));
    }

    /**
     * Takes the changed fields ({"name":...}, "signature", "country", "birthday", "gender") for the
     * caller's user, and a new portrait (the picture's bytes, Base64), which goes to the server's
     * object store and becomes the user's portrait URL; code 1 for an unknown caller, an empty name,
     * or data that is no JSON object and no portrait.
     */
    private IdlStandInServer.Reply update(IdlStandInServer.Call call) {
        StandInUsers.User user = users.get(call.uid);
        JsonObject data;
        try {
            data = JsonParser.parseString(call.request.get("data").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            data = null;
        }
        String portrait = call.request.has("portrait") && !call.request.get("portrait").isJsonNull()
                ? call.request.get("portrait").getAsString() : null;
        if (user == null || data == null && portrait == null
                || data != null && data.has("name") && data.get("name").getAsString().trim().isEmpty()) {
            return IdlStandInServer.Reply.code(1, null);
        }
        if (portrait != null) {
            user.portrait = server.upload("portrait/" + user.id + "-" + System.nanoTime() + ".jpg",
                    java.util.Base64.getDecoder().decode(portrait));
        }
        if (data == null) {
            return IdlStandInServer.Reply.ok(new ResponseUpdateUserProfile(null));
        }
        if (data.has("name")) {
            user.name = data.get("name").getAsString();
        }
        if (data.has("signature")) {
            user.signature = data.get("signature").getAsString();
        }
        if (data.has("country") && !data.get("country").getAsString().equals(user.country)) {
            user.country = data.get("country").getAsString();
            user.countryChangedAt = System.currentTimeMillis();
        }
        if (data.has("birthday")) {
            user.birthday = data.get("birthday").getAsLong();
        }
        if (data.has("gender")) {
            user.gender = data.get("gender").getAsInt();
        }
        return IdlStandInServer.Reply.ok(new ResponseUpdateUserProfile(null));
    }

    /** The days left before the caller may change country again (0: now), of the cool-down's days. */
    private IdlStandInServer.Reply changeCountry(IdlStandInServer.Call call) {
        StandInUsers.User user = users.get(call.uid);
        if (user == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        long since = user.countryChangedAt == 0 ? Long.MAX_VALUE : System.currentTimeMillis() - user.countryChangedAt;
        int left = since >= COUNTRY_COOL_DOWN_DAYS * DAY ? 0 : (int) (COUNTRY_COOL_DOWN_DAYS - since / DAY);
        return IdlStandInServer.Reply.ok(new ResponseChangeCountry(null, left, COUNTRY_COOL_DOWN_DAYS));
    }

    /** A request's string field, or "" when it (or the request) is missing or null. */
    static String text(JsonObject request, String name) {
        return request != null && request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : "";
    }

    /** Where a page starts in a list of size: at the cursor (the count already given), 0 for none. */
    static int pageFrom(String cursor, int size) {
        return cursor != null && cursor.matches("\\d+") ? Math.min(Integer.parseInt(cursor), size) : 0;
    }

    private static List<LZModelsPtlbuf.UserTagInfo> tagInfos(Iterable<Long> ids) {
        List<LZModelsPtlbuf.UserTagInfo> tags = new ArrayList<>();
        for (long id : ids) {
            tags.add(LZModelsPtlbuf.UserTagInfo.newBuilder().setTagId(id).setTagName(TAGS[(int) id]).build());
        }
        return tags;
    }

    /** Page p (from 0) of the user's gifts by product id; the next page's number, 0 after the last; rcode 1 for an unknown user. */
    private ZalneRaBusiness.ResponseLZPPGetWallGiftList giftWall(ZalneRaBusiness.RequestLZPPGetWallGiftList request) {
        StandInUsers.User user = users.get(request.getTargetUserId());
        if (user == null) {
            return ZalneRaBusiness.ResponseLZPPGetWallGiftList.newBuilder().setRcode(1).build();
        }
        List<Long> ids = new ArrayList<>(user.giftsGot.keySet());
        ids.sort(null);
        int size = request.getCount() > 0 ? request.getCount() : GIFT_PAGE;
        int from = Math.min(Math.max(request.getPageNum(), 0) * size, ids.size());
        int to = Math.min(from + size, ids.size());
        ZalneRaBusiness.ResponseLZPPGetWallGiftList.Builder response = ZalneRaBusiness.ResponseLZPPGetWallGiftList.newBuilder()
                .setRcode(0).setPageNum(to < ids.size() ? request.getPageNum() + 1 : 0);
        for (long id : ids.subList(from, to)) {
            response.addGifts(ZalneRaBusiness.wallGift.newBuilder().setProductId(id).setName("Gift " + id)
                    .setImageUrl("").setGiftCount(user.giftsGot.get(id)));
        }
        return response.setGiftTotal(score(user)).build();
    }

    private PongpongBasic.ResponseAllUserTagList tags(PongpongBasic.RequestAllUserTagList request) {
        List<Long> ids = new ArrayList<>();
        for (long id = 1; id < TAGS.length; id++) {
            ids.add(id);
        }
        return PongpongBasic.ResponseAllUserTagList.newBuilder().setRcode(request.hasHead() ? 0 : 1).addAllTagList(tagInfos(ids)).build();
    }

    /** rcode 1 for an unknown caller, more than three tags or a tag the server does not offer. */
    private PongpongBasic.ResponseSetMyTags setTags(PongpongBasic.RequestSetMyTags request) {
        StandInUsers.User user = request.hasHead() ? users.get(request.getHead().getUserId()) : null;
        boolean known = true;
        for (long id : request.getTagIdsList()) {
            known &= id > 0 && id < TAGS.length;
        }
        if (user == null || !known || request.getTagIdsCount() > MAX_TAGS) {
            return PongpongBasic.ResponseSetMyTags.newBuilder().setRcode(1).build();
        }
        user.tags.clear();
        user.tags.addAll(request.getTagIdsList());
        return PongpongBasic.ResponseSetMyTags.newBuilder().setRcode(0).build();
    }

    /** How many gifts the user got. */
    private static int score(StandInUsers.User user) {
        int score = 0;
        for (int count : user.giftsGot.values()) {
            score += count;
        }
        return score;
    }

    private Set<Long> likers(long userId) {
        return likers.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    private RankMember member(StandInUsers.User user, int index, long caller) {
        boolean liked = likers(user.id).contains(caller);
        return new RankMember(
                new RankUserBaseInfo(user.id, user.name, user.portrait, null, String.valueOf(user.id), flagUrl(user.country), 0),
                0, new InteractiveInfo(likers(user.id).size(), liked, liked ? 0 : 1), (long) score(user), index,
                new RankMemberBaseInfo(index, String.valueOf(user.id), user.name, user.portrait, null, flagUrl(user.country),
                        0, null, null, null, null, null, 0));
    }

    /**
     * The users who got gifts, most first, {@code count} from the cursor (the request's
     * performanceId, else its offset) on; the cursor of the next page; the caller's own place (index
     * 0 when not ranked) and the total of all scores.
     */
    private IdlStandInServer.Reply rank(IdlStandInServer.Call call) {
        List<StandInUsers.User> ranked = new ArrayList<>();
        long total = 0;
        for (StandInUsers.User user : users.all()) {
            if (score(user) > 0) {
                ranked.add(user);
                total += score(user);
            }
        }
        ranked.sort((a, b) -> a.id == b.id ? 0 : score(b) != score(a) ? score(b) - score(a) : Long.compare(a.id, b.id));
        String cursor = text(call.request, "performanceId");
        int from = pageFrom(cursor.matches("\\d+") ? cursor : text(call.request, "offset"), ranked.size());
        int count = call.request.has("count") && !call.request.get("count").isJsonNull() ? call.request.get("count").getAsInt() : 0;
        int to = Math.min(from + (count > 0 ? count : PAGE), ranked.size());
        List<RankMember> page = new ArrayList<>();
        for (int i = from; i < to; i++) {
            page.add(member(ranked.get(i), i + 1, call.uid));
        }
        StandInUsers.User me = users.get(call.uid);
        RankMember mine = me == null ? null : member(me, ranked.indexOf(me) + 1, call.uid);
        return IdlStandInServer.Reply.ok(new ResponseGetRankingList(
                new RankV2Info(page, String.valueOf(to), null, mine, 0, total)));
    }

    /** The caller's like for a ranked member (memberId): code 1 for an unknown caller or member, or a second like. */
    private IdlStandInServer.Reply like(IdlStandInServer.Call call) {
        String member = text(call.request, "memberId");
        StandInUsers.User liked = member.matches("\\d+") ? users.get(Long.parseLong(member)) : null;
        if (users.get(call.uid) == null || liked == null || score(liked) == 0 || !likers(liked.id).add(call.uid)) {
            return IdlStandInServer.Reply.code(1, null);
        }
        return IdlStandInServer.Reply.ok(new ResponseLike());
    }

    private static SimpleUser idlUser(StandInUsers.User user) {
        return new SimpleUser(String.valueOf(user.id), user.gender, user.portrait, user.name, String.valueOf(user.id), "");
    }

    /** Type 0: all, 1: from the address book (none here), 2: from the other gender; {@value #PAGE} from the cursor on. */
    private IdlStandInServer.Reply friendRequests(IdlStandInServer.Call call) {
        StandInUsers.User me = users.get(call.uid);
        if (me == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        int type = call.request.has("type") && !call.request.get("type").isJsonNull() ? call.request.get("type").getAsInt() : 0;
        List<AddFriendInfo> requests = new ArrayList<>();
        for (long id : me.friendRequests) {
            StandInUsers.User asker = users.get(id);
            if (asker != null && (type == 0 || type == 2 && asker.gender != me.gender)) {
                requests.add(new AddFriendInfo(String.valueOf(id),
                        new FriendInfo(null, null, idlUser(asker), 0, null, null, null, null, null, null, null)));
            }
        }
        int from = pageFrom(text(call.request, "performanceId"), requests.size());
        int to = Math.min(from + PAGE, requests.size());
        return IdlStandInServer.Reply.ok(new ResponseAddFriendsList(String.valueOf(to), new ArrayList<>(requests.subList(from, to)),
                null, to == requests.size(), requests.size()));
    }

    /** code 1 for an unknown user or oneself; asking a friend again or twice keeps one request. */
    private IdlStandInServer.Reply askFriend(IdlStandInServer.Call call) {
        String target = text(call.request, "targetUid");
        StandInUsers.User other = target.matches("\\d+") ? users.get(Long.parseLong(target)) : null;
        if (other == null || users.get(call.uid) == null || other.id == call.uid) {
            return IdlStandInServer.Reply.code(1, null);
        }
        if (!other.friends.contains(call.uid) && !other.friendRequests.contains(call.uid)) {
            other.friendRequests.add(call.uid);
        }
        return IdlStandInServer.Reply.ok(new ResponseAddFriends(null));
    }

    /** code 1 for an unknown caller or a record that is not one of the caller's requests. */
    private IdlStandInServer.Reply answerFriend(IdlStandInServer.Call call) {
        StandInUsers.User me = users.get(call.uid);
        String record = text(call.request, "recordId");
        int action = call.request.get("action").getAsInt();
        if (me == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        List<Long> answered = new ArrayList<>();
        if (record.isEmpty()) {
            answered.addAll(me.friendRequests);
        } else if (record.matches("\\d+") && me.friendRequests.contains(Long.parseLong(record))) {
            answered.add(Long.parseLong(record));
        } else {
            return IdlStandInServer.Reply.code(1, null);
        }
        for (long id : answered) {
            me.friendRequests.remove(id);
            StandInUsers.User asker = users.get(id);
            if (action == 2 && asker != null && !me.friends.contains(id)) {
                me.friends.add(id);
                asker.friends.add(me.id);
            }
        }
        return IdlStandInServer.Reply.ok(new ResponseActionForAddFriend(null));
    }
}
