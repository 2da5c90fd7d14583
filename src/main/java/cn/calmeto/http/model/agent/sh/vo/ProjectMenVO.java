/*
 * Groups the people linked to a project: real-check agent, creator, key holder and maintainer as
 * single entries, and owners and other contacts as lists.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.io.Serializable;
import java.util.List;

public class ProjectMenVO implements Serializable {

    /**
     * 实勘人
     */
    public ShMaintainerVO collateVO;

    /**
     * 其他联系人
     */
    public List<OpShProjectContactVO> contacts;

    /**
     * 创建人
     */
    public ShMaintainerVO creator;

    /**
     * 业主
     */
    public List<ShMaintainerVO> ownerList;

    /**
     * 钥匙人
     */
    public ShMaintainerVO keyMen;

    /**
     * 维护人
     */
    public ShMaintainerVO maintainVO;

}
