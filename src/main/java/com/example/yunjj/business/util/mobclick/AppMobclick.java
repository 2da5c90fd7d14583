/*
 * Static helpers that each build one analytics event with a fixed event id and named parameters
 * through EventBuilder, then send it at once. The id and key strings are sent exactly as written,
 * so changing one changes what is recorded.
 */
package com.example.yunjj.business.util.mobclick;

public class AppMobclick {


    // 项目详情标题分享事件
    public static void projectDetailTitleShare(String shareType, int projectId, String projectName) {
        // Integer ids are added as boxed ints, not strings, so they reach the map as numbers.
        new EventBuilder("project_detail_title_share")
                .put("share_type", shareType)
                .put("project_id", projectId)
                .put("project_name", projectName)
                .send();
    }

    // 项目列表点击分享事件
    public static void projectListShare(String shareType, int projectId, String projectName) {
        new EventBuilder("project_list_item_share")
                .put("share_type", shareType)
                .put("project_id", projectId)
                .put("project_name", projectName)
                .send();
    }

    // 专盘详情标题分享事件
    public static void specialDetailTitleShare(String shareType, int specialRoomId, String projectName, String specialName) {
        // The specialRoomId argument is sent under the key special_id.
        new EventBuilder("special_detail_title_share")
                .put("share_type", shareType)
                .put("special_id", specialRoomId)
                .put("project_name", projectName)
                .put("special_name", specialName)
                .send();
    }

    // 工作台点击功能事件
    public static void workbenchItemClick(String type) {
        new EventBuilder("workbench_item_click")
                .put("type", type).send();
    }

    // 线上门店点击我的项目事件
    public static void onlineStoreClickMyProject(int projectId) {
        new EventBuilder("online_store_click_my_project")
                .put("project_id", projectId).send();
    }

    // 首页头资讯跳转线上门店事件
    public static void homeHeadClickOnlineStore() {
        // Takes no parameters. EventBuilder adds agentId outside customer builds; otherwise send
        // falls back to the no-key placeholder.
        new EventBuilder("home_head_click_online_store").send();
    }

    // 朋友圈海报详情底部分享事件
    public static void friendCirclePosterDetailBottomShare(String shareType, int posterId) {
        new EventBuilder("friend_circle_poster_detail_bottom_share")
                .put("share_type", shareType)
                .put("poster_id", posterId)
                .send();
    }

    // 获客用户资讯分享
    public static void getCustomerByNewsShare(String shareType) {
        // The event id here reads get_customer_with_news_share, which differs from the method's
        // own wording.
        new EventBuilder("get_customer_with_news_share")
                .put("share_type", shareType)
                .send();
    }

    // 首页头资讯中任意一个点击事件记录一下
    public static void homeHeadItemClick(String type) {
        // The type string tells which header item was clicked, all under a single event id.
        new EventBuilder("home_head_item_click").put("type", type).send();
    }

    /**
     * 首页-工作台-点击线上门店
     */
    public static void workbenchClickOnlineStore() {
        new EventBuilder("workbench_click_online_store").send();
    }


}
