package cn.calmeto.http.model.agent.sh.vo;

public class ShCollateOrderListModel {

    //预约单id
    public int collateOrderId;

    public long createTime;

    public long expireTime;

    public int shId;

    /**
     * 状态  1-待审核 2-审核通过(待补充实勘信息) 3-审核驳回 4-取消审核 5-关联实勘 6-已失效
     */
    public int status;

}
