// Part of the IDL server stand-in (see IdlStandInServer): the global config (op 24578), which carries
// the actions the program opens from its settings. The real config server is not rebuilt.
package server;

import com.google.gson.JsonObject;
import com.zentezo.pongpong.PongpongBasic;

/**
 * The global config as the program parses it (GlobalConfigBean's JSON): its feedback action opens
 * the program's feedback page (action type 41), which the settings' Feedback row opens when no
 * customer service is configured; its listening settings give the room's comment rate; its room theme actions are the
 * web pages that a room's more menu opens for the host and for the managers. A request without its head gets rcode 1.
 */
final class ConfigAnswers {

    static final int OP_GLOBAL_CONFIG = 24578;
    private static final int ACTION_FEEDBACK = 41;
    private static final int ACTION_WEB_PAGE = 6;

    static void register(IdlStandInServer server) {
        server.op(OP_GLOBAL_CONFIG, bytes -> {
            PongpongBasic.ResponseGlobalConfig.Builder response = PongpongBasic.ResponseGlobalConfig.newBuilder();
            if (!PongpongBasic.RequestGlobalConfig.parseFrom(bytes).hasHead()) {
                return response.setRcode(1).build().toByteArray();
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("type", ACTION_FEEDBACK);
            feedback.add("extraData", new JsonObject());
            JsonObject config = new JsonObject();
            config.addProperty("feedbackAction", feedback.toString());
            // the room's listening settings: a comment at most once a second
            JsonObject listening = new JsonObject();
            listening.addProperty("commentSendFrequency", 1000);
            config.addProperty("listeningOptimization", listening.toString());
            // the room theme pages that the room's more menu opens: the host's and the managers'
            config.addProperty("liveRoomModifyThemeByMasterAction", theme("master"));
            config.addProperty("liveRoomModifyThemeByAdminAction", theme("admin"));
            return response.setRcode(0).setGlobalConfig(config.toString()).build().toByteArray();
        });
    }

    /** A web page action (type 6) for the room theme page of {@code by}. */
    private static String theme(String by) {
        JsonObject action = new JsonObject();
        action.addProperty("type", ACTION_WEB_PAGE);
        action.addProperty("url", "https://theme.example/" + by);
        return action.toString();
    }
}
