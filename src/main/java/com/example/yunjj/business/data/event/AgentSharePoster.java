/*
 * Builds a tracking event named AgentSharePoster for content an agent shares. The constructor
 * turns the two enums into their string codes and stores them, with the content name and id, in
 * final fields, so an instance cannot change after creation. toShareType maps a stored type code
 * back to its SHARE_TYPE.
 */
package com.example.yunjj.business.data.event;

import java.util.Objects;

// 经纪人-分享海报
public final class AgentSharePoster extends SensorsEvent {
    private final String agent_share_type;
    private final String shared_content_name;
    private final String share_content_id;
    private final String agent_share_channel;

    /**
     * Both enum arguments must be non-null, because their codes are read here at once and a null
     * would throw.
     */
    public AgentSharePoster(SHARE_TYPE agentShareType, String sharedContentName, String shareContentId, CHANNEL agentShareChannel) {
        this.agent_share_type = agentShareType.getType();
        this.shared_content_name = sharedContentName;
        this.share_content_id = shareContentId;
        this.agent_share_channel = agentShareChannel.getChannel();
    }

    public String getAgent_share_type() {
        return agent_share_type;
    }

    public String getShared_content_name() {
        return shared_content_name;
    }

    public String getShare_content_id() {
        return share_content_id;
    }

    public String getAgent_share_channel() {
        return agent_share_channel;
    }

    /**
     * Scans the constants in declaration order and keeps the first whose code equals the argument.
     * For example, "3" gives SPECIAL_HOUSE_DETAILS. A null or unlisted code such as "99" matches
     * nothing and yields UNKNOWN, so the result is never null.
     */
    public static SHARE_TYPE toShareType(String type) {
        SHARE_TYPE share_type = SHARE_TYPE.UNKNOWN;
        for (SHARE_TYPE value : SHARE_TYPE.values()) {
            if (Objects.equals(type, value.getType())) {
                share_type = value;
                break;
            }
        }
        return share_type;
    }

    @Override
    public String getEventName() {
        return "AgentSharePoster";
    }

    /**
     * Each constant pairs the code stored in the event with a readable label. toShareType matches
     * on the code only.
     */
    public enum SHARE_TYPE {
        UNKNOWN("0", "UNKNOWN"),
        ONLINE_STORE("1", "我的网店"),
        ADVERT("2", "朋友圈海报"),
        SPECIAL_HOUSE_DETAILS("3", "特价房详情页"),
        GET_CUSTOMERS_DETAILS("4", "资讯获客详情页"),
        GET_CUSTOMERS_LIST("5", "资讯获客列表"),
        SECOND_HAND_SHARE("6", "二手房分享"),
        SPECIAL_HOUSE_LIST("7", "特价房列表"),
        RENTAL_HOUSE_DETAIL("8", "租房房源详情"),
        RENTAL_ROOM_DETAIL("9", "租房房间详情"),
        HOUSE_TYPE_DETAIL("10", "户型详情"),
        PROJECT_VIDEO("11", "楼盘视频推广"),
        SH_VIDEO("12", "二手房视频推广"),
        RENT_HOUSE_VIDEO("13", "租房房源视频推广"),
        RENT_ROOM_VIDEO("14", "租房房间视频推广"),
        ;

        private final String type;
        private final String name;

        SHARE_TYPE(String type, String name) {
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
     * Each constant pairs the channel code stored in the event with a readable label. The
     * constructor reads the code only.
     */
    public enum CHANNEL {
        UNKNOWN("0", "UNKNOWN"),
        MP_TO_FRIEND_LIST("1", "分享小程序到微信好友列表"),
        POSTER_TO_FRIEND_LIST("2", "分享海报到微信好友列表"),
        POSTER_TO_FRIEND_CIRCLE("3", "分享海报到微信朋友圈"),
        TO_CUSTOMER("4", "分享到客户"),
        SAVE_POSTER("5", "保存海报"),
        LINK_TO_FRIEND_CIRCLE("6", "分享链接到朋友圈"),
        LINK_TO_FRIEND_LIST("7", "分享链接到微信好友"),
        MP_TO_FRIEND_CIRCLE("8", "分享小程序到朋友圈"),
        VIDEO_TO_FRIEND_CIRCLE("9", "分享视频到朋友圈"),
        SAVE_VIDEO("10", "保存视频到本地"),
        ;

        private final String channel;
        private final String name;

        CHANNEL(String channel, String name) {
            this.channel = channel;
            this.name = name;
        }

        public String getChannel() {
            return channel;
        }

        public String getName() {
            return name;
        }
    }
}
