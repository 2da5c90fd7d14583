/*
 * Holds home-page figures as five private int counters plus banner, project, room and news lists,
 * each behind a getter and setter with no checks. Counters default to 0 and lists to null until
 * set. toString reports only the counters.
 */
package cn.calmeto.http.model;

import java.util.List;

public class HomeDataModel {


    private int promoteNum;//团队推广
    private int imNum;//IM咨询
    private int reportNum;//全民经纪
    private int visitNum;//活动数量
    private int tradeNum;//老客户量
    private List<GetBannerModel> appBannerList;//头部广告模块
    private List<UserSpecialOrProjectRecordBean> projectList;//团队推荐
    private List<UserSpecialOrProjectRecordBean> roomList;//团队精选
    private List<EstateInfoPageVOBean> estateInfoList;//新闻模块

    /**
     * Returns the stored list reference itself, so changes made by callers show up in this model;
     * the other list getters behave the same way.
     */
    public List<EstateInfoPageVOBean> getEstateInfoList() {
        return estateInfoList;
    }

    /**
     * Stores the caller's list reference directly, without copying.
     */
    public void setEstateInfoList(List<EstateInfoPageVOBean> estateInfoList) {
        this.estateInfoList = estateInfoList;
    }

    public List<GetBannerModel> getAppBannerList() {
        return appBannerList;
    }

    public void setAppBannerList(List<GetBannerModel> appBannerList) {
        this.appBannerList = appBannerList;
    }


    public List<UserSpecialOrProjectRecordBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<UserSpecialOrProjectRecordBean> projectList) {
        this.projectList = projectList;
    }

    public List<UserSpecialOrProjectRecordBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<UserSpecialOrProjectRecordBean> roomList) {
        this.roomList = roomList;
    }

    @Override
    public String toString() {
        // Prints only the five counters, imNum first, and none of the four lists, so log lines
        // show no list contents.
        return "HomeDataModel：AddedBrokerData{" +
                "imNum=" + imNum +
                ", promoteNum=" + promoteNum +
                ", reportNum=" + reportNum +
                ", visitNum=" + visitNum +
                ", tradeNum=" + tradeNum +
                '}';
    }

    public int getImNum() {
        return imNum;
    }

    public void setImNum(int imNum) {
        this.imNum = imNum;
    }

    public int getPromoteNum() {
        return promoteNum;
    }

    public void setPromoteNum(int promoteNum) {
        this.promoteNum = promoteNum;
    }

    public int getReportNum() {
        return reportNum;
    }

    public void setReportNum(int reportNum) {
        this.reportNum = reportNum;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
    }

}
