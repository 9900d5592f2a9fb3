// Stand-in for the RTC engine's dispatch server (LiveInteractiveDispatcherServer: GET
// <host>/getLiveInteractionConfig with the call's app, channel and user in the query; the engine
// reads the answer's "data"): the real server is not rebuilt, nor is the media engine behind it. A
// plain HTTP server on loopback that answers for the rooms of the IDL stand-in (RoomAnswers), whose
// entry names each room's call channel.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * GET /getLiveInteractionConfig?appId=stand-in-rtc&amp;roomId=live-&lt;liveId&gt;&amp;userId=...: for a user in that room,
 * 200 {"data": {"sdkType": 1, "vendorKey", "token", "callId"}}, the call's key the rooms' RTC app
 * and its token the user's in that channel; 403 for a user not in the room, 404 for another app, a
 * channel of no room or another path.
 */
public final class RtcDispatchStandInServer extends LoopbackHttpServer {

    private static final String CHANNEL = "live-";
    /** The transport the engine joins through (InteractiveSdkType.TYPE_ONE). */
    private static final int SDK_TYPE = 1;

    private final RoomAnswers rooms;
    /** The calls dispatched, as "channel/user", in the order they came. */
    private final List<String> dispatched = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port (0 takes a free one) for the channels of [rooms]. */
    public RtcDispatchStandInServer(int port, RoomAnswers rooms) throws IOException {
        super(port);
        this.rooms = rooms;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String channel = query.getOrDefault("roomId", "");
        RoomAnswers.Room room = null;
        if (exchange.getRequestURI().getPath().equals("/getLiveInteractionConfig")
                && RoomAnswers.RTC_APP.equals(query.get("appId")) && channel.startsWith(CHANNEL)) {
            try {
                room = rooms.room(Long.parseLong(channel.substring(CHANNEL.length())));
            } catch (NumberFormatException e) {
                room = null;
            }
        }
        if (room == null) {
            reply(exchange, 404, "{\"errCode\":\"no such channel\"}");
            return;
        }
        long user;
        try {
            user = Long.parseLong(query.getOrDefault("userId", ""));
        } catch (NumberFormatException e) {
            user = 0;
        }
        if (!room.present.contains(user)) {
            reply(exchange, 403, "{\"errCode\":\"not in the room\"}");
            return;
        }
        dispatched.add(channel + "/" + user);
        String token = Long.toHexString((channel + "/" + user).hashCode() & 0xffffffffL);
        reply(exchange, 200, "{\"data\":{\"sdkType\":" + SDK_TYPE + ",\"vendorKey\":\"" + RoomAnswers.RTC_APP
                + "\",\"token\":\"" + token + "\",\"callId\":\"" + channel + "-" + dispatched.size() + "\"}}");
    }
}
