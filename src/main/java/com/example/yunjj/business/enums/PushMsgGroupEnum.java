/*
 * Defines the push message groups, each with a key string and a display name. A group converts to
 * its constant-name string with getGroupName and back again with getPushMessageGroupByString.
 */
package com.example.yunjj.business.enums;

public enum PushMsgGroupEnum {
    SYSTEM("key_push_msg_group_system", "系统消息"),
    USER("key_push_msg_group_user", "我的消息"),
    PROJECT("key_push_msg_group_project", "楼盘动态"),
    UNKNOWN("key_push_msg_group_unknown", "未知"),
    WYLIFE("key_push_msg_group_wy_life", "互动消息"),
    ;

    private String groupKey;
    private String groupName;

    PushMsgGroupEnum(String key, String groupName){
        this.groupKey = key;
        this.groupName = groupName;
    }

    public String getGroupKey() {
        return groupKey;
    }

    /**
     * Matching is case-sensitive on the constant names. Null, lowercase or unrecognised strings
     * give UNKNOWN; for example, "user" gives UNKNOWN.
     */
    public static PushMsgGroupEnum getPushMessageGroupByString(String str){
        if("SYSTEM".equals(str)){
            return SYSTEM;
        }else if("USER".equals(str)){
            return USER;
        }else if("PROJECT".equals(str)){
            return PROJECT;
        }else if("WYLIFE".equals(str)){
            return WYLIFE;
        }else {
            return UNKNOWN;
        }
    }

    public String getGroupValue(){
        return groupName;
    }

    /**
     * Returns the constant's own name, not the groupName field, which getGroupValue returns.
     * Passing this result back to getPushMessageGroupByString gives the same constant for all five
     * groups.
     */
    public String getGroupName() {
        if(this == SYSTEM){
            return "SYSTEM";
        }else if(this == PROJECT){
            return "PROJECT";
        }else if(this == USER){
            return "USER";
        }else if(this == WYLIFE){
            return "WYLIFE";
        }else {
            return "UNKNOWN";
        }
    }
}
