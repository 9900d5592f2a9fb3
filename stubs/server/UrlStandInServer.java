// Stand-in for the URL center's URL server, which hands the QuasaFen clients their endpoints by
// module (the "resources" of the dURLCenter setting; the client asks POST <resource>/v4/getResource):
// the real server is not rebuilt. A plain HTTP server on loopback that answers each module the
// request expects with the endpoints it was told of for that module (the push stand-in's URL for
// "push"), each with the delay the client reported for it (0 when none).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * POST /v4/getResource with the app-id and device-id headers and a JSON body {"expect": [module
 * types], "feedback": {type: [{"url", "ema"}]}} is answered {"code": 0, "msg": "ok", "data": {type:
 * [{"url", "ema"}]}} for every expected type that has endpoints here; 401 without the headers, 400
 * for a body that is no JSON object, 404 for other paths.
 */
public final class UrlStandInServer extends LoopbackHttpServer {

    private final Map<String, List<String>> endpoints = new ConcurrentHashMap<>();
    private final List<String> askedBy = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public UrlStandInServer(int port) throws IOException {
        super(port);
    }

    /** Names url as an endpoint of the module type ("req-resp", "push" or "upload"), after those named before. */
    public void endpoint(String type, String url) {
        endpoints.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).add(url);
    }

    /** The device ids of the answered requests, in order. */
    public List<String> askedBy() {
        return askedBy;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String appId = exchange.getRequestHeaders().getFirst("app-id");
            String deviceId = exchange.getRequestHeaders().getFirst("device-id");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod()) || !"/v4/getResource".equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, "{\"code\":404,\"msg\":\"no such path\"}");
                return;
            }
            if (appId == null || deviceId == null) {
                reply(exchange, 401, "{\"code\":401,\"msg\":\"app-id and device-id are required\"}");
                return;
            }
            JsonObject request;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                reply(exchange, 400, "{\"code\":400,\"msg\":\"body is no JSON object\"}");
                return;
            }
            JsonObject feedback = request.has("feedback") && request.get("feedback").isJsonObject()
                    ? request.getAsJsonObject("feedback") : new JsonObject();
            JsonObject data = new JsonObject();
            if (request.has("expect") && request.get("expect").isJsonArray()) {
                for (JsonElement expected : request.getAsJsonArray("expect")) {
                    String type = expected.getAsString();
                    List<String> urls = endpoints.get(type);
                    if (urls == null) continue;
                    JsonArray list = new JsonArray();
                    for (String url : urls) {
                        JsonObject res = new JsonObject();
                        res.addProperty("url", url);
                        res.addProperty("ema", reportedDelay(feedback, type, url));
                        list.add(res);
                    }
                    data.add(type, list);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("msg", "ok");
            answer.add("data", data);
            askedBy.add(deviceId);
            reply(exchange, 200, answer.toString());
        } finally {
            exchange.close();
        }
    }

    private static double reportedDelay(JsonObject feedback, String type, String url) {
        if (feedback.has(type) && feedback.get(type).isJsonArray()) {
            for (JsonElement e : feedback.getAsJsonArray(type)) {
                JsonObject res = e.getAsJsonObject();
                if (res.has("url") && url.equals(res.get("url").getAsString()) && res.has("ema")) {
                    return res.get("ema").getAsDouble();
                }
            }
        }
        return 0.0;
    }
}
