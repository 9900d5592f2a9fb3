// Part of the IDL server stand-in (see IdlStandInServer): the live room's answers (the rooms with
// their seats, entering and leaving, comments, the gifts and their sends, the wallet, the emotion
// groups, the rooms' play groups, the invite list with its team-ups, the users' avatar widgets, the
// friend list, and the lives a chat invites to).
// The real server is not rebuilt.
package server;

import com.dorvinia.cylavik.games.protocol.LZGamePtlbuf;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.tortevan.protocol.business.bean.LiveGiftCount;
import com.tortevan.protocol.business.bean.LiveGiftGroup;
import com.tortevan.protocol.business.bean.LiveGiftGroups;
import com.tortevan.protocol.business.bean.LiveGiftProduct;
import com.tortevan.protocol.business.bean.LiveRoomEffectStruct;
import com.tortevan.protocol.business.bean.WalletInfo;
import com.tortevan.protocol.business.request.RequestGetBoxGiftById;
import com.tortevan.protocol.business.request.RequestLiveGiftGroup;
import com.tortevan.protocol.business.request.RequestSendGift;
import com.tortevan.protocol.business.request.ResponseGetBoxGiftById;
import com.tortevan.protocol.business.request.ResponseLiveGiftCountList;
import com.tortevan.protocol.business.request.ResponseLiveGiftGroup;
import com.tortevan.protocol.business.request.ResponseSendGift;
import com.tortevan.protocol.business.response.ResponseGetMyWalletInfo;
import com.tortevan.protocol.common.OnLiveUser;
import com.tortevan.protocol.common.StructAICallChannel;
import com.tortevan.protocol.game.request.RequestTeamUpWithUser;
import com.tortevan.protocol.game.response.ResponseTeamUpWithUser;
import com.tortevan.protocol.live.bean.LiveComment;
import com.tortevan.protocol.live.bean.LiveCommentsWrapper;
import com.tortevan.protocol.live.bean.LiveSeat;
import com.tortevan.protocol.live.bean.LiveSeatWrapper;
import com.tortevan.protocol.live.bean.RoomPlayGroupInfo;
import com.tortevan.protocol.live.bean.RoomPlayInfo;
import com.tortevan.protocol.live.bean.SimpleLive;
import com.tortevan.protocol.live.request.RequestEnterLive;
import com.tortevan.protocol.live.request.RequestGetLiveLatestComments;
import com.tortevan.protocol.live.request.RequestGuestOperation;
import com.tortevan.protocol.live.request.RequestSendLiveComment;
import com.tortevan.protocol.live.response.ResponseEnterLive;
import com.tortevan.protocol.live.response.ResponseGetDetailLive;
import com.tortevan.protocol.live.response.ResponseGetLiveLatestComments;
import com.tortevan.protocol.live.response.ResponseGetLiveOnlineUser;
import com.tortevan.protocol.live.response.ResponseGetLiveSeats;
import com.tortevan.protocol.live.response.ResponseGetRoomPlayInfos;
import com.tortevan.protocol.live.response.ResponseGuestOperation;
import com.tortevan.protocol.live.response.ResponseHeartbeat;
import com.tortevan.protocol.live.response.ResponseLeaveLive;
import com.tortevan.protocol.live.response.ResponseSendLiveComment;
import com.tortevan.protocol.social.bean.FriendInfo;
import com.tortevan.protocol.social.bean.InvitationLiveInfo;
import com.tortevan.protocol.social.request.ResponseGetChatLiveMode;
import com.tortevan.protocol.social.response.ResponseGetFriends;
import com.tortevan.protocol.social.response.ResponseGetInviteFriends;
import com.tortevan.protocol.user.bean.SimpleUser;
import com.google.gson.JsonObject;
import com.zentezo.pongpong.PongPongBusiness;
import com.zentezo.quasafen.lthrift.utils.GsonHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The rooms the server holds, by live id: Amira's party room ({@link #PARTY_ROOM}: Amira on the
 * first seat, Bilal on the second, the third locked; it has kicked Chen out and muted Dana) and
 * Bilal's room, locked with a password ({@link #LOCKED_ROOM}; Dana has given it too many wrong ones).
 * A user enters (code 101 once kicked; in a locked room 200 without a password, 201 for a wrong one,
 * 202 after {@value #PASSWORD_TRIES} wrong ones) and leaves, freeing a seat held; an unknown room
 * enters without a room; an entry gets the room's call channel (its RTC channel, the caller's uid in
 * it). A user in the room takes a free seat or moves to one (code 1 when it is not free) and leaves
 * the seat held. Comments are kept by room (a muted user's are refused, code 1), and the
 * polls get those after their cursor. Gifts are sent for coins ({@link StandInUsers.User#coins}):
 * price times count for each receiver (-1: everyone else in the room), which the receiver gets as
 * charm in the room, refused with code 1 when the sender's coins don't cover it. A team-up puts the
 * caller and the invited friends in a team of two (2V2), and is refused (code 1) when they don't fit.
 * The friend list ({@code FriendsService/listFriends}) is the caller's friends for the in-app type (the
 * server knows no Facebook friends), with their count and the server's limit ({@value #MAX_FRIENDS});
 * the lives a chat can invite to ({@code InviteService/getChatLiveMode}) are the rooms the caller hosts.
 */
public final class RoomAnswers {

    public static final long PARTY_ROOM = 9001;
    public static final long LOCKED_ROOM = 9002;
    static final int PASSWORD_TRIES = 3;
    private static final int SEATS = 5;
    /** Seat states as the seat grid reads them. */
    private static final int SEAT_FREE = 1, SEAT_LOCKED = 2, SEAT_TAKEN = 3;
    /** A gift priced in coins, and the type of a treasure box. */
    private static final int COINS = 2, BOX = 4;
    private static final int TEAM_SIZE = 2;
    private static final int IN_A_ROOM = 3, OFFLINE = 0;
    /** The friend list's type for the in-app friends, as the program sends it (0 asks for Facebook's). */
    private static final int FRIENDS_IN_APP = 1;
    /** How many friends a user may have: the server's own setting. */
    static final int MAX_FRIENDS = 100;
    /** The party mode, the one a room is in here. */
    private static final int PARTY_MODEL = 1001;
    /** The guest's own seat operations as the seat model sends them. */
    private static final int TAKE_SEAT = 1, LEAVE_SEAT = 3, SWITCH_SEAT = 6;
    /** The RTC app the rooms' call channels are in. */
    static final String RTC_APP = "stand-in-rtc";

    public static final class Room {
        public final long liveId;
        public final long host;
        final String name;
        final String password;
        /** Who sits on each seat: a user id, 0 for a free seat, -1 for a locked one. */
        public final long[] seats = new long[SEATS];
        volatile long seatsChangedAt = System.currentTimeMillis();
        /** The users in the room now. */
        public final Set<Long> present = ConcurrentHashMap.newKeySet();
        public final Set<Long> kicked = ConcurrentHashMap.newKeySet();
        /** Users who may not comment here. */
        public final Set<Long> muted = ConcurrentHashMap.newKeySet();
        /** The wrong passwords each user gave. */
        public final Map<Long, Integer> wrongTries = new ConcurrentHashMap<>();
        public final List<LiveComment> comments = new CopyOnWriteArrayList<>();
        /** The charm each user got here: the coins of the gifts sent to them. */
        public final Map<Long, Long> charm = new ConcurrentHashMap<>();

        Room(long liveId, long host, String name, String password) {
            this.liveId = liveId;
            this.host = host;
            this.name = name;
            this.password = password;
            seats[0] = host;
            present.add(host);
        }
    }

    /** A gift: its price in coins; a box holds other gifts. */
    private static final class Gift {
        final long id;
        final String name;
        final int price;
        final long[] holds;

        Gift(long id, String name, int price, long... holds) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.holds = holds;
        }
    }

    private static final List<Gift> GIFTS = Arrays.asList(new Gift(1, "Rose", 10), new Gift(2, "Ring", 50),
            new Gift(3, "Car", 900), new Gift(4, "Yacht", 5000), new Gift(5, "Treasure box", 100, 1, 2, 3, 4));

    private final StandInUsers users;
    private final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private final Map<String, List<Long>> teams = new ConcurrentHashMap<>();
    /** The avatar widget each user wears (its name), by user id. */
    private final Map<Long, String> widgets = new ConcurrentHashMap<>();
    /** Large, as a server's ids are: the program numbers its own unsent comments from 0. */
    private final AtomicLong nextId = new AtomicLong(50001);

    RoomAnswers(IdlStandInServer server) {
        users = server.users();
        long[] others = StandInUsers.OTHERS;
        Room party = new Room(PARTY_ROOM, others[0], "Amira's party", null);
        party.seats[1] = others[1];
        party.present.add(others[1]);
        party.seats[2] = -1;
        party.kicked.add(others[2]);
        party.muted.add(others[3]);
        party.comments.add(comment(party, others[0], "Welcome to my party!", 0));
        Room locked = new Room(LOCKED_ROOM, others[1], "Bilal's lounge", "2580");
        locked.wrongTries.put(others[3], PASSWORD_TRIES);
        rooms.put(party.liveId, party);
        rooms.put(locked.liveId, locked);
        widgets.put(others[0], "crown");

        server.method("LiveRoomService/enterLive", this::enter);
        server.method("LiveRoomService/leaveLive", call -> {
            Room room = rooms.get(call.request.get("liveId").getAsLong());
            if (room != null) {
                leave(room, call.uid);
            }
            return IdlStandInServer.Reply.ok(new ResponseLeaveLive(0, null));
        });
        server.method("LiveRoomService/heartbeat", call -> IdlStandInServer.Reply.ok(
                new ResponseHeartbeat(null, live(room(call)), null, 30, null, false, null)));
        server.method("LiveRoomService/getDetailLive", call ->
                IdlStandInServer.Reply.ok(new ResponseGetDetailLive(live(room(call)), null, null, null, null)));
        server.method("LiveRoomService/getLiveOnlineUser", this::onlineUsers);
        server.method("SeatService/getLiveSeats", this::seats);
        server.method("SeatService/guestOperation", this::guestOperation);
        server.method("LiveRoomService/getPlayInfos", call -> IdlStandInServer.Reply.ok(new ResponseGetRoomPlayInfos(0, null, null,
                Arrays.asList(playGroup(1, "Dice", new RoomPlayInfo(null, "Dice", 0, 0, null, true)),
                        playGroup(2, "Lucky gift", new RoomPlayInfo(null, "Lucky gift", 20, 10, null, true))))));
        server.method("LiveCommentService/sendLiveComment", this::sendComment);
        server.method("LiveCommentService/getLiveLatestComments", this::latestComments);
        server.method("GiftService/liveGiftGroup", call -> {
            RequestLiveGiftGroup request = read(call.request, RequestLiveGiftGroup.class);
            List<LiveGiftProduct> gifts = new ArrayList<>();
            for (Gift gift : GIFTS) {
                gifts.add(product(gift));
            }
            long group = request.source == null ? 1 : request.source;
            return IdlStandInServer.Reply.ok(new ResponseLiveGiftGroup(null, new LiveGiftGroups(new ArrayList<>(Arrays.asList(
                    new LiveGiftGroup(group, "Gifts", false, null, null, new ArrayList<>(gifts), null, null)))), null));
        });
        server.method("GiftService/liveGiftCountList", call -> IdlStandInServer.Reply.ok(new ResponseLiveGiftCountList(null,
                new ArrayList<>(Arrays.asList(new LiveGiftCount("10", 10, "10", null), new LiveGiftCount("1", 1, "1", null))), null)));
        server.method("GiftService/sendGift", this::sendGift);
        server.method("GiftService/getBoxGiftById", call -> {
            Gift box = gift(Long.parseLong(read(call.request, RequestGetBoxGiftById.class).productId));
            List<LiveGiftProduct> held = new ArrayList<>();
            for (long id : box == null ? new long[0] : box.holds) {
                held.add(product(gift(id)));
            }
            return IdlStandInServer.Reply.ok(new ResponseGetBoxGiftById(null, new ArrayList<>(held), box == null ? null : box.name));
        });
        server.method("RechargeService/getMyWalletInfo", call -> {
            long coins = users.get(call.uid) == null ? 0 : users.get(call.uid).coins;
            return IdlStandInServer.Reply.ok(new ResponseGetMyWalletInfo(new WalletInfo((int) coins, 0, 0, coins, 0L, 0L)));
        });
        server.method("FriendsService/listInviteFriends", this::inviteFriends);
        server.method("FriendsService/listFriends", this::friends);
        server.method("InviteService/getChatLiveMode", this::chatLiveModes);
        server.method("TeamMatchService/teamUpWithUser", this::teamUp);
        server.op(24967, bytes -> emotionGroups());
        server.op(4864, bytes -> userWidgets(LZGamePtlbuf.RequestGetUsersWidget.parseFrom(bytes)));
    }

    /** The room with this live id, or null. */
    public Room room(long liveId) {
        return rooms.get(liveId);
    }

    /** The rooms the server holds. */
    public java.util.Collection<Room> all() {
        return rooms.values();
    }

    /** The members of the team with this id (the caller first), or null. */
    public List<Long> team(String teamId) {
        return teams.get(teamId);
    }

    private static <T> T read(JsonObject request, Class<T> type) {
        return GsonHelper.INSTANCE.getCustomGson().fromJson(request, type);
    }

    private Room room(IdlStandInServer.Call call) {
        return call.request.has("liveId") ? rooms.get(call.request.get("liveId").getAsLong()) : null;
    }

    private IdlStandInServer.Reply enter(IdlStandInServer.Call call) {
        RequestEnterLive request = read(call.request, RequestEnterLive.class);
        Room room = request.liveId == null ? null : rooms.get(request.liveId);
        if (room == null) {
            return IdlStandInServer.Reply.ok(new ResponseEnterLive(0, null, null, request.liveId, null));
        }
        int code = 0;
        if (room.kicked.contains(call.uid)) {
            code = 101;
        } else if (room.password != null && room.host != call.uid) {
            String given = request.password == null ? "" : request.password;
            int tries = room.wrongTries.getOrDefault(call.uid, 0);
            if (tries >= PASSWORD_TRIES) {
                code = 202;
            } else if (given.isEmpty()) {
                code = 200;
            } else if (!given.equals(room.password)) {
                room.wrongTries.put(call.uid, tries + 1);
                code = tries + 1 >= PASSWORD_TRIES ? 202 : 201;
            }
        }
        if (code != 0) {
            return IdlStandInServer.Reply.code(code, new ResponseEnterLive(code, null, null, room.liveId, live(room)));
        }
        room.present.add(call.uid);
        StructAICallChannel channel = new StructAICallChannel((int) call.uid, "live-" + room.liveId, null, RTC_APP, null, null, null);
        return IdlStandInServer.Reply.ok(new ResponseEnterLive(0, null, channel, room.liveId, live(room)));
    }

    /** Takes the request's seat (moving off the seat held) or leaves the seat held; code 1 for a seat that is not free. */
    private IdlStandInServer.Reply guestOperation(IdlStandInServer.Call call) {
        RequestGuestOperation request = read(call.request, RequestGuestOperation.class);
        Room room = rooms.get(Long.parseLong(request.liveId));
        if (room == null || !room.present.contains(call.uid)) {
            return IdlStandInServer.Reply.code(1, null);
        }
        synchronized (room) {
            int target = request.targetSeatId == null ? -1 : request.targetSeatId;
            if (request.operation == TAKE_SEAT || request.operation == SWITCH_SEAT) {
                if (target < 0 || target >= SEATS || room.seats[target] != 0) {
                    return IdlStandInServer.Reply.code(1, null);
                }
                leaveSeat(room, call.uid);
                room.seats[target] = call.uid;
                room.seatsChangedAt = System.currentTimeMillis();
            } else if (request.operation == LEAVE_SEAT) {
                leaveSeat(room, call.uid);
            }
        }
        return IdlStandInServer.Reply.ok(new ResponseGuestOperation(null, null));
    }

    private void leave(Room room, long uid) {
        room.present.remove(uid);
        leaveSeat(room, uid);
    }

    private static void leaveSeat(Room room, long uid) {
        for (int i = 0; i < SEATS; i++) {
            if (room.seats[i] == uid) {
                room.seats[i] = 0;
                room.seatsChangedAt = System.currentTimeMillis();
            }
        }
    }

    private static SimpleLive live(Room room) {
        if (room == null) {
            return null;
        }
        String id = String.valueOf(room.liveId);
        return new SimpleLive(id, String.valueOf(room.host), id, 1, 0, PARTY_MODEL, room.password == null ? 0 : 1, 0, room.name,
                null, null, id, null, null, null, null, null, null, null, null);
    }

    private SimpleUser user(long id) {
        StandInUsers.User user = users.get(id);
        return user == null ? new SimpleUser(String.valueOf(id), null, null, null, null, null)
                : new SimpleUser(String.valueOf(id), user.gender, user.portrait, user.name, String.valueOf(id), null);
    }

    private LiveSeat seat(Room room, int num) {
        long who = room.seats[num];
        return who > 0 ? new LiveSeat(num, SEAT_TAKEN, String.valueOf(who), room.charm.getOrDefault(who, 0L).intValue(), (int) who, user(who))
                : new LiveSeat(num, who < 0 ? SEAT_LOCKED : SEAT_FREE, null, 0, null, null);
    }

    private IdlStandInServer.Reply seats(IdlStandInServer.Call call) {
        Room room = room(call);
        if (room == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        List<LiveSeat> seats = new ArrayList<>();
        for (int i = 0; i < SEATS; i++) {
            seats.add(seat(room, i));
        }
        return IdlStandInServer.Reply.ok(new ResponseGetLiveSeats(null, 5,
                new LiveSeatWrapper(room.seatsChangedAt, new ArrayList<>(seats), null, String.valueOf(room.liveId), null)));
    }

    private IdlStandInServer.Reply onlineUsers(IdlStandInServer.Call call) {
        Room room = room(call);
        List<OnLiveUser> online = new ArrayList<>();
        for (long id : room == null ? Set.<Long>of() : room.present) {
            LiveSeat seat = null;
            for (int i = 0; i < SEATS; i++) {
                if (room.seats[i] == id) {
                    seat = seat(room, i);
                }
            }
            online.add(new OnLiveUser(user(id), null, null, null, null, seat, room.muted.contains(id), null, null, null, null, null));
        }
        return IdlStandInServer.Reply.ok(new ResponseGetLiveOnlineUser(null, 0, online.size(), online, null, true));
    }

    private static RoomPlayGroupInfo playGroup(int id, String name, RoomPlayInfo play) {
        return new RoomPlayGroupInfo(null, name, null, Arrays.asList(play), id, id, play.type, true);
    }

    private LiveComment comment(Room room, long uid, String content, Integer type) {
        return new LiveComment(String.valueOf(nextId.getAndIncrement()), user(uid), content, System.currentTimeMillis(), type,
                null, null, null, null, String.valueOf(room.liveId), null);
    }

    private IdlStandInServer.Reply sendComment(IdlStandInServer.Call call) {
        RequestSendLiveComment request = read(call.request, RequestSendLiveComment.class);
        Room room = request.liveId == null ? null : rooms.get(Long.parseLong(request.liveId));
        if (room == null || room.muted.contains(call.uid)) {
            return IdlStandInServer.Reply.code(1, null);
        }
        LiveComment comment = comment(room, call.uid, request.content, request.type);
        room.comments.add(comment);
        return IdlStandInServer.Reply.ok(new ResponseSendLiveComment(null, null, comment.commentId));
    }

    /** The room's comments after the request's cursor (the count seen); the first poll gets the last 20. */
    private IdlStandInServer.Reply latestComments(IdlStandInServer.Call call) {
        RequestGetLiveLatestComments request = read(call.request, RequestGetLiveLatestComments.class);
        Room room = request.liveId == null ? null : rooms.get(Long.parseLong(request.liveId));
        if (room == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        List<LiveComment> all = new ArrayList<>(room.comments);
        int from;
        try {
            from = Math.min(Integer.parseInt(request.performanceId), all.size());
        } catch (NumberFormatException e) {
            from = Math.max(0, all.size() - 20);
        }
        return IdlStandInServer.Reply.ok(new ResponseGetLiveLatestComments(null,
                new LiveCommentsWrapper(new ArrayList<>(all.subList(from, all.size()))), String.valueOf(all.size()), 5, null));
    }

    private static Gift gift(long id) {
        for (Gift gift : GIFTS) {
            if (gift.id == id) {
                return gift;
            }
        }
        return null;
    }

    private static LiveGiftProduct product(Gift gift) {
        return new LiveGiftProduct(String.valueOf(gift.id), gift.holds.length > 0 ? BOX : 1, null, gift.name, gift.price, null,
                null, null, null, gift.holds.length == 0, null, null, null, null, true, null, null, COINS, null, null, null, null,
                null, null, null, null);
    }

    /** Takes price times count for each receiver from the sender's coins; code 1 when they fall short. */
    private IdlStandInServer.Reply sendGift(IdlStandInServer.Call call) {
        RequestSendGift request = read(call.request, RequestSendGift.class);
        Room room = request.liveId == null ? null : rooms.get(request.liveId);
        Gift gift = request.productId == null ? null : gift(request.productId);
        StandInUsers.User sender = users.get(call.uid);
        if (room == null || gift == null || sender == null || request.targetId == null) {
            return IdlStandInServer.Reply.code(2, null);
        }
        int count;
        try {
            count = Integer.parseInt(request.countString);
        } catch (NumberFormatException e) {
            count = 1;
        }
        List<Long> receivers = new ArrayList<>(List.of(request.targetId));
        if (request.targetId == -1) {
            receivers = new ArrayList<>(room.present);
            receivers.remove(call.uid);
        }
        long each = gift.price * (long) count;
        synchronized (sender) {
            if (sender.coins < each * receivers.size()) {
                return IdlStandInServer.Reply.code(1, null);
            }
            sender.coins -= each * receivers.size();
        }
        for (long id : receivers) {
            room.charm.merge(id, each, Long::sum);
        }
        return IdlStandInServer.Reply.ok(new ResponseSendGift(null, new LiveRoomEffectStruct(null, null, null, null, sender.id,
                request.targetId, nextId.getAndIncrement(), gift.id, room.liveId, user(sender.id),
                request.targetId == -1 ? null : user(request.targetId), String.valueOf(System.currentTimeMillis()), count,
                request.targetId == -1 ? 1 : 0, null, null, null, null, null)));
    }

    /** The caller's friends; one in a room shows as in it. */
    private IdlStandInServer.Reply inviteFriends(IdlStandInServer.Call call) {
        StandInUsers.User me = users.get(call.uid);
        return IdlStandInServer.Reply.ok(new ResponseGetInviteFriends(friendInfos(me), null, null, true));
    }

    private List<FriendInfo> friendInfos(StandInUsers.User me) {
        List<FriendInfo> friends = new ArrayList<>();
        for (long id : me == null ? List.<Long>of() : me.friends) {
            Room in = null;
            for (Room room : rooms.values()) {
                in = room.present.contains(id) ? room : in;
            }
            friends.add(new FriendInfo(null, null, user(id), in == null ? OFFLINE : IN_A_ROOM, live(in), null, null, null,
                    null, null, null));
        }
        return friends;
    }

    /** code 1 for an unknown caller. */
    private IdlStandInServer.Reply friends(IdlStandInServer.Call call) {
        StandInUsers.User me = users.get(call.uid);
        if (me == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        List<FriendInfo> friends = call.request.has("type") && call.request.get("type").getAsInt() == FRIENDS_IN_APP
                ? friendInfos(me) : new ArrayList<>();
        return IdlStandInServer.Reply.ok(new ResponseGetFriends(friends, null, null, me.friends.size(), MAX_FRIENDS, true));
    }

    /** Each room the caller hosts, in its mode. */
    private IdlStandInServer.Reply chatLiveModes(IdlStandInServer.Call call) {
        List<InvitationLiveInfo> lives = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.host == call.uid) {
                lives.add(new InvitationLiveInfo(String.valueOf(room.liveId), null, PARTY_MODEL, null, null));
            }
        }
        return IdlStandInServer.Reply.ok(new ResponseGetChatLiveMode(null, lives));
    }

    /** Puts the caller and the invited in the request's team (a new one without an id), if they fit in it. */
    private IdlStandInServer.Reply teamUp(IdlStandInServer.Call call) {
        RequestTeamUpWithUser request = read(call.request, RequestTeamUpWithUser.class);
        String teamId = request.teamId == null || request.teamId.isEmpty() ? "team-" + nextId.getAndIncrement() : request.teamId;
        synchronized (teams) {
            List<Long> team = new ArrayList<>(teams.getOrDefault(teamId, List.of(call.uid)));
            for (String target : request.targetUserIdList == null ? List.<String>of() : request.targetUserIdList) {
                long id = Long.parseLong(target);
                if (!team.contains(id)) {
                    team.add(id);
                }
            }
            if (!team.contains(call.uid) || team.size() > TEAM_SIZE) {
                return IdlStandInServer.Reply.code(1, null);
            }
            teams.put(teamId, new CopyOnWriteArrayList<>(team));
        }
        return IdlStandInServer.Reply.ok(new ResponseTeamUpWithUser(null, teamId, "60"));
    }

    private static byte[] emotionGroups() {
        LZModelsPtlbuf.LiveEmotionGroup.Builder group = LZModelsPtlbuf.LiveEmotionGroup.newBuilder()
                .setGroupId(1).setIsUse(true);
        String[] names = {"smile", "laugh", "wink"};
        for (int i = 0; i < names.length; i++) {
            group.addLiveEmotions(LZModelsPtlbuf.liveEmotion.newBuilder().setEmotionId(i + 1).setName(names[i]));
        }
        return PongPongBusiness.ResponseLiveEmotionGroups.newBuilder().setRcode(0).addLiveEmotionGroups(group.build()).build().toByteArray();
    }

    /** The widgets of the asked users that wear one. */
    private byte[] userWidgets(LZGamePtlbuf.RequestGetUsersWidget request) {
        LZGamePtlbuf.ResponseGetUsersWidget.Builder response = LZGamePtlbuf.ResponseGetUsersWidget.newBuilder().setRcode(0);
        for (long id : request.getUserIdsList()) {
            String widget = widgets.get(id);
            if (widget != null) {
                response.addUserWidgets(LZGamePtlbuf.chatRoomUserWidget.newBuilder().setUserId(id).setExpireDuration(3600)
                        .setWidget(LZGamePtlbuf.gameEmotion.newBuilder().setId(widget.hashCode()).setName(widget)));
            }
        }
        return response.build().toByteArray();
    }
}
