// Stand-in for an image CDN, whose files the CDN detection (CdnDetectManager) probes and the image
// loader fetches: no CDN is reached from here. A plain HTTP server on loopback that serves the
// files put into it and notes every path asked for.
package server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** GET /&lt;path&gt; answers the file put at that path, 404 for any other. */
public final class CdnStandInServer extends LoopbackHttpServer {

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> asked = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public CdnStandInServer(int port) throws IOException {
        super(port);
    }

    /** Puts a file at a path (starting with "/"). */
    public void file(String path, byte[] bytes) {
        files.put(path, bytes.clone());
    }

    /** The paths asked for, in order. */
    public List<String> asked() {
        return asked;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            byte[] file = "GET".equals(exchange.getRequestMethod()) ? files.get(path) : null;
            if (file == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
        } finally {
            exchange.close();
        }
    }
}
