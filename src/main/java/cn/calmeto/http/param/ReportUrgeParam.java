/*
 * Wraps one report id, set at construction, for urging that report.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * 报备催促 申请参数
 */
public class ReportUrgeParam extends BaseParam {

    // 报备id
    public int reportId;

    public ReportUrgeParam(int reportId) {
        super();
        this.reportId = reportId;
    }
}
