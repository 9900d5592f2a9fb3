// Part of the IDL server stand-in (see IdlStandInServer): the sign-in answers of the passport server,
// which is not rebuilt. It answers with the program's own response classes, each with its rcode in
// its own field, over the users the server holds (StandInUsers) and the codes and tokens it gave out.
package server;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount;
import com.tortevan.protocol.user.response.ResponseDeviceBindInfo;
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport;
import com.dorvinia.cylavik.protocol.LZUserCommonPtlbuf;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's bind info (both the phone and the guest entrance), the SMS code (op 8706), the phone
 * login (op 8707) and register (op 8708), the guest login, the user info (op 8709), the country list
 * (op 8705) and the signed-in user's token (op 20). A number signs up at its first login and a device
 * at its first guest login; after that they sign in to the same user (the user info gives a guest
 * register type 2 until it binds a number). No SMS reaches a phone here, so the login takes any code
 * for a number that a code was sent to.
 */
final class PassportAnswers {

    /** The register type of a guest (one that has bound no number). */
    private static final int GUEST = 2;
    private final StandInUsers users;
    /** The numbers a code was sent to. */
    private final Set<String> codesSent = ConcurrentHashMap.newKeySet();
    private final Map<Long, String> tokens = new ConcurrentHashMap<>();

    private PassportAnswers(StandInUsers users) {
        this.users = users;
    }

    static void register(IdlStandInServer server) {
        PassportAnswers part = new PassportAnswers(server.users());
        server.method("PassportService/deviceBindInfo", call -> IdlStandInServer.Reply.ok(part.deviceBindInfo(call.deviceId)));
        server.method("PassportService/createOrLoginVisitorAccount", call -> IdlStandInServer.Reply.ok(part.guestLogin(call.deviceId)));
        server.op(8705, request -> part.countries(PongPongLKitPassport.RequestLKitPhoneCountryCode.parseFrom(request)).toByteArray());
        server.op(8706, request -> part.sendCode(PongPongLKitPassport.RequestLKitPhoneCodeSend.parseFrom(request)).toByteArray());
        server.op(8707, request -> part.login(PongPongLKitPassport.RequestLKitLogin.parseFrom(request)).toByteArray());
        server.op(8708, request -> part.register(PongPongLKitPassport.RequestLKitRegister.parseFrom(request)).toByteArray());
        server.op(8709, request -> part.userInfo(PongPongLKitPassport.RequestLKitAccessUserInfo.parseFrom(request)).toByteArray());
        server.op(20, request -> part.token(LZUserCommonPtlbuf.RequestH5Params.parseFrom(request)).toByteArray());
    }

    private ResponseDeviceBindInfo deviceBindInfo(String device) {
        boolean guest = users.hasDevice(device);
        return new ResponseDeviceBindInfo(null, guest ? 1 : 0, device, 0, 0, guest, true, true);
    }

    /** A device's first guest login signs it up (registered: a new account); later ones sign in to it. */
    private ResponseCreateOrLoginVisitorAccount guestLogin(String device) {
        boolean isNew = !users.hasDevice(device);
        StandInUsers.User user = users.byDevice(device);
        return new ResponseCreateOrLoginVisitorAccount(null, newSessionKey(), String.valueOf(user.id), false, null, isNew);
    }

    /** A few countries, each group under its letter's header (an entry without a code), the hot one first. */
    private PongPongLKitPassport.ResponseLKitPhoneCountryCode countries(PongPongLKitPassport.RequestLKitPhoneCountryCode request) {
        String[][] rows = {
            {"+1", "United States", "US"}, {"", "A", ""}, {"+61", "Australia", "AU"}, {"", "G", ""},
            {"+49", "Germany", "DE"}, {"", "M", ""}, {"+60", "Malaysia", "MY"},
        };
        PongPongLKitPassport.ResponseLKitPhoneCountryCode.Builder response =
                PongPongLKitPassport.ResponseLKitPhoneCountryCode.newBuilder().setRcode(request.hasHead() ? 0 : 1);
        for (String[] row : rows) {
            response.addCountryCodes(PongPongLKitPassport.StructLKitCountryCode.newBuilder()
                    .setCode(row[0]).setTitle(row[1]).setAlphaCode(row[2]).setFlagUrl(UserAnswers.flagUrl(row[2])));
        }
        return response.build();
    }

