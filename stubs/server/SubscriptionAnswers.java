// A part of the IDL stand-in (IdlStandInServer): the VIP subscription server (VipSubscibeService), not
// rebuilt. It answers with the program's own response classes over the users the server holds (StandInUsers).
package server;

import com.tortevan.protocol.business.bean.SubscibeGoods;
import com.tortevan.protocol.business.bean.SubscibePayMethod;
import com.tortevan.protocol.business.bean.SubscibePlan;
import com.tortevan.protocol.business.response.ResponseGetUserSubsribeInfo;
import com.tortevan.protocol.business.response.ResponseQuerySubscribePlan;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A user's subscription level ({@code getUserSubsribeInfo}) is that of the subscription the user paid
 * for, -1 for none; no payment reaches this server (Google Play's stand-in bills nothing), so every user
 * it holds is at -1. The plan ({@code querySubscribePlan}) sells, through Google Play, a month of each
 * VIP level above the caller's own: each goods with its product id, its price in dollars and the
 * caller's level, open to subscribe. Both answer code 1 for a caller the server does not hold.
 */
final class SubscriptionAnswers {

    static final String PLAN_ID = "vip-month";
    /** The VIP levels sold (the program's VipSubscribeLevel: 0 knight, 1 sultan): name and monthly price in dollars. */
    static final String[][] LEVELS = {{"Knight", "4.99"}, {"Sultan", "9.99"}};
    private static final int NONE = -1;
    /** The goods' button state: the user may subscribe (VipSubscribeButtonState.CanSubscribe). */
    private static final int CAN_SUBSCRIBE = 0;
    /** A month a cycle (the goods' cycle type). */
    private static final int MONTH = 2;

    private final StandInUsers users;

    private SubscriptionAnswers(StandInUsers users) {
        this.users = users;
    }

    static void register(IdlStandInServer server) {
        SubscriptionAnswers part = new SubscriptionAnswers(server.users());
        server.method("VipSubscibeService/getUserSubsribeInfo", call -> part.info(call));
        server.method("VipSubscibeService/querySubscribePlan", call -> part.plan(call));
    }

    /** The level of the user's paid subscription: none, as no payment reaches the server. */
    private static int level(StandInUsers.User user) {
        return NONE;
    }

    private IdlStandInServer.Reply info(IdlStandInServer.Call call) {
        StandInUsers.User user = users.get(call.uid);
        if (user == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        return IdlStandInServer.Reply.ok(new ResponseGetUserSubsribeInfo(null, String.valueOf(user.id), level(user)));
    }

    private IdlStandInServer.Reply plan(IdlStandInServer.Call call) {
        StandInUsers.User user = users.get(call.uid);
        if (user == null) {
            return IdlStandInServer.Reply.code(1, null);
        }
        int mine = level(user);
        List<SubscibeGoods> goods = new ArrayList<>();
        for (int level = mine + 1; level < LEVELS.length; level++) {
            String id = PLAN_ID + "-" + level;
            goods.add(new SubscibeGoods(id, LEVELS[level][0], null, null, null, "USD", String.valueOf(level), (long) level,
                    null, LEVELS[level][0], null, null, null, 1, MONTH, "google", "sub." + id, 1, null, "google", 1, null, null,
                    null, null, mine, CAN_SUBSCRIBE, null, null, 0, LEVELS[level][1], null, null));
        }
        SubscibePayMethod google = new SubscibePayMethod("google", "Google Play", 1, null, null, null, null);
        return IdlStandInServer.Reply.ok(new ResponseQuerySubscribePlan(null, new SubscibePlan(PLAN_ID, "VIP",
                new ArrayList<>(Collections.singletonList(google)), new ArrayList<>(goods), null, null)));
    }
}
