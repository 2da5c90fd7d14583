/*
 * Plain holder for one polygon's data, carrying any of three town-level models; no logic reads or
 * checks them.
 */
package com.example.yunjj.business.data.bean;

import cn.calmeto.http.model.ProjectWithTownModel;
import cn.calmeto.http.model.RhTownMapModel;
import cn.calmeto.http.model.ShProjectTownMapModel;

/**
 * desc：百度地图 polygon 信息 各种类型下都可复用的依赖参数
 */
public class BaiDuPolygonExtraInfo {

    //该范围内数据
    public ProjectWithTownModel areaListModel;
    public ShProjectTownMapModel shAreaListModel;
    public RhTownMapModel rhAreaListModel;

}
