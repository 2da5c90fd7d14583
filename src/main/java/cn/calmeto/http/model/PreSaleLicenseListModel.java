/*
 * Read-only holder of three strings for one license row; issuanceTime is kept as text, so nothing
 * here parses it as a date.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class PreSaleLicenseListModel implements Serializable {

    private String licenseNo;

    private String issuanceTime;

    private String bindBuild;

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getIssuanceTime() {
        return issuanceTime;
    }

    public String getBindBuild() {
        return bindBuild;
    }
}
