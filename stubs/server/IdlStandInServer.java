// Stand-in for the IDL server that the lthrift clients call (com.tortevan.protocol, com.garnedex):
// the real server is not rebuilt. A plain HTTP server on loopback that answers each method path in
// the form the clients expect, built from the request it gets, over HTTP or a websocket. It also stands
// in for the short-link op server that the network scenes post their protobuf requests to (POST /op/<op>).
package server;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;
import com.google.gson.JsonElement;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.zentezo.pongpong.PongpongBasic;
import com.zentezo.quasafen.lthrift.utils.GsonHelper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.IProtocol;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;

/**
 * A call is POST /&lt;service interface&gt;/&lt;method&gt; with the parameters as a JSON object
 * ({"request": {...}} or {"reqData": "&lt;Base64&gt;"}). A method that an answer is registered for
 * ({@link #method}) gets {"code":&lt;its code&gt;,"msg":&lt;method&gt;,"data":&lt;its data&gt;}, the data
 * being the program's own response class written as the clients read it; any other gets code 0 and
 * the call's parameter as data. A path naming no known service method gets 404, a body that is no
 * JSON object 400, and a call without the appID or deviceID header 401.
 * <p>
 * A scene's request is POST /op/&lt;op&gt; with a protobuf message that starts with the common head
 * (field 1). An op that an answer is registered for ({@link #op}) gets what that answer writes (the
 * op's own response message); any other gets a message whose field 1 is 0 when the request carries
 * its head and 1 when not. A body that is no protobuf message gets 400.
 * The black list query (op 24620) gets a page of the asking user's black list as this server
 * holds it ({@link #blackList}): {@value #BLACK_LIST_PAGE} users from the request's cursor on, the
 * cursor of the next page, and whether this page is the last.
 * <p>
 * The answers are kept by part in the classes beside this one, over the state the server holds
 * ({@link #users}); the constructor registers them all.
 */
public final class IdlStandInServer extends LoopbackHttpServer {

    private WebSocketServer ws;
    private final java.util.List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<Long, java.util.List<LZModelsPtlbuf.simpleUser>> blackLists = new ConcurrentHashMap<>();
    private static final int OP_MY_BLACK_LIST = 24620;
    private static final int BLACK_LIST_PAGE = 20;
    private final Map<String, MethodAnswer> methods = new ConcurrentHashMap<>();
    private final Map<Integer, OpAnswer> ops = new ConcurrentHashMap<>();
    private final StandInUsers users = new StandInUsers();
    /** Where the pictures that users send (a new portrait) are kept and served from, started on first use. */
    private final UploadStandInServer uploads = new UploadStandInServer(0);
    private String uploadsBase;
    private final RoomAnswers rooms;
    private final GameAnswers games;

    /** A method call as the server got it: the caller's user id (header uid, 0 if none) and its parameter. */
    public static final class Call {
        public final long uid;
        public final String deviceId;
        /** The call's first parameter ("request"), or an empty object. */
        public final JsonObject request;

        Call(long uid, String deviceId, JsonObject request) {
            this.uid = uid;
            this.deviceId = deviceId;
            this.request = request;
        }
    }

    /** A method's answer: its code and data (an object of the program's response class, or null). */
    public static final class Reply {
        final int code;
        final Object data;

        private Reply(int code, Object data) {
            this.code = code;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(0, data);
        }

        public static Reply code(int code, Object data) {
            return new Reply(code, data);
        }
    }

    public interface MethodAnswer {
        Reply answer(Call call) throws Exception;
    }

    /** An op's answer: from the request's bytes (the op's request message, its head telling the caller), the response's bytes. */
    public interface OpAnswer {
        byte[] answer(byte[] request) throws Exception;
    }

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public IdlStandInServer(int port) throws IOException {
        super(port);
        op(OP_MY_BLACK_LIST, request -> myBlackList(PongpongBasic.RequestMyBlackList.parseFrom(request)).toByteArray());
        ChatAnswers.register(this);
        PassportAnswers.register(this);
        GuideAnswers.register(this);
        UserAnswers.register(this);
        StoreAnswers.register(this);
        WalletAnswers.register(this);
        ConfigAnswers.register(this);
        ActivitiesAnswers.register(this);
        SubscriptionAnswers.register(this);
        rooms = new RoomAnswers(this);
        SearchAnswers.register(this);
        SocialAnswers.register(this);
        ExploreAnswers.register(this);
        AccountAnswers.register(this);
        games = new GameAnswers(this);
    }

    /** Answers the method that [serviceAndMethod] names ("LiveRoomService/enterLive") with [answer] from now on. */
    public void method(String serviceAndMethod, MethodAnswer answer) {
        methods.put(serviceAndMethod, answer);
    }

    /** Answers the op with [answer] from now on. */
    public void op(int op, OpAnswer answer) {
        ops.put(op, answer);
    }

    /** The users the server holds. */
    public StandInUsers users() {
        return users;
    }

    /** The live rooms the server holds, with their answers. */
    public RoomAnswers rooms() {
        return rooms;
    }

    /** The game modes and VIP groups the server holds. */
    public GameAnswers games() {
        return games;
    }

    /** The object store that the pictures users send are kept in. */
    public UploadStandInServer uploads() {
        return uploads;
    }

    /** Keeps [bytes] as the object [name] in the object store and returns the URL it is served at. */
    synchronized String upload(String name, byte[] bytes) {
        if (uploadsBase == null) {
            uploadsBase = uploads.start();
        }
        uploads.objects().put(name, bytes);
        return uploadsBase + "/" + name;
    }

    /** The paths of the calls it got, in order (a method path, or /op/&lt;op&gt; for a scene). */
    public java.util.List<String> asked() {
        return asked;
    }

