/*
 * Extends the real-check review detail with report data: report id, a reject reason, picture or
 * PDF proofs and a report type code.
 */
package cn.calmeto.http.model.agent.sh.vo;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.util.List;

public class ShCollateErrorAndReportAuditDetailVO extends ShCollateAuditDetailVO {

    //驳回原因
    public String rejectReason;

    public int reportId;

    //图片举报凭证
    public List<PicPdfProofBean> reportPicList;

    /**
     * 举报类型: 1:钥匙质量异常，2:房源质量异常
     */
    public int type;

}
