/*
 * Describes a share made by a consumer: the share type, content name, content id and channel. All
 * four are passed in as raw strings rather than enum codes, under the event name CustomerShare.
 */
package com.example.yunjj.business.data.event;

// 消费者 分享
public class CustomerShare extends SensorsEvent {
    public String customer_share_type;
    public String shared_content_name;
    public String share_content_id;
    public String customer_share_channel;

    /**
     * The arguments are stored exactly as given, with no null checks and no mapping to codes.
     */
    public CustomerShare(String customer_share_type, String shared_content_name, String share_content_id, String customer_share_channel) {
        this.customer_share_type = customer_share_type;
        this.shared_content_name = shared_content_name;
        this.share_content_id = share_content_id;
        this.customer_share_channel = customer_share_channel;
    }

    @Override
    public String getEventName() {
        return "CustomerShare";
    }
}
