/*
 * Read-only holder of four strings, two of them links (titleUrl and url); each getter returns null
 * when its field was never filled.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class ProjectLocationBean implements Serializable {

    private String title;

    private String titleUrl;

    private String content;

    private String url;

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
