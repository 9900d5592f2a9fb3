// Stand-in for the RDS server that the program's event reports go to (RDSSender: POST <host>/v2/postInstant
// with one event, POST <host>/v2/postArchive with a file of them): the real server is not rebuilt. A plain
// HTTP server on loopback that keeps each event posted to it, with the device the posting header names.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * POST /v2/postInstant (one event, a JSON object) and POST /v2/postArchive (events, a JSON object a
 * line), each with its header in {@code RDSInfo} ({@code deviceid=...&...}) and the body's MD5 in
 * {@code RDSMD5}: the events are kept and answered {"rcode":0}; {"rcode":1} (400) without the header or
 * with a body that is not events, {"rcode":2} (400) when the MD5 is not the body's; 404 for other paths.
 */
public final class RdsStandInServer extends LoopbackHttpServer {

    /** One event as received: its name, its label (the reported parameters, JSON) and the posting device. */
    public static final class Event {
        public final String name;
        public final String label;
        public final String userId;
        public final String deviceId;

        Event(String name, String label, String userId, String deviceId) {
            this.name = name;
            this.label = label;
            this.userId = userId;
            this.deviceId = deviceId;
        }
    }

    private final List<Event> events = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public RdsStandInServer(int port) throws IOException {
        super(port);
    }

    /** The events kept, in the order they came. */
    public List<Event> events() {
        return events;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod()) || !("/v2/postInstant".equals(path) || "/v2/postArchive".equals(path))) {
                reply(exchange, 404, "{\"rcode\":404,\"msg\":\"no such path\"}");
                return;
            }
            String deviceId = deviceId(exchange.getRequestHeaders().getFirst("RDSInfo"));
            if (deviceId == null) {
                reply(exchange, 400, "{\"rcode\":1,\"msg\":\"RDSInfo with a deviceid is required\"}");
                return;
            }
            if (!md5(body).equalsIgnoreCase(String.valueOf(exchange.getRequestHeaders().getFirst("RDSMD5")))) {
                reply(exchange, 400, "{\"rcode\":2,\"msg\":\"the body's md5 differs\"}");
                return;
            }
            List<Event> posted = new ArrayList<>();
            try {
                for (String line : new String(body, StandardCharsets.UTF_8).split("\n")) {
                    if (line.isBlank()) continue;
                    JsonObject event = JsonParser.parseString(line).getAsJsonObject();
                    posted.add(new Event(UserAnswers.text(event, "event"), UserAnswers.text(event, "label"),
                            UserAnswers.text(event, "userId"), deviceId));
                }
            } catch (JsonParseException | IllegalStateException e) {
                posted.clear();
            }
            if (posted.isEmpty() || posted.stream().anyMatch(e -> e.name.isEmpty())) {
                reply(exchange, 400, "{\"rcode\":1,\"msg\":\"no events\"}");
                return;
            }
            events.addAll(posted);
            reply(exchange, 200, "{\"rcode\":0,\"msg\":\"ok\"}");
        } finally {
            exchange.close();
        }
    }

    /** The deviceid of an RDSInfo header (key=value pairs joined by '&'), null for none. */
    private static String deviceId(String info) {
        if (info == null) return null;
        for (String pair : info.split("&")) {
            if (pair.startsWith("deviceid=") && pair.length() > "deviceid=".length()) {
                return pair.substring("deviceid=".length());
            }
        }
        return null;
    }
}
