// Stand-in for the APM's config server behind TekiApm (RemoteApmConfig: POST
// <host>/apm/get_sample_config with the app, device and version as JSON): the real server is not
// rebuilt. A plain HTTP server on loopback that answers an app's request with the sample config it
// holds for that app.
package server;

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
 * POST /apm/get_sample_config with {"appId", "deviceId", ...} is answered {"rcode": 0, "msg": "ok",
 * "data": the app's sample config}; rcode 1 for an app it holds no config for, or a body without
 * its app and device; 404 for other paths.
 */
public final class ApmConfigStandInServer extends LoopbackHttpServer {

    private final Map<String, JsonObject> configs = new ConcurrentHashMap<>();
    private final List<String> askedBy = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public ApmConfigStandInServer(int port) throws IOException {
        super(port);
    }

    /** Sets the sample config (a JSON object: each module's settings) held for an app. */
    public void sampleConfig(String appId, String configJson) {
        configs.put(appId, JsonParser.parseString(configJson).getAsJsonObject());
    }

    /** The device ids of the answered requests, in order. */
    public List<String> askedBy() {
        return askedBy;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod()) || !"/apm/get_sample_config".equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, "{\"rcode\":404,\"msg\":\"no such path\"}");
                return;
            }
            JsonObject request;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                request = new JsonObject();
            }
            String appId = request.has("appId") ? request.get("appId").getAsString() : null;
            String deviceId = request.has("deviceId") ? request.get("deviceId").getAsString() : null;
            JsonObject config = appId == null ? null : configs.get(appId);
            if (config == null || deviceId == null) {
                reply(exchange, 200, "{\"rcode\":1,\"msg\":\"no sample config for this app and device\"}");
                return;
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("rcode", 0);
            reply.addProperty("msg", "ok");
            reply.add("data", config);
            askedBy.add(deviceId);
            reply(exchange, 200, reply.toString());
        } finally {
            exchange.close();
        }
    }
}
