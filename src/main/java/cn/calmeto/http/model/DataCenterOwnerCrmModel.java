/*
 * Holds customer, visitor and follow-up counts, two ratio values kept as text, per-source counts
 * and trend chart data.
 */
package cn.calmeto.http.model;

import cn.calmeto.http.model.bean.ChartVOBean;

import java.util.List;

public class DataCenterOwnerCrmModel {

    public int customers;

    public int newCustomer;

    public int newPubCustomer;

    public int newVisitor;

    public int follows;

    public String notPlatformPer;

    public String platformPer;

    public List<SourceBean> sourceList;

    public ChartVOBean trendList;

    /**
     * One source entry: its text, its numeric code and its count.
     */
    public static class SourceBean {
        public String sourceStr;

        public int num;

        public int source;
    }
}
