// Part of the IDL server stand-in (see IdlStandInServer): the app server's answers for the chat,
// the IM token that the IM login needs (op 24630). The real server is not rebuilt.
package server;

import com.zentezo.pongpong.PongpongIM;

/**
 * The IM token goes to the user whose id the request's head names (rcode 1 without one); it is
 * kept in {@link ImTokens}, where the IM server stand-in looks it up at the login. A refresh issues
 * a new token in place of the old one.
 */
final class ChatAnswers {

    static final int OP_GET_IM_TOKEN = 24630;

    private ChatAnswers() {
    }

    static void register(IdlStandInServer server) {
        server.op(OP_GET_IM_TOKEN, bytes -> imToken(PongpongIM.RequestGetIMToken.parseFrom(bytes)).toByteArray());
    }

    private static PongpongIM.ResponseGetIMToken imToken(PongpongIM.RequestGetIMToken request) {
        PongpongIM.ResponseGetIMToken.Builder response = PongpongIM.ResponseGetIMToken.newBuilder();
        if (!request.hasHead() || request.getHead().getUserId() <= 0) {
            return response.setRcode(1).build();
        }
        String accid = String.valueOf(request.getHead().getUserId());
        return response.setRcode(0).setToken(ImTokens.issue(accid, request.getRefresh())).build();
    }
}
