/*
 * Stub server (stubs/server): the data the server holds and the endpoints it answers. It starts from
 * the seed (stubserver/seed.json and each area's seed-AREA.json) and keeps in memory what requests
 * change (users, SMS codes, sessions, uploaded behaviour, device ids, follows and saves, records that
 * users add). The endpoints themselves are in one routes class per area (AccountRoutes: start path,
 * login, user, background calls; HomeRoutes: Home tab, lists, news; and the others registered
 * below); this class has the shared lookups, filters and paging, and the hooks that tests read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Store {

    final StubServer server;
    final JsonObject seed;

    /** userId -> user (seed users plus those created by smsLogin). */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** "areaCode phone" -> issued SMS code with its time. */
    final Map<String, SmsCode> smsCodes = new ConcurrentHashMap<>();
    /** userId -> behaviour records uploaded by uploadBehavior. */
    final Map<String, List<JsonObject>> behaviours = new ConcurrentHashMap<>();
    /** push registration id -> {registrationId, areaId, channel, userId}. */
    final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    /** userId -> ids of the messages the user has read. */
    final Map<String, List<Integer>> readMessages = new ConcurrentHashMap<>();
    /** userId -> kind -> ids: what the user follows or saves, read by the areas that show it (Mine's lists). */
    final Map<String, Map<String, Set<String>>> marks = new ConcurrentHashMap<>();

    /** Kinds of marks: followed projects (R:followHousesProject), project ids. */
    static final String FOLLOW_PROJECT = "followProject";
    /** Subscribed project news (R:followDynamic), "projectId:type". */
    static final String SUBSCRIBE_PROJECT = "subscribeProject";
    /** Saved second-hand listings (R:shCollectHouse), listing ids. */
    static final String SAVE_SH = "saveSh";
    /** Saved rentals (R:rentalCollect, R:rhCollectHouse), rental ids. */
    static final String SAVE_RENTAL = "saveRental";
    /** Followed agents (R:addFollowAgent), agent user ids. */
    static final String FOLLOW_AGENT = "followAgent";

    static final class SmsCode {
        final String code;
        final long time;
        final String type;

        SmsCode(String code, long time, String type) {
            this.code = code;
            this.time = time;
            this.type = type;
        }
    }

    public Store(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        for (JsonObject user : list("users")) {
            users.put(user.get("userId").getAsString(), user.deepCopy());
        }
        paintImages(seed);
    }

    public void register() {
        new AccountRoutes(this).register();
        new HomeRoutes(this).register();
        new NewHomeRoutes(this).register();
        new SecondHandRoutes(this).register();
        new RentalRoutes(this).register();
        new MapRoutes(this).register();
        new DealPriceRoutes(this).register();
        new FeedRoutes(this).register();
        new MessageRoutes(this).register();
        new MineRoutes(this).register();
        new AgentRoutes(this).register();
        new ToolRoutes(this).register();
    }

    // ---- hooks for tests and the start command ----

    /** The SMS code last issued to this phone (any area code), or null. */
    public String lastSmsCode(String phone) {
        SmsCode best = null;
        for (Map.Entry<String, SmsCode> e : smsCodes.entrySet()) {
            if (e.getKey().endsWith(" " + phone) && (best == null || e.getValue().time >= best.time)) {
                best = e.getValue();
            }
        }
        return best == null ? null : best.code;
    }

    /** The id of the user with this phone, or null when nobody has logged in with it. */
    public String userIdByPhone(String phone) {
        JsonObject user = findUserByPhone(phone);
        return user == null ? null : user.get("userId").getAsString();
    }

    /** Behaviour records (objectId, type, createTime) the user has uploaded, oldest first. */
    public List<JsonObject> behaviours(String userId) {
        List<JsonObject> list = behaviours.get(userId);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    /** What uploadDeviceIdToJpush stored for this push id (registrationId, areaId, channel, userId), or null. */
    public JsonObject device(String registrationId) {
        JsonObject d = devices.get(registrationId);
        return d == null ? null : d.deepCopy();
    }

    /** The records of a seed list as the server holds them now (with those that requests added), copied. */
    public List<JsonObject> records(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(list)) {
            out.add(o.deepCopy());
        }
        return out;
    }

    /**
     * Publishes a new app version, as the back office would: checkUpdate then offers it to callers
     * with an older version (isForec 1 = forced update).
     */
    public void publishVersion(String version, String content, int isForec) {
        if (version == null || !version.matches("\\d+(\\.\\d+)*")) {
            throw new IllegalArgumentException("version: " + version);
        }
        JsonObject latest = app().getAsJsonObject("latestVersion");
        synchronized (seed) {
            latest.addProperty("version", version);
            latest.addProperty("content", content);
            latest.addProperty("link", "cos/apk/customer-" + version + ".apk");
            latest.addProperty("isForec", isForec);
        }
    }

    // ---- seed access ----

    /** The seed's app settings (latest version, IM sensitive words, IM app id). */
    JsonObject app() {
        return seed.getAsJsonObject("app");
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = seed.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject find(String list, String idField, int id) {
        for (JsonObject o : list(list)) {
            if (intOf(o, idField, Integer.MIN_VALUE) == id) {
                return o;
            }
        }
        return null;
    }

    JsonObject city(int cityId) {
        return find("cities", "id", cityId);
    }

    /** The name of the city, or "" when the id names none. */
    String cityName(int cityId) {
        JsonObject c = city(cityId);
        return c == null ? "" : strOf(c, "name");
    }

    JsonObject cityByName(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonObject c : list("cities")) {
            if (c.get("name").getAsString().equals(name)) {
                return c;
            }
        }
        return null;
    }

    String districtName(int cityId, int areaId) {
        JsonObject c = city(cityId);
        if (c != null) {
            for (JsonElement d : c.getAsJsonArray("districts")) {
                if (d.getAsJsonObject().get("id").getAsInt() == areaId) {
                    return d.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return null;
    }

    /** The city's active agent with the most clients: the contact that lists offer. Null when there is none. */
    JsonObject cityAgent(int cityId) {
        JsonObject best = null;
        for (JsonObject a : filter(list("agents"), a -> inCity(a, cityId) && boolOf(a, "active"))) {
            if (best == null || intOf(a, "number", 0) > intOf(best, "number", 0)) {
                best = a;
            }
        }
        return best;
    }

    /** An agent as AgentListBean reads it; null for no agent. */
    static JsonObject agentBean(JsonObject a) {
        if (a == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        for (String f : new String[]{"userId", "userName", "realName", "headImage", "departmentName"}) {
            o.addProperty(f, strOf(a, f));
        }
        o.addProperty("number", intOf(a, "number", 0));
        o.addProperty("active", boolOf(a, "active"));
        return o;
    }

    JsonObject agent(String agentId) {
        for (JsonObject a : list("agents")) {
            if (a.get("userId").getAsString().equals(agentId)) {
                return a;
            }
        }
        return null;
    }

    JsonObject findUserByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (u.has("phone") && u.get("phone").getAsString().equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /**
     * The city a list is for: the request's cityId when it names a served city; else the city of the
     * logged-in user; else 0 (all cities). Several Home requests carry no cityId.
     */
    int cityOf(StubServer.Request request, int cityId) {
        if (cityId > 0) {
            if (city(cityId) == null) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "无效城市");
            }
            return cityId;
        }
        String userId = request.userId();
        if (userId != null && users.containsKey(userId)) {
            return intOf(users.get(userId), "cityId", 0);
        }
        return 0;
    }

    /** A number as the screens show it: whole numbers without ".0". */
    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static boolean inCity(JsonObject o, int cityId) {
        int c = intOf(o, "cityId", 0);
        return cityId == 0 || c == 0 || c == cityId;
    }

    // ---- field helpers ----

    static int intOf(JsonObject o, String name, int def) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return def;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) {
            return e.getAsBoolean() ? 1 : 0;
        }
        try {
            return (int) Math.round(e.getAsDouble());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static double numOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static String strOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean boolOf(JsonObject o, String name) {
        return intOf(o, name, 0) != 0;
    }

    static List<Integer> intsOf(JsonObject o, String name) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = o.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                out.add(i.getAsInt());
            }
        }
        return out;
    }

    static boolean containsText(JsonObject o, String key, String... fields) {
        for (String f : fields) {
            if (strOf(o, f).contains(key)) {
                return true;
            }
        }
        return false;
    }

    // ---- time ----

    static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    static long time(String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        String pattern = text.length() <= 10 ? "yyyy-MM-dd" : TIME_FORMAT;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat(TIME_FORMAT, Locale.CHINA).format(System.currentTimeMillis());
    }

    // ---- replies ----

    /**
     * Turns computed JSON into the app's model class (so only what the model holds goes out, in its
     * shape), with the seed's relative image paths made into addresses of this server.
     */
    <T> T as(JsonElement json, Type type) {
        return server.gson.fromJson(absolute(json), type);
    }

    <T> T as(JsonElement json, Class<T> type) {
        return as(json, (Type) type);
    }

    static Type type(Class<?> raw, Type... args) {
        return TypeToken.getParameterized(raw, args).getType();
    }

    private JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return e;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isString() && (p.getAsString().startsWith("img/") || p.getAsString().startsWith("cos/"))) {
                String path = p.getAsString();
                return new JsonPrimitive(server.fileUrl(path.startsWith("cos/") ? path.substring(4) : path));
            }
            return e;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement i : e.getAsJsonArray()) {
                out.add(absolute(i));
            }
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            out.add(m.getKey(), absolute(m.getValue()));
        }
        return out;
    }

    /** Page number and size of a request: 1-based page, size 1..100; missing values take defaults. */
    static int[] paging(Integer pageNumber, Integer pageSize, int defaultSize) {
        int page = pageNumber == null || pageNumber == 0 ? 1 : pageNumber;
        int size = pageSize == null || pageSize == 0 ? defaultSize : pageSize;
        if (page < 1 || size < 1) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "分页参数错误");
        }
        return new int[]{page, Math.min(size, 100)};
    }

    /** {current, pages, total, records, extra} for PageModel / PageModelWithExtra. */
    static JsonObject page(List<JsonObject> items, int[] paging, JsonElement extra) {
        int page = paging[0];
        int size = paging[1];
        int total = items.size();
        int from = Math.min(total, (page - 1) * size);
        int to = Math.min(total, from + size);
        JsonArray records = new JsonArray();
        for (JsonObject o : items.subList(from, to)) {
            records.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("current", page);
        out.addProperty("size", size);
        out.addProperty("pages", (total + size - 1) / size);
        out.addProperty("total", total);
        out.add("records", records);
        if (extra != null) {
            out.add("extra", extra);
        }
        return out;
    }

    /** The sort code of a list request (0..5), refused when out of range. */
    static int sortOf(int sort) {
        if (sort < 0 || sort > 5) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "排序方式错误");
        }
        return sort;
    }

    static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (keep.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static Comparator<JsonObject> byNum(String field) {
        return Comparator.comparingDouble(o -> numOf(o, field));
    }

    static Comparator<JsonObject> byTime(String field) {
        return Comparator.comparingLong(o -> time(strOf(o, field)));
    }

    /**
     * Price ranges as the filter menus send them: "min-max" (max 0 or missing: no upper bound).
     * True when the value lies in any of them or there are none.
     */
    static boolean inRanges(double value, List<String> ranges, double unit) {
        if (ranges.isEmpty()) {
            return true;
        }
        for (String r : ranges) {
            double[] b = range(r);
            double min = b[0] / unit;
            double max = b[1] <= 0 ? Double.MAX_VALUE : b[1] / unit;
            if (value >= min && value <= max) {
                return true;
            }
        }
        return false;
    }

    static double[] range(String r) {
        String[] parts = r.split("-", -1);
        try {
            double min = parts[0].isEmpty() ? 0 : Double.parseDouble(parts[0]);
            double max = parts.length < 2 || parts[1].isEmpty() ? 0 : Double.parseDouble(parts[1]);
            if (max > 0 && min > max) {
                throw new StubServer.ApiError(StubServer.BAD_REQUEST, "最低价格不得大于最高价格");
            }
            return new double[]{min, max};
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "价格区间格式错误");
        }
    }

    /** Distance in km between two points (0 when either is unknown). */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        if ((lat1 == 0 && lon1 == 0) || (lat2 == 0 && lon2 == 0)) {
            return 0;
        }
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(r * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    // ---- images ----

    /** Every "img/..." path in the seed gets a small picture under /cos/, so image loads succeed. */
    private void paintImages(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            if (s.startsWith("img/") && !server.files.containsKey(s)) {
                server.files.put(s, png(s));
            }
        } else if (e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                paintImages(i);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                paintImages(m.getValue());
            }
        }
    }

    /** A 32x32 PNG of one colour picked from the name, encoded by hand (no AWT needed). */
    public static byte[] png(String name) {
        int size = 32;
        int[] palette = {0x7FA7E8, 0xE8A77F, 0x8FD19E, 0xD18FC4, 0xE8D57F, 0x7FD4E8, 0xB79FE8, 0xE88F8F};
        int rgb = palette[Math.floorMod(name.hashCode(), palette.length)];
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        return png(size, size, 2, raw);
    }

    /**
     * A PNG of 8-bit samples (colour type 0: grey, 2: RGB) from its rows, each led by a filter byte
     * of 0.
     */
    static byte[] png(int width, int height, int colourType, byte[] rows) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8)
                .put((byte) colourType).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(out, "IHDR", header.array());
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- what users do ----

    /** The ids of this kind that the user has marked (a live set: add and remove change what the server holds). */
    Set<String> marks(String userId, String kind) {
        return marks.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(kind, k -> ConcurrentHashMap.newKeySet());
    }

    /** Adds a record that a request made to a seed list (a post, a claimed coupon, a report), read back by list(name). */
    void add(String list, JsonObject record) {
        synchronized (seed) {
            if (!seed.has(list)) {
                seed.add(list, new JsonArray());
            }
            seed.getAsJsonArray(list).add(record);
        }
        paintImages(record);
    }

    /** An id one above the highest of this field in the list (at least 1). */
    int nextId(String list, String idField) {
        synchronized (seed) {
            int max = 0;
            for (JsonObject o : list(list)) {
                max = Math.max(max, intOf(o, idField, 0));
            }
            return max + 1;
        }
    }

    /**
     * A detail that a logged-in user opened goes into the browsing history, as uploadBehavior keeps a
     * guest's (type as BehaviorListParam.TYPE_*).
     */
    void recordView(String userId, int type, int objectId) {
        if (userId == null) {
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("objectId", objectId);
        o.addProperty("type", type);
        o.addProperty("createTime", now());
        behaviours.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(o);
    }

    // ---- messages and devices ----

    List<Integer> readBy(String userId) {
        return readMessages.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    /** Keeps what a push registration id belongs to (channel may be null), for the device hook. */
    void putDevice(String registrationId, int areaId, String channel, String userId) {
        JsonObject device = new JsonObject();
        device.addProperty("registrationId", registrationId);
        device.addProperty("areaId", areaId);
        device.addProperty("channel", channel);
        device.addProperty("userId", userId);
        devices.put(registrationId, device);
    }
}
