// Stand-in for the log server behind Logz's upload (LogUrlBuilder: POST <host>/log_upload with the
// file's name, checksum, device and user in the query and the file's bytes as the body): the real
// server is not rebuilt. A plain HTTP server on loopback that keeps each upload as it was received
// when its bytes match the MD5 it names.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * POST /log_upload?deviceId=&amp;name=&amp;md5=... with the file as the body: kept and answered
 * {"rcode": 0, "msg": "ok"}; 400 {"rcode": 1} when the body's MD5 is not the md5 it names or the
 * name or device is missing; 404 for other paths.
 */
public final class LogStandInServer extends LoopbackHttpServer {

    /** One upload as received: its query parameters and its bytes. */
    public static final class Upload {
        public final Map<String, String> params;
        public final byte[] bytes;

        Upload(Map<String, String> params, byte[] bytes) {
            this.params = Collections.unmodifiableMap(params);
            this.bytes = bytes;
        }
    }

    private final List<Upload> uploads = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public LogStandInServer(int port) throws IOException {
        super(port);
    }

    /** The uploads kept, in the order they came. */
    public List<Upload> uploads() {
        return uploads;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (!"POST".equals(exchange.getRequestMethod()) || !"/log_upload".equals(exchange.getRequestURI().getPath())) {
                reply(exchange, 404, "{\"rcode\":404,\"msg\":\"no such path\"}");
                return;
            }
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            if (params.get("name") == null || params.get("deviceId") == null || !md5(body).equalsIgnoreCase(params.get("md5"))) {
                reply(exchange, 400, "{\"rcode\":1,\"msg\":\"name, deviceId and the body's md5 are required\"}");
                return;
            }
            uploads.add(new Upload(params, body));
            reply(exchange, 200, "{\"rcode\":0,\"msg\":\"ok\"}");
        } finally {
            exchange.close();
        }
    }
}
