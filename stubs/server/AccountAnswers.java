// Part of the IDL server stand-in (see IdlStandInServer): the account answers (bound platforms, binding a
// number, account cancellation) of the user server, which is not rebuilt. It answers with the program's
// own response classes over the users the server holds (StandInUsers).
package server;

import com.google.gson.JsonObject;
import com.tortevan.protocol.user.bean.BindReward;
import com.tortevan.protocol.user.bean.PlatformInfo;
import com.tortevan.protocol.user.response.ResponseBindPlatform;
import com.tortevan.protocol.user.response.ResponseCancelUser;
import com.tortevan.protocol.user.response.ResponseGetBindRewardList;
import com.tortevan.protocol.user.response.ResponseGetIllustrate;
import com.tortevan.protocol.user.response.ResponseGetPlatformInfo;
import com.tortevan.protocol.user.response.ResponseGetReasonList;
import com.tortevan.protocol.user.response.ResponseVerifyPhoneCode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The caller's bound platforms ({@code BindAccountService/getPlatformInfo}: its number as platform
 * {@value #PHONE}, described "+&lt;area code&gt; &lt;number&gt;"); binding a number with its code
 * ({@code bindAccount}: the number, "&lt;area code&gt;-&lt;number&gt;" as the login sends it, leads to
 * the caller from then on, as a new number with a change's token (platform 10) in place of the former
 * one; code 1 without a code or a user, 2 when it is another user's); what binding Facebook gives
 * ({@code getBindRewardList}: the same rewards for everyone). The cancellation reasons the
 * server offers ({@code CancelUserService/getReasonList}), what cancelling takes from the caller
 * ({@code getIllustrate}, the warning naming the user as "#name#"), the caller's number with a code
 * ({@code verifyPhoneCode}: a token for the cancellation; code 1 for another number), and the
 * cancellation ({@code cancelUser}: with a reason and a token, the number's token for a number's
 * check, the caller's account is gone; code 1 else).
 */
final class AccountAnswers {

    static final int PHONE = 20;
    static final int PHONE_CHANGE = 10;
    /** What binding Facebook gives: a gift and a piece. */
    static final List<BindReward> BIND_REWARDS = Arrays.asList(new BindReward(1L, "Rose", 3, "", "", 1, false),
            new BindReward(2L, "Piece", 1, "", "", 2, true));
    static final List<String> REASONS = Arrays.asList("I have another account", "Too many ads", "I no longer use the app");

    private final StandInUsers users;
    /** The cancellation token each user's number check gave. */
    private final Map<Long, String> tokens = new ConcurrentHashMap<>();

    private AccountAnswers(StandInUsers users) {
        this.users = users;
    }

    static void register(IdlStandInServer server) {
        AccountAnswers part = new AccountAnswers(server.users());
        server.method("BindAccountService/getPlatformInfo", call -> IdlStandInServer.Reply.ok(part.platforms(call.uid)));
        server.method("BindAccountService/bindAccount", part::bind);
        server.method("BindAccountService/getBindRewardList", call -> IdlStandInServer.Reply.ok(new ResponseGetBindRewardList(null, BIND_REWARDS, null)));
        server.method("CancelUserService/getReasonList", call -> IdlStandInServer.Reply.ok(new ResponseGetReasonList(null, REASONS)));
        server.method("CancelUserService/getIllustrate", part::illustrate);
        server.method("CancelUserService/verifyPhoneCode", part::verifyPhone);
        server.method("CancelUserService/cancelUser", part::cancel);
    }

    private ResponseGetPlatformInfo platforms(long uid) {
        List<PlatformInfo> infos = new ArrayList<>();
        String phone = users.phoneOf(uid);
        if (phone != null) {
            infos.add(new PlatformInfo(PHONE, "+" + phone.replaceFirst("-", " "), null));
        }
        return new ResponseGetPlatformInfo(null, infos);
    }

    private IdlStandInServer.Reply bind(IdlStandInServer.Call call) {
        String phone = UserAnswers.text(call.request, "phone");
        if (users.get(call.uid) == null || !phone.matches("\\d+-\\d+") || UserAnswers.text(call.request, "code").isEmpty()) {
            return IdlStandInServer.Reply.code(1, new ResponseBindPlatform(null));
        }
        boolean change = call.request.has("platform") && call.request.get("platform").getAsInt() == PHONE_CHANGE;
        return IdlStandInServer.Reply.code(users.bindPhone(phone, call.uid, change) ? 0 : 2, new ResponseBindPlatform(null));
    }

    private IdlStandInServer.Reply illustrate(IdlStandInServer.Call call) {
        StandInUsers.User user = users.get(call.uid);
        if (user == null) {
            return IdlStandInServer.Reply.code(1, new ResponseGetIllustrate(null, null, null));
        }
        return IdlStandInServer.Reply.ok(new ResponseGetIllustrate(null,
                "Cancelling deletes the account of " + user.name + " (ID " + user.id + ") with its profile, friends and chats.",
                "#name#'s " + user.coins + " coins are lost."));
    }

    private IdlStandInServer.Reply verifyPhone(IdlStandInServer.Call call) {
        if (!users.hasPhone(call.uid, UserAnswers.text(call.request, "phone")) || UserAnswers.text(call.request, "code").isEmpty()) {
            return IdlStandInServer.Reply.code(1, new ResponseVerifyPhoneCode(null, null));
        }
        return IdlStandInServer.Reply.ok(new ResponseVerifyPhoneCode(null, tokens.computeIfAbsent(call.uid, id -> UUID.randomUUID().toString())));
    }

    private IdlStandInServer.Reply cancel(IdlStandInServer.Call call) {
        JsonObject auth = call.request.has("authInfo") && call.request.get("authInfo").isJsonObject()
                ? call.request.getAsJsonObject("authInfo") : new JsonObject();
        String token = UserAnswers.text(auth, "token");
        boolean phoneCheck = auth.has("authType") && auth.get("authType").getAsInt() == PHONE;
        if (users.get(call.uid) == null || UserAnswers.text(call.request, "reason").isEmpty() || token.isEmpty()
                || phoneCheck && !token.equals(tokens.get(call.uid))) {
            return IdlStandInServer.Reply.code(1, new ResponseCancelUser(null));
        }
        tokens.remove(call.uid);
        users.cancel(call.uid);
        return IdlStandInServer.Reply.ok(new ResponseCancelUser(null));
    }
}
