/*
 * Tag label holding text and two int colors. The text is fixed by the constructor. The text color
 * and background color can be replaced later through their setters.
 */
package cn.calmeto.http.model.bean;

import java.io.Serializable;

public class TagObj implements Serializable {

    private String text;

    private int textColor;

    private int bgColor;

    public TagObj(String text, int textColor, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
