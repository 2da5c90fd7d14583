/*
 * Carries a broker's statistics counters, a shop title and a banner list. The only constructor is
 * private, so instances come from Builder. Its chained setters fill matching fields, and build()
 * copies them into a new bean. The bean has no setters, so its fields can't be reassigned after
 * build.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

public class BrokerPrivateDataRecordBean implements Serializable {
    private int imNum;
    private int promoteNum;//晒图
    private int reportNum;//被举报
    private int visitNum;//浏览(PC)
    private int tradeNum;//交易
    private int inReview;//待审核
    private int registerNum;
    private String shopTitle;
    private List<GetBannerModel> appBannerList;

    /**
     * Copies each Builder field; the banner list reference is shared with the Builder, not copied,
     * so changes made to that list object show through both.
     */
    private BrokerPrivateDataRecordBean(Builder builder) {
        imNum = builder.imNum;
        promoteNum = builder.promoteNum;
        reportNum = builder.reportNum;
        visitNum = builder.visitNum;
        tradeNum = builder.tradeNum;
        this.inReview = builder.inReview;
        this.registerNum = builder.registerNum;
        this.shopTitle = builder.shopTitle;
        this.appBannerList = builder.appBannerList;
    }

    public List<GetBannerModel> getAppBannerList() {
        return appBannerList;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public int getInReview() {
        return inReview;
    }

    public int getRegisterNum() {
        return registerNum;
    }

    public int getImNum() {
        return imNum;
    }

    public int getPromoteNum() {
        return promoteNum;
    }

    public int getReportNum() {
        return reportNum;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public int getTradeNum() {
        return tradeNum;
    }

    /**
     * Fields left unset keep Java defaults: 0 for counters and null for shopTitle and
     * appBannerList. A bean built with only imNum(5) reports 0 for every other count.
     */
    public static class Builder {
        private List<GetBannerModel> appBannerList;
        private int imNum;
        private int promoteNum;
        private int reportNum;
        private int visitNum;
        private int tradeNum;
        private int inReview;
        private int registerNum;
        private String shopTitle;

        /**
         * Returns the same object as the setters typed with the short Builder name. Each setter
         * returns this so calls chain, e.g. new Builder().imNum(3).tradeNum(1).build().
         */
        public BrokerPrivateDataRecordBean.Builder appBannerList(List<GetBannerModel> appBannerList) {
            this.appBannerList = appBannerList;
            return this;
        }

        public BrokerPrivateDataRecordBean.Builder shopTitle(String shopTitle) {
            this.shopTitle = shopTitle;
            return this;
        }

        public Builder inReview(int inReview) {
            this.inReview = inReview;
            return this;
        }


        public Builder registerNum(int registerNum) {
            this.registerNum = registerNum;
            return this;
        }

        public Builder imNum(int imNum) {
            this.imNum = imNum;
            return this;
        }

        public Builder promoteNum(int promoteNum) {
            this.promoteNum = promoteNum;
            return this;
        }

        public Builder reportNum(int reportNum) {
            this.reportNum = reportNum;
            return this;
        }

        public Builder visitNum(int visitNum) {
            this.visitNum = visitNum;
            return this;
        }

        public Builder tradeNum(int tradeNum) {
            this.tradeNum = tradeNum;
            return this;
        }

        /**
         * Each call makes a new bean from the Builder's current values. One Builder can produce
         * several beans, and later setter calls don't change beans already built.
         */
        public BrokerPrivateDataRecordBean build() {
            return new BrokerPrivateDataRecordBean(this);

        }
    }
}
