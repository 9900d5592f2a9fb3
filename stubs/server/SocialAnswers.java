// Part of the IDL server stand-in (see IdlStandInServer): the social answers (following a user, the
// black list's changes, the friends a room can be shared with), which are not rebuilt. They change and
// read the users the server holds (StandInUsers) and its black lists (IdlStandInServer#blackList).
package server;

import com.tortevan.protocol.social.bean.SocialUserInfo;
import com.tortevan.protocol.social.request.ResponseGetCanInviteUsers;
import com.tortevan.protocol.user.bean.SimpleUser;
import com.zentezo.pongpong.PongpongBasic;
import com.zentezo.zalnera.ZalneRaBusiness;
import java.util.ArrayList;
import java.util.List;

/**
 * A follow (op 12340, operation 1; any other operation unfollows) adds the target to the caller's
 * follows, which makes the caller one of the target's fans; the response has no fields, so a request
 * without a known caller or target changes nothing. A pull-black (op 24618: action 1 adds the target
 * to the caller's black list, 2 takes it off) answers rcode 1 for an unknown caller or target, the
 * caller itself or another action. The users a room can be shared with
 * ({@code InviteService/getCanInviteUsers}) are the caller's friends, {@value #PAGE} from the
 * request's cursor (the number already given) on.
 */
final class SocialAnswers {

    static final int OP_FOLLOW = 12340;
    static final int OP_PULL_BLACK = 24618;
    private static final int FOLLOW = 1;
    private static final int BLACK_ADD = 1, BLACK_REMOVE = 2;
    private static final int PAGE = 20;

    private final IdlStandInServer server;
    private final StandInUsers users;

    private SocialAnswers(IdlStandInServer server) {
        this.server = server;
        this.users = server.users();
    }

    static void register(IdlStandInServer server) {
        SocialAnswers part = new SocialAnswers(server);
        server.op(OP_FOLLOW, request -> part.follow(ZalneRaBusiness.RequestPPFollowUser.parseFrom(request)).toByteArray());
        server.op(OP_PULL_BLACK, request -> part.pullBlack(PongpongBasic.RequestPullBlack.parseFrom(request)).toByteArray());
        server.method("InviteService/getCanInviteUsers", part::canInvite);
    }

    private ZalneRaBusiness.ResponsePPFollowUser follow(ZalneRaBusiness.RequestPPFollowUser request) {
        StandInUsers.User me = request.hasHead() ? users.get(request.getHead().getUserId()) : null;
        StandInUsers.User other = users.get(request.getUserId());
        if (me != null && other != null && me != other) {
            synchronized (me) {
                if (request.getOperation() != FOLLOW) {
                    me.follows.remove(other.id);
                } else if (!me.follows.contains(other.id)) {
                    me.follows.add(other.id);
                }
            }
        }
        return ZalneRaBusiness.ResponsePPFollowUser.newBuilder().build();
    }

    private PongpongBasic.ResponsePullBlack pullBlack(PongpongBasic.RequestPullBlack request) {
        StandInUsers.User me = request.hasHead() ? users.get(request.getHead().getUserId()) : null;
        StandInUsers.User other = users.get(request.getTargetUid());
        int action = request.getAction();
        if (me == null || other == null || me == other || action != BLACK_ADD && action != BLACK_REMOVE) {
            return PongpongBasic.ResponsePullBlack.newBuilder().setRcode(1).build();
        }
        List<com.dorvinia.cylavik.protocol.LZModelsPtlbuf.simpleUser> list = server.blackList(me.id);
        synchronized (list) {
            list.removeIf(user -> user.getUserId() == other.id);
            if (action == BLACK_ADD) {
                list.add(UserAnswers.simpleUser(other));
            }
        }
        return PongpongBasic.ResponsePullBlack.newBuilder().setRcode(0).build();
    }

    /** code 1 for an unknown caller. */
    private IdlStandInServer.Reply canInvite(IdlStandInServer.Call call) {
        StandInUsers.User me = users.get(call.uid);
        if (me == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        List<SocialUserInfo> friends = new ArrayList<>();
        for (long id : me.friends) {
            StandInUsers.User friend = users.get(id);
            if (friend != null) {
                friends.add(new SocialUserInfo(null, null, new SimpleUser(String.valueOf(friend.id), friend.gender, friend.portrait,
                        friend.name, String.valueOf(friend.id), ""), null, true, null, null, null, null));
            }
        }
        int from = UserAnswers.pageFrom(UserAnswers.text(call.request, "performanceId"), friends.size());
        int to = Math.min(from + PAGE, friends.size());
        return IdlStandInServer.Reply.ok(new ResponseGetCanInviteUsers(null, to == friends.size(), String.valueOf(to),
                new ArrayList<>(friends.subList(from, to))));
    }
}
