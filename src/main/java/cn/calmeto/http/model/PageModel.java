/*
 * A generic page of results: current page, page count, total count, page size and the list of
 * records of type T. The class only stores and returns these values and never checks the counts
 * against one another or against the size of the records list.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * T is the record type, fixed by whoever builds or deserializes the page.
 */
public class PageModel<T> implements Serializable {

    /** 当前页, 从 1 开始 */
    private int current;

    /** 总页数 */
    private int pages;

    /** 总条数 */
    private int total;

    /** 每页条数 */
    private int size;

    /**
     * Not initialised here, so it stays null until assigned, even for an empty page.
     */
    private List<T> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public int getSize() {
        return size;
    }

    public List<T> getRecords() {
        return records;
    }
}
