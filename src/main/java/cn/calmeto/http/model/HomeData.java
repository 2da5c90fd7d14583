/*
 * Collects the home screen payload: counters, recommended project and room lists, posters, news
 * entries, banners and four report snapshots.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;

public class HomeData {

    // 我的跑盘
    public int onlineShopNum;
    // 最新消息
    public int newsNum;
    // 当日跑盘
    public int posterNum;

    // 团队推荐的楼盘
    public List<UserSpecialOrProjectRecordBean> projectList;
    // 团队精选优质房源
    public List<UserSpecialOrProjectRecordBean> roomList;

    public List<AdvertPosterBean> posterList;

    public int shProjectNum;
    public int projectNum;

    public String dailyTips;

    public ArrayList<EstateInfoPageVOBean> estateInfoList;
    public List<GetBannerModel> appBannerList;
    public ReportDTO lastWeekData;
    public ReportDTO yesterdayData;
    public ReportDTO todayData;
    public ReportDTO grandTotal;

    /**
     * One shape reused for last week, yesterday, today and the grand total, each giving visit,
     * report and trade counts.
     */
    public static class ReportDTO {
        public int visitNum;
        public int reportNum;
        public int tradeNum;
    }
}
