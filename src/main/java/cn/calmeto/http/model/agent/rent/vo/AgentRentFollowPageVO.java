/*
 * Holds one row of a rental follow-up list: who acted, from which department, when, and what was
 * recorded. Equality and hashing depend only on followId, so list diffing and hash sets treat two
 * rows with the same followId as one entry.
 */
package cn.calmeto.http.model.agent.rent.vo;

import java.io.Serializable;
import java.util.Objects;

public class AgentRentFollowPageVO implements Serializable {

    /**
     * createTime : 1665450551000
     * customer : 无
     * type : 4
     * typeName : 发布日志
     * content : 发布房源日志
     * agentId :
     * deptId : 1833
     * followId : 1959
     */
    public String deptName;
    public long createTime;
    public String customer;
    public int type;
    public String typeName;
    public String content;
    public String agentId;
    /**
     * Name and phone of the agent shown next to agentId on the row.
     */
    public String agentName;
    public String agentPhone;
    public String rentConcatName;
    public int deptId;
    public int followId;
    public long startTimestamp;

    /**
     * Compares followId alone and ignores every other field, so a row whose content changed still
     * equals its older copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgentRentFollowPageVO that = (AgentRentFollowPageVO) o;
        return followId == that.followId;
    }

    /**
     * Hashes the same single field that equals compares, which keeps hash-based collections
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(followId);
    }
}
