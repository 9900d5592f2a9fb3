// Stand-in for the RTC engine's dispatch server (LiveInteractiveDispatcherServer: GET
// <host>/getLiveInteractionConfig with the call's app, channel and user in the query; the engine
// reads the answer's "data"; PollingUtil: GET <host>/heartbeat while the call lasts): the real
// server is not rebuilt, nor is the media engine behind it. A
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
 * GET /heartbeat?appid=stand-in-rtc&amp;rid=live-&lt;liveId&gt;&amp;refreshToken=0|1&amp;uid=...: 200 {"sdkType": 1},
 * with the user's "token" when the engine asks for one (refreshToken 1) for a user in the room; 404 as above.
 */
public final class RtcDispatchStandInServer extends LoopbackHttpServer {

    private static final String CHANNEL = "live-";
    /** The transport the engine joins through (InteractiveSdkType.TYPE_ONE). */
    private static final int SDK_TYPE = 1;
    /** Seconds between the engine's heartbeats. */
    private static final int HEARTBEAT_SECONDS = 30;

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
        boolean heartbeat = exchange.getRequestURI().getPath().equals("/heartbeat");
        String channel = query.getOrDefault(heartbeat ? "rid" : "roomId", "");
        RoomAnswers.Room room = null;
        if ((heartbeat || exchange.getRequestURI().getPath().equals("/getLiveInteractionConfig"))
                && RoomAnswers.RTC_APP.equals(query.get(heartbeat ? "appid" : "appId")) && channel.startsWith(CHANNEL)) {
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
            user = Long.parseLong(query.getOrDefault(heartbeat ? "uid" : "userId", ""));
        } catch (NumberFormatException e) {
            user = 0;
        }
        if (heartbeat) {
            boolean refresh = "1".equals(query.get("refreshToken")) && room.present.contains(user);
            reply(exchange, 200, "{\"sdkType\":" + SDK_TYPE + (refresh ? ",\"token\":\"" + token(channel, user) + "\"" : "") + "}");
            return;
        }
        if (!room.present.contains(user)) {
            reply(exchange, 403, "{\"errCode\":\"not in the room\"}");
            return;
        }
        dispatched.add(channel + "/" + user);
        reply(exchange, 200, "{\"data\":{\"sdkType\":" + SDK_TYPE + ",\"vendorKey\":\"" + RoomAnswers.RTC_APP
                + "\",\"token\":\"" + token(channel, user) + "\",\"callId\":\"" + channel + "-" + dispatched.size()
                + "\",\"heartbeatInterval\":" + HEARTBEAT_SECONDS + "}}");
    }

    /** A user's token in a channel. */
    private static String token(String channel, long user) {
        return Long.toHexString((channel + "/" + user).hashCode() & 0xffffffffL);
    }
}
