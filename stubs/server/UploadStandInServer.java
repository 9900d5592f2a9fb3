// Stand-in for the upload server behind quasafen's uploader (session tokens plus an S3-style object
// store): the real server is not rebuilt. A plain HTTP server on loopback that grants upload
// sessions and keeps uploaded objects in memory. Point the uploader at it through the setting
// SharedPreferences "quasafen_upload", key "hosts" (see UploadConfig2).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * POST /?action=sts.getSessionToken with the appId and deviceId headers and a JSON body
 * {"resource": [names]} grants a session: keys valid for an hour, this server as the object host,
 * and a target object name for each resource. Then, every call carrying an Authorization header:
 * PUT /&lt;object&gt; stores the body (ETag: its MD5); POST /&lt;object&gt;?uploads= starts a multipart
 * upload, PUT ...?partNumber=n&amp;uploadId=id stores a part, POST ...?uploadId=id joins the parts
 * in number order, DELETE ...?uploadId=id drops them. A stored object is served to any GET
 * /&lt;object&gt;, signed or not (public read). Errors come as 400/401/403/404 with an
 * S3-style XML &lt;Error&gt;.
 */
public final class UploadStandInServer extends LoopbackHttpServer {

    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> multiparts = new ConcurrentHashMap<>();
    private String baseUrl;

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public UploadStandInServer(int port) throws IOException {
        super(port);
    }

    /** Starts answering and returns the base URL to point the uploader at. */
    @Override
    public String start() {
        baseUrl = super.start();
        return baseUrl;
    }

    /** The stored object at this path (without the leading slash), or null. */
    public byte[] object(String path) {
        return objects.get(path);
    }

    public Map<String, byte[]> objects() {
        return objects;
    }

    /** The ids of the multipart uploads started and not yet joined or dropped. */
    public Set<String> openUploads() {
        return multiparts.keySet();
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> params = query(query);
            String method = exchange.getRequestMethod();
            if ("sts.getSessionToken".equals(params.get("action"))) {
                grantSession(exchange);
                return;
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            // a stored object is public to read, as the pictures it keeps are shown to every user
            if ("GET".equals(method) && objects.containsKey(path)) {
                sendBytes(exchange, 200, objects.get(path));
                return;
            }
            if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
                sendError(exchange, 403, "AccessDenied", "unsigned request");
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            if ("PUT".equals(method) && params.containsKey("partNumber")) {
                TreeMap<Integer, byte[]> parts = multiparts.get(params.get("uploadId"));
                if (parts == null) {
                    sendError(exchange, 404, "NoSuchUpload", "no upload " + params.get("uploadId"));
                    return;
                }
                parts.put(Integer.parseInt(params.get("partNumber")), body);
                exchange.getResponseHeaders().add("ETag", etag(body));
                send(exchange, 200, "");
            } else if ("PUT".equals(method)) {
                objects.put(path, body);
                exchange.getResponseHeaders().add("ETag", etag(body));
                send(exchange, 200, "");
            } else if ("POST".equals(method) && params.containsKey("uploads")) {
                String uploadId = UUID.randomUUID().toString();
                multiparts.put(uploadId, new TreeMap<>());
                send(exchange, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><InitiateMultipartUploadResult>"
                        + "<Key>" + path + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
            } else if ("POST".equals(method) && params.containsKey("uploadId")) {
                TreeMap<Integer, byte[]> parts = multiparts.remove(params.get("uploadId"));
                if (parts == null) {
                    sendError(exchange, 404, "NoSuchUpload", "no upload " + params.get("uploadId"));
                    return;
                }
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                for (byte[] part : parts.values()) {
                    joined.write(part);
                }
                objects.put(path, joined.toByteArray());
                send(exchange, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><CompleteMultipartUploadResult>"
                        + "<Key>" + path + "</Key><ETag>" + etag(joined.toByteArray()) + "</ETag></CompleteMultipartUploadResult>");
            } else if ("DELETE".equals(method) && params.containsKey("uploadId")) {
                multiparts.remove(params.get("uploadId"));
                send(exchange, 204, "");
            } else {
                sendError(exchange, 400, "InvalidRequest", method + " " + exchange.getRequestURI());
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, "InvalidRequest", String.valueOf(e.getMessage()));
        }
    }

    private void grantSession(HttpExchange exchange) throws IOException {
        if (exchange.getRequestHeaders().getFirst("appId") == null
                || exchange.getRequestHeaders().getFirst("deviceId") == null) {
            sendJson(exchange, 401, "{\"code\":\"Unauthorized\",\"message\":\"appId and deviceId headers are required\"}");
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            sendJson(exchange, 400, "{\"code\":\"InvalidRequest\",\"message\":\"body is no JSON object\"}");
            return;
        }
        JsonArray fileNames = new JsonArray();
        JsonElement resources = request.get("resource");
        if (resources != null && resources.isJsonArray()) {
            String session = UUID.randomUUID().toString();
            for (JsonElement resource : resources.getAsJsonArray()) {
                String source = resource.getAsString();
                JsonObject names = new JsonObject();
                names.addProperty("source", source);
                names.addProperty("target", "/" + session + "/" + source.replaceFirst("^/+", ""));
                fileNames.add(names);
            }
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        utc.setTimeZone(TimeZone.getTimeZone("GMT"));
        JsonObject credentials = new JsonObject();
        credentials.addProperty("accessKeyId", "standin-" + UUID.randomUUID());
        credentials.addProperty("secretAccessKey", UUID.randomUUID().toString());
        credentials.addProperty("sessionToken", UUID.randomUUID().toString());
        credentials.addProperty("expiration", utc.format(new Date(System.currentTimeMillis() + 3600_000L)));
        JsonObject voucher = new JsonObject();
        voucher.add("credentials", credentials);
        voucher.addProperty("bucket", "standin");
        voucher.addProperty("region", "local");
        voucher.addProperty("fileSystem", "romefs");
        voucher.addProperty("host", baseUrl);
        voucher.add("fileNames", fileNames);
        sendJson(exchange, 200, voucher.toString());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    /** An object's ETag: its MD5, quoted. */
    private static String etag(byte[] data) {
        return '"' + md5(data) + '"';
    }

    private static void sendError(HttpExchange exchange, int status, String code, String message) throws IOException {
        send(exchange, status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + message + "</Message></Error>");
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        sendBytes(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        sendBytes(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, status == 204 || bytes.length == 0 ? -1 : bytes.length);
        if (status != 204 && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
