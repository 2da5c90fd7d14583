/*
 * Paged query for comments under one content item and comment, with a sort code.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SecCommentListParam extends BaseParam {

    // 数据id
    public int contentId;

    public int sort;

    public int commentId;

    public int pageNumber;

    public int pageSize;
}
