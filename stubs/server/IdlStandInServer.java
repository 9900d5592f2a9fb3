// Stand-in for the IDL server that the lthrift clients call (com.tortevan.protocol, com.garnedex):
// the real server is not rebuilt. A plain HTTP server on loopback that answers each method path in
// the form the clients expect, built from the request it gets. It also stands in for the short-link
// op server that the network scenes post their protobuf requests to (POST /op/<op>).
package server;

import com.google.gson.JsonElement;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A call is POST /&lt;service interface&gt;/&lt;method&gt; with the parameters as a JSON object
 * ({"request": {...}} or {"reqData": "&lt;Base64&gt;"}). The reply is {"code":0,"msg":&lt;method&gt;,
 * "data":&lt;the call's parameter&gt;}. A path naming no known service method gets 404, a body that is
 * no JSON object 400, and a call without the appID or deviceID header 401.
 * <p>
 * A scene's request is POST /op/&lt;op&gt; with a protobuf message that starts with the common head
 * (field 1). The reply is a protobuf message whose field 1, the rcode of the op's response, is 0
 * when the request carries its head and 1 when not; a body that is no protobuf message gets 400.
 */
public final class IdlStandInServer {

    private final HttpServer http;
    private final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public IdlStandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts answering and returns the base URL to point the program at. */
    public String start() {
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The paths of the calls it got, in order (a method path, or /op/&lt;op&gt; for a scene). */
    public java.util.List<String> asked() {
        return asked;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        asked.add(path);
        if (path.matches("/op/\\d+") && "POST".equals(exchange.getRequestMethod())) {
            handleOp(exchange);
            return;
        }
        String[] parts = path.substring(1).split("/");
        if (!"POST".equals(exchange.getRequestMethod()) || parts.length != 2 || !knows(parts[0], parts[1])) {
            send(exchange, 404, "no method " + path);
            return;
        }
        if (exchange.getRequestHeaders().getFirst("appID") == null
                || exchange.getRequestHeaders().getFirst("deviceID") == null) {
            send(exchange, 401, "appID and deviceID headers are required");
            return;
        }
        JsonObject params;
        try (InputStream in = exchange.getRequestBody()) {
            params = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            send(exchange, 400, "body is no JSON object");
            return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", parts[1]);
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            reply.add("data", param.getValue());
            break;
        }
        send(exchange, 200, reply.toString());
    }

    private void handleOp(HttpExchange exchange) throws IOException {
        boolean hasHead = false;
        try (InputStream in = exchange.getRequestBody()) {
            CodedInputStream request = CodedInputStream.newInstance(in.readAllBytes());
            for (int tag = request.readTag(); tag != 0; tag = request.readTag()) {
                hasHead |= tag == ((1 << 3) | WireFormat.WIRETYPE_LENGTH_DELIMITED);
                request.skipField(tag);
            }
        } catch (InvalidProtocolBufferException e) {
            send(exchange, 400, "body is no protobuf message");
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream reply = CodedOutputStream.newInstance(bytes);
        reply.writeInt32(1, hasHead ? 0 : 1);
        reply.flush();
        byte[] body = bytes.toByteArray();
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The service interfaces are the ones the clients name; a method is known if one declares it. */
    private static boolean knows(String service, String method) {
        try {
            for (Method m : Class.forName(service).getMethods()) {
                if (m.getName().equals(method)) {
                    return true;
                }
            }
        } catch (ClassNotFoundException ignored) {
            // an unknown service has no methods
        }
        return false;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
