/*
 * A tag name with its text color and background color.
 */
package com.example.yunjj.customer_business.bean;

public class RHDetailTagsBean {
    public String tagName;
    public int textColor;
    public int backgroundColor;

    public RHDetailTagsBean() {

    }

    /**
     * Arguments come in text-then-background order, the reverse of LabelBean's constructor.
     */
    public RHDetailTagsBean(String tagName, int textColor, int backgroundColor) {
        this.tagName = tagName;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
