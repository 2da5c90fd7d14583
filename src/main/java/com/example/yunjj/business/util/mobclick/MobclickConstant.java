/*
 * Holds the fixed strings and numbers for analytics reporting through the MobclickAgent library
 * and a set of static helpers that send events. The K_, V_ and E_ constants are property keys,
 * property values and event IDs that callers put together into a map and pass to onEventObject.
 * The camelCase helpers follow one fixed path: getPublicParam builds a fresh map holding the user
 * ID and the current time, the helper adds its own fields as strings, and onEventObject hands the
 * event ID and map to MobclickAgent. The IntDef groups at the end limit which integers lint
 * accepts for start pages and agent entry positions.
 */
package com.example.yunjj.business.util.mobclick;

import android.content.Context;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.util.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * All public members are static, so callers use the class name and never need an instance; nothing
 * is stored between calls apart from what getPublicParam reads when it is called.
 */
public class MobclickConstant {


    //------------------------------------------key_start------------------------------------------

    public static final String K_TAG = "tag";
    /**
     * K_ constants are property names placed in an event map. K_PROJECT_ID and K_POS hold the same
     * text as the plain "projectId" and "pos" keys used by projectDetail, videoToProject and
     * videoToAgentChat. Renaming one without the other splits the same property into two names in
     * reports.
     */
    public static final String K_IS_DELEGATE = "isDelegate";
    public static final String K_PROJECT_ID = "projectId";
    public static final String K_BANNER_ID = "banner_id";
    public static final String K_POS = "pos";
    /**
     * Use the name K_STARE_PAGE exactly as it is written; the string it holds is the key that gets
     * reported.
     */
    public static final String K_STARE_PAGE = "startPage";

    /**
     * K_NULL is a real key string, not Java null, so a map that uses it reports an ordinary
     * property with that text as its name.
     */
    public static final String K_NULL = "no-key";


