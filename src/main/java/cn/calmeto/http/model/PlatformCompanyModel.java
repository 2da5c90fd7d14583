/*
 * Read-only holder of two strings, name and expand, with getters only.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class PlatformCompanyModel implements Serializable {

    private String name;

    private String expand;

    public String getName() {
        return name;
    }

    public String getExpand() {
        return expand;
    }
}
