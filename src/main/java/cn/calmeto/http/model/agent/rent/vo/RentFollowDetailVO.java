/*
 * Holds one follow-up record in full: who recorded it, when, where (address with lat and lng), and
 * the attached proof files and listings. Equality and hashing use followId only.
 */
package cn.calmeto.http.model.agent.rent.vo;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class RentFollowDetailVO implements Serializable {


    /**
     * deptId : 1027
     * createTime : 1678502794
     * type : 20
     * typeName : 初次跟进
     * content : 1
     * startTime :
     * followId : 216
     * address : 深圳
     * lat : 25.32
     * canOperate : true
     */

    public int deptId;
    public long createTime;
    public int type;
    public String typeName;
    public String content;
    public long startTime;
    public int followId;
    public String agentId;
    public String agentName;
    public String agentPhone;
    public String address;
    /**
     * Coordinates are floats; lat and lng are separate fields.
     */
    public float lat;
    public float lng;
    public String rentConcatName;
    public String deptName;
    /**
     * Server-supplied flag for whether this follow-up can be acted on.
     */
    public boolean canOperate;
    public List<PicPdfProofBean> picList;
    /**
     * Listings linked to the follow-up, in the same type used for listing pages.
     */
    public List<RentalHousePageVO> houseList;

    /**
     * Compares followId alone, so an updated copy of a record equals the stale one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RentFollowDetailVO that = (RentFollowDetailVO) o;
        return followId == that.followId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(followId);
    }
}
