// Stand-in for the IM server behind the IM SDK's long link (com.zentezo.im5): the real server is
// not rebuilt. A plain TCP server on loopback that speaks the frames the client sends
// ([length][cmdId][seq][body], JSON bodies; the notify and goodbye pushes as protobuf) and keeps
// accounts, sessions, messages, blacklists, chat rooms and uploads in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zentezo.im5.proto.AuthReqResp;
import com.zentezo.im5.proto.Common;
import com.zentezo.im5.proto.MessageReqResp;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Requests are answered with a frame of the same seq and a JSON body whose "rcode" is 0 on
 * success (2: token refused, 401: not logged in, 403: not allowed, 404: unknown command or
 * message, 405: the target blocks the sender). Messages for a user are kept in that user's inbox
 * under a rising sequence (the sync cursor) and pushed (cmd 66) to the user's identified links.
 */
public final class ImStandInServer {

    private static final int LOGIN = 1, LOGOUT = 2, SEND_MSG = 10, SYNC_MSG = 11, SYNC_GROUP_MSG = 12,
            HISTORY = 13, DELETE_MSGS = 14, RECALL_MSG = 16, EDIT_MSG = 17, BLACKLIST_ADD = 20,
            BLACKLIST_REMOVE = 21, BLACKLIST_QUERY = 22, BLACKLIST_STATUS = 23, PUSH_CONFIG = 24,
            CHATROOM_ENTER = 30, CHATROOM_QUIT = 31, CHATROOM_HISTORY = 32, REPORT_NOTIFY = 40,
            FILE_UPLOAD = 50, IDENTIFY = 1879048193, PUSH_NOTIFY = 65, PUSH_MSG = 66,
            PUSH_CHATROOM = 73, PUSH_GOODBYE = 1879048448;
    private static final int TYPE_RECALL = 103, TYPE_EDIT = 107, TYPE_TRANSFORM_RECALL = 109;
    private static final int CHATROOM = 3;

