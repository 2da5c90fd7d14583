/*
 * Paged comment query for one content id, where sort 0 means newest first by default.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TopicDetailCommentParam extends BaseParam {

    // 楼盘id
    public int contentId;

    // 排序类型 0-按照时间倒序 默认为0
    public int sort;


    public int pageNumber;

    public int pageSize;
}
