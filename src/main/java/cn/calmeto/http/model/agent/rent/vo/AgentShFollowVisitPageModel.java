/*
 * Holds one row of a second-hand follow-up and visit list, with epoch-millisecond times.
 * getTypeStatuStr turns the pair of type and typeStatus into a status label. typeStatus is read
 * differently depending on type.
 */
package cn.calmeto.http.model.agent.rent.vo;

public class AgentShFollowVisitPageModel {


    /**
     * createTime : 1664856273000
     * endTime : 1664856186000
     * type : 2
     * typeName : 客户线下看房
     * typeStatus :
     * startTime : 1664856094000
     * agentId :
     * shConcatName :
     * deptId : 4
     * followId : 263
     */

    public String deptName;
    public long createTime;
    public long endTime;
    public String customer;
    public int type;
    public String typeName;
    public int typeStatus;
    public long startTime;
    public String agentId;
    public String agentPhone;
    public String shConcatName;
    public int deptId;
    public int followId;

    public String agentName;


    /**
     * 获取状态字符串
     */
    public String getTypeStatuStr() {
        // Types other than 2 and 3 return this empty string.
        String result = "";

        // For a viewing (type 2), typeStatus 1 is done, 2 is cancelled, and any other value, 0
        // included, is not yet done. For an evaluation (type 3), 0 is not evaluated and any
        // non-zero value counts as evaluated.
        if (type == 2) {
            //带看情况
            if (typeStatus == 1) {
                result = "已带看";
            } else if (typeStatus == 2) {
                result = "已取消";
            } else {
                result = "未带看";
            }
        } else if (type == 3) {
            //评价情况
            result = typeStatus == 0 ? "未评价" : "已评价";
        }

        return result;
    }
}
