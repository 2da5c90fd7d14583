/*
 * Project news entry holding a project id, title, content and a creation date. The nested Exltra
 * type carries only a public subscribe flag, read as a field with no getter.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class DynamicsListBean implements Serializable {

    private int projectId;

    private String title;

    private String content;

    /**
     * The date stays a String; this class neither parses nor checks its format.
     */
    private String createDate;

    public int getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public static class Exltra implements Serializable {

        /** 是否已订阅楼盘动态 */
        public boolean subscribe;
    }
}
