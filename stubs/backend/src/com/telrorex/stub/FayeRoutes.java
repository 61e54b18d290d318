// Stand-in for the app's live-update (Faye) server: board changes made through the stub, published to the members.
package com.telrorex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telrorex.stub.Router.Response;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The live-update server: GET websockets/configuration names a Faye (Bayeux) endpoint on a small
 * WebSocket server of its own (the JDK's HttpServer has no WebSocket), on the user's channel
 * "/users/{id}", signed as the app's subscribe ext carries it. Board changes made through the stub's
 * routes (lists, tasks and their fields, labels, comments, reactions, checklists, attachments,
 * members, the project's name and archive) are published to the channels of the board's members;
 * each member but the one who made it then has the board (and the task) unread and is sent a
 * "red_dot" message, as is a member who has since seen them (Model.changed, Model.seen).
 */
public class FayeRoutes {
    private static final String API = "/api/v1/";
    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final Map<StubServer, FayeRoutes> ROUTES = new WeakHashMap<>();

    private final StubServer server;
    private final String secret = UUID.randomUUID().toString();
    private final ServerSocket socket;
    private final Set<Client> clients = new HashSet<>();
    /** Handshakes still to refuse, as a Faye server does when it cannot take a client. */
    private int refuseHandshakes;
    private int refusedHandshakes;

    private FayeRoutes(StubServer server) throws IOException {
        this.server = server;
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptLoop, "stub-faye");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts the endpoint and adds the configuration route; called once from StubServer's constructor. */
    public static void register(StubServer server, Router router) throws IOException {
        FayeRoutes routes = new FayeRoutes(server);
        synchronized (ROUTES) {
            ROUTES.put(server, routes);
        }
        router.add("GET", API + "websockets/configuration", routes::configuration);
    }

    public static FayeRoutes of(StubServer server) {
        synchronized (ROUTES) {
            return ROUTES.get(server);
        }
    }

    /** Stops taking connections; called when the stub stops. */
    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** The next {@code count} handshakes are answered unsuccessful. */
    public synchronized void refuseHandshakes(int count) {
        refuseHandshakes = count;
    }

    public synchronized int refusedHandshakes() {
        return refusedHandshakes;
    }

    /** Whether some connected client holds a subscription to the user's channel. */
    public synchronized boolean subscribed(StubUser user) {
        for (Client client : clients) {
            if (client.channels.contains(channel(user))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Publishes a change the actor made to the board (to the task, where it touched one) to its
     * members, in the shape the app's SocketMessageHandler reads; the other members then have it
     * unread (Model.changed).
     */
    void publishBoard(Model.StubBoard board, Model.StubTask task, StubUser actor, String action, String key,
            JsonElement value) {
        JsonObject actionData = new JsonObject();
        actionData.add(key, value);
        publishBoard(board, task, actor, action, actionData);
    }

    /** Publishes a board change whose action data ({task, user}, ...) the caller made. */
    void publishBoard(Model.StubBoard board, Model.StubTask task, StubUser actor, String action, JsonObject actionData) {
        JsonObject data = new JsonObject();
        data.addProperty("board_id", board.id);
        data.addProperty("action", action);
        actionData.addProperty("board_id", board.id);
        data.add("data", actionData);
        for (StubUser member : board.members.keySet()) {
            publish(channel(member), data);
        }
        server.model.changed(board, task, actor);
    }

    /**
     * Tells the member whether they have seen the board and the task (null: a change to the board
     * alone), in the shape SocketMessageData and SocketRedDotData read: "state" is the task's, else
     * the board's; "organization_unread_notification" whether anything is unread in the organization.
     */
    void publishRedDot(StubUser member, Model.StubBoard board, Model.StubTask task) {
        JsonObject redDot = new JsonObject();
        redDot.addProperty("board_id", board.id);
        redDot.add("board_state", state(board.unread.contains(member)));
        if (task != null) {
            redDot.addProperty("task_id", task.id);
            redDot.addProperty("list_id", task.listId);
            redDot.add("task_state", state(task.unread.contains(member)));
        }
        redDot.add("state", redDot.get(task != null ? "task_state" : "board_state"));
        JsonObject data = new JsonObject();
        data.addProperty("organization_id", board.organization.id);
        data.addProperty("unread_count", server.model.unreadNotifications(member, board.organization));
        data.addProperty("organization_unread_notification", server.model.anyUnread(member, board.organization));
        data.add("red_dot", redDot);
        publish(channel(member), data);
    }

    private static JsonObject state(boolean unread) {
        JsonObject state = new JsonObject();
        state.addProperty("unread", unread);
        return state;
    }

    /** Publishes a new bell notification to its recipient, in the shape SocketMessageHandler reads. */
    void publishNotification(Model.Notification notification) {
        JsonObject data = new JsonObject();
        data.addProperty("organization_id", notification.organization == null ? 0 : notification.organization.id);
        data.add("notification", NotificationRoutes.toJson(notification));
        publish(channel(notification.recipient), data);
    }

    private synchronized void publish(String channel, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("channel", channel);
        message.add("data", data);
        for (Client client : clients) {
            if (client.channels.contains(channel)) {
                client.send(message);
            }
        }
    }

    private Response configuration(Router.Request request) throws Router.ApiError {
        StubUser user = server.authorize(request);
        long timestamp = System.currentTimeMillis();
        JsonObject json = new JsonObject();
        json.addProperty("server", "ws://127.0.0.1:" + socket.getLocalPort() + "/faye");
        json.addProperty("channel", channel(user));
        json.addProperty("timestamp", timestamp);
        json.addProperty("signature", sign(channel(user), timestamp));
        return Response.json(200, json);
    }

    private static String channel(StubUser user) {
        return "/users/" + user.id;
    }

    private String sign(String channel, long timestamp) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((secret + channel + timestamp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                Thread thread = new Thread(() -> new Client(connection).run(), "stub-faye-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One WebSocket connection: the HTTP upgrade, then text frames carrying Bayeux messages. */
    private class Client {
        final Socket connection;
        final Set<String> channels = new HashSet<>();
        String clientId;
        boolean connected;
        OutputStream out;

        Client(Socket connection) {
            this.connection = connection;
        }

        void run() {
            try (Socket ignored = connection) {
                InputStream in = connection.getInputStream();
                out = connection.getOutputStream();
                if (!upgrade(in)) {
                    return;
                }
                synchronized (FayeRoutes.this) {
                    clients.add(this);
                }
                DataInputStream frames = new DataInputStream(in);
                while (true) {
                    int first = frames.readUnsignedByte();
                    int second = frames.readUnsignedByte();
                    long length = second & 0x7f;
                    if (length == 126) {
                        length = frames.readUnsignedShort();
                    } else if (length == 127) {
                        length = frames.readLong();
                    }
                    byte[] mask = new byte[4];
                    // Unlike RFC 6455, which has a server close the connection when a client frame
                    // arrives unmasked, this stub reads an unmasked frame as is. It does so by
                    // leaving the mask all zeros.
                    if ((second & 0x80) != 0) {
                        frames.readFully(mask);
                    }
                    byte[] payload = new byte[(int) length];
                    frames.readFully(payload);
                    for (int i = 0; i < payload.length; i++) {
                        payload[i] ^= mask[i % 4];
                    }
                    // Only close (8), ping (9) and text (1) frames are acted on here. A
                    // continuation frame (0) or a binary frame (2) is read and dropped. This is
                    // less than a WebSocket server under RFC 6455 does, which joins a fragmented
                    // message's frames into one message before handing it on.
                    int opcode = first & 0x0f;
                    if (opcode == 8) {
                        write(0x88, payload);
                        return;
                    } else if (opcode == 9) {
                        write(0x8a, payload);
                    } else if (opcode == 1) {
                        receive(new String(payload, StandardCharsets.UTF_8));
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                synchronized (FayeRoutes.this) {
                    clients.remove(this);
                }
            }
        }

        private boolean upgrade(InputStream in) throws IOException {
            String key = null;
            String line;
            // The upgrade looks only for Sec-WebSocket-Key among the headers. It does not check
            // the request line, the path, the Upgrade and Connection headers or
            // Sec-WebSocket-Version. RFC 6455 has a server refuse a handshake that lacks them or
            // names a version it does not speak, and this stub does not.
            while (!(line = readLine(in)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                    key = line.substring(colon + 1).trim();
                }
            }
            if (key == null) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + WS_GUID).getBytes(StandardCharsets.US_ASCII)));
            } catch (NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            return true;
        }

        private String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') {
                    line.write(c);
                }
            }
            if (c == -1 && line.size() == 0) {
                throw new IOException("closed before the upgrade");
            }
            return line.toString("US-ASCII");
        }

        private void receive(String text) {
            JsonElement parsed = new JsonParser().parse(text);
            JsonArray messages = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            if (parsed.isJsonObject()) {
                messages.add(parsed);
            }
            for (JsonElement element : messages) {
                handle(element.getAsJsonObject());
            }
        }

        private void handle(JsonObject message) {
            String channel = message.get("channel").getAsString();
            JsonObject reply = new JsonObject();
            reply.addProperty("channel", channel);
            synchronized (FayeRoutes.this) {
                if ("/meta/handshake".equals(channel)) {
                    boolean refused = refuseHandshakes > 0;
                    if (refused) {
                        refuseHandshakes--;
                        refusedHandshakes++;
                        reply.addProperty("error", "503::Server unavailable");
                    } else {
                        clientId = UUID.randomUUID().toString();
                        reply.addProperty("clientId", clientId);
                        reply.addProperty("version", "1.0");
                        JsonArray types = new JsonArray();
                        types.add("websocket");
                        reply.add("supportedConnectionTypes", types);
                    }
                    reply.addProperty("successful", !refused);
                } else if (clientId == null || !clientId.equals(string(message, "clientId"))) {
                    reply.addProperty("successful", false);
                    reply.addProperty("error", "401::Unknown client");
                } else if ("/meta/connect".equals(channel)) {
                    // Faye holds a connect open until it has something to say; only the first is answered.
                    if (connected) {
                        return;
                    }
                    connected = true;
                    reply.addProperty("clientId", clientId);
                    reply.addProperty("successful", true);
                } else if ("/meta/subscribe".equals(channel)) {
                    String subscription = string(message, "subscription");
                    JsonObject ext = message.has("ext") ? message.getAsJsonObject("ext") : new JsonObject();
                    boolean signed = subscription != null && ext.has("private_pub_timestamp")
                            && sign(subscription, ext.get("private_pub_timestamp").getAsLong())
                            .equals(string(ext, "private_pub_signature"));
                    if (signed) {
                        channels.add(subscription);
                    } else {
                        reply.addProperty("error", "403::Incorrect signature");
                    }
                    reply.addProperty("clientId", clientId);
                    reply.addProperty("subscription", subscription);
                    reply.addProperty("successful", signed);
                } else if ("/meta/unsubscribe".equals(channel)) {
                    channels.remove(string(message, "subscription"));
                    reply.addProperty("subscription", string(message, "subscription"));
                    reply.addProperty("successful", true);
                } else if ("/meta/disconnect".equals(channel)) {
                    channels.clear();
                    clientId = null;
                    reply.addProperty("successful", true);
                } else {
                    reply.addProperty("successful", true);
                    if (message.has("data")) {
                        publish(channel, message.getAsJsonObject("data"));
                    }
                }
            }
            send(reply);
        }

        private String string(JsonObject object, String name) {
            JsonElement value = object.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        void send(JsonObject message) {
            JsonArray batch = new JsonArray();
            batch.add(message);
            try {
                write(0x81, batch.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // the client went away; its reader ends the connection
            }
        }

        private synchronized void write(int first, byte[] payload) throws IOException {
            out.write(first);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    out.write((int) ((long) payload.length >> shift) & 0xff);
                }
            }
            out.write(payload);
            out.flush();
        }
    }
}