    /** rcode 1 for a number with no digits after its area code ("1-"), else the code counts as sent. */
    private PongPongLKitPassport.ResponseLKitPhoneCodeSend sendCode(PongPongLKitPassport.RequestLKitPhoneCodeSend request) {
        String phone = request.getPhone();
        if (!request.hasHead() || !phone.matches("\\d+-\\d+")) {
            return PongPongLKitPassport.ResponseLKitPhoneCodeSend.newBuilder().setRcode(1).build();
        }
        codesSent.add(phone);
        return PongPongLKitPassport.ResponseLKitPhoneCodeSend.newBuilder().setRcode(0).build();
    }

    /** rcode 2 (wrong code) unless a code went to the number; else the number's user, signed up if new. */
    private PongPongLKitPassport.ResponseLKitLogin login(PongPongLKitPassport.RequestLKitLogin request) {
        if (!request.hasHead() || request.getCode().isEmpty() || !codesSent.contains(request.getPhone())) {
            return PongPongLKitPassport.ResponseLKitLogin.newBuilder().setRcode(2).build();
        }
        StandInUsers.User user = users.byPhone(request.getPhone());
        return PongPongLKitPassport.ResponseLKitLogin.newBuilder().setRcode(0).setLizhiId(user.id)
                .setSessionKey(newSessionKey()).setUserName(user.name).build();
    }

    /** As the login, and the number's user takes the profile that the request gives. */
    private PongPongLKitPassport.ResponseLKitRegister register(PongPongLKitPassport.RequestLKitRegister request) {
        if (!request.hasHead() || request.getCode().isEmpty() || !codesSent.contains(request.getPhone())) {
            return PongPongLKitPassport.ResponseLKitRegister.newBuilder().setRcode(2).build();
        }
        StandInUsers.User user = users.byPhone(request.getPhone());
        if (!request.getName().isEmpty()) {
            user.name = request.getName();
        }
        if (!request.getCountry().isEmpty()) {
            user.country = request.getCountry();
        }
        user.gender = request.getGender();
        user.birthday = request.getBirthday();
        return PongPongLKitPassport.ResponseLKitRegister.newBuilder().setRcode(0).setLizhiId(user.id)
                .setSessionKey(newSessionKey()).build();
    }

    /** rcode 1 for an id the server holds no user for. */
    private PongPongLKitPassport.ResponseLKitAccessUserInfo userInfo(PongPongLKitPassport.RequestLKitAccessUserInfo request) {
        StandInUsers.User user = users.get(request.getLizhiId());
        if (!request.hasHead() || user == null) {
            return PongPongLKitPassport.ResponseLKitAccessUserInfo.newBuilder().setRcode(1).build();
        }
        return PongPongLKitPassport.ResponseLKitAccessUserInfo.newBuilder().setRcode(0).setUid(user.id)
                .setName(user.name).setGender(user.gender).setCountry(user.country).setBirthday(user.birthday)
                .setPortrait(LZModelsPtlbuf.image.newBuilder().setFile(user.portrait))
                .setUserRegisterType(users.isGuest(user.id) ? GUEST : 0).build();
    }

    /** The token of the user the head names (one per user, kept), rcode 1 when the head names no user. */
    private LZUserCommonPtlbuf.ResponseH5Params token(LZUserCommonPtlbuf.RequestH5Params request) {
        long uid = request.getHead().getUserId();
        if (users.get(uid) == null) {
            return LZUserCommonPtlbuf.ResponseH5Params.newBuilder().setRcode(1).build();
        }
        return LZUserCommonPtlbuf.ResponseH5Params.newBuilder().setRcode(0)
                .setToken(tokens.computeIfAbsent(uid, id -> UUID.randomUUID().toString())).build();
    }

    private static String newSessionKey() {
        return UUID.randomUUID().toString();
    }
}
