/*
 * Report request for a listing. It holds the listing id, a user id, a type, an explanation, the
 * reporter's name, gender and phone, and a list of credential image URLs. Every field is
 * write-only through its setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class ShProjectReportParam extends BaseParam {

    private int opShProjectId;

    /**
     * Held as a String, while the listing id is an int.
     */
    private String userId;

    private int type;

    private String explain;

    private String reportName;

    private int gender;

    private String phone;

    /** 凭证图片地址 */
    private List<String> credentials;

    public void setOpShProjectId(int opShProjectId) {
        this.opShProjectId = opShProjectId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Stores the given list reference, so later changes to that list show up in this request.
     */
    public void setCredentials(List<String> credentials) {
        this.credentials = credentials;
    }
}
