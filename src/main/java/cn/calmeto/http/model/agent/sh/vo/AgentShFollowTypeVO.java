/*
 * Describes one follow-up type: whether it takes pictures or text, the hints for each input, an
 * optional custom tag and its last update time.
 */
package cn.calmeto.http.model.agent.sh.vo;

public class AgentShFollowTypeVO {

    public boolean hasPic;

    public boolean hasText;

    public String operator;

    public String picHint;

    public String textHint;

    /**
     * 文本内容标签
     * 非null  代表此类型跟进可以自定义标签
     */
    public String textTag;

    public int type;

    public String typeName;

    // 最近操作时间
    public String updateTime;


}
