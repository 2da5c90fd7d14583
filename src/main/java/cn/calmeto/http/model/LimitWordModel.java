/*
 * Holds an integer version and a URL, both read-only through getters.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class LimitWordModel implements Serializable {

    private int version;

    private String url;

    public int getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
