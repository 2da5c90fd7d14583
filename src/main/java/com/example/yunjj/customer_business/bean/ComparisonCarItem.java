package com.example.yunjj.customer_business.bean;

import java.io.Serializable;

/**
 * One cell of the second-hand comparison table. In the title row a cell is a house (id, name,
 * cover, address, price) or, when isNull, the add-house entry drawn with imgBackgroud. In a
 * content row the first cell is the field name (header, same: all houses have the same value) and
 * the others hold one value each; a value that is a URL is shown as an image.
 * Serializable because the table data is deep-copied by serialization.
 */
public class ComparisonCarItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String coverPic;
    private String address;
    private String price;
    private int imgBackgroud;
    private boolean isNull;
    private boolean header = true;
    private boolean same;
    private String rowTitle;
    private String color;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getImgBackgroud() {
        return imgBackgroud;
    }

    public void setImgBackgroud(int imgBackgroud) {
        this.imgBackgroud = imgBackgroud;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public boolean isHeader() {
        return header;
    }

    public void setHeader(boolean header) {
        this.header = header;
    }

    public boolean isSame() {
        return same;
    }

    public void setSame(boolean same) {
        this.same = same;
    }

    /**
     * The title of the row this cell starts: set explicitly, or else the cell's own name (never
     * null).
     */
    public String getRowTitle() {
        if (rowTitle != null) return rowTitle;
        return name == null ? "" : name;
    }

    public void setRowTitle(String rowTitle) {
        this.rowTitle = rowTitle;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
