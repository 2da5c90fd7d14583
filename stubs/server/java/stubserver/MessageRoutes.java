/*
 * Stub server (stubs/server): endpoints of messages: message centre, notices, chat support calls, phone requests, blocking, VR co-viewing, push.
 * The notices are the seed's systemMessages (everyone's), userMessages and projectMessages (each
 * for its userId); the latest of them and the unread count come from api/msg/index (AccountRoutes).
 * IM users are the seed's agents (userType 2; "imUser": false marks one that can't chat) and the
 * users. A VR co-view room is made by app/vr/visit/getVrLink; the rooms' socket.io channel is
 * VrWatchSocket.
 */
package stubserver;

import cn.calmeto.http.model.AgentTicketListModel;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.model.GetIMUserInfoModel;
import cn.calmeto.http.model.GetVrWatchingUrlModel;
import cn.calmeto.http.model.OpeningInvoiceDetailModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SysMsgItemModel;
import cn.calmeto.http.param.AgentTicketListParam;
import cn.calmeto.http.param.GetIMUserBlockParam;
import cn.calmeto.http.param.GetIMUserInfoListParam;
import cn.calmeto.http.param.GetIMUserInfoParam;
import cn.calmeto.http.param.GetPushDetailParam;
import cn.calmeto.http.param.GetVrWatchingUrlParam;
import cn.calmeto.http.param.OpeningInvoiceDetailParam;
import cn.calmeto.http.param.PageSizeParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static stubserver.Store.intOf;
import static stubserver.Store.strOf;

class MessageRoutes {

    /** Kind of marks: the IM users (agents) that a user has blocked. */
    static final String BLOCK_IM = "blockIm";
    /** Answers to a phone-number request: 2 refused, 3 allowed (1 = not answered yet). */
    static final int AUTH_REFUSED = 2;
    static final int AUTH_ALLOWED = 3;
    /** notifyPrivacyAuthResult on a request that was already answered. */
    static final int AUTH_ALREADY_ANSWERED = 6601;
    /** The VR co-view page: watching links name it, with the scene ("m") and the room ("room_id"). */
    static final String VR_WATCH_PAGE = "https://vrhouse.4dkankan.com/vrHouse.html";

    private final Store store;
    private final StubServer server;
    /** "userId agentId" -> the reason the user gave for blocking the agent. */
    private final Map<String, String> blockReasons = new ConcurrentHashMap<>();
    /** roomId -> {roomId, agentId, userId, sceneNum, type, objectId}. */
    final Map<String, JsonObject> vrRooms = new ConcurrentHashMap<>();
    private final AtomicInteger lastRoom = new AtomicInteger();

    MessageRoutes(Store store) {
        this.store = store;
        this.server = store.server;
    }

    void register() {
        server.route("api/msg/page", r -> page(r, systemMessages()));
        server.route("api/msg/userPage", r -> page(r, userMessages(r.requireLogin())));
        server.route("api/msg/projectPage", r -> page(r, projectMessages(r.requireLogin())));
        server.route("api/msg/cleanMsgReadStatus", this::cleanReadStatus);
        server.route("api/msg/pushDetail", this::pushDetail);
        server.route("api/im/userInfo", this::imUserInfo);
        server.route("api/im/userInfoList", this::imUserInfoList);
        server.route("app/common-language/list", this::commonWords);
        server.route("api/user/block", this::block);
        server.route("api/user/block/cancel", this::unblock);
        server.route("api/privacy/auth/check", this::privacyAuthResult);
        server.route("app/vr/visit/getVrLink", this::vrWatchingLink);
        server.route("agent/vr/visit/getVrLink", this::vrWatchingLinkOfRoom);
        // Screens of the agent app that notices of types 6/7 and 1012 open for a customer too.
        server.route("api/agent-ticket/pageList", this::viewingTickets);
        server.route("api/agent/invoiceDetail", this::invoiceDetail);
        new VrWatchSocket(this).register(server);
    }

