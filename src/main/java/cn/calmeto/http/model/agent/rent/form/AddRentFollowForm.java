/*
 * Carries one follow-up record for several rentals at once, with its type, text, attached proofs,
 * coordinates with address, and start and creation times.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

import java.io.Serializable;
import java.util.List;

public class AddRentFollowForm implements Serializable {
    public List<Integer> rentalIds;
    public int type;
    public String content;
    public List<PicPdfProofBean> picList;
    public Float lng;
    public Float lat;
    public String address;
    public String startTime;
    public long createTime;
}
