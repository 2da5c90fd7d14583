/*
 * A selectable tag with a title, a numeric id and a selected flag.
 */
package com.example.yunjj.customer_business.bean;

public class TagBean {
    public String title;
    public int id;
    public boolean select;

    /**
     * Each constructor sets a leading run of fields; the rest keep their defaults of null, 0 and
     * false.
     */
    public TagBean() {

    }

    public TagBean(String title) {
        this.title = title;
    }

    public TagBean(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public TagBean(String title, int id, boolean select) {
        this.title = title;
        this.id = id;
        this.select = select;
    }
}
