/*
 * Stub server (stubs/server): stand-in for the VR co-view channel (a socket.io server at the VR
 * host's /vr-node, which can't be had here). It speaks what the app's socket.io client (2.x) needs:
 * Engine.IO v4 over HTTP long-polling (no upgrade) with the socket.io v5 packets on the default
 * namespace. Each client names its room, user and role in the query (as VrWatchingViewModel sends
 * them); a room is one that app/vr/visit/getVrLink made, and only its customer and agent may join.
 * Events: when someone joins, they get "vr_request" {persons:[{userId, role}]} for each one already
 * there, then everyone in the room gets one for them; when someone leaves, the others get "putup"
 * {user:{userId}}; "action" (e.g. "close") is passed to the others. Nothing is sent unless a client
 * joins, leaves or acts.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static stubserver.Store.strOf;

class VrWatchSocket {

    static final String PATH = "/vr-node/";
    static final long PING_INTERVAL_MS = 25000;
    static final long PING_TIMEOUT_MS = 20000;
    /** Separates the packets of one long-polling payload (Engine.IO v4). */
    private static final char SEPARATOR = '\u001e';

    private final MessageRoutes messages;
    /** Engine.IO session id -> client. */
    private final Map<String, Client> clients = new ConcurrentHashMap<>();

    private static final class Client {
        final String sid = UUID.randomUUID().toString().replace("-", "");
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
        String userId;
        String roomId;
        String role;
        volatile boolean joined;
        volatile boolean closed;
    }

    VrWatchSocket(MessageRoutes messages) {
        this.messages = messages;
    }

    void register(StubServer server) {
        server.context(PATH, this::serve);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (!"4".equals(query.get("EIO")) || !"polling".equals(query.get("transport"))) {
            send(exchange, 400, "{\"code\":0,\"message\":\"Transport unknown\"}");
            return;
        }
        String sid = query.get("sid");
        if (sid == null) {
            handshake(exchange, query);
            return;
        }
        Client client = clients.get(sid);
        if (client == null) {
            send(exchange, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}");
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String packet : body.split(String.valueOf(SEPARATOR))) {
                receive(client, packet);
            }
            send(exchange, 200, "ok");
        } else {
            send(exchange, 200, poll(client));
        }
    }

    private void handshake(HttpExchange exchange, Map<String, String> query) throws IOException {
        Client client = new Client();
        client.userId = query.get("userId");
        client.roomId = query.get("roomId");
        client.role = query.get("role");
        clients.put(client.sid, client);
        JsonObject open = new JsonObject();
        open.addProperty("sid", client.sid);
        open.add("upgrades", new JsonArray());
        open.addProperty("pingInterval", PING_INTERVAL_MS);
        open.addProperty("pingTimeout", PING_TIMEOUT_MS);
        open.addProperty("maxPayload", 1000000);
        send(exchange, 200, "0" + open);
    }

    /** What waits for the client, or a ping when nothing comes within the ping interval. */
    private String poll(Client client) {
        List<String> packets = new ArrayList<>();
        try {
            String first = client.out.poll(PING_INTERVAL_MS, TimeUnit.MILLISECONDS);
            packets.add(first == null ? "2" : first);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            packets.add("6");
        }
        client.out.drainTo(packets);
        return String.join(String.valueOf(SEPARATOR), packets);
    }

    private void receive(Client client, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        switch (packet.charAt(0)) {
            case '1': // engine close
                leave(client);
                break;
            case '4': // message: a socket.io packet
                receiveSocketIo(client, packet.substring(1));
                break;
            default: // '3' pong and others: nothing to do
                break;
        }
    }

    private void receiveSocketIo(Client client, String packet) {
        if (packet.isEmpty()) {
            return;
        }
        switch (packet.charAt(0)) {
            case '0': { // CONNECT to the default namespace
                JsonObject room = client.roomId == null ? null : messages.vrRooms.get(client.roomId);
                if (room == null || client.userId == null
                        || !(client.userId.equals(strOf(room, "userId")) || client.userId.equals(strOf(room, "agentId")))) {
                    client.out.add("44{\"message\":\"带看房间不存在\"}");
                    return;
                }
                client.out.add("40{\"sid\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}");
                // The one who joins hears of everyone already there; then everyone hears of them.
                for (Client c : clients.values()) {
                    if (c != client && c.joined && client.roomId.equals(c.roomId)) {
                        client.out.add("42" + event("vr_request", persons(c)));
                    }
                }
                client.joined = true;
                emit(client.roomId, null, "vr_request", persons(client));
                break;
            }
            case '1': // DISCONNECT
                leave(client);
                break;
            case '2': { // EVENT ["name", data]
                int start = packet.indexOf('[');
                if (start < 0 || !client.joined) {
                    return;
                }
                JsonArray event = JsonParser.parseString(packet.substring(start)).getAsJsonArray();
                if (event.size() > 1 && "action".equals(event.get(0).getAsString())) {
                    emitRaw(client.roomId, client, "42" + event);
                }
                break;
            }
            default:
                break;
        }
    }

    private void leave(Client client) {
        if (client.closed) {
            return;
        }
        client.closed = true;
        clients.remove(client.sid);
        client.out.add("6");
        if (client.joined) {
            client.joined = false;
            JsonObject user = new JsonObject();
            user.addProperty("userId", client.userId);
            JsonObject data = new JsonObject();
            data.add("user", user);
            emit(client.roomId, client, "putup", data);
        }
    }

    /** {persons: [{userId, role}]} of one client. */
    private static JsonObject persons(Client client) {
        JsonObject person = new JsonObject();
        person.addProperty("userId", client.userId);
        person.addProperty("role", client.role);
        JsonArray persons = new JsonArray();
        persons.add(person);
        JsonObject data = new JsonObject();
        data.add("persons", persons);
        return data;
    }

    private static JsonArray event(String name, JsonObject data) {
        JsonArray event = new JsonArray();
        event.add(name);
        event.add(data);
        return event;
    }

    /** Sends an event to the joined clients of the room, all but except. */
    private void emit(String roomId, Client except, String name, JsonObject data) {
        emitRaw(roomId, except, "42" + event(name, data));
    }

    private void emitRaw(String roomId, Client except, String packet) {
        for (Client c : clients.values()) {
            if (c != except && c.joined && roomId.equals(c.roomId)) {
                c.out.add(packet);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
