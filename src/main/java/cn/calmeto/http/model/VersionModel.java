/*
 * Version check result with a version string, notes text, a link and an int flag.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class VersionModel implements Serializable {

    private String version;

    private String content;

    private String link;

    /** 1 强制更新 */
    private int isForec;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    /**
     * Any value other than 1, including the default 0, is not the forced case.
     */
    public int getIsForec() {
        return isForec;
    }
}
