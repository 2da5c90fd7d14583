package cn.calmeto.http.model;

import java.io.Serializable;

public class GetBannerModel implements Serializable {

    public String posterUrl;    //启动海报地址
    public int detailId;       //id根据type不同而指向不同
    public int id;
    /**
     * Only one value decides isCollegeType; detailId's meaning depends on this type.
     */
    public int type;           //类型： 1、跳url（type=url）2、楼盘详情（type=项目详情）3、特惠推荐 4、广告商列表  5、广告商详情  6、 视频详情  7、周边楼盘  8 、 划区楼盘  9、商圈楼盘  10、商场楼盘  11、经纪人详情  12、聚焦热点列表  13、 聚焦热点详情
    public String url;         //跳转地址
    public String picUrl;
    public int state;             //状态(1.开启,0.关闭)
    private int sort;              //排序
    public String title;
    public String createTime;
    public String updateTime;
    private String cityName;
    private int cityId;
    public int location;          //投放位置:  1., 2.首页4  3.列表页 4.新房学院  5.看房  6视频列表第一个 7我的关注下  8我的关注中  9关注楼盘上 10活动页
    public String color;

    /**
     * True only when type is 13; every other type, including 12, gives false.
     */
    public boolean isCollegeType(){
        return type == 13;
    }
}
