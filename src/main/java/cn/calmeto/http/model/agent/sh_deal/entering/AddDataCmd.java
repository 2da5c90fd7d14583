/*
 * Request body for attaching proof files to a second-hand order. It carries three separate proof
 * lists, and isEmpty lets a caller skip the upload when nothing was chosen.
 */
package cn.calmeto.http.model.agent.sh_deal.entering;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.util.ArrayList;
import java.util.List;

public class AddDataCmd extends BaseParam {
    /**
     * 二手房订单id
     */
    public int shOrderId;
    /**
     *  产证凭证列表
     */
    public List<PicPdfProofBean> estateCertProof;
    /**
     * 测绘凭证列表
     */
    public List<PicPdfProofBean> estateSurveyProof;
    /**
     * 公证凭证列表
     */
    public List<PicPdfProofBean> notarProof;


    /**
     * Counts null lists the same as empty ones. Cert null, survey empty and notary holding one
     * file gives false.
     */
    public boolean isEmpty(){
        List<PicPdfProofBean> list = new ArrayList<>();
        if(estateCertProof != null) list.addAll(estateCertProof);
        if(estateSurveyProof != null) list.addAll(estateSurveyProof);
        if(notarProof != null) list.addAll(notarProof);
        return list.isEmpty();
    }
}
