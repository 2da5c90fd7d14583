/*
 * Carries the current version string for an update check. It stays null until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CheckUpdateParam extends BaseParam {

    private String curVersion;

    public String getCurVersion() {
        return curVersion;
    }

    public void setCurVersion(String curVersion) {
        this.curVersion = curVersion;
    }
}
