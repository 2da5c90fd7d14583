/*
 * Serializable contract record with a code, sign date, repeal flag, creation date and proof files.
 */
package cn.calmeto.http.model.shdeal;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.io.Serializable;
import java.util.List;

public class ContractDto implements Serializable {
    public int orderContractId;
    public int type;
    public String code;
    public long signDate;
    public String name;
    public int repeal;
    public String createDate;
    public List<PicPdfProofBean> proof;

    /**
     * Type 1 is a signing, 2 a change and 3 a termination contract. Any other value, such as 0,
     * returns "-" rather than an empty string.
     */
    public String getTypeStr() {
        if (type == 1) {
            return "签约合同";
        } else if (type == 2) {
            return "变更合同";
        } else if (type == 3) {
            return "解约合同";
        }
        return "-";
    }
}
