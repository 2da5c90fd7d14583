package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.util.List;

/**
 * 合同命令
 */
public class ContractCmd {
    /**
     * 	名称
     */
    public String name;
    /**
     * 	合同单号
     */
    public String code;
    /**
     * 	签署时间
     */
    public Long signDate;
    /**
     * 	合同附件
     */
    public List<PicPdfProofBean> proof;
}
