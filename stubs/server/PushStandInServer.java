// Stand-in for the push server behind the QuasaFen push SDK's websocket connection
// (com.zentezo.component.quasafen.push), not rebuilt: a loopback websocket server (Java-WebSocket)
// that answers the JSON requests the client sends (regDevice, setAlias, unsetAlias, subscribe,
// unsubscribe, ping) and delivers pushes to the links of a device, an alias or a topic.
package server;

import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Each request {"service": s, "type": "req", "seq": n, "data": {...}} is answered with
 * {"service": s, "type": "resp", "seq": n, "status": code, "msg": text}: status 0 on success, 1
 * for a request without its data (no appId or deviceId to register, no alias, no topics) and 401
 * for any request before the link registered its device. A ping gets a pong of the same seq. A
 * push goes out as {"type": "push", "data": {"seq", "payloadId", "payload" (Base64), "timestamp",
 * "deviceId" | "alias" | "topic"}} to every registered link of that device, alias or topic.
 */
public final class PushStandInServer {

    private static final class Link {
        volatile String appId;
        volatile String deviceId;
        final Set<String> aliases = new CopyOnWriteArraySet<>();
        final Set<String> topics = new CopyOnWriteArraySet<>();
    }

    private final Map<WebSocket, Link> links = new ConcurrentHashMap<>();
    private final AtomicLong pushSeq = new AtomicLong(1);
    private final CountDownLatch started = new CountDownLatch(1);
    private final WebSocketServer server;

    public PushStandInServer(int port) {
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", port)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                links.put(conn, new Link());
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                links.remove(conn);
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                answer(conn, message);
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    started.countDown();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
    }

    /** Starts listening; returns the websocket URL the push connection's hosts should name. */
    public String start() throws InterruptedException {
        server.start();
        started.await(10, TimeUnit.SECONDS);
        return "ws://127.0.0.1:" + server.getPort();
    }

    public void stop() throws InterruptedException {
        server.stop(1000);
    }

    private void answer(WebSocket conn, String message) {
        Link link = links.get(conn);
        JsonObject req;
        try {
            req = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        long seq = req.has("seq") ? req.get("seq").getAsLong() : 0;
        if (!req.has("service")) {
            if (req.has("type") && "ping".equals(req.get("type").getAsString())) {
                JsonObject pong = new JsonObject();
                pong.addProperty("type", "pong");
                pong.addProperty("seq", seq);
                conn.send(pong.toString());
            }
            return;
        }
        String service = req.get("service").getAsString();
        JsonObject data = req.has("data") && req.get("data").isJsonObject() ? req.getAsJsonObject("data") : null;
        int status;
        if (link == null || (!"regDevice".equals(service) && link.deviceId == null)) {
            status = 401;
        } else {
            switch (service) {
                case "regDevice":
                    status = register(link, data);
                    break;
                case "setAlias":
                    status = names(data, "alias", link.aliases, true);
                    break;
                case "unsetAlias":
                    link.aliases.clear();
                    status = 0;
                    break;
                case "subscribe":
                    status = names(data, "topic", link.topics, true);
                    break;
                case "unsubscribe":
                    status = names(data, "topic", link.topics, false);
                    break;
                default:
                    status = 404;
            }
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("service", service);
        resp.addProperty("type", "resp");
        resp.addProperty("seq", seq);
        resp.addProperty("status", status);
        resp.addProperty("msg", status == 0 ? "success" : "refused");
        if ("regDevice".equals(service) && status == 0) {
            long now = System.currentTimeMillis();
            JsonObject delay = new JsonObject();
            delay.addProperty("st0", now);
            delay.addProperty("st1", now);
            resp.add("delay", delay);
        }
        conn.send(resp.toString());
    }

    private static int register(Link link, JsonObject data) {
        String appId = UserAnswers.text(data, "appId");
        String deviceId = UserAnswers.text(data, "deviceId");
        if (appId.isEmpty() || deviceId.isEmpty()) {
            return 1;
        }
        link.appId = appId;
        link.deviceId = deviceId;
        return 0;
    }

    private static int names(JsonObject data, String key, Set<String> into, boolean add) {
        JsonArray list = data != null && data.has(key) && data.get(key).isJsonArray() ? data.getAsJsonArray(key) : null;
        if (list == null || list.size() == 0) {
            return 1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (add) {
                into.add(list.get(i).getAsString());
            } else {
                into.remove(list.get(i).getAsString());
            }
        }
        return 0;
    }

    /** Sends a push to the links subscribed to topic; returns how many links it reached. */
    public int pushToTopic(String topic, String payloadId, byte[] payload) {
        return deliver("topic", topic, payloadId, payload);
    }

    /** Sends a push to the registered links of deviceId. */
    public int pushToDevice(String deviceId, String payloadId, byte[] payload) {
        return deliver("deviceId", deviceId, payloadId, payload);
    }

    /** Sends a push to the links bound to alias. */
    public int pushToAlias(String alias, String payloadId, byte[] payload) {
        return deliver("alias", alias, payloadId, payload);
    }

    private int deliver(String kind, String target, String payloadId, byte[] payload) {
        JsonObject data = new JsonObject();
        data.addProperty("seq", String.valueOf(pushSeq.getAndIncrement()));
        data.addProperty("payloadId", payloadId);
        data.addProperty("payload", Base64.getEncoder().encodeToString(payload));
        data.addProperty("timestamp", System.currentTimeMillis());
        data.addProperty(kind, target);
        JsonObject push = new JsonObject();
        push.addProperty("type", "push");
        push.add("data", data);
        String text = push.toString();
        int sent = 0;
        for (Map.Entry<WebSocket, Link> e : links.entrySet()) {
            Link link = e.getValue();
            boolean match;
            switch (kind) {
                case "topic":
                    match = link.topics.contains(target);
                    break;
                case "alias":
                    match = link.aliases.contains(target);
                    break;
                default:
                    match = target.equals(link.deviceId);
            }
            if (match && link.deviceId != null && e.getKey().isOpen()) {
                e.getKey().send(text);
                sent++;
            }
        }
        return sent;
    }

    /** The device ids that the open links registered, in no order. */
    public List<String> devices() {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (Map.Entry<WebSocket, Link> e : links.entrySet()) {
            if (e.getValue().deviceId != null && e.getKey().isOpen()) {
                out.add(e.getValue().deviceId);
            }
        }
        return out;
    }

    /** The topics the links of deviceId are subscribed to. */
    public List<String> topicsOf(String deviceId) {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (Link link : links.values()) {
            if (deviceId.equals(link.deviceId)) {
                out.addAll(link.topics);
            }
        }
        return out;
    }
}
