/*
 * Holds one report row for a list as public fields: a smaller set than ReportV2Detail plus
 * agencyPlatformId, agentHeadImage and currentProjectStandOrMgr. Dates and times stay as Strings.
 */
package cn.calmeto.http.model;

public class ReportV2ListBean {

    public int reportId;
    public String customName;
    public String customPhone;
    public int projectId;
    public String projectName;
    public String agentId;
    public String agentName;
    public String agentPhone;
    public String agentCompanyName;
    public int houseNature;
    public String houseNatureDesc;
    public String planVisitDate;
    public String visitTime;
    public int status;
    public String statusDesc;
    public String reportTime;
    public String platformName;
    public String remark;
    public int agencyPlatformId;
    public int visitId;
    public String reportCode;
    public int reportValid;
    public String applyVisitTime;
    public String agentHeadImage;
    /**
     * Plain boolean, false unless set.
     */
    public boolean currentProjectStandOrMgr;
}
