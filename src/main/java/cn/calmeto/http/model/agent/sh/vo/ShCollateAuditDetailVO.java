/*
 * Detail of one real-check review: community and house, submitting and maintaining agents,
 * pictures, videos and a status code 1 to 4. getStateStr and getShProjectTitle build the display
 * text from these fields.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

public class ShCollateAuditDetailVO {

    public long checkTime;

    public int collateId;

    //小区id
    public int communityId;

    public String communityName;

    public String coverUrl;

    public long createTime;

    //失效时间  status 等于 3 和 4 时，有值
    public long expireTime;

    public List<OpShPictureVO> houseImgs;

    //门牌号
    public String houseNum;

    public String maintainAgentName;

    //提交经纪人id
    public String submitAgentId;

    //状态  1-待审核 2-审核通过 3-审核驳回 4-取消审核
    public int status;

    //提交经纪人名字
    public String submitAgentName;

    public String shCode;

    public int shId;

    //提交部门id
    public int submitDeptId;

    //提交部门名字
    public String submitDeptName;

    //驳回原因
    public String reason;

    public String maintainDeptName;

    public List<OpShVideoVO> videoUrls;

    /**
     * Any status outside 1 to 4, including the default 0, gives an empty string.
     */
    public String getStateStr() {
        // 状态  1-待审核 2-审核通过 3-审核驳回 4-取消审核
        if (status == 1) {
            return "待审核";
        }

        if (status == 2) {
            return "审核通过";
        }

        if (status == 3) {
            return "审核驳回";
        }

        if (status == 4) {
            return "已取消";
        }

        return "";
    }

    /**
     * Joins the two fields with a hyphen. A null field appears as "null" through string
     * concatenation.
     */
    public String getShProjectTitle() {
        return communityName + "-" + houseNum;
    }

}