    private final class Conn {
        final Socket socket;
        final DataOutputStream out;
        volatile String accid;
        volatile boolean identified;

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        void write(int cmdId, int seq, byte[] body) {
            try {
                synchronized (out) {
                    out.writeInt(8 + body.length);
                    out.writeInt(cmdId);
                    out.writeInt(seq);
                    out.write(body);
                    out.flush();
                }
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private final ServerSocket serverSocket;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Long> uins = new HashMap<>();
    private final Map<String, List<JsonObject>> inboxes = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    private final Map<String, Set<String>> rooms = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private final List<String> notificationReports = new ArrayList<>();
    private final Map<String, ByteArrayOutputStream> uploads = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextSeq = 1;

    /** Listens on 127.0.0.1:port; port 0 takes a free one. */
    public ImStandInServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** Starts accepting and returns the long-link setting to point the client at. */
    public String start() {
        Thread acceptor = new Thread(this::accept, "ImStandInServer");
        acceptor.setDaemon(true);
        acceptor.start();
        return "{\"host\":[\"127.0.0.1\"],\"port\":[\"" + serverSocket.getLocalPort() + "\"]}";
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Conn conn : conns) {
            conn.close();
        }
    }

    /**
     * The token the app server issued to accid, in place of the one in {@link ImTokens} (where the
     * IDL stand-in's IM token answer puts it); a login with another token, or for an account that
     * no token was issued to, is refused.
     */
    public synchronized void setToken(String accid, String token) {
        tokens.put(accid, token);
    }

    /** Delivers a text message from another user, as if that user had sent it. */
    public JsonObject sendText(String fromId, String targetId, String text) {
        return sendText(fromId, targetId, text, null);
    }

    /** The same with the text's extra (a JSON text the other user's client attached; null for none). */
    public JsonObject sendText(String fromId, String targetId, String text, String extra) {
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        if (extra != null) {
            content.addProperty("extra", extra);
        }
        JsonObject message = new JsonObject();
        message.addProperty("convType", 1);
        message.addProperty("targetId", targetId);
        message.addProperty("msgType", 1);
        message.addProperty("content", content.toString());
        synchronized (this) {
            return route(fromId, message);
        }
    }

    /** The messages the server holds, in the order they came. */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /** Ends accid's session with a goodbye push carrying rcode. */
    public void kickOut(String accid, int rcode) {
        synchronized (this) {
            sessions.values().removeIf(accid::equals);
        }
        byte[] body = AuthReqResp.PushGoodBye.of(Common.Result.newBuilder().setRcode(rcode).build()).toByteArray();
        push(accid, PUSH_GOODBYE, body);
    }

    /** Tells accid that new messages wait, to be fetched after delaySeconds. */
    public void notifyNewMessages(String accid, int delaySeconds) {
        byte[] body = MessageReqResp.PushNewMsgNotify.of(Common.NextTask.newBuilder().setDelay(delaySeconds).build()).toByteArray();
        push(accid, PUSH_NOTIFY, body);
    }

    private void push(String accid, int cmdId, byte[] body) {
        for (Conn conn : conns) {
            if (conn.identified && accid.equals(conn.accid)) {
                conn.write(cmdId, 0, body);
            }
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Conn conn = new Conn(serverSocket.accept());
                conns.add(conn);
                Thread reader = new Thread(() -> read(conn), "ImStandInConn");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Conn conn) {
        try {
            DataInputStream in = new DataInputStream(conn.socket.getInputStream());
            while (true) {
                int length = in.readInt();
                int cmdId = in.readInt();
                int seq = in.readInt();
                byte[] body = new byte[length - 8];
                in.readFully(body);
                JsonObject answer;
                synchronized (this) {
                    answer = handle(conn, cmdId, body);
                }
                conn.write(cmdId, seq, answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            conn.close();
        }
    }

    private static JsonObject rcode(int rcode, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("rcode", rcode);
        answer.addProperty("msg", msg);
        return answer;
    }

    private JsonObject handle(Conn conn, int cmdId, byte[] body) {
        JsonObject req;
        try {
            JsonElement parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!parsed.isJsonObject()) {
                return rcode(400, "body is no JSON object");
            }
            req = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return rcode(400, "body is no JSON object");
        }
        if (cmdId == LOGIN) {
            return login(conn, req);
        }
        if (cmdId == IDENTIFY) {
            String accid = str(req, "accid");
            boolean known = accid.equals(sessions.get(str(req, "session")));
            if (known) {
                conn.accid = accid;
                conn.identified = true;
            }
            JsonObject answer = rcode(0, "ok");
            answer.addProperty("status", known ? 2 : 1);
            return answer;
        }
        String me = conn.accid;
        if (me == null) {
            return rcode(401, "not logged in");
        }
        switch (cmdId) {
            case LOGOUT:
                sessions.remove(str(req, "session"));
                conn.accid = null;
                conn.identified = false;
                return rcode(0, "ok");
            case SEND_MSG:
                return send(me, req);
            case SYNC_MSG: {
                long cursor = req.has("cursor") ? req.get("cursor").getAsLong() : 0;
                JsonArray list = new JsonArray();
                long last = cursor;
                for (JsonObject m : inboxes.getOrDefault(me, new ArrayList<>())) {
                    long seq = m.get("seq").getAsLong();
                    if (seq > cursor) {
                        list.add(m);
                        last = Math.max(last, seq);
                    }
                }
                JsonObject answer = rcode(0, "ok");
                answer.add("messages", list);
                answer.addProperty("cursor", last);
                return answer;
            }
            case SYNC_GROUP_MSG: {
                // This stand-in keeps no groups, so a group sync finds nothing.
                JsonObject answer = rcode(0, "ok");
                answer.add("messages", new JsonArray());
                answer.add("cursors", new JsonObject());
                return answer;
            }
            case HISTORY:
                return history(me, req);
            case DELETE_MSGS: {
                Set<String> ids = new HashSet<>();
                for (JsonElement id : req.getAsJsonArray("svrMsgIds")) {
                    ids.add(id.getAsString());
                }
                messages.removeIf(m -> ids.contains(str(m, "svrMsgId")) && me.equals(str(m, "fromId")));
                return rcode(0, "ok");
            }
            case RECALL_MSG:
            case EDIT_MSG:
                return change(me, cmdId, req);
            case BLACKLIST_ADD:
            case BLACKLIST_REMOVE: {
                Set<String> list = blacklists.computeIfAbsent(me, k -> new HashSet<>());
                for (JsonElement id : req.getAsJsonArray("userIds")) {
                    if (cmdId == BLACKLIST_ADD) {
                        list.add(id.getAsString());
                    } else {
                        list.remove(id.getAsString());
                    }
                }
                return rcode(0, "ok");
            }
            case BLACKLIST_QUERY: {
                JsonArray ids = new JsonArray();
                blacklists.getOrDefault(me, new HashSet<>()).forEach(ids::add);
                JsonObject answer = rcode(0, "ok");
                answer.add("userIds", ids);
                return answer;
            }
            case BLACKLIST_STATUS: {
                JsonObject answer = rcode(0, "ok");
                answer.addProperty("status", blacklists.getOrDefault(me, new HashSet<>()).contains(str(req, "userId")) ? 1 : 0);
                return answer;
            }
            case PUSH_CONFIG:
                pushTokens.put(me, str(req, "token"));
                return rcode(0, "ok");
            case CHATROOM_ENTER: {
                String roomId = str(req, "roomId");
                rooms.computeIfAbsent(roomId, k -> new HashSet<>()).add(me);
                List<JsonObject> roomMessages = roomMessages(roomId);
                int count = req.has("historyCount") ? req.get("historyCount").getAsInt() : 0;
                JsonArray list = new JsonArray();
                roomMessages.subList(Math.max(0, roomMessages.size() - count), roomMessages.size()).forEach(list::add);
                JsonObject answer = rcode(0, "ok");
                answer.add("messages", list);
                return answer;
            }
            case CHATROOM_QUIT: {
                Set<String> members = rooms.get(str(req, "roomId"));
                if (members != null) {
                    members.remove(me);
                }
                return rcode(0, "ok");
            }
            case CHATROOM_HISTORY: {
                List<JsonObject> roomMessages = roomMessages(str(req, "roomId"));
                String svrMsgId = str(req, "svrMsgId");
                int index = -1;
                for (int i = 0; i < roomMessages.size(); i++) {
                    if (svrMsgId.equals(str(roomMessages.get(i), "svrMsgId"))) {
                        index = i;
                    }
                }
                JsonArray list = new JsonArray();
                if (index >= 0) {
                    int from = Math.max(0, index - req.get("beforeCount").getAsInt());
                    int to = Math.min(roomMessages.size(), index + req.get("afterCount").getAsInt() + 1);
                    roomMessages.subList(from, to).forEach(list::add);
                }
                JsonObject answer = rcode(0, "ok");
                answer.add("messages", list);
                return answer;
            }
            case REPORT_NOTIFY:
                notificationReports.add(str(req, "report"));
                return rcode(0, "ok");
            case FILE_UPLOAD:
                return upload(me, req);
            default:
                return rcode(404, "unknown command " + cmdId);
        }
    }

    private JsonObject login(Conn conn, JsonObject req) {
        String accid = str(req, "accid");
        String token = str(req, "token");
        if (accid.isEmpty() || token.isEmpty()) {
            return rcode(2, "account or token missing");
        }
        String issued = tokens.containsKey(accid) ? tokens.get(accid) : ImTokens.issued(accid);
        if (!token.equals(issued)) {
            return rcode(2, "token refused");
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, accid);
        conn.accid = accid;
        long uin = uins.computeIfAbsent(accid, k -> (long) (uins.size() + 1000));
        JsonObject answer = rcode(0, "ok");
        answer.addProperty("session", session);
        answer.addProperty("uin", uin);
        answer.addProperty("expireTime", System.currentTimeMillis() + 24L * 3600 * 1000);
        return answer;
    }

    private JsonObject send(String me, JsonObject message) {
        String target = str(message, "targetId");
        if (target.isEmpty()) {
            return rcode(404, "no target");
        }
        if (message.get("convType").getAsInt() != CHATROOM
                && blacklists.getOrDefault(target, new HashSet<>()).contains(me)) {
            return rcode(405, "the target blocks the sender");
        }
        JsonObject stored = route(me, message);
        JsonObject answer = rcode(0, "ok");
        answer.addProperty("svrMsgId", str(stored, "svrMsgId"));
        answer.addProperty("createTime", stored.get("createTime").getAsLong());
        return answer;
    }

    /** Stores a message from fromId and pushes it to its receivers. */
    private JsonObject route(String fromId, JsonObject message) {
        JsonObject stored = message.deepCopy();
        stored.remove("localMsgId");
        stored.addProperty("fromId", fromId);
        stored.addProperty("svrMsgId", UUID.randomUUID().toString());
        stored.addProperty("createTime", System.currentTimeMillis());
        long seq = nextSeq++;
        stored.addProperty("seq", seq);
        messages.add(stored);
        String target = str(stored, "targetId");
        JsonObject push = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(stored);
        push.add("messages", list);
        if (stored.get("convType").getAsInt() == CHATROOM) {
            push.addProperty("roomId", target);
            for (String member : rooms.getOrDefault(target, new HashSet<>())) {
                if (!member.equals(fromId)) {
                    push(member, PUSH_CHATROOM, push.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            return stored;
        }
        inboxes.computeIfAbsent(target, k -> new ArrayList<>()).add(stored);
        push.addProperty("cursor", seq);
        push(target, PUSH_MSG, push.toString().getBytes(StandardCharsets.UTF_8));
        return stored;
    }

    private JsonObject history(String me, JsonObject req) {
        String other = str(req, "targetId");
        long before = req.has("beforeTime") ? req.get("beforeTime").getAsLong() : 0;
        int count = req.has("count") ? req.get("count").getAsInt() : 20;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messages) {
            String from = str(m, "fromId");
            String to = str(m, "targetId");
            boolean between = (from.equals(me) && to.equals(other)) || (from.equals(other) && to.equals(me));
            boolean control = m.get("msgType").getAsInt() > 100 && m.get("msgType").getAsInt() < 200;
            if (between && !control && (before <= 0 || m.get("createTime").getAsLong() < before)) {
                found.add(m);
            }
        }
        JsonArray list = new JsonArray();
        found.subList(Math.max(0, found.size() - count), found.size()).forEach(list::add);
        JsonObject answer = rcode(0, "ok");
        answer.add("messages", list);
        return answer;
    }

    /** A recall or edit by the sender: the stored message changes and the target is told. */
    private JsonObject change(String me, int cmdId, JsonObject req) {
        String svrMsgId = str(req, "svrMsgId");
        JsonObject original = null;
        for (JsonObject m : messages) {
            if (svrMsgId.equals(str(m, "svrMsgId"))) {
                original = m;
            }
        }
        if (original == null) {
            return rcode(404, "no message " + svrMsgId);
        }
        if (!me.equals(str(original, "fromId"))) {
            return rcode(403, "only the sender may change a message");
        }
        JsonObject content = new JsonObject();
        content.addProperty("orgSvrMsgId", svrMsgId);
        int type;
        if (cmdId == EDIT_MSG) {
            original.addProperty("content", str(req, "content"));
            content.addProperty("newContent", str(req, "content"));
            type = TYPE_EDIT;
        } else {
            boolean keep = req.has("keepOriginal") && req.get("keepOriginal").getAsBoolean();
            type = keep ? TYPE_TRANSFORM_RECALL : TYPE_RECALL;
        }
        JsonObject control = new JsonObject();
        control.addProperty("convType", original.get("convType").getAsInt());
        control.addProperty("targetId", str(original, "targetId"));
        control.addProperty("msgType", type);
        control.addProperty("content", content.toString());
        route(me, control);
        return rcode(0, "ok");
    }

    private List<JsonObject> roomMessages(String roomId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messages) {
            if (m.get("convType").getAsInt() == CHATROOM && roomId.equals(str(m, "targetId"))) {
                found.add(m);
            }
        }
        return found;
    }

    private JsonObject upload(String me, JsonObject req) {
        String uploadId = str(req, "uploadId");
        ByteArrayOutputStream data = uploads.computeIfAbsent(uploadId, k -> new ByteArrayOutputStream());
        if (req.get("offset").getAsLong() != data.size()) {
            return rcode(400, "chunk out of order");
        }
        byte[] chunk = Base64.getDecoder().decode(str(req, "data"));
        data.write(chunk, 0, chunk.length);
        JsonObject answer = rcode(0, "ok");
        if (data.size() >= req.get("total").getAsLong()) {
            uploads.remove(uploadId);
            String url = "im5file://" + me + "/" + uploadId + "/" + str(req, "name");
            files.put(url, data.toByteArray());
            answer.addProperty("url", url);
        }
        return answer;
    }

    /** The bytes of an uploaded file, by the URL the upload answered. */
    public synchronized byte[] file(String url) {
        return files.get(url);
    }

    private static String str(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
