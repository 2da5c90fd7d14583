/*
 * Stub server (stubs/server): endpoints of the feed (无忧生活): posts, topics, comments, likes, reports, profiles, notifications.
 *
 * Seed lists (seed.json and seed-feed.json): topics (parentId 0 = a group, else a topic of that
 * group), posts (status 1 shown, 2 under review, 3 refused, 4 deleted), comments (pid: the comment
 * replied to, rootId: the top-level comment of the thread), postLikes, postCollects, commentLikes,
 * userFollows, topicFollows, feedCities (the cities where the feed is open). What users do through
 * the app goes into the same lists (posts, comments, likes, collections, reports) or the live
 * follow sets, and every count and list is computed from them on the next read. Notifications are
 * computed too: comments and likes that other users made on the user's posts and comments, and
 * notices about the user's posts (reviewed, reported) and reports.
 */
package stubserver;

import cn.calmeto.http.model.BBSFollowTopicModel;
import cn.calmeto.http.model.BBSFollowUserModel;
import cn.calmeto.http.model.BBSMsgContentDetailsModel;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.BBSTopicListTitlesBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.SecComment;
import cn.calmeto.http.model.TopicCommentBean;
import cn.calmeto.http.model.TopicDetail;
import cn.calmeto.http.model.TopicUserInfo;
import cn.calmeto.http.model.WeiBoNewsCommentModel;
import cn.calmeto.http.model.WeiBoNewsLikeModel;
import cn.calmeto.http.model.WeiBoNewsSystemModel;
import cn.calmeto.http.param.CommentComplainParam;
import cn.calmeto.http.param.ContentComplainParam;
import cn.calmeto.http.param.PublishBBSContentParam;
import cn.calmeto.http.param.WeiBoCommentParam;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.Store.filter;
import static stubserver.Store.intOf;
import static stubserver.Store.strOf;

class FeedRoutes {

    /** Live follow sets (Store.marks): users followed (user ids), topics followed (topic ids). */
    static final String FOLLOW_USER = "bbsFollowUser";
    static final String FOLLOW_TOPIC = "bbsFollowTopic";
    /** Keys of the system notices the user has read. */
    static final String READ_NOTICES = "bbsNoticeRead";

    static final int SHOWN = 1;
    static final int UNDER_REVIEW = 2;
    static final int REFUSED = 3;
    static final int DELETED = 4;

    /** Codes the feed screens tell apart: the city has no feed; nothing followed. */
    static final int CITY_NOT_OPEN = 6500;
    static final int NO_FOLLOW_TOPIC = 6502;

    static final int MAX_CONTENT = 1000;
    static final int MAX_IMAGES = 9;

    private final Store store;
    private final StubServer server;

    FeedRoutes(Store store) {
        this.store = store;
        this.server = store.server;
        for (JsonObject f : store.list("userFollows")) {
            store.marks(strOf(f, "userId"), FOLLOW_USER).add(strOf(f, "followUid"));
        }
        for (JsonObject f : store.list("topicFollows")) {
            store.marks(strOf(f, "userId"), FOLLOW_TOPIC).add(strOf(f, "topicId"));
        }
    }

    void register() {
        server.route("api/bbs/topic/list", this::topicList);
        server.route("api/bbs/topic/follow", this::followTopic);
        server.route("api/bbs/topic/check", r -> r.userId() != null
                && store.marks(r.userId(), FOLLOW_TOPIC).contains(String.valueOf(r.intField("id", 0))));
        server.route("api/bbs/topic/followList", this::followTopicList);
        server.route("api/bbs/content/page", this::contentPage);
        server.route("api/bbs/content/page/recommend", this::recommendPage);
        server.route("api/bbs/content/page/follow", this::followPage);
        server.route("api/bbs/content/page/my", this::myPage);
        server.route("api/bbs/content/publish", this::publish);
        server.route("api/bbs/content/details", this::detail);
        server.route("api/bbs/content/like", r -> toggle("postLikes", "postId", shownPost(r).get("id").getAsInt(), r.requireLogin()));
        server.route("api/bbs/content/collect", r -> toggle("postCollects", "postId", shownPost(r).get("id").getAsInt(), r.requireLogin()));
        server.route("api/bbs/content/delete", this::deletePost);
        server.route("api/bbs/content/complain", this::complainPost);
        server.route("api/bbs/comment/page", this::commentPage);
        server.route("api/bbs/comment/page/details", this::replyPage);
        server.route("api/bbs/comment/add", this::addComment);
        server.route("api/bbs/comment/like", r -> toggle("commentLikes", "commentId", shownComment(r.intField("id", 0)).get("id").getAsInt(), r.requireLogin()));
        server.route("api/bbs/comment/delete", this::deleteComment);
        server.route("api/bbs/comment/complain", this::complainComment);
        server.route("api/bbs/comment/listByCommentId", this::thread);
        server.route("api/bbs/user/info", this::userInfo);
        server.route("api/bbs/user/follow/v2", this::followUser);
        server.route("api/bbs/user/followersList", this::fansList);
        server.route("api/bbs/user/followList", this::followUserList);
        server.route("api/bbs/msg/page/comment", this::commentNotices);
        server.route("api/bbs/msg/page/like", this::likeNotices);
        server.route("api/bbs/msg/page/system", this::systemNotices);
        server.route("api/bbs/msg/content/details", this::noticeDetail);
    }

    // ---- lookups ----

