/*
 * Holds an order's trade details: property certificate data with proof files, status, stage and
 * child-status codes with their texts, order and project identifiers, and house-risk entries. It
 * is plain data with no logic.
 */
package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.TypeContentJson;

import java.util.List;

public class TradeDto {

    public String estateCertAddress;
    public String estateCertCode;
    public List<PicPdfProofBean> estateCertProof;
    public List<PicPdfProofBean> estateSurveyProof;

    public int status;
    public int stage;
    public int childStatus;
    public String statusDesc;
    public String stageDesc;
    public String childStatusDesc;

    public int shOrderId;
    public long closingDate;
    public String remark;

    public String orderName;
    public String orderCode;
    public int originOrderId;
    public int shOrderChangeId;
    public int shProjectId;
    public long updateLogTime;

    /**
     * An unset int is 0, which by the documented values reads as not a back-filled order.
     */
    public int repeal;//是否补录订单：0=不是，1=是
    /** 是否提交过超大产权附件 true - 提交过 */
    public boolean hasOverAudit;
    /** 房产风险 */
    public List<TypeContentJson> houseRisk;
}