    /**
     * SOURCE retention means the annotation exists only for lint and is dropped from class files.
     * At runtime any String passes, so a new K_ constant must be added to this list or lint will
     * flag it at annotated call sites.
     */
    @StringDef({K_TAG, K_IS_DELEGATE, K_PROJECT_ID, K_BANNER_ID, K_NULL, K_POS, K_STARE_PAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MOBCLICK_KEY {
    }

    //------------------------------------------key_end------------------------------------------


    //------------------------------------------value_start------------------------------------------

    public static final String V_PROJECT_DETAIL_HOME_HOT_TAB = "首页热门首选";
    /**
     * V_ constants are readable labels for where an action started, and they are sent as property
     * values under keys such as K_POS.
     */
    public static final String V_PROJECT_DETAIL_HOME_MID_HELP_FIND_ROOM = "首页中部帮我找房";

    public static final String V_PROJECT_DETAIL_NEW_HOUSE_HELP_FIND = "新房-帮我找房";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE_VR = "新房-vr";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE_HOT_TAB = "新房热门tab";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE_HIGH_GREEN_RATE = "新房-高绿化率";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE_GOOD_SELECTED = "新房-精选房源";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE_ALL = "新房-全部楼盘";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE_CLOSELY = "新房-理我最近";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE_MAP = "新房-地图找房";

    /**
     * These two values pair with K_IS_DELEGATE, as the map built in test shows with
     * V_PROJECT_DETAIL_IS_DELEGATE_VALUE_0.
     */
    public static final String V_PROJECT_DETAIL_IS_DELEGATE_VALUE_1 = "代理";
    public static final String V_PROJECT_DETAIL_IS_DELEGATE_VALUE_0 = "未代理";
    public static final String V_PROJECT_DETAIL_NEW_HOUSE = "新房热门楼盘";
    public static final String V_PROJECT_DETAIL_HOME_BANNER = "首页banner";
    public static final String V_PROJECT_DETAIL_VIDEO = "视频楼盘";
    public static final String V_PROJECT_DETAIL_HOME_TOP_HELP_FIND_ROOM = "首页顶部帮我找房";
    public static final String V_PROJECT_DETAIL_HOME_BOTTOM = "首页底部楼盘";
    public static final String V_PROJECT_DETAIL_HOME_VR = "首页-vr全景";

    public static final String V_DISCOUNT_PROJECT_COMMON = "新房折扣下方楼盘";
    public static final String V_DISCOUNT_PROJECT_HAS_SEARCHED = "完成搜索楼盘";

    /**
     * Each agent-chat label has the same text as the matching agent-phone label below, so only the
     * event ID (E_AGENT_CHAT or E_AGENT_PHONE) tells a chat click apart from a phone click.
     */
    public static final String V_AGENT_CHAT_BANNER_PROJECT_DETAIL_BOTTOM = "banner-楼盘详情底部";
    public static final String V_AGENT_CHAT_BANNER_PROJECT_DETAIL_CELL = "banner-楼盘详情卡片";
    public static final String V_AGENT_CHAT_PROJECT_DETAIL_BOTTOM = "楼盘底部经纪人";
    public static final String V_AGENT_CHAT_PROJECT_DETAIL_CELL = "楼盘优选经纪人";
    public static final String V_AGENT_CHAT_HOUSE_TYPE_CELL = "户型优选经纪人";
    public static final String V_AGENT_CHAT_HOUSE_TYPE_BOTTOM = "户型底部经纪人";
    public static final String V_AGENT_CHAT_AGENT_DETAIL_BOTTOM_COMMON = "顾问详情底部";
    public static final String V_AGENT_CHAT_VIDEO_BOTTOM = "视频点击咨询";
    public static final String V_AGENT_CHAT_SECOND_HAND_BOTTOM = "二手房底部经纪人";
    public static final String V_AGENT_CHAT_ROOM_DETAIL_CELL = "特价房优选经纪人";
    public static final String V_AGENT_CHAT_HOUSE_KNOWLEDGE_BOTTOM_TALK = "房产知识提问";

    public static final String V_AGENT_CHAT_ROOM_DETAIL_BOTTOM = "特价房底部经纪人";
    public static final String V_AGENT_CHAT_VILLAGE_CELL = "小区经纪人列表";
    public static final String V_AGENT_CHAT_VILLAGE_BOTTOM = "小区底部经纪人";


    /**
     * These labels have the same text as the chat labels above; pair them with E_AGENT_PHONE so
     * the two actions stay separate.
     */
    public static final String V_AGENT_PHONE_BANNER_PROJECT_DETAIL_BOTTOM = "banner-楼盘详情底部";
    public static final String V_AGENT_PHONE_BANNER_PROJECT_DETAIL_CELL = "banner-楼盘详情卡片";
    public static final String V_AGENT_PHONE_PROJECT_DETAIL_BOTTOM = "楼盘底部经纪人";
    public static final String V_AGENT_PHONE_PROJECT_DETAIL_CELL = "楼盘优选经纪人";
    public static final String V_AGENT_PHONE_HOUSE_TYPE_CELL = "户型优选经纪人";
    public static final String V_AGENT_PHONE_HOUSE_TYPE_BOTTOM = "户型底部经纪人";
    public static final String V_AGENT_PHONE_AGENT_DETAIL_BOTTOM_COMMON = "顾问详情底部";
    public static final String V_AGENT_PHONE_VIDEO_BOTTOM = "视频点击咨询";
    public static final String V_AGENT_PHONE_SECOND_HAND_BOTTOM = "二手房底部经纪人";
    public static final String V_AGENT_PHONE_ROOM_DETAIL_CELL = "特价房优选经纪人";
    public static final String V_AGENT_PHONE_HOUSE_KNOWLEDGE_BOTTOM_TALK = "房产知识提问";

    public static final String V_AGENT_PHONE_ROOM_DETAIL_BOTTOM = "特价房底部经纪人";
    public static final String V_AGENT_PHONE_VILLAGE_CELL = "小区经纪人列表";
    public static final String V_AGENT_PHONE_VILLAGE_BOTTOM = "小区底部经纪人";


    /**
     * Labels for which agent avatar on the video screen was tapped, meant for use with
     * E_AGENT_HEAD.
     */
    public static final String V_AGENT_HEAD_VIDEO_MID = "视频界面右侧头像";
    public static final String V_AGENT_HEAD_VIDEO_BOTTOM = "视频界面底部头像";

    /**
     * Tab tags are numeric strings, not ints, so compare them with equals and pass them as
     * Strings; "1" through "4" are the only tags defined.
     */
    public static final String V_HOME_HOT_TAB_TAG_1 = "1";
    public static final String V_HOME_HOT_TAB_TAG_2 = "2";
    public static final String V_HOME_HOT_TAB_TAG_3 = "3";
    public static final String V_HOME_HOT_TAB_TAG_4 = "4";

    public static final String V_GO_VIDEO_HOME_TOP = "首页-中间区域视频";
    public static final String V_GO_VIDEO_HOME_BOTTOM = "底部房与生活";
    public static final String V_HELP_FIND_ROOM_HOME_TOP = "首页顶部";
    public static final String V_HELP_FIND_ROOM_HOME_MID = "首页中部";
    public static final String V_HELP_FIND_ROOM_NEW_HOUSE = "新房-帮我找房";
    public static final String V_MAP_FIND_ROOM_NEW_HOUSE = "新房-地图找房";
    /**
     * The dead-line-buy and tab entry labels use the same two texts, so E_ROOM_LIST_DEAD_LINE_BUY
     * versus E_ROOM_LIST_TAB is the only thing that separates them.
     */
    public static final String V_ROOM_LIST_DEAD_LINE_BUY_HOME_TOP = "首页顶部进入";
    public static final String V_ROOM_LIST_DEAD_LINE_BUY_HOME_BOTTOM = "首页底部进入";
    public static final String V_ROOM_LIST_TAB_HOME_TOP = "首页顶部进入";
    public static final String V_ROOM_LIST_TAB_HOME_BOTTOM = "首页底部进入";
    public static final String V_SEARCH_PROJECT_DISCOUNT = "新房折扣";
    public static final String V_SEARCH_PROJECT_NEW_HOUSE = "新房搜索";
    /**
     * The text here differs from V_PROJECT_DETAIL_HOME_VR by an inner space, so the two values are
     * reported as separate strings.
     */
    public static final String V_SEARCH_PROJECT_HOME_VR = "首页- vr全景";
    public static final String V_SEARCH_PROJECT_HOME_TOP_ROOM = "首页顶部进入特级房搜索";
    public static final String V_SEARCH_PROJECT_HOME_BOTTOM_ROOM = "首页底部进入特价房搜索";
    public static final String V_SHARE_APP_NEWS_SHARE_WECHAT = "资讯微信分享";
    public static final String V_SHARE_APP_NEWS_SHARE_MOMENT = "资讯朋友圈分享";
    public static final String V_SHARE_NEWS_SHARE_COPY_LINK = "资讯分享复制链接";

    /**
     * V_NULL is a literal placeholder value, reported as its own text and not as an absent value.
     */
    public static final String V_NULL = "no-value";

    @StringDef({V_PROJECT_DETAIL_HOME_HOT_TAB, V_PROJECT_DETAIL_HOME_MID_HELP_FIND_ROOM, V_PROJECT_DETAIL_NEW_HOUSE,
            V_PROJECT_DETAIL_HOME_BANNER, V_PROJECT_DETAIL_VIDEO, V_PROJECT_DETAIL_HOME_TOP_HELP_FIND_ROOM, V_DISCOUNT_PROJECT_COMMON,
            V_DISCOUNT_PROJECT_HAS_SEARCHED, V_AGENT_CHAT_VIDEO_BOTTOM, V_AGENT_CHAT_BANNER_PROJECT_DETAIL_CELL, V_AGENT_CHAT_BANNER_PROJECT_DETAIL_BOTTOM,
            V_AGENT_CHAT_PROJECT_DETAIL_CELL, V_AGENT_CHAT_PROJECT_DETAIL_BOTTOM, V_AGENT_CHAT_SECOND_HAND_BOTTOM, V_AGENT_CHAT_VILLAGE_CELL,
            V_AGENT_CHAT_VILLAGE_BOTTOM, V_AGENT_CHAT_HOUSE_KNOWLEDGE_BOTTOM_TALK,
            V_HOME_HOT_TAB_TAG_1, V_HOME_HOT_TAB_TAG_2, V_HOME_HOT_TAB_TAG_3, V_HOME_HOT_TAB_TAG_4,
            V_AGENT_CHAT_AGENT_DETAIL_BOTTOM_COMMON, V_NULL, V_PROJECT_DETAIL_IS_DELEGATE_VALUE_1, V_PROJECT_DETAIL_IS_DELEGATE_VALUE_0, V_AGENT_CHAT_HOUSE_TYPE_CELL,
            V_AGENT_CHAT_HOUSE_TYPE_BOTTOM, V_AGENT_CHAT_ROOM_DETAIL_CELL, V_PROJECT_DETAIL_NEW_HOUSE_HELP_FIND, V_PROJECT_DETAIL_NEW_HOUSE_VR,
            V_PROJECT_DETAIL_NEW_HOUSE_HOT_TAB, V_PROJECT_DETAIL_NEW_HOUSE_HIGH_GREEN_RATE, V_PROJECT_DETAIL_NEW_HOUSE_GOOD_SELECTED, V_PROJECT_DETAIL_NEW_HOUSE_ALL,
            V_PROJECT_DETAIL_NEW_HOUSE_CLOSELY, V_PROJECT_DETAIL_NEW_HOUSE_MAP, V_GO_VIDEO_HOME_TOP, V_GO_VIDEO_HOME_BOTTOM, V_HELP_FIND_ROOM_HOME_TOP,
            V_HELP_FIND_ROOM_HOME_MID, V_HELP_FIND_ROOM_NEW_HOUSE, V_MAP_FIND_ROOM_NEW_HOUSE, V_ROOM_LIST_DEAD_LINE_BUY_HOME_TOP, V_ROOM_LIST_DEAD_LINE_BUY_HOME_BOTTOM,
            V_ROOM_LIST_TAB_HOME_TOP, V_ROOM_LIST_TAB_HOME_BOTTOM, V_SEARCH_PROJECT_DISCOUNT, V_SEARCH_PROJECT_NEW_HOUSE, V_SEARCH_PROJECT_HOME_VR, V_SEARCH_PROJECT_HOME_TOP_ROOM,
            V_SEARCH_PROJECT_HOME_BOTTOM_ROOM, V_AGENT_CHAT_ROOM_DETAIL_BOTTOM, V_AGENT_CHAT_PROJECT_DETAIL_BOTTOM, V_PROJECT_DETAIL_HOME_BOTTOM, V_PROJECT_DETAIL_HOME_VR,
            V_AGENT_PHONE_BANNER_PROJECT_DETAIL_BOTTOM, V_AGENT_PHONE_BANNER_PROJECT_DETAIL_CELL, V_AGENT_PHONE_HOUSE_KNOWLEDGE_BOTTOM_TALK, V_AGENT_PHONE_PROJECT_DETAIL_BOTTOM,
            V_AGENT_PHONE_SECOND_HAND_BOTTOM, V_AGENT_PHONE_VILLAGE_CELL, V_AGENT_PHONE_VILLAGE_BOTTOM, V_AGENT_PHONE_VIDEO_BOTTOM, V_AGENT_PHONE_PROJECT_DETAIL_CELL,
            V_AGENT_PHONE_HOUSE_TYPE_CELL, V_AGENT_PHONE_HOUSE_TYPE_BOTTOM, V_AGENT_PHONE_AGENT_DETAIL_BOTTOM_COMMON, V_AGENT_PHONE_ROOM_DETAIL_CELL,
            V_AGENT_PHONE_ROOM_DETAIL_BOTTOM, V_AGENT_HEAD_VIDEO_MID, V_AGENT_HEAD_VIDEO_BOTTOM, V_SHARE_APP_NEWS_SHARE_WECHAT, V_SHARE_APP_NEWS_SHARE_MOMENT,V_SHARE_NEWS_SHARE_COPY_LINK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MOBCLICK_VALUE {
    }

    //------------------------------------------value_end------------------------------------------


    //------------------------------------------event_start------------------------------------------


    public static final String E_HOME_BANNER = "home_banner";
    /**
     * E_ constants are event IDs passed as the eventID argument of onEventObject. The string
     * value, not the constant name, is what gets reported.
     */
    public static final String E_PROJECT_DETAIL = "project_detail";


    public static final String E_DISCOUNT_PROJECT = "discount_project";

    public static final String E_AGENT_PHONE = "agent_phone";
    public static final String E_AGENT_CHAT = "agent_chat";
    public static final String E_AGENT_HEAD = "agent_head";
    public static final String E_HOME_HOT_TAB = "home_hot_tab";

    public static final String E_GO_VIDEO = "go_video";
    public static final String E_VIDEO_LIKE = "video_like";
    public static final String E_VIDEO_SHARE = "video_share";
    public static final String E_VIDEO_PROJECT = "video_project";
    public static final String E_HELP_FIND_ROOM = "help_find_room";
    public static final String E_MAP_FIND_ROOM = "map_find_room";
    public static final String E_GO_ROOM_LIST = "go_room_list";
    public static final String E_ROOM_LIST_DEAD_LINE_BUY = "room_list_dead_line_buy";
    public static final String E_ROOM_LIST_TAB = "room_list_tab";
    public static final String E_SEARCH_PROJECT = "search_project";
    public static final String E_SHARE_APP = "share_app";


    public static final String E_NEW_BOTTOM_SHARE = "new_bottom_share";
    public static final String E_HOME_DISCOUNT = "home_discount";
    public static final String E_HOME_NEWS = "home_news";
    public static final String E_HOME_NEW_HOUSE = "home_new_house";
    public static final String E_HOME_VR = "home_vr";

    public static final String E_NEW_HOUSE_VR = "new_house_vr";
    public static final String E_NEW_HOUSE_HOT_TAB = "new_house_hot_tab";
    public static final String E_NEW_HOUSE_HIGHER_GREEN_RATE = "new_house_higher_green_rate";
    public static final String E_NEW_HOUSE_GOOD_SELECTED = "new_house_good_selected";
    public static final String E_NEW_HOUSE_ALL_PROJECT = "new_house_all_project";
    /**
     * The reported ID is the string on the right, which is spelled differently from the constant
     * name; changing it starts a new event ID and does not rename the old one.
     */
    public static final String E_NEW_HOUSE_CLOSELY = "new_house_closly";

    /**
     * Like the key and value sets, this list is checked only by lint; a new E_ constant must be
     * added here for annotated parameters to accept it without warnings.
     */
    @StringDef({E_HOME_BANNER, E_PROJECT_DETAIL, E_DISCOUNT_PROJECT, E_AGENT_CHAT, E_AGENT_PHONE, E_HOME_HOT_TAB, E_GO_VIDEO,
            E_VIDEO_LIKE, E_VIDEO_SHARE, E_VIDEO_PROJECT, E_GO_ROOM_LIST, E_HELP_FIND_ROOM, E_MAP_FIND_ROOM, E_ROOM_LIST_DEAD_LINE_BUY,
            E_ROOM_LIST_TAB, E_SEARCH_PROJECT, E_SHARE_APP, E_NEW_BOTTOM_SHARE, E_HOME_DISCOUNT, E_HOME_NEWS, E_HOME_NEW_HOUSE, E_HOME_VR,
            E_NEW_HOUSE_VR, E_NEW_HOUSE_HOT_TAB, E_NEW_HOUSE_HIGHER_GREEN_RATE, E_NEW_HOUSE_GOOD_SELECTED, E_NEW_HOUSE_ALL_PROJECT,
            E_NEW_HOUSE_CLOSELY, E_AGENT_HEAD})

    @Retention(RetentionPolicy.SOURCE)
    public @interface MOBCLICK_EVENT {
    }

    //------------------------------------------event_end------------------------------------------


    // 交易工具
    public static final String helpFoundHouse = "tradeTools"; // 帮我找房
    /**
     * helpFoundHouse, toHouseKnowledge and toTradeFlow all hold the same ID as tradeTools, so an
     * event sent with any of them is recorded under that one ID.
     */
    public static final String toHouseKnowledge = "tradeTools"; // 进入房产知识
    public static final String toTradeFlow = "tradeTools"; // 进入交易流程
    public static final String tradeTools = "tradeTools"; // app底部tab的交易工具按钮

    // 楼盘详情状态
    public static final String projectDetail = "projectDetail"; // 楼盘详情页面

    // 二手房状态
    public static final String toSecondHouse = "toSecondHouse"; // 二手房
    public static final String toHelpSaleHouse = "toHelpSaleHouse"; // 帮我卖房

    // 新房状态
    public static final String newHouseDiscount = "newHouseDiscount"; // 新房折扣

    // 楼盘视频状态
    public static final String hourseVideoPage = "hourseVideoPage"; // 楼盘视频列表

    // 视屏详情事件
    public static final String videoShare = "videoShare"; // 楼盘视频分享
    /**
     * Each video constant shares its name with a helper method below. Java keeps fields and
     * methods in separate namespaces, so inside that method the bare name refers to the field,
     * which is used as the event ID.
     */
    public static final String videoLike = "videoLike"; // 楼盘视频点赞
    public static final String videoToProject = "videoToProject"; // 楼盘视屏跳转到楼盘中去
    public static final String videoEnter = "videoEnter"; // 进入楼盘视频
    public static final String videoStayTime = "videoStayTime"; // 楼盘视屏停留时长
    public static final String videoToAgentChat = "videoToAgentChat"; // 楼盘视屏跳转到经纪人聊天室中去
    public static final String wechatSend = "wechatSend";  // 用户对微信的点击

    /**
     * dateTime and userId are map keys and not event IDs; getPublicParam writes both into every
     * helper's map.
     */
    public static final String dateTime = "dateTime"; // 时间
    public static final String userId = "userId"; // 用户id

    private void test() {
        Map<String, Object> mobclickMap = new HashMap<String, Object>() {
            {
                put(K_POS, V_PROJECT_DETAIL_HOME_BOTTOM);
                put(K_IS_DELEGATE, V_PROJECT_DETAIL_IS_DELEGATE_VALUE_0);
                put(K_PROJECT_ID, "");
            }
        };

        onEventObject(null, E_PROJECT_DETAIL, mobclickMap);
    }

    // 跳转到经纪人聊天室
    @SuppressWarnings("all")
    public static void videoToAgentChat(Context context, String agentId, @AGENT_POS int pos, int thirdObjId) {
        // The map starts with userId and dateTime, then gets the agent fields. agentId is stored
        // as given, while pos and thirdObjId become decimal strings; for example POS_VIDEO_AGENT
        // (7) is sent as "7".
        HashMap<String, Object> map = getPublicParam();
        map.put("agentId", agentId);
        map.put("pos", String.valueOf(pos));
        map.put("thirdObjId", String.valueOf(thirdObjId));
        onEventObject(context, videoToAgentChat, map);
    }

    /**
     * Adds only otherId, stored as given, on top of the shared user and time fields.
     */
    @SuppressWarnings("all")
    public static void wechatSend(Context context, String otherId) {
        HashMap<String, Object> map = getPublicParam();
        map.put("otherId", otherId);
        onEventObject(context, wechatSend, map);
    }

    /**
     * All three numbers are turned into strings before they are sent; a stayTime of 15000 is sent
     * as "15000", in whatever unit the caller measured.
     */
    @SuppressWarnings("all")
    public static void videoStayTime(Context context, int videoId, int videoDuration, long stayTime) {
        HashMap<String, Object> map = getPublicParam();
        map.put("videoId", String.valueOf(videoId));
        map.put("videoDuration", String.valueOf(videoDuration));
        map.put("stayTime", String.valueOf(stayTime));
        onEventObject(context, videoStayTime, map);
    }

    // 进入视频
    @SuppressWarnings("all")
    public static void videoEnter(Context context, int videoId, int videoDuration) {
        // Uses the same videoId and videoDuration keys as videoStayTime, so enter and stay events
        // for one video carry matching fields.
        HashMap<String, Object> map = getPublicParam();
        map.put("videoId", String.valueOf(videoId));
        map.put("videoDuration", String.valueOf(videoDuration));
        onEventObject(context, videoEnter, map);
    }

    // 从视频跳转到楼盘
    @SuppressWarnings("all")
    public static void videoToProject(Context context, int videoId, int projectId) {
        // Both IDs are stringified; projectId here uses the same key text as projectDetail, so
        // events from both helpers share that property.
        HashMap<String, Object> map = getPublicParam();
        map.put("videoId", String.valueOf(videoId));
        map.put("projectId", String.valueOf(projectId));
        onEventObject(context, videoToProject, map);
    }

    /**
     * Sends the video ID as a string under the videoShare event ID.
     */
    @SuppressWarnings("all")
    public static void videoShare(Context context, int videoId) {
        HashMap<String, Object> map = getPublicParam();
        map.put("videoId", String.valueOf(videoId));
        onEventObject(context, videoShare, map);
    }

    /**
     * Builds the same kind of map as videoShare but sends it under the videoLike ID.
     */
    @SuppressWarnings("all")
    public static void videoLike(Context context, int videoId) {
        HashMap<String, Object> map = getPublicParam();
        map.put("videoId", String.valueOf(videoId));
        onEventObject(context, videoLike, map);
    }

    /**
     * Sends only the shared user and time fields; no page-specific data is added.
     */
    public static void hourseVideoPage(Context context) {
        onEventObject(context, hourseVideoPage, getPublicParam());
    }

    public static void newHouseDiscount(Context context) {
        onEventObject(context, newHouseDiscount, getPublicParam());
    }

    /**
     * Sends under the tradeTools ID with only the shared fields, so the event it produces looks
     * the same as those from tradeTools, helpFoundHouse and toHouseKnowledge.
     */
    public static void toTradeFlow(Context context) {
        onEventObject(context, tradeTools, getPublicParam());
    }

    /**
     * Uses its own toHelpSaleHouse ID, unlike the trade-tool helpers, so its events stay separate.
     */
    public static void toHelpSaleHouse(Context context) {
        onEventObject(context, toHelpSaleHouse, getPublicParam());
    }

    /**
     * Produces the same event ID and payload as toTradeFlow.
     */
    public static void toHouseKnowledge(Context context) {
        onEventObject(context, tradeTools, getPublicParam());
    }

    public static void helpFoundHouse(Context context) {
        onEventObject(context, tradeTools, getPublicParam());
    }

    public static void tradeTools(Context context) {
        onEventObject(context, tradeTools, getPublicParam());
    }

    public static void toSecondHouse(Context context) {
        onEventObject(context, toSecondHouse, getPublicParam());
    }

    /**
     * projectId is stringified, so 42 is sent as "42" under the same key text as K_PROJECT_ID.
     */
    public static void projectDetail(Context context, int projectId) {
        HashMap<String, Object> map = getPublicParam();
        map.put("projectId", String.valueOf(projectId));
        onEventObject(context, projectDetail, map);
    }


    // 获取公共数据
    @SuppressWarnings("all")
    private static HashMap<String, Object> getPublicParam() {
        // A new map on every call lets each helper add fields without affecting any other event.
        // Helpers add their keys after this method returns, so a caller key named userId or
        // dateTime would replace the shared value.
        HashMap<String, Object> map = new HashMap<>();
        // The user ID is read from the AppUserUtil singleton at each call, so an event carries the
        // user who was current when it was built.
        map.put(userId, AppUserUtil.getInstance().getUserId());
        // The timestamp is taken when the map is built, just before the send, and formatted by
        // TimeUtil as a string.
        map.put(dateTime, getCurrentTime());
        return map;
    }

    // 获取当前时间
    private static String getCurrentTime() {
        // This is the only source of the dateTime value, so a change of time format here affects
        // every event.
        return TimeUtil.getNowString();
    }

    // 触发一条带事件属性的统计事件
    public static void onEventObject(Context context, String eventID, Map<String, Object> map) {
        // All helpers in this class send through here, and context and map are passed on
        // unchanged, so a change of analytics backend touches only this line.
        MobclickAgent.onEventObject(context, eventID, map);
    }

    /**
     * Lint limits START_PAGE parameters to 0 through 3. Using the constants before they are
     * declared is legal because they are compile-time constants.
     */
    @IntDef({START_NONE, START_HOME, START_HOME_TOP, START_HOME_MID})
    @Retention(RetentionPolicy.SOURCE)
    public @interface START_PAGE {
    }

    /**
     * START_NONE (0) stands for no specific start page, and the other three values step up from 1.
     */
    public static final int START_NONE = 0;
    public static final int START_HOME = 1;
    public static final int START_HOME_TOP = 2;
    public static final int START_HOME_MID = 3;


    // 经纪人入口位置
    public static final int POS_PROJECT_AGENT_LIST = 1; //楼盘优选经纪人
    /**
     * Agent entry positions run from 1 to 11, with no zero. videoToAgentChat sends the chosen one
     * as a decimal string under "pos".
     */
    public static final int POS_PROJECT_AGENT_BOTTOM = 2; //楼盘底部经纪人
    public static final int POS_HOUSE_AGENT_LIST = 3; //户型优选经纪人
    public static final int POS_HOUSE_AGENT_BOTTOM = 4; //户型底部经纪人
    public static final int POS_SPECIAL_AGENT_LIST = 5; //特价房优选经纪人
    public static final int POS_SPECIAL_AGENT_BOTTOM = 6; //特价房底部经纪人
    public static final int POS_VIDEO_AGENT = 7; //视频页面的经纪人
    public static final int POS_SECOND_HAND_AGENT_LIST = 8; //二手房优选经纪人
    public static final int POS_SECOND_HAND_AGENT_BOTTOM = 9; //二手房底部经纪人
    public static final int POS_SMALL_AREA_AGENT_LIST = 10; //小区优选经纪人
    public static final int POS_SMALL_AREA_AGENT_BOTTOM = 11; //小区底部经纪人

    /**
     * The annotation is package-private yet marks a public method's parameter. Lint still checks
     * callers against these eleven values, and at runtime any int is accepted.
     */
    @IntDef({POS_PROJECT_AGENT_LIST, POS_PROJECT_AGENT_BOTTOM, POS_HOUSE_AGENT_LIST, POS_HOUSE_AGENT_BOTTOM,
            POS_SPECIAL_AGENT_LIST, POS_SPECIAL_AGENT_BOTTOM, POS_VIDEO_AGENT, POS_SECOND_HAND_AGENT_LIST,
            POS_SECOND_HAND_AGENT_BOTTOM, POS_SMALL_AREA_AGENT_LIST, POS_SMALL_AREA_AGENT_BOTTOM})
    @Retention(RetentionPolicy.SOURCE)
    @interface AGENT_POS {
    }
}
