/*
 * One follow-up record as shown in a page list: agent, customer, department, time range, type and
 * the linked houses and pictures. Identity is its numeric id, which equals and hashCode both use.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class AgentShFollowPageVO implements Serializable {

    public String agentId;

    public String agentName;

    public String agentPhone;

    public String content;

    public long createTime;

    public String customer;

    /**
     * Boxed Integer, so it can be null, unlike the primitive id fields.
     */
    public Integer customerId;

    public int deptId;

    public String deptName;

    public long endTimestamp;

    // 房源信息
    public List<ShProjectPageVO> houseList;

    public int id;

    // 图片
    public List<String> picList;

    public String shConcatName;

    public long startTimestamp;

    /**
     * 类型
     */
    public int type;

    public String typeName;

    /**
     * 跟进类型状态 0失败 1成功 其他暂无要求
     */
    public int typeStatus;

    /**
     * Two records with the same id are equal even if their content differs, so list or set lookups
     * find entries by id alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a AgentShFollowDetailVO never equals an AgentShFollowPageVO
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        AgentShFollowPageVO followPageVO = (AgentShFollowPageVO) o;
        return id == followPageVO.id;
    }

    @Override
    public int hashCode() {
        // Hashes only id, which matches equals.
        return Objects.hash(id);
    }
}