    /** The black list of the user with this id (0: no one signed in), as the server holds it. */
    public java.util.List<LZModelsPtlbuf.simpleUser> blackList(long userId) {
        return blackLists.computeIfAbsent(userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    @Override
    public void stop() {
        super.stop();
        if (uploadsBase != null) {
            uploads.stop();
        }
        if (ws != null) {
            try {
                ws.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        asked.add(path);
        if (path.matches("/op/\\d+") && "POST".equals(exchange.getRequestMethod())) {
            handleOp(exchange);
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "no method " + path);
            return;
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String[] answer = answer(path, exchange.getRequestHeaders().getFirst("appID"),
                exchange.getRequestHeaders().getFirst("deviceID"), exchange.getRequestHeaders().getFirst("uid"), body);
        send(exchange, Integer.parseInt(answer[0]), answer[1]);
    }

    /** The status and body that a method call gets, whichever way it came. */
    private String[] answer(String path, String appId, String deviceId, String uid, byte[] body) {
        String[] parts = path.substring(1).split("/");
        if (parts.length != 2 || !knows(parts[0], parts[1])) {
            return new String[] {"404", "no method " + path};
        }
        if (appId == null || deviceId == null) {
            return new String[] {"401", "appID and deviceID headers are required"};
        }
        JsonObject params;
        try {
            params = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return new String[] {"400", "body is no JSON object"};
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("msg", parts[1]);
        MethodAnswer method = methods.get(parts[0].substring(parts[0].lastIndexOf('.') + 1) + "/" + parts[1]);
        if (method != null) {
            JsonElement request = params.has("request") ? params.get("request") : params.get("params");
            Reply answer;
            try {
                answer = method.answer(new Call(uid == null || uid.isEmpty() ? 0 : Long.parseLong(uid), deviceId,
                        request != null && request.isJsonObject() ? request.getAsJsonObject() : new JsonObject()));
            } catch (Exception e) {
                return new String[] {"500", String.valueOf(e)};
            }
            reply.addProperty("code", answer.code);
            if (answer.data != null) {
                reply.add("data", GsonHelper.INSTANCE.getCustomGson().toJsonTree(answer.data));
            }
            return new String[] {"200", reply.toString()};
        }
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            reply.add("data", param.getValue());
            break;
        }
        return new String[] {"200", reply.toString()};
    }

    /**
     * Also answers the same calls over a websocket (subprotocol "lthrift"), as the clients send them
     * to a ws:// host: each frame {"path": "&lt;service&gt;/&lt;method&gt;", "header": {...}, "payload":
     * "&lt;Base64 body&gt;"} gets {"header": {"client-seq": &lt;the frame's&gt;}, "status": &lt;status&gt;,
     * "payload": "&lt;Base64 reply&gt;"}. Returns the ws:// URL to point the program at.
     */
    public String startWebsocket() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        ws = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0),
                Collections.singletonList(new Draft_6455(Collections.emptyList(),
                        Collections.<IProtocol>singletonList(new Protocol("lthrift"))))) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                JsonObject frame = JsonParser.parseString(message).getAsJsonObject();
                JsonObject header = frame.getAsJsonObject("header");
                String path = "/" + frame.get("path").getAsString();
                asked.add(path);
                String[] answer = answer(path, text(header, "appID"), text(header, "deviceID"), text(header, "uid"),
                        Base64.getDecoder().decode(frame.get("payload").getAsString()));
                JsonObject replyHeader = new JsonObject();
                replyHeader.add("client-seq", header.get("client-seq"));
                JsonObject reply = new JsonObject();
                reply.add("header", replyHeader);
                reply.addProperty("status", Integer.parseInt(answer[0]));
                reply.addProperty("payload", Base64.getEncoder().encodeToString(answer[1].getBytes(StandardCharsets.UTF_8)));
                conn.send(reply.toString());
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
        ws.setReuseAddr(true);
        ws.start();
        started.await(10, TimeUnit.SECONDS);
        return "ws://127.0.0.1:" + ws.getPort();
    }

    private static String text(JsonObject header, String name) {
        return header != null && header.has(name) ? header.get(name).getAsString() : null;
    }

    private void handleOp(HttpExchange exchange) throws IOException {
        boolean hasHead = false;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            OpAnswer op = ops.get(Integer.parseInt(exchange.getRequestURI().getPath().substring("/op/".length())));
            if (op != null) {
                byte[] answer;
                try {
                    answer = op.answer(body);
                } catch (InvalidProtocolBufferException e) {
                    throw e;
                } catch (Exception e) {
                    send(exchange, 500, String.valueOf(e));
                    return;
                }
                sendBytes(exchange, answer);
                return;
            }
            CodedInputStream request = CodedInputStream.newInstance(body);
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
        sendBytes(exchange, bytes.toByteArray());
    }

    private PongpongBasic.ResponseMyBlackList myBlackList(PongpongBasic.RequestMyBlackList request) {
        PongpongBasic.ResponseMyBlackList.Builder response = PongpongBasic.ResponseMyBlackList.newBuilder();
        if (!request.hasHead()) {
            return response.setRcode(1).build();
        }
        java.util.List<LZModelsPtlbuf.simpleUser> list = blackList(request.getHead().getUserId());
        int from = UserAnswers.pageFrom(request.getPerformanceId(), list.size());
        int to = Math.min(from + BLACK_LIST_PAGE, list.size());
        return response.setRcode(0).addAllBlackList(list.subList(from, to))
                .setPerformanceId(String.valueOf(to)).setIsLastPage(to == list.size() ? 1 : 0).build();
    }

    private static void sendBytes(HttpExchange exchange, byte[] body) throws IOException {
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
