/*
 * Fixed pair of display strings, left and right, both set by the constructor and never changed
 * afterwards.
 */
package cn.calmeto.http.model.bean;

import java.io.Serializable;

public class ExtractResultListBean implements Serializable {

    private String left;

    private String right;

    public ExtractResultListBean(String left, String right) {
        this.left = left;
        this.right = right;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }
}