    private JsonObject user(String uid) {
        JsonObject u = store.users.get(uid);
        return u == null ? new JsonObject() : u;
    }

    private String userName(String uid) {
        return strOf(user(uid), "nickName");
    }

    private JsonObject post(int id) {
        JsonObject p = store.find("posts", "id", id);
        if (p == null || intOf(p, "status", SHOWN) == DELETED) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "原内容已被删除");
        }
        return p;
    }

    /** The post of the request's id, which must be shown (not under review or refused). */
    private JsonObject shownPost(StubServer.Request r) {
        JsonObject p = post(r.intField("id", 0));
        checkShown(p);
        return p;
    }

    private static void checkShown(JsonObject p) {
        int status = intOf(p, "status", SHOWN);
        if (status == UNDER_REVIEW) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "该动态内容待审核");
        }
        if (status != SHOWN) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "该动态内容审核不通过");
        }
    }

    private JsonObject shownComment(int id) {
        JsonObject c = store.find("comments", "id", id);
        if (c == null || intOf(c, "status", SHOWN) != SHOWN) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "原内容已被删除");
        }
        return c;
    }

    private JsonObject topic(int id) {
        return store.find("topics", "id", id);
    }

    private boolean feedOpen(int cityId) {
        return cityId <= 0 || store.find("feedCities", "cityId", cityId) != null;
    }

    private void checkCity(int cityId) {
        if (!feedOpen(cityId)) {
            throw new StubServer.ApiError(CITY_NOT_OPEN, "城市该功能板块暂未开通");
        }
    }

    private static int count(List<JsonObject> list, String field, int id) {
        int n = 0;
        for (JsonObject o : list) {
            if (intOf(o, field, 0) == id) {
                n++;
            }
        }
        return n;
    }

    private static boolean has(List<JsonObject> list, String field, int id, String userId) {
        if (userId == null) {
            return false;
        }
        for (JsonObject o : list) {
            if (intOf(o, field, 0) == id && strOf(o, "userId").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> shownComments(int postId) {
        return filter(store.list("comments"), c -> intOf(c, "postId", 0) == postId && intOf(c, "status", SHOWN) == SHOWN);
    }

    /** A record of (field = id, userId) is added, or removed when there is one: true when it is now there. */
    private boolean toggle(String list, String field, int id, String userId) {
        synchronized (store.seed) {
            JsonArray array = store.seed.getAsJsonArray(list);
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    JsonObject o = array.get(i).getAsJsonObject();
                    if (intOf(o, field, 0) == id && strOf(o, "userId").equals(userId)) {
                        array.remove(i);
                        return false;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty(field, id);
            o.addProperty("userId", userId);
            o.addProperty("createTime", Store.now());
            store.add(list, o);
            return true;
        }
    }

    // ---- posts as the screens read them ----

    private JsonObject postJson(JsonObject p, String viewer, int source) {
        int id = intOf(p, "id", 0);
        String uid = strOf(p, "userId");
        JsonObject u = user(uid);
        JsonObject t = topic(intOf(p, "topicId", 0));
        List<JsonObject> likes = store.list("postLikes");
        List<JsonObject> collects = store.list("postCollects");
        JsonObject o = new JsonObject();
        o.addProperty("contentId", id);
        o.addProperty("publishTimestamp", Store.time(strOf(p, "createTime")));
        o.addProperty("uid", uid);
        o.addProperty("avatar", strOf(u, "avatarUrl"));
        o.addProperty("userName", strOf(u, "nickName"));
        o.addProperty("uidType", intOf(u, "uidType", 0));
        o.addProperty("cityName", store.cityName(intOf(p, "cityId", 0)));
        o.addProperty("topicId", intOf(p, "topicId", 0));
        o.addProperty("topicName", t == null ? "" : strOf(t, "name"));
        o.addProperty("content", strOf(p, "content"));
        JsonArray resources = new JsonArray();
        JsonElement images = p.get("images");
        if (images != null && images.isJsonArray()) {
            for (JsonElement i : images.getAsJsonArray()) {
                JsonObject res = new JsonObject();
                res.addProperty("picUrl", i.getAsString());
                resources.add(res);
            }
        }
        o.addProperty("resourceType", resources.size() > 0 ? 1 : 0);
        o.add("resourceList", resources);
        int projectId = intOf(p, "projectId", 0);
        JsonObject project = projectId > 0 ? store.find("projects", "projectId", projectId) : null;
        o.addProperty("projectId", project == null ? 0 : projectId);
        o.addProperty("projectName", project == null ? "" : strOf(project, "projectName"));
        o.addProperty("status", intOf(p, "status", SHOWN));
        o.addProperty("source", source);
        o.addProperty("likes", count(likes, "postId", id));
        o.addProperty("collects", count(collects, "postId", id));
        o.addProperty("comments", shownComments(id).size());
        o.addProperty("hasLike", has(likes, "postId", id, viewer) ? 1 : 0);
        o.addProperty("hasCollect", has(collects, "postId", id, viewer) ? 1 : 0);
        return o;
    }

    private PageModel<BBSTopicContentModel> postPage(List<JsonObject> posts, int[] paging, String viewer,
                                                     java.util.function.Function<JsonObject, Integer> source) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject p : posts) {
            records.add(postJson(p, viewer, source.apply(p)));
        }
        return store.as(Store.page(records, paging, null), Store.type(PageModel.class, BBSTopicContentModel.class));
    }

    private static Comparator<JsonObject> newestFirst() {
        return Store.byTime("createTime").reversed().thenComparing(Comparator.comparingInt((JsonObject p) -> intOf(p, "id", 0)).reversed());
    }

    /** Ids of the topic and, for a group, of its topics. */
    private List<Integer> topicTree(int topicId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(topicId);
        for (JsonObject t : store.list("topics")) {
            if (intOf(t, "parentId", 0) == topicId) {
                ids.add(intOf(t, "id", 0));
            }
        }
        return ids;
    }

    private List<JsonObject> shownPosts(int cityId, Predicate<JsonObject> keep) {
        List<JsonObject> posts = filter(store.list("posts"), p -> intOf(p, "status", SHOWN) == SHOWN
                && (cityId <= 0 || intOf(p, "cityId", 0) == cityId) && keep.test(p));
        posts.sort(newestFirst());
        return posts;
    }

    // ---- topics and the feed ----

    private List<BBSTopicListTitlesBean> topicList(StubServer.Request r) {
        int cityId = r.intField("cityId", 0);
        String key = r.body.has("keyWord") && !r.body.get("keyWord").isJsonNull() ? r.body.get("keyWord").getAsString().trim() : "";
        Set<String> followed = r.userId() == null ? java.util.Collections.emptySet() : store.marks(r.userId(), FOLLOW_TOPIC);
        List<JsonObject> topics = filter(store.list("topics"), t -> Store.inCity(t, cityId));
        topics.sort(Store.byNum("sort"));
        JsonArray out = new JsonArray();
        for (JsonObject group : topics) {
            if (intOf(group, "parentId", 0) != 0) {
                continue;
            }
            JsonArray children = new JsonArray();
            for (JsonObject t : topics) {
                if (intOf(t, "parentId", 0) == intOf(group, "id", 0) && strOf(t, "name").contains(key)) {
                    children.add(topicBean(t, followed));
                }
            }
            if (!key.isEmpty() && children.size() == 0) {
                continue;
            }
            JsonObject g = topicBean(group, followed);
            g.add("topicList", children);
            out.add(g);
        }
        return store.as(out, Store.type(List.class, BBSTopicListTitlesBean.class));
    }

    private static JsonObject topicBean(JsonObject t, Set<String> followed) {
        JsonObject o = new JsonObject();
        o.addProperty("topicId", intOf(t, "id", 0));
        o.addProperty("name", strOf(t, "name"));
        o.addProperty("sort", intOf(t, "sort", 0));
        o.addProperty("follow", followed.contains(strOf(t, "id")) ? 1 : 0);
        return o;
    }

    private Boolean followTopic(StubServer.Request r) {
        String userId = r.requireLogin();
        int id = r.intField("id", 0);
        if (topic(id) == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "话题不存在");
        }
        Set<String> followed = store.marks(userId, FOLLOW_TOPIC);
        if (followed.remove(String.valueOf(id))) {
            return false;
        }
        followed.add(String.valueOf(id));
        return true;
    }

    /**
     * One endpoint, three bodies: a topic's posts (topicId; -1 or none: all), a search (keyWord,
     * in content, topic and author), or some users' posts (uidList).
     */
    private PageModel<BBSTopicContentModel> contentPage(StubServer.Request r) {
        int cityId = r.intField("cityId", 0);
        checkCity(cityId);
        int topicId = r.intField("topicId", -1);
        String key = r.body.has("keyWord") && !r.body.get("keyWord").isJsonNull() ? r.body.get("keyWord").getAsString().trim() : "";
        List<String> uids = new ArrayList<>();
        if (r.body.has("uidList") && r.body.get("uidList").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("uidList")) {
                uids.add(e.isJsonNull() ? "" : e.getAsString()); // a null id is nobody's
            }
        }
        List<Integer> topics = topicId > 0 ? topicTree(topicId) : null;
        List<JsonObject> posts = shownPosts(cityId, p -> (topics == null || topics.contains(intOf(p, "topicId", 0)))
                && (uids.isEmpty() || uids.contains(strOf(p, "userId")))
                && (key.isEmpty() || strOf(p, "content").contains(key) || userName(strOf(p, "userId")).contains(key)
                || (topic(intOf(p, "topicId", 0)) != null && strOf(topic(intOf(p, "topicId", 0)), "name").contains(key))));
        return postPage(posts, r.paging(15), r.userId(), p -> 0);
    }

    /** "推荐" of a topic group (id; -1: all): the most liked first. */
    private PageModel<BBSTopicContentModel> recommendPage(StubServer.Request r) {
        int cityId = r.intField("cityId", 0);
        checkCity(cityId);
        int topicId = r.intField("id", -1);
        List<Integer> topics = topicId > 0 ? topicTree(topicId) : null;
        List<JsonObject> posts = shownPosts(cityId, p -> topics == null || topics.contains(intOf(p, "topicId", 0)));
        List<JsonObject> likes = store.list("postLikes");
        posts.sort(Comparator.comparingInt((JsonObject p) -> count(likes, "postId", intOf(p, "id", 0))).reversed()
                .thenComparing(newestFirst()));
        return postPage(posts, r.paging(15), r.userId(), p -> 0);
    }

    /** Posts of the users and topics the user follows (source 1: a followed user, 2: a followed topic). */
    private PageModel<BBSTopicContentModel> followPage(StubServer.Request r) {
        String userId = r.requireLogin();
        int cityId = r.intField("cityId", 0);
        checkCity(cityId);
        Set<String> users = store.marks(userId, FOLLOW_USER);
        Set<String> topics = store.marks(userId, FOLLOW_TOPIC);
        if (users.isEmpty() && topics.isEmpty()) {
            throw new StubServer.ApiError(NO_FOLLOW_TOPIC, "暂无关注");
        }
        List<JsonObject> posts = shownPosts(cityId, p -> users.contains(strOf(p, "userId"))
                || topics.contains(strOf(p, "topicId")));
        return postPage(posts, r.paging(15), userId, p -> users.contains(strOf(p, "userId")) ? 1 : 2);
    }

    // ---- post ----

    private Boolean publish(StubServer.Request r) {
        String userId = r.requireLogin();
        PublishBBSContentParam param = r.body(PublishBBSContentParam.class);
        int cityId = Params.of(param).i("cityId", 0);
        checkCity(cityId);
        String content = param.content == null ? "" : param.content.trim();
        List<String> pics = new ArrayList<>();
        if (param.picUrl != null) {
            for (String pic : param.picUrl) {
                if (pic != null && !pic.trim().isEmpty()) {
                    pics.add(pic.trim());
                }
            }
        }
        if (content.isEmpty() && pics.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入内容");
        }
        if (content.length() > MAX_CONTENT) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "发布的内容超过限制");
        }
        if (pics.size() > MAX_IMAGES) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能选择更多图片");
        }
        JsonObject t = topic(param.topicId);
        if (t == null || intOf(t, "parentId", 0) == 0) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择一个话题");
        }
        synchronized (store.seed) {
            JsonObject p = new JsonObject();
            p.addProperty("id", store.nextId("posts", "id"));
            p.addProperty("topicId", param.topicId);
            p.addProperty("userId", userId);
            p.addProperty("cityId", cityId);
            p.addProperty("content", content);
            JsonArray images = new JsonArray();
            pics.forEach(images::add);
            p.add("images", images);
            p.addProperty("projectId", 0);
            p.addProperty("status", SHOWN);
            p.addProperty("createTime", Store.now());
            store.add("posts", p);
        }
        return true;
    }

    // ---- a post, its comments ----

    private TopicDetail detail(StubServer.Request r) {
        String viewer = r.userId();
        JsonObject p = post(r.intField("id", 0));
        String uid = strOf(p, "userId");
        if (intOf(p, "status", SHOWN) != SHOWN && !uid.equals(viewer)) {
            checkShown(p);
        }
        JsonObject o = postJson(p, viewer, 0);
        o.addProperty("followStatus", viewer == null ? 0 : followStatus(viewer, uid));
        o.addProperty("adminUser", 0);
        JsonObject project = store.find("projects", "projectId", intOf(p, "projectId", 0));
        if (project != null) {
            JsonArray projects = new JsonArray();
            JsonObject pr = new JsonObject();
            for (String f : new String[]{"projectName", "coverUrl", "areaName", "address", "tags"}) {
                pr.addProperty(f, strOf(project, f));
            }
            for (String f : new String[]{"minRoomNo", "maxRoomNo", "minArea", "maxArea"}) {
                pr.add(f, project.get(f));
            }
            pr.addProperty("price", strOf(project, "price") + "元/㎡");
            pr.addProperty("projectId", intOf(project, "projectId", 0));
            pr.addProperty("cityName", store.cityName(intOf(project, "cityId", 0)));
            projects.add(pr);
            o.add("projectList", projects);
        }
        return store.as(o, TopicDetail.class);
    }

    private int followStatus(String viewer, String uid) {
        if (!store.marks(viewer, FOLLOW_USER).contains(uid)) {
            return 0;
        }
        return store.marks(uid, FOLLOW_USER).contains(viewer) ? 2 : 1;
    }

    private JsonObject commentJson(JsonObject c, String viewer, List<JsonObject> likes) {
        int id = intOf(c, "id", 0);
        String from = strOf(c, "userId");
        String to = strOf(c, "toUserId");
        JsonObject o = new JsonObject();
        o.addProperty("commentId", id);
        o.addProperty("content", strOf(c, "content"));
        o.addProperty("fromUid", from);
        o.addProperty("fromName", userName(from));
        o.addProperty("fromAvatar", strOf(user(from), "avatarUrl"));
        o.addProperty("toUid", to);
        o.addProperty("toName", to.isEmpty() ? "" : userName(to));
        o.addProperty("likes", count(likes, "commentId", id));
        o.addProperty("hasLike", has(likes, "commentId", id, viewer) ? 1 : 0);
        o.addProperty("commentTimestamp", Store.time(strOf(c, "createTime")));
        o.addProperty("commentTime", strOf(c, "createTime"));
        o.addProperty("pid", intOf(c, "pid", 0));
        return o;
    }

    private List<JsonObject> replies(int postId, int rootId) {
        List<JsonObject> replies = filter(shownComments(postId), c -> intOf(c, "rootId", 0) == rootId && intOf(c, "pid", 0) != 0);
        replies.sort(Store.byTime("createTime").thenComparingInt(c -> intOf(c, "id", 0)));
        return replies;
    }

    /** A top-level comment with its reply count and first replies. */
    private JsonObject threadJson(JsonObject root, String viewer, List<JsonObject> likes, int shownReplies) {
        JsonObject o = commentJson(root, viewer, likes);
        List<JsonObject> replies = replies(intOf(root, "postId", 0), intOf(root, "id", 0));
        o.addProperty("replyNum", replies.size());
        JsonArray sec = new JsonArray();
        for (JsonObject c : replies.subList(0, Math.min(shownReplies, replies.size()))) {
            sec.add(commentJson(c, viewer, likes));
        }
        o.add("secCommentList", sec);
        return o;
    }

    private PageModel<TopicCommentBean> commentPage(StubServer.Request r) {
        JsonObject p = post(r.intField("contentId", 0));
        List<JsonObject> likes = store.list("commentLikes");
        List<JsonObject> roots = filter(shownComments(intOf(p, "id", 0)), c -> intOf(c, "pid", 0) == 0);
        roots.sort(newestFirst());
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject c : roots) {
            records.add(threadJson(c, r.userId(), likes, 3));
        }
        return store.as(Store.page(records, r.paging(20), null), Store.type(PageModel.class, TopicCommentBean.class));
    }

    private PageModel<SecComment> replyPage(StubServer.Request r) {
        JsonObject root = shownComment(r.intField("commentId", 0));
        List<JsonObject> likes = store.list("commentLikes");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject c : replies(intOf(root, "postId", 0), intOf(root, "id", 0))) {
            records.add(commentJson(c, r.userId(), likes));
        }
        return store.as(Store.page(records, r.paging(20), null), Store.type(PageModel.class, SecComment.class));
    }

    /** The thread that a comment is in: its top-level comment with every reply. */
    private List<TopicCommentBean> thread(StubServer.Request r) {
        JsonObject c = shownComment(r.intField("id", 0));
        int rootId = intOf(c, "pid", 0) == 0 ? intOf(c, "id", 0) : intOf(c, "rootId", 0);
        JsonObject root = shownComment(rootId);
        JsonArray out = new JsonArray();
        out.add(threadJson(root, r.userId(), store.list("commentLikes"), Integer.MAX_VALUE));
        return store.as(out, Store.type(List.class, TopicCommentBean.class));
    }

    private Integer addComment(StubServer.Request r) {
        String userId = r.requireLogin();
        Params p = Params.of(r.body(WeiBoCommentParam.class));
        String content = p.str("content");
        if (content == null || content.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请输入内容");
        }
        JsonObject post = post(p.i("contentId", 0));
        checkShown(post);
        int replyTo = p.i("commentId", 0);
        JsonObject parent = replyTo > 0 ? shownComment(replyTo) : null;
        if (parent != null && intOf(parent, "postId", 0) != intOf(post, "id", 0)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "评论不存在");
        }
        synchronized (store.seed) {
            JsonObject c = new JsonObject();
            int id = store.nextId("comments", "id");
            c.addProperty("id", id);
            c.addProperty("postId", intOf(post, "id", 0));
            c.addProperty("pid", replyTo);
            c.addProperty("rootId", parent == null ? 0
                    : intOf(parent, "pid", 0) == 0 ? intOf(parent, "id", 0) : intOf(parent, "rootId", 0));
            c.addProperty("userId", userId);
            c.addProperty("toUserId", parent == null ? "" : strOf(parent, "userId"));
            c.addProperty("content", content);
            c.addProperty("status", SHOWN);
            c.addProperty("createTime", Store.now());
            store.add("comments", c);
            return id;
        }
    }

    private Boolean deleteComment(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject c = shownComment(r.intField("id", 0));
        JsonObject post = store.find("posts", "id", intOf(c, "postId", 0));
        if (!strOf(c, "userId").equals(userId) && (post == null || !strOf(post, "userId").equals(userId))) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "只能删除自己的评论");
        }
        synchronized (store.seed) {
            c.addProperty("status", 0);
        }
        return true;
    }

    private Boolean deletePost(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject p = post(r.intField("id", 0));
        if (!strOf(p, "userId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "只能删除自己的动态");
        }
        synchronized (store.seed) {
            p.addProperty("status", DELETED);
        }
        return true;
    }

    // ---- reports ----

    private static String reason(String reason, String content) {
        if (reason == null || reason.trim().isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请选择举报原因");
        }
        if (reason.contains("其他") && (content == null || content.trim().isEmpty() || content.trim().length() > 100)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "请填写1-100字的举报理由");
        }
        return reason.trim();
    }

    private Boolean complainPost(StubServer.Request r) {
        String userId = r.requireLogin();
        ContentComplainParam param = r.body(ContentComplainParam.class);
        JsonObject p = post(param.contentId);
        if (strOf(p, "userId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能举报自己的动态");
        }
        if (param.picUrl != null && param.picUrl.size() > 5) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "最多上传5张图片");
        }
        JsonObject c = new JsonObject();
        synchronized (store.seed) {
            c.addProperty("id", store.nextId("postComplaints", "id"));
            c.addProperty("postId", param.contentId);
            c.addProperty("userId", userId);
            c.addProperty("reason", reason(param.reason, param.content));
            c.addProperty("content", param.content);
            JsonArray pics = new JsonArray();
            if (param.picUrl != null) {
                param.picUrl.forEach(pics::add);
            }
            c.add("picUrl", pics);
            c.addProperty("createTime", Store.now());
            store.add("postComplaints", c);
        }
        return true;
    }

    private Boolean complainComment(StubServer.Request r) {
        String userId = r.requireLogin();
        CommentComplainParam param = r.body(CommentComplainParam.class);
        Params p = Params.of(param);
        JsonObject comment = shownComment(p.i("commentId", 0));
        if (strOf(comment, "userId").equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能举报自己的评论");
        }
        JsonObject c = new JsonObject();
        synchronized (store.seed) {
            c.addProperty("id", store.nextId("commentComplaints", "id"));
            c.addProperty("commentId", intOf(comment, "id", 0));
            c.addProperty("postId", intOf(comment, "postId", 0));
            c.addProperty("userId", userId);
            c.addProperty("reason", reason(p.str("reason"), p.str("content")));
            c.addProperty("content", p.str("content"));
            c.addProperty("createTime", Store.now());
            store.add("commentComplaints", c);
        }
        return true;
    }

    // ---- profiles, follows, my page ----

    private TopicUserInfo userInfo(StubServer.Request r) {
        String viewer = r.userId();
        String uid = r.body.has("searchUid") && !r.body.get("searchUid").isJsonNull() ? r.body.get("searchUid").getAsString() : "";
        if (uid.isEmpty()) {
            uid = r.requireLogin();
        }
        if (!store.users.containsKey(uid)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "用户不存在");
        }
        return store.as(userInfoJson(uid, viewer), TopicUserInfo.class);
    }

    private JsonObject userInfoJson(String uid, String viewer) {
        JsonObject u = user(uid);
        List<JsonObject> mine = filter(store.list("posts"), p -> strOf(p, "userId").equals(uid) && intOf(p, "status", SHOWN) == SHOWN);
        List<JsonObject> likes = store.list("postLikes");
        List<JsonObject> collects = store.list("postCollects");
        int liked = 0;
        int collected = 0;
        for (JsonObject p : mine) {
            liked += count(likes, "postId", intOf(p, "id", 0));
            collected += count(collects, "postId", intOf(p, "id", 0));
        }
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("userName", strOf(u, "nickName"));
        o.addProperty("avatar", strOf(u, "avatarUrl"));
        o.addProperty("individualSignature", strOf(u, "individualSignature"));
        o.addProperty("uidType", intOf(u, "uidType", 0));
        o.addProperty("likes", liked);
        o.addProperty("collects", collected);
        o.addProperty("followers", fans(uid).size());
        o.addProperty("following", store.marks(uid, FOLLOW_USER).size());
        o.addProperty("followStatus", viewer == null || viewer.equals(uid) ? 0 : followStatus(viewer, uid));
        return o;
    }

    /** The users who follow uid. */
    private List<String> fans(String uid) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Set<String>>> e : store.marks.entrySet()) {
            Set<String> followed = e.getValue().get(FOLLOW_USER);
            if (followed != null && followed.contains(uid)) {
                out.add(e.getKey());
            }
        }
        out.sort(Comparator.naturalOrder());
        return out;
    }

    private Integer followUser(StubServer.Request r) {
        String userId = r.requireLogin();
        String uid = r.body.has("userId") && !r.body.get("userId").isJsonNull() ? r.body.get("userId").getAsString() : "";
        if (!store.users.containsKey(uid)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "被关注的用户不存在");
        }
        if (uid.equals(userId)) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "不能关注自己");
        }
        Set<String> followed = store.marks(userId, FOLLOW_USER);
        if (!followed.remove(uid)) {
            followed.add(uid);
        }
        return followStatus(userId, uid);
    }

    private String searchUid(StubServer.Request r) {
        String uid = r.body.has("searchUid") && !r.body.get("searchUid").isJsonNull() ? r.body.get("searchUid").getAsString() : "";
        return uid.isEmpty() ? r.requireLogin() : uid;
    }

    private PageModel<TopicUserInfo> fansList(StubServer.Request r) {
        String uid = searchUid(r);
        List<JsonObject> records = new ArrayList<>();
        for (String fan : fans(uid)) {
            records.add(userInfoJson(fan, r.userId()));
        }
        return store.as(Store.page(records, r.paging(20), null), Store.type(PageModel.class, TopicUserInfo.class));
    }

    private PageModel<BBSFollowUserModel> followUserList(StubServer.Request r) {
        String uid = searchUid(r);
        String viewer = r.userId();
        List<String> followed = new ArrayList<>(store.marks(uid, FOLLOW_USER));
        followed.sort(Comparator.naturalOrder());
        List<JsonObject> records = new ArrayList<>();
        for (String f : followed) {
            JsonObject u = user(f);
            JsonObject o = new JsonObject();
            o.addProperty("uid", f);
            o.addProperty("userName", strOf(u, "nickName"));
            o.addProperty("avatar", strOf(u, "avatarUrl"));
            o.addProperty("individualSignature", strOf(u, "individualSignature"));
            o.addProperty("uidType", intOf(u, "uidType", 0));
            o.addProperty("followStatus", viewer == null || viewer.equals(f) ? 0 : followStatus(viewer, f));
            records.add(o);
        }
        return store.as(Store.page(records, r.paging(15), null), Store.type(PageModel.class, BBSFollowUserModel.class));
    }

    private PageModel<BBSFollowTopicModel> followTopicList(StubServer.Request r) {
        String uid = searchUid(r);
        List<JsonObject> records = new ArrayList<>();
        for (String id : store.marks(uid, FOLLOW_TOPIC)) {
            JsonObject t = topic(Integer.parseInt(id));
            if (t == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("topicId", intOf(t, "id", 0));
            o.addProperty("topicName", strOf(t, "name"));
            List<Integer> tree = topicTree(intOf(t, "id", 0));
            o.addProperty("num", shownPosts(0, p -> tree.contains(intOf(p, "topicId", 0))).size());
            records.add(o);
        }
        records.sort(Store.byNum("topicId"));
        return store.as(Store.page(records, r.paging(15), null), Store.type(PageModel.class, BBSFollowTopicModel.class));
    }

    /** type 3: my posts (any state but deleted); 2: posts I liked; 1: posts I collected. */
    private PageModel<BBSTopicContentModel> myPage(StubServer.Request r) {
        String userId = r.requireLogin();
        int type = r.intField("type", 3);
        List<JsonObject> posts;
        if (type == 3) {
            posts = filter(store.list("posts"), p -> strOf(p, "userId").equals(userId) && intOf(p, "status", SHOWN) != DELETED);
            posts.sort(newestFirst());
        } else if (type == 2 || type == 1) {
            List<JsonObject> marks = filter(store.list(type == 2 ? "postLikes" : "postCollects"), m -> strOf(m, "userId").equals(userId));
            marks.sort(Store.byTime("createTime").reversed());
            posts = new ArrayList<>();
            for (JsonObject m : marks) {
                JsonObject p = store.find("posts", "id", intOf(m, "postId", 0));
                if (p != null && intOf(p, "status", SHOWN) == SHOWN) {
                    posts.add(p);
                }
            }
        } else {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "类型错误");
        }
        return postPage(posts, r.paging(15), userId, p -> 0);
    }

    // ---- notifications ----

    /** The post as a notification shows it (first picture, author, text, state). */
    private JsonObject noticePost(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("contentId", intOf(p, "id", 0));
        o.addProperty("uid", strOf(p, "userId"));
        o.addProperty("content", strOf(p, "content"));
        o.addProperty("showName", userName(strOf(p, "userId")));
        JsonElement images = p.get("images");
        o.addProperty("picUrl", images != null && images.isJsonArray() && images.getAsJsonArray().size() > 0
                ? images.getAsJsonArray().get(0).getAsString() : "");
        o.addProperty("status", intOf(p, "status", SHOWN));
        return o;
    }

    private JsonObject noticeUser(String uid, String time) {
        JsonObject o = new JsonObject();
        o.addProperty("fromUid", uid);
        o.addProperty("fromName", userName(uid));
        o.addProperty("fromAvatar", strOf(user(uid), "avatarUrl"));
        o.addProperty("execTimestamp", Store.time(time));
        return o;
    }

    private JsonObject quotedComment(JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("content", strOf(c, "content"));
        o.addProperty("fromName", userName(strOf(c, "userId")));
        o.addProperty("toName", strOf(c, "toUserId").isEmpty() ? "" : userName(strOf(c, "toUserId")));
        o.addProperty("status", intOf(c, "status", SHOWN) == SHOWN ? 1 : 0);
        return o;
    }

    /** Comments that others made on the user's posts, and replies to the user's comments, newest first. */
    private PageModel<WeiBoNewsCommentModel> commentNotices(StubServer.Request r) {
        String userId = r.requireLogin();
        List<JsonObject> records = new ArrayList<>();
        List<JsonObject> comments = store.list("comments");
        comments.sort(newestFirst());
        for (JsonObject c : comments) {
            String from = strOf(c, "userId");
            JsonObject post = store.find("posts", "id", intOf(c, "postId", 0));
            if (from.equals(userId) || post == null) {
                continue;
            }
            int pid = intOf(c, "pid", 0);
            JsonObject parent = pid > 0 ? store.find("comments", "id", pid) : null;
            boolean onMyPost = pid == 0 && strOf(post, "userId").equals(userId);
            boolean toMe = parent != null && strOf(parent, "userId").equals(userId);
            if (!onMyPost && !toMe) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("replyUserVO", noticeUser(from, strOf(c, "createTime")));
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", intOf(c, "id", 0));
            comment.addProperty("content", strOf(c, "content"));
            comment.addProperty("toUid", strOf(c, "toUserId"));
            comment.addProperty("toName", strOf(c, "toUserId").isEmpty() ? "" : userName(strOf(c, "toUserId")));
            comment.addProperty("status", intOf(c, "status", SHOWN) == SHOWN ? 1 : 0);
            o.add("replyCommentVO", comment);
            o.add("replyContentVO", noticePost(post));
            if (parent != null) {
                o.add("byReplyCommentVO", quotedComment(parent));
            }
            records.add(o);
        }
        return store.as(Store.page(records, r.paging(15), null), Store.type(PageModel.class, WeiBoNewsCommentModel.class));
    }

    /** Likes that others gave the user's posts and comments, newest first. */
    private PageModel<WeiBoNewsLikeModel> likeNotices(StubServer.Request r) {
        String userId = r.requireLogin();
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject l : store.list("postLikes")) {
            JsonObject post = store.find("posts", "id", intOf(l, "postId", 0));
            if (post != null && strOf(post, "userId").equals(userId) && !strOf(l, "userId").equals(userId)) {
                JsonObject o = new JsonObject();
                o.add("replyUserVO", noticeUser(strOf(l, "userId"), strOf(l, "createTime")));
                o.add("replyContentVO", noticePost(post));
                records.add(o);
            }
        }
        for (JsonObject l : store.list("commentLikes")) {
            JsonObject c = store.find("comments", "id", intOf(l, "commentId", 0));
            JsonObject post = c == null ? null : store.find("posts", "id", intOf(c, "postId", 0));
            if (post != null && strOf(c, "userId").equals(userId) && !strOf(l, "userId").equals(userId)) {
                JsonObject o = new JsonObject();
                o.add("replyUserVO", noticeUser(strOf(l, "userId"), strOf(l, "createTime")));
                o.add("replyContentVO", noticePost(post));
                o.add("byReplyCommentVO", quotedComment(c));
                records.add(o);
            }
        }
        records.sort(Comparator.comparingLong((JsonObject o) -> o.getAsJsonObject("replyUserVO").get("execTimestamp").getAsLong()).reversed());
        return store.as(Store.page(records, r.paging(15), null), Store.type(PageModel.class, WeiBoNewsLikeModel.class));
    }

    /**
     * Notices about the user's posts and reports: a post passed (300) or failed (301) review, a
     * report the user made was taken (302), a post of the user was reported (304). Extra: unread.
     */
    private List<JsonObject> notices(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : store.list("posts")) {
            if (!strOf(p, "userId").equals(userId)) {
                continue;
            }
            int status = intOf(p, "status", SHOWN);
            if (status == SHOWN || status == REFUSED) {
                out.add(notice("review:" + strOf(p, "id"), status == SHOWN ? 300 : 301,
                        status == SHOWN ? "您发布的内容已通过审核" : "您发布的内容未通过审核",
                        p, "内容：", strOf(p, "content"), strOf(p, "createTime")));
            }
            for (JsonObject c : store.list("postComplaints")) {
                if (intOf(c, "postId", 0) == intOf(p, "id", 0)) {
                    out.add(notice("reported:" + strOf(c, "id"), 304, "您发布的内容被用户举报",
                            p, "举报原因：", strOf(c, "reason"), strOf(c, "createTime")));
                }
            }
        }
        for (JsonObject c : store.list("postComplaints")) {
            JsonObject p = store.find("posts", "id", intOf(c, "postId", 0));
            if (p != null && strOf(c, "userId").equals(userId)) {
                out.add(notice("report:" + strOf(c, "id"), 302, "您的举报已受理，感谢您的反馈",
                        p, "举报原因：", strOf(c, "reason"), strOf(c, "createTime")));
            }
        }
        Set<String> read = store.marks(userId, READ_NOTICES);
        for (JsonObject n : out) {
            n.addProperty("hasRead", read.contains(strOf(n, "key")) ? 1 : 0);
        }
        out.sort(Comparator.comparingLong((JsonObject n) -> n.get("createTimestamp").getAsLong()).reversed());
        return out;
    }

    private JsonObject notice(String key, int type, String title, JsonObject post, String label, String value, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("key", label);
        row.addProperty("keyBold", 1);
        row.addProperty("value", value);
        row.addProperty("valueBold", 0);
        JsonArray rows = new JsonArray();
        rows.add(row);
        JsonObject data = new JsonObject();
        data.addProperty("objectId", strOf(post, "id"));
        data.add("msgContent", rows);
        JsonObject extras = new JsonObject();
        extras.add("data", data);
        JsonObject n = new JsonObject();
        n.addProperty("key", key);
        n.addProperty("title", title);
        n.addProperty("msgType", type);
        n.addProperty("extras", extras.toString());
        n.addProperty("createTimestamp", Store.time(time));
        n.addProperty("hasDetails", 1);
        return n;
    }

    private PageModelWithExtra<WeiBoNewsSystemModel, Integer> systemNotices(StubServer.Request r) {
        String userId = r.requireLogin();
        List<JsonObject> notices = notices(userId);
        int unread = (int) notices.stream().filter(n -> intOf(n, "hasRead", 0) == 0).count();
        JsonObject page = Store.page(notices, r.paging(15), new com.google.gson.JsonPrimitive(unread));
        return store.as(page, Store.type(PageModelWithExtra.class, WeiBoNewsSystemModel.class, Integer.class));
    }

    /** The post a notice is about, with why it failed review or was reported; the user's notices about it are read. */
    private BBSMsgContentDetailsModel noticeDetail(StubServer.Request r) {
        String userId = r.requireLogin();
        JsonObject p = store.find("posts", "id", r.intField("id", 0));
        if (p == null) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "没有此内容详情");
        }
        List<JsonObject> about = filter(notices(userId), n -> strOf(n, "extras").contains("\"objectId\":\"" + strOf(p, "id") + "\""));
        if (about.isEmpty()) {
            throw new StubServer.ApiError(StubServer.BAD_REQUEST, "没有此内容详情");
        }
        for (JsonObject n : about) {
            store.marks(userId, READ_NOTICES).add(strOf(n, "key"));
        }
        JsonObject post = postJson(p, userId, 0);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"uid", "userName", "cityName", "topicName", "content", "publishTimestamp",
                "topicId", "contentId", "status", "resourceType"}) {
            o.add(f, post.get(f));
        }
        o.addProperty("publishTime", strOf(p, "createTime"));
        JsonObject t = topic(intOf(p, "topicId", 0));
        JsonObject group = t == null ? null : topic(intOf(t, "parentId", 0));
        o.addProperty("topTopicName", group == null ? "" : strOf(group, "name"));
        o.addProperty("reason", strOf(p, "reason"));
        for (JsonObject c : store.list("postComplaints")) {
            if (intOf(c, "postId", 0) == intOf(p, "id", 0)) {
                o.addProperty("complainReason", strOf(c, "reason"));
            }
        }
        o.add("resourceList", post.get("resourceList"));
        return store.as(o, BBSMsgContentDetailsModel.class);
    }
}