    // ---- notices ----

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Store.byTime("createTime").reversed());
        return list;
    }

    private List<JsonObject> systemMessages() {
        return newestFirst(store.list("systemMessages"));
    }

    private List<JsonObject> userMessages(String userId) {
        return newestFirst(Store.filter(store.list("userMessages"), m -> strOf(m, "userId").equals(userId)));
    }

    private List<JsonObject> projectMessages(String userId) {
        return newestFirst(Store.filter(store.list("projectMessages"), m -> strOf(m, "userId").equals(userId)));
    }

    /** A page of notices, newest first, as SysMsgItemModel. */
    private PageModel<SysMsgItemModel> page(StubServer.Request r, List<JsonObject> messages) {
        r.requireLogin();
        Params p = Params.of(r.body(PageSizeParam.class));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        return store.as(Store.page(messages, paging, null), Store.type(PageModel.class, SysMsgItemModel.class));
    }

    /** Marks the user's own notices (我的消息: user messages and project news) read. */
    private Boolean cleanReadStatus(StubServer.Request r) {
        String userId = r.requireLogin();
        List<Integer> read = store.readBy(userId);
        List<JsonObject> mine = userMessages(userId);
        mine.addAll(projectMessages(userId));
        for (JsonObject m : mine) {
            int id = intOf(m, "msgId", 0);
            if (!read.contains(id)) {
                read.add(id);
            }
        }
        return Boolean.TRUE;
    }

    /** One notice the user may see, which is then read. */
    private SysMsgItemModel pushDetail(StubServer.Request r) {
        String userId = r.requireLogin();
        int msgId = Params.of(r.body(GetPushDetailParam.class)).i("msgId", 0);
        List<JsonObject> visible = systemMessages();
        visible.addAll(userMessages(userId));
        visible.addAll(projectMessages(userId));
        for (JsonObject m : visible) {
            if (intOf(m, "msgId", 0) == msgId) {
                List<Integer> read = store.readBy(userId);
                if (!read.contains(msgId)) {
                    read.add(msgId);
                }
                return store.as(m, SysMsgItemModel.class);
            }
        }
        throw new StubServer.ApiError(StubServer.BAD_REQUEST, "消息不存在");
    }

    // ---- IM users ----

    /** The IM profile of targetId as the logged-in user sees it, or null when nobody has that id. */
    private JsonObject imUser(String userId, String targetId) {
        JsonObject out = new JsonObject();
        JsonObject agent = targetId == null ? null : store.agent(targetId);
        JsonObject user = targetId == null ? null : store.users.get(targetId);
        if (agent != null) {
            out.addProperty("nickName", strOf(agent, "userName"));
            out.addProperty("avatar", strOf(agent, "headImage"));
            out.addProperty("phone", strOf(agent, "phone"));
            out.addProperty("departmentName", strOf(agent, "departmentName"));
            out.addProperty("userType", 2);
            out.addProperty("isImUser", !agent.has("imUser") || agent.get("imUser").getAsBoolean() ? 1 : 0);
        } else if (user != null) {
            out.addProperty("nickName", strOf(user, "nickName"));
            out.addProperty("avatar", strOf(user, "avatarUrl"));
            out.addProperty("userType", 1);
            out.addProperty("isImUser", 1);
        } else {
            return null;
        }
        out.addProperty("uid", targetId);
        JsonObject me = store.users.get(userId);
        // The title of the offline push that the other side gets for this user's messages.
        out.addProperty("pushTitle", me == null ? "" : strOf(me, "nickName"));
        out.addProperty("authStatus", authStatus(userId, targetId));
        out.addProperty("block", store.marks(userId, BLOCK_IM).contains(targetId));
        return out;
    }

    private GetIMUserInfoModel imUserInfo(StubServer.Request r) {
        String userId = r.requireLogin();
        String targetId = Params.of(r.body(GetIMUserInfoParam.class)).str("targetId");
        JsonObject out = imUser(userId, targetId);
        if (out == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "用户不存在");
        }
        // A chat asks for the other side's profile before its first message: an agent is then one the user has consulted.
        AgentRoutes.consulted(store, userId, targetId);
        return store.as(out, GetIMUserInfoModel.class);
    }

    /** The profiles of the ids that name someone, in the order asked. */
    private List<GetIMUserInfoModel> imUserInfoList(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonArray out = new JsonArray();
        for (String id : Params.of(r.body(GetIMUserInfoListParam.class)).strs("targetIdList")) {
            JsonObject profile = imUser(userId, id);
            if (profile != null) {
                out.add(profile);
            }
        }
        return store.as(out, Store.type(List.class, GetIMUserInfoModel.class));
    }

    /** The customer's common phrases (preset ones only; customers can't add their own). */
    private List<ChatCommonMsgModel> commonWords(StubServer.Request r) {
        r.requireLogin();
        JsonArray out = new JsonArray();
        for (JsonObject w : store.list("chatCommonWords")) {
            out.add(w);
        }
        return store.as(out, Store.type(List.class, ChatCommonMsgModel.class));
    }

    // ---- blocking ----

    private String block(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(GetIMUserBlockParam.class));
        String target = p.str("loginId");
        if (target == null || imUser(userId, target) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "用户不存在");
        }
        String reason = p.str("type");
        if (reason == null || reason.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请至少选择一个理由");
        }
        store.marks(userId, BLOCK_IM).add(target);
        blockReasons.put(userId + " " + target, reason);
        return "屏蔽成功";
    }

    private String unblock(StubServer.Request r) {
        String userId = r.requireLogin();
        String target = Params.of(r.body(GetIMUserBlockParam.class)).str("loginId");
        if (target == null || !store.marks(userId, BLOCK_IM).remove(target)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "未屏蔽该用户");
        }
        blockReasons.remove(userId + " " + target);
        return "已取消屏蔽";
    }

    // ---- phone-number requests ----

    /** The answer to the agent's latest request to see the user's phone (0: none asked). */
    private int authStatus(String userId, String agentId) {
        int status = 0;
        int latest = Integer.MIN_VALUE;
        for (JsonObject a : store.list("phoneAuthRequests")) {
            if (strOf(a, "userId").equals(userId) && strOf(a, "agentId").equals(agentId)
                    && intOf(a, "logId", 0) > latest) {
                latest = intOf(a, "logId", 0);
                status = intOf(a, "status", 0);
            }
        }
        return status;
    }

    /** The user answers request logId: status 3 allows the agent to see the phone, 2 refuses. */
    private Integer privacyAuthResult(StubServer.Request r) {
        String userId = r.requireLogin();
        int logId = r.intField("logId", 0);
        int status = r.intField("status", 0);
        if (status != AUTH_ALLOWED && status != AUTH_REFUSED) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "授权状态错误");
        }
        JsonObject request = store.find("phoneAuthRequests", "logId", logId);
        if (request == null || !strOf(request, "userId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "授权请求不存在");
        }
        synchronized (request) {
            int answered = intOf(request, "status", 0);
            if (answered == AUTH_ALLOWED || answered == AUTH_REFUSED) {
                throw new StubServer.ApiError(AUTH_ALREADY_ANSWERED, "您已处理过该授权请求");
            }
            request.addProperty("status", status);
            request.addProperty("answerTime", Store.now());
        }
        return status;
    }

    // ---- what the agent-screen notices open ----

    /** The user's viewing tickets of one state (type: 1 usable, 3 used, 2 expired), ending soonest first. */
    private AgentTicketListModel viewingTickets(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(AgentTicketListParam.class));
        int type = p.i("type", 0);
        List<JsonObject> tickets = Store.filter(store.list("viewingTickets"),
                t -> strOf(t, "userId").equals(userId) && intOf(t, "status", 0) == type);
        tickets.sort(Store.byTime("endTime"));
        int[] paging = Store.paging(p.i("pageNumber", 0), p.i("pageSize", 0), 20);
        return store.as(Store.page(tickets, paging, null), AgentTicketListModel.class);
    }

    /** An invoice the user asked for. */
    private OpeningInvoiceDetailModel invoiceDetail(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject invoice = store.find("invoices", "invoiceId",
                Params.of(r.body(OpeningInvoiceDetailParam.class)).i("invoiceId", 0));
        if (invoice == null || !strOf(invoice, "userId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "发票不存在");
        }
        return store.as(invoice, OpeningInvoiceDetailModel.class);
    }

    // ---- VR co-viewing ----

    /**
     * A co-view room for the customer and the agent on the VR scene of an object (type: the source
     * type of StartVrWatchData); refused when the object has no such scene or the agent is unknown.
     */
    private GetVrWatchingUrlModel vrWatchingLink(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(GetVrWatchingUrlParam.class));
        String agentId = p.str("agentId");
        String sceneNum = p.str("sceneNum");
        int type = p.i("type", 0);
        int objectId = p.i("objectId", 0);
        if (agentId == null || store.agent(agentId) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "经纪人不存在");
        }
        boolean found = false;
        for (JsonObject s : store.list("vrScenes")) {
            if (strOf(s, "sceneNum").equals(sceneNum) && intOf(s, "type", 0) == type
                    && intOf(s, "objectId", 0) == objectId) {
                found = true;
            }
        }
        if (!found) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "该房源暂不支持云带看");
        }
        String roomId = "R" + lastRoom.incrementAndGet();
        JsonObject room = new JsonObject();
        room.addProperty("roomId", roomId);
        room.addProperty("agentId", agentId);
        room.addProperty("userId", userId);
        room.addProperty("sceneNum", sceneNum);
        room.addProperty("type", type);
        room.addProperty("objectId", objectId);
        vrRooms.put(roomId, room);
        return roomLink(room);
    }

    /** The link of a room, for its agent (the agent app joins by room id). */
    private GetVrWatchingUrlModel vrWatchingLinkOfRoom(StubServer.Request r) {
        String userId = r.requireLogin();
        String roomId = strOf(r.body, "roomId");
        JsonObject room = vrRooms.get(roomId);
        if (room == null || !strOf(room, "agentId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "带看房间不存在");
        }
        return roomLink(room);
    }

    private GetVrWatchingUrlModel roomLink(JsonObject room) {
        JsonObject out = new JsonObject();
        out.addProperty("roomId", strOf(room, "roomId"));
        out.addProperty("vrLink", VR_WATCH_PAGE + "?m=" + strOf(room, "sceneNum") + "&room_id=" + strOf(room, "roomId"));
        return store.as(out, GetVrWatchingUrlModel.class);
    }
}
