/*
 * Extends the real-check submission form with review data: auditor, status code and reject reason.
 * Two helpers read the status code.
 */
package cn.calmeto.http.model.agent.sh.vo;

import cn.calmeto.http.model.agent.sh.form.AgentAddRealCheckForm;

public class AgentRealCheckDetailVO extends AgentAddRealCheckForm {

    public String auditor;

    public int auditorId;

    // 实勘状态（61审核中 62已通过 63已驳回）
    public int checkStatus;

    // 驳回原因
    public String refuseReason;

    /**
     * Maps 61, 62 and 63 to their labels and returns an empty string for any other value,
     * including the default 0.
     */
    public String getCheckStatusString(){
        if (checkStatus == 61){
            return "审核中";
        }
        if (checkStatus == 62){
            return "已通过";
        }
        if (checkStatus == 63){
            return "已驳回";
        }
        return "";
    }

    /**
     * Tests the same code 63 that getCheckStatusString labels as rejected, so the two stay in
     * step.
     */
    public boolean checkStatus_isRefused(){
        return checkStatus == 63;
    }

}
