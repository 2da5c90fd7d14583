/*
 * Serializable pair of a closing date and a remark for closing submission.
 */
package cn.calmeto.http.model.shdeal;

import java.io.Serializable;

public class SubmitClosingDto implements Serializable {
    public long closingDate;
    public String remark;
}
