/*
 * Fields for filing a report on a rental room: reporter name, phone, gender, remark, credentials,
 * type and room id.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

import java.util.List;

public class RhProjectReportParam extends BaseParam {
    public String reportName;
    public String phone;
    public int gender;
    public String remark;
    public List<String> credentials;

    /**
     * 0 普通，1 闪电 3 预约看房
     */
    public int type;

    /**
     * 租房房源ID
     */
    public int rentalRoomId;
}
