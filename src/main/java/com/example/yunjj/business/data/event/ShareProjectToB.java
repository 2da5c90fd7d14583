/*
 * Immutable share event for a property project. The constructor takes the share location and the
 * share method as enums and keeps only their code strings, which the getters expose. TYPE and
 * LOCATION each pair a code with a readable label, and only the code is stored on the event.
 */
package com.example.yunjj.business.data.event;

public final class ShareProjectToB extends SensorsEvent {

    private static final String LOCATION_PROJECT_DETAIL = "1";
    private static final String LOCATION_PROJECT_LIST = "2";
    private static final String LOCATION_HOME_LIST = "3";

    /**
     * These final fields are set once in the constructor and never change afterwards.
     */
    private final String project_id;                    // 楼盘ID
    private final String project_name;                  // 楼盘名称
    private final String project_share_location;        // 楼盘当前位置
    private final String agent_share_project_type;      // 分享方式

    /**
     * Both enum arguments must be non-null because their getters are called directly. For example,
     * LOCATION.PROJECT_LIST with TYPE.SAVE_POSTER stores "2" and "5".
     */
    public ShareProjectToB(String project_id,
                           String project_name,
                           LOCATION project_share_location,
                           TYPE agent_share_project_type) {
        this.project_id = project_id;
        this.project_name = project_name;
        this.project_share_location = project_share_location.getLocation();
        this.agent_share_project_type = agent_share_project_type.getType();
    }

    public String getProject_id() {
        return project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_share_location() {
        return project_share_location;
    }

    public String getAgent_share_project_type() {
        return agent_share_project_type;
    }

    @Override
    public String getEventName() {
        return "ShareProjectToB";
    }

    /**
     * Share methods. getType gives the code that the event stores, and getName gives a label that
     * the event itself does not keep.
     */
    public enum TYPE {

        MP_TO_FRIEND_LIST("1", "分享小程序到微信好友列表"),
        POSTER_TO_FRIEND_LIST("2", "分享海报到微信好友列表"),
        POSTER_TO_FRIEND_CIRCLE("3", "分享海报到微信朋友圈"),
        TO_CUSTOMER("4", "分享到客户"),
        SAVE_POSTER("5", "保存海报"),
        LINK_TO_TO_FRIEND_CIRCLE("6", "分享链接到朋友圈"),
        ;

        private final String type;
        private final String name;

        TYPE(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Where the share started. getLocation gives the code stored in project_share_location.
     */
    public enum LOCATION {

        PROJECT_DETAIL("1", "楼盘详情页"),
        PROJECT_LIST("2", "楼盘列表"),
        HOME_LIST("3", "首页楼盘列表"),
        ;

        private final String location;
        private final String name;

        LOCATION(String location, String name) {
            this.location = location;
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }
    }
}
