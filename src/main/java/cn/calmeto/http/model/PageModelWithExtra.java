/*
 * Extends PageModel with one extra value of type E, read through getExtra.
 */
package cn.calmeto.http.model;

public class PageModelWithExtra<T, E> extends PageModel<T> {

    /** 列表之外的附加数据 */
    private E extra;

    public E getExtra() {
        return extra;
    }
}
