/*
 * A text label with optional background and text color resource ids.
 */
package com.example.yunjj.customer_business.bean;

public class LabelBean {

    public String name;

    public int backgroundResource;
    public int textColorResource;

    /**
     * Leaves both resource ids at 0.
     */
    public LabelBean(String name) {
        this.name = name;
    }

    public LabelBean(String name, int backgroundResource, int textColorResource) {
        this.name = name;
        this.backgroundResource = backgroundResource;
        this.textColorResource = textColorResource;
    }
}
