/*
 * Online consultation event. The constructor records the source code, the receiver and the target
 * resource id, and web_title can be set afterwards.
 */
package com.example.yunjj.business.data.event;

public class UserOnlineConsultation extends SensorsEvent{
    public String UserOnlineConsultation_source;//事件来源
    public String receiver_id;//接收人
    public String source_object_id;//目标资源id

    /**
     * Source codes for UserOnlineConsultation_source. The constructor takes a plain String, so any
     * of these codes or any other text may be passed.
     */
    public static final String source_1="1";//在线on楼盘页面初次点击咨询
    public static final String source_2="2";//在线咨询页面选择楼盘咨询
    public static final String source_3="3";//在线on楼盘页面点击咨询
    public static final String source_4="4";//楼盘列表页面点击咨询按钮
    public static final String source_5="5";//楼盘地图页面点击咨询按钮
    public static final String source_6="6";//楼盘转发页面点击咨询
    public static final String source_7="7";//楼盘转发页面点击咨询按钮
    public static final String source_8="8";//楼盘动态点击咨询
    public static final String source_9="9";//新房列表首页banner点击咨询
    public static final String source_10="10";//网页分享点击咨询

    /**
     * The constructor does not set this field, so it stays null unless it is assigned.
     */
    public String web_title;

    public UserOnlineConsultation(String source, String receiver_id, String object_id){
        UserOnlineConsultation_source = source;
        this.receiver_id = receiver_id;
        this.source_object_id = object_id;
    }

    @Override
    public String getEventName() {
        return "UserOnlineConsultation";
    }
}
