/*
 * Public-field record of one rule; its times are kept as strings with no parsing here.
 */
package cn.calmeto.http.model;

public class ShhProjectRule {
    public int id;
    /**
     * 规则类型
     */
    public int type;
    /**
     * 规则文字
     */
    public String content;
    /**
     * 生效时间
     */
    public String timeRule;
    public String createTime;
    public String updateTime;
}
