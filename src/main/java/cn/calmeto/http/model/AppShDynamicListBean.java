/*
 * Feed entry with text content and its creation time, both strings and read-only.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

public class AppShDynamicListBean implements Serializable {

    private String content;

    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
