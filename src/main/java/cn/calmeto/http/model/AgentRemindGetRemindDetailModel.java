/*
 * Plain holder for one reminder's detail: id, long timestamp, title, text body and a list of
 * picture strings, all public.
 */
package cn.calmeto.http.model;

import java.util.List;

public class AgentRemindGetRemindDetailModel {
    /**
     * remindId : 10103
     * remindTs : 1577954702000
     * title : 测试用于消息
     * pictures : [""]
     * content : 测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息测试用于消息
     */

    public int remindId;
    public long remindTs;
    public String title;
    public String content;
    public List<String> pictures;
}
