/*
 * Holds a template name and type, two ids and paging values; every field is a nullable reference
 * that starts null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class VideoGenParam extends BaseParam {
    //模板id
    public  String videoName;
    //模板类型
    public Integer type;
    //页管id
    public Integer videoId;
    //页管id
    public Integer objectId;
    // 当前页
    public Integer pageNumber;

    // 页容量
    public Integer pageSize;
}
