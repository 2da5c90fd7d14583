/*
 * Holds one report's full details as public fields, with two nested types for visit proofs and
 * record-log entries; there is no logic. Times and dates are kept as Strings, so any formatting
 * stays with the code that fills or reads them.
 */
package cn.calmeto.http.model;

import java.util.List;

public class ReportV2Detail {

    public int reportId;
    public String customName;
    public int customerId;
    public String customPhone;
    public int sex;
    public String sexDesc;
    public int projectId;
    public String projectName;
    public String agentId;
    public int numPeople;
    public String agentName;
    public String agentPhone;
    public String agentCompanyName;
    public int houseNature;
    public String houseNatureDesc;
    public String agentDeptName;
    public String applyVisitTime;
    public String planVisitDate;
    public String visitTime;
    public int status;
    public String statusDesc;
    public String reportTime;
    public String platformName;
    public String deptId;
    public String remark;
    public int visitId;
    public String reportReason;
    public String visitReason;
    public int source;
    public String sourceDesc;
    public String reportCode;
    public int reportValid;
    public String qrCodeImage;
    /**
     * Proofs as name and url pairs, while visitProofs beside it holds plain strings; the class
     * keeps both without linking them.
     */
    public List<VisitProof> visitProof;
    public List<String> visitProofs;
    public List<RecordLog> recordDtos;

    public static class VisitProof {

        public String name;
        public String url;
    }

    /**
     * One entry of recordDtos; pass is a plain int with no rule here.
     */
    public static class RecordLog {

        public int recordStatus;
        public String statusName;
        public String remarkOrReason;
        public String operatorId;
        public String operatorUser;
        public String headImage;
        public String operatorTime;
        public String reason;
        public int pass;
    }
}
