/*
 * Names the DialCloudPhone event, which has no fields of its own. The nested TYPE enum pairs a
 * call-source code with a label.
 */
package com.example.yunjj.business.data.event;

/**
 * 拨打电话
 */
public class DialCloudPhone extends SensorsEvent {

    @Override
    public String getEventName() {
        return "DialCloudPhone";
    }

    /**
     * Only call_source is public, so callers can read the code but not the label.
     */
    public enum TYPE {
        CUSTOMER_PROJECT_DETAIL_PREFERRED_AGENT("101", "用户端-楼盘详情-优选经纪人"),
        ;

        public String call_source;
        private String name;

        TYPE(String call_source, String name) {
            this.call_source = call_source;
            this.name = name;
        }
    }
}
