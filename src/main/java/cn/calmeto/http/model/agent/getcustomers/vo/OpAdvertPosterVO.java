package cn.calmeto.http.model.agent.getcustomers.vo;

import java.util.List;

/**
 * Width and height are ints that read 0 when absent, so check them before using either as a
 * divisor. shareNum may be null.
 */
public class OpAdvertPosterVO {
    //ID
    public int posterId;
    //分类名称
    public String catName;
    //联盟ID
    public int allianceId;
    //海报描述
    public String posterDesc;
    //海报图片地址
    public String posterSrc;
    //海报宽
    public int posterWidth;
    //海报高
    public int posterHigh;
    //海报是否上架 true是  false否
    public boolean shelves;
    //海报更新时间
    public String updateTime;
    //海报创建时间
    public String createTime;
    //分享次数
    public Integer shareNum;

    //城市名称集合
    public List<String> cityNames;
    //区域名字符串
    public String cityNamesStr;
    //城市ID集合
    public List<Integer> cityIds;
    //区域ID字符串
    public String cityIdsStr;
    //区域名称
    public String areaName;
    //海报分类
    public int advertCat;
    //是否可编辑
    public boolean canEdit;
}
