/*
 * Holds one exclusive-user record in public fields and maps its integer bindStatus onto the nested
 * BindStatusEnum, which supplies display text and two color ints per status. toBindStatusEnum
 * checks the enum constants in declaration order and falls back to UNKNOWN when no code matches,
 * so it never returns null. equals and hashCode read only exclusiveId, so two records with the
 * same id but different names or statuses count as one entry in a set or as one map key.
 */
package cn.calmeto.http.model.bean;

import java.util.Objects;

/**
 * 代理专属用户基础信息
 */
public class AgentExclusiveUserInfoBean {

    /**
     * 用户类型
     * true：普通用户
     * false：专享用户
     */
    public boolean customer;

    public int exclusiveId;

    public int bindStatus;

    public String createTime;

    public String protectTime;

    public boolean read;

    public String userName;

    public String userId;

    public long bindTime;

    public String userPhone;

    public String headImages;


    /**
     * Linear search over values(). For example, bindStatus 3 returns UNBOUND2, while 0 or 5 match
     * no constant and return UNKNOWN.
     */
    public BindStatusEnum toBindStatusEnum() {
        BindStatusEnum result = BindStatusEnum.UNKNOWN;

        for (BindStatusEnum value : BindStatusEnum.values()) {
            if (value.bindStatus == this.bindStatus) {
                result = value;
                break;
            }
        }

        return result;
    }

    /**
     * 专属用户管理的绑定状态
     */
    public enum BindStatusEnum {

        UNKNOWN(-1, "", 0, 0),

        BOUND(1, "绑定中", 0xffffecd0, 0xff9d4c06),

        /**
         * UNBOUND and UNBOUND2 carry identical text and colors, so codes 2 and 3 render the same
         * way; only the code tells them apart.
         */
        UNBOUND(2, "已解绑", 0xfff2f2f2, 0xff666666),

        UNBOUND2(3, "已解绑", 0xfff2f2f2, 0xff666666),

        /**
         * 已忽略
         */
        IGNORED(4, "", 0, 0);

        public int bindStatus;
        /**
         * 专属用户展示文字
         */
        public String showText;
        /**
         * 文字背景颜色
         */
        public int showTextBgColor;
        /**
         * 文字颜色
         */
        public int showTextColor;

        BindStatusEnum(int bindStatus, String showText, int showTextBgColor, int showTextColor) {
            this.bindStatus = bindStatus;
            this.showText = showText;
            this.showTextBgColor = showTextBgColor;
            this.showTextColor = showTextColor;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentExclusiveUserInfoBean that = (AgentExclusiveUserInfoBean) o;
        // Only the id is compared, so a record whose other fields were updated still equals the
        // stale one with the same id.
        return exclusiveId == that.exclusiveId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(exclusiveId);
    }

}
