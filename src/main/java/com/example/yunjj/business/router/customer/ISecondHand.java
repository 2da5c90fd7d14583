package com.example.yunjj.business.router.customer;

import android.app.Activity;
import android.content.Context;

import com.example.yunjj.business.data.event.SecondHouseDetailToC;
import com.solvitor.commonlib.util.PairPrimary;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * Second-hand housing navigation. searchType takes one of the SEARCH_TYPE constants below.
 */
public interface ISecondHand {
    /**
     * Search modes 1 to 6, passed as searchType to startSecondHandRoomSearchActivity.
     */
    int SEARCH_TYPE_ALL_ROOM = 1;
    int SEARCH_TYPE_SMALL_AREA = 2;
    int SEARCH_TYPE_ANY_TIME = 3;
    int SEARCH_TYPE_NEW_ROOM = 4;
    int SEARCH_TYPE_SMALL_AREA_SAME = 5;
    int SEARCH_TYPE_SECOND_HAND_ROOM_SAME = 6;

    /**
     * 二手房详情  图片 历史 简历介绍 浏览界面 模式 （用于头部分享）
     *
     * @param context     上下文
     * @param roomId 二手房id
     */
    void startSecondHandRoomDetailActivity(Context context, int roomId, SecondHouseDetailToC toC);
    /**
     * 二手房详情  图片 历史 简历介绍 浏览界面 模式 （用于头部分享）
     *
     * @param context     上下文
     * @param roomId 二手房id
     */
    void startSecondHandRoomDetailActivity(Context context, int roomId, String roomName);
    /**
     * 二手房详情  图片 历史 简历介绍 浏览界面 模式 （用于头部分享）
     *
     * @param context     上下文
     * @param roomId 二手房id
     */
    void startSecondHandRoomDetailActivity(Context context, int roomId);

    /**
     * 二手房active 二手动态列表
     *
     * @param context     上下文
     * @param smallProjectId 小区id
     */
    void startSecondHandHouseSecondHandDynamicActivity(Context context, int smallProjectId);

    /**
     * 举报假房源
     *
     * @param context     上下文
     * @param houseId     房源
     */
    void startReportFalseHouseActivity(Context context, int houseId);

    /**
     * 二手房首页
     *
     * @param context 上下文
     */
    void startSecondHandRoomActivity(Context context);


    /**
     * 搜索
     *
     * @param context 上下文 Type
     * @param searchType 搜索id
     * @param criteria 搜索参数
     */
    void startSecondHandRoomSearchActivity(Activity context, @TYPE int searchType, ArrayList<PairPrimary> criteria);

    /**
     * Marks searchType. SOURCE retention means it is dropped at compile time and checks nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TYPE {
    }

    /**
     * 小区详情页面
     */
    void startSmallAreaDetailActivity(Context context, int projectId, String projectName);
    /**
     * Same screen, without a project name.
     */
    void startSmallAreaDetailActivity(Context context, int projectId);
    /**
     * 小区搜索页面
     */
    void startSmallAreaSearchActivity(Context context);

    /**
     * 我的委托
     *
     * @param context 上下文
     */
    void startMyEntrustActivity(Context context);

    /**
     * 委托详情
     *
     * @param context   上下文
     * @param entrustId 委托id
     */
    void startEntrustDetailActivity(Context context, int entrustId);


    /**
     * 购房寻找经纪人页面
     *
     * @param context 上下文
     * @param projectId 项目Id
     */
    void startShHuntingServiceActivity(Context context, String projectId);
    /**
     * Same screen, without a project id.
     */
    void startShHuntingServiceActivity(Context context);

    /**
     * 购房服务
     *
     * @param context 上下文
     */
    void startUserPortraitMyEntrustActivity(Context context);

    /**
     * 服务界面 买房找经纪人
     *
     * @param context 上下文
     */
    void startUserPortraitShHuntingServiceActivity(Context context,String userId);

    /**
     * Serializable so it can travel in an Intent or Bundle. The static fields below are not part
     * of the serialized state.
     */
    class SecondHandRoom implements Serializable {
        /**
         * Static, so they are never written with an instance. Compare filterType against these
         * values.
         */
        public static int SUM_PRICE = 10001;
        public static int ROOM_NUM = 10002;


        private int shProjectId; //        楼盘id：shProjectId
        private String communityName;


        private int communityId;
        private int filterType;//        筛选方式 SUM_PRICE = 10001; // 总价从低到高  ROOM_NUM = 10002; // 面积从低到高
        private String filterTypeContent;


        public int getFilterType() {
            return filterType;
        }

        public void setFilterType(int filterType) {
            this.filterType = filterType;
        }

        public String getFilterTypeContent() {
            return filterTypeContent;
        }

        public void setFilterTypeContent(String filterTypeContent) {
            this.filterTypeContent = filterTypeContent;
        }

        public int getShProjectId() {
            return shProjectId;
        }

        public void setShProjectId(int shProjectId) {
            this.shProjectId = shProjectId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public int getCommunityId() {
            return communityId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }


        /**
         * filterType stays 0 and filterTypeContent stays null until their setters are called.
         */
        public SecondHandRoom(String communityName, int communityId, int shProjectId) {
            this.communityName = communityName;
            this.communityId = communityId;
            this.shProjectId = shProjectId;
        }

        /**
         * Ints default to 0 and strings to null.
         */
        public SecondHandRoom() {
        }
    }
}
