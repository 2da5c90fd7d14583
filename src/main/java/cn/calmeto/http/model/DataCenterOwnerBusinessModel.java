/*
 * Holds business counts, chart data and three rank lists. The counts are boxed Integers so that a
 * field missing from the JSON stays null, and each getter turns null into 0. RankBean orders ranks
 * by count, highest first.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;

import java.util.List;

public class DataCenterOwnerBusinessModel {

    private Integer reportNum;
    private Integer ticketNum;
    private Integer visitNum;

    /**
     * Returns 0 in place of null, so callers can use the result in arithmetic without a check.
     */
    public int getRgReportNum() {
        return rgReportNum == null ? 0 : rgReportNum;
    }

    public void setRgReportNum(Integer rgReportNum) {
        this.rgReportNum = rgReportNum;
    }

    public int getRgTicketNum() {
        return rgTicketNum == null ? 0 : rgTicketNum;
    }

    public void setRgTicketNum(Integer rgTicketNum) {
        this.rgTicketNum = rgTicketNum;
    }

    /**
     * These two fields are public, so reading them directly skips the null-to-zero guard in their
     * getters.
     */
    public Integer rgReportNum;
    public Integer rgTicketNum;

    public int getReportNum() {
        return reportNum == null ? 0 : reportNum;
    }

    public void setReportNum(Integer reportNum) {
        this.reportNum = reportNum;
    }

    public int getTicketNum() {
        return ticketNum == null ? 0 : ticketNum;
    }

    public void setTicketNum(Integer ticketNum) {
        this.ticketNum = ticketNum;
    }

    public int getVisitNum() {
        return visitNum == null ? 0 : visitNum;
    }

    public void setVisitNum(Integer visitNum) {
        this.visitNum = visitNum;
    }

    public ChartVOBean commissionList;
    public ChartVOBean trendList;
    public List<RankBean> reportRank;
    public List<RankBean> visitRank;
    public List<RankBean> ticketRank;

    /**
     * Compares by num in descending order. For a.num = 5 and b.num = 3, a.compareTo(b) is 3 − 5 =
     * −2, so a sorts first.
     */
    public static class RankBean implements Comparable<RankBean> {

        public String deptName;
        public String headImage;
        public String name;

        private Integer num;

        public int getNum() {
            // A missing num counts as 0 in both the getter and the ordering.
            return num == null ? 0 : num;
        }

        public void setNum(Integer num) {
            this.num = num;
        }

        @Override
        public int compareTo(RankBean o) {
            if (o == null) {
                // A null argument returns 1.
                return 1;
            } else {
                return o.getNum() - getNum();
            }
        }
    }
}
