/*
 * Links an uploaded inspection report URL to a visit id; both are private and set once by the
 * constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

/**
 * @Description 上传经纪人实勘报告
 */
public class UploadAgentReportParam extends BaseParam {

    private Integer visitId;
    private String url;

    public UploadAgentReportParam(Integer visitId, String url) {
        this.visitId = visitId;
        this.url = url;
    }
}
