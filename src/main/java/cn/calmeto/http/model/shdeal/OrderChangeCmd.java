/*
 * Order change request: repeal and hasContract int flags, a reason type with its text, a free-text
 * reason and changeDate as a long.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 变更
 */
public class OrderChangeCmd {
    public int repeal;
    public int hasContract;
    public int changeReasonType;
    public String changeReasonTypeDesc;
    public String reason;
    public long changeDate;
}
