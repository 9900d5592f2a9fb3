// Stand-in for the cloud config server behind CloudConfig (POST <host>/api/v2/grayscale/config):
// the real server is not rebuilt. A plain HTTP server on loopback that holds the settings of each
// module as they were given to it (a version each) and answers a request with every module's
// version, and the settings of those the client does not hold at that version.
package server;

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
 * POST /api/v2/grayscale/config with the appId and deviceId headers and a body {"configKeys":
 * {module: version held}} is answered {"rcode": 0, "msg": "ok", "data": {module: {"version",
 * "code": 0, "configs"}}}, "configs" left out for a module the client holds at its version; rcode 1
 * without the headers or for a body that is no JSON object; 404 for other paths.
 */
public final class CloudConfigStandInServer extends LoopbackHttpServer {

    private static final class Module {
        final int version;
        final JsonObject configs;

        Module(int version, JsonObject configs) {
            this.version = version;
            this.configs = configs;
        }
    }

    private final Map<String, Module> modules = new ConcurrentHashMap<>();
    private final List<String> askedBy = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public CloudConfigStandInServer(int port) throws IOException {
        super(port);
    }

    /** Sets a module's settings (a JSON object), one version above those it had. */
    public void module(String name, String configsJson) {
        modules.compute(name, (n, old) -> new Module(old == null ? 1 : old.version + 1,
                JsonParser.parseString(configsJson).getAsJsonObject()));
    }

    /** The device ids of the answered requests, in order. */
    public List<String> askedBy() {
        return askedBy;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod()) || !"/api/v2/grayscale/config".equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, "{\"rcode\":404,\"msg\":\"no such path\"}");
                return;
            }
            String appId = exchange.getRequestHeaders().getFirst("appId");
            String deviceId = exchange.getRequestHeaders().getFirst("deviceId");
            JsonObject held;
            try {
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                held = request.has("configKeys") && request.get("configKeys").isJsonObject()
                        ? request.getAsJsonObject("configKeys") : new JsonObject();
            } catch (RuntimeException e) {
                held = null;
            }
            if (appId == null || deviceId == null || held == null) {
                reply(exchange, 200, "{\"rcode\":1,\"msg\":\"appId, deviceId and a JSON body are required\"}");
                return;
            }
            JsonObject data = new JsonObject();
            for (Map.Entry<String, Module> entry : modules.entrySet()) {
                Module module = entry.getValue();
                JsonObject answer = new JsonObject();
                answer.addProperty("version", module.version);
                answer.addProperty("code", 0);
                JsonElement version = held.get(entry.getKey());
                if (version == null || version.getAsInt() != module.version) {
                    answer.add("configs", module.configs);
                }
                data.add(entry.getKey(), answer);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("rcode", 0);
            reply.addProperty("msg", "ok");
            reply.add("data", data);
            askedBy.add(deviceId);
            reply(exchange, 200, reply.toString());
        } finally {
            exchange.close();
        }
    }
}
