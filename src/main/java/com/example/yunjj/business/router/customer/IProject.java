package com.example.yunjj.business.router.customer;

import android.content.Context;

import cn.calmeto.http.model.bean.ProjectDetailStart;

import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.data.event.HouseTypeDetailToC;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

/**
 * Project navigation. Project ids and special-price house ids are int, but housesId in
 * startHouseTypeDetail, houseId in startCheckPriceList and brokerId are String, so callers must
 * pass them in that form. The startProjectDetail overloads take either a bare id, an id with a
 * name, or a ProjectDetailStart bundle, each optionally with a ProjectDetailViewToC; a viewToC of
 * type TYPE_SpecificPage asks for a specific page to be shown. startSellRoom opens the on-sale
 * list: the houseId form points at one listing, and the missingCriteria form shows the filter when
 * criteria are present. The four startSpecialPriceRoomDetailActivity forms take the house id with
 * an optional name and an optional SpecialPriceRoomDetailViewToC. startCustomerMapFindRoomActivity
 * can preselect a filter bar type. startProjectDetailWithNewTask is kept apart from the other
 * startProjectDetail forms and is meant only for the external tab jump.
 */
public interface IProject {
    /**
     * @param context   上下文对象
     * @param projectId 项目 id
     */
    void startProjectDetail(Context context, int projectId);

    /**
     * @param context         上下文对象
     * @param projectId       项目 id
     * @param viewToC
     */
    void startProjectDetail(Context context, int projectId, ProjectDetailViewToC viewToC);

    /**
     * @param context   上下文对象
     * @param projectId 项目 id
     * @param name      项目 名字
     * @param viewToC
     */
    void startProjectDetail(Context context, int projectId, String name, ProjectDetailViewToC viewToC);

    /**
     * 仅仅用于 外部 --------------- tab页面跳转。
     *
     * @param context   上下文对象
     * @param projectId 项目 id
     */
    void startProjectDetailWithNewTask(Context context, int projectId);

    /**
     * 启动动态列表
     *
     * @param context   上下文
     * @param projectId 项目id
     */
    void startProjectDynamicsListActivity(Context context, int projectId);

    /**
     * 启动项目pk页面
     *
     * @param context           上下文对象
     * @param projectIds        项目Id列表
     * @param frequentHouseData 频繁查看列表
     */
    void startManyProjectPkActivity(Context context, ArrayList<Integer> projectIds,
                                    HousesData frequentHouseData);

    /**
     * 启动在售列表
     *
     * @param context   上下文
     * @param projectId 项目id
     */
    void startSellRoom(Context context, int projectId);

    /**
     * 启动在售列表
     *
     * @param context   上下文
     * @param projectId 项目id
     * @param houseId   在售房源Id
     */
    void startSellRoom(Context context, int projectId, int houseId);

    /**
     * 启动在售列表
     *
     * @param context         上下文对象
     * @param projectId       项目id
     * @param missingCriteria 遗漏的筛选条件，有的话就显示筛选
     */
    void startSellRoom(Context context, int projectId, ArrayList<PairPrimary> missingCriteria);

    /**
     * 启动户型详情
     */
    void startHouseTypeDetail(Context context, int projectId, String housesId, String name, HouseTypeDetailToC toC);


    /**
     * 特价房列表
     *
     * @param context 上下文对象
     * @param missingCriteria 遗漏的条件
     */
    void startSpecialList(Context context, ArrayList<PairPrimary> missingCriteria);

    /**
     * 特价房详情
     *
     * @param context 上下文对象
     * @param houseId 房源id
     * @param viewToC data传送
     */
    void startSpecialPriceRoomDetailActivity(Context context, int houseId, SpecialPriceRoomDetailViewToC viewToC);
    /**
     * 特价房详情
     *
     * @param context 上下文对象
     * @param houseId 房源id
     * @param houseName 房源名称
     */
    void startSpecialPriceRoomDetailActivity(Context context, int houseId, String houseName);
    /**
     * 特价房详情
     *
     * @param context 上下文对象
     * @param houseId 房源id
     */
    void startSpecialPriceRoomDetailActivity(Context context, int houseId);
    /**
     * 特价房详情
     *
     * @param context 上下文对象
     * @param houseId 房源id
     * @param houseName 房源名称
     * @param viewToC data传送
     */
    void startSpecialPriceRoomDetailActivity(Context context, int houseId, String houseName, SpecialPriceRoomDetailViewToC viewToC);

    /**
     * 特价房话题详情
     *
     * @param context 上下文对象
     * @param topicId 话题id
     */
    void startTopicDetailActivity(Context context, int topicId);

    /**
     * 市场价查看列表
     *
     * @param context   上下文
     * @param projectId 项目id
     * @param houseId   房源id
     * @param title     标题
     */
    void startCheckPriceList(Context context, int projectId, String houseId, String title);

    /**
     * 市场价查看列表
     *
     * @param context 上下文
     */
    void startCheckPrice(Context context);

    /**
     * 经纪人详情
     *
     * @param context 上下文
     * @param brokerId 经济人id
     */
    void startBrokerDetail(Context context, String brokerId);

    /**
     * 经纪人详情
     *
     * @param context 上下文
     * @param brokerId 经纪人id
     * @param houseData 房源
     */
    void startBrokerDetail(Context context, String brokerId, HousesData houseData);

    /**
     * 项目地图/找房
     *
     * @param context
     */
    void startCustomerMapFindRoomActivity(Context context);

    /**
     * 项目地图/找房
     *
     * @param context
     * @param floatFilterBarType 默认选择的条件
     */
    void startCustomerMapFindRoomActivity(Context context, int floatFilterBarType);

    /**
     * @param context   上下文对象
     * @param startData 跳转 页面 的 需要 数据
     */
    void startProjectDetail(Context context, ProjectDetailStart startData);

    /**
     * @param context         上下文对象
     * @param startData       跳转 页面 的 需要 数据
     * @param viewToC         跳转 指定 页面 显示 。ProjectDetailViewToC.viewToCType = ProjectDetailViewToC.IType.TYPE_SpecificPage。
     */
    void startProjectDetail(Context context, ProjectDetailStart startData, ProjectDetailViewToC viewToC);
}
