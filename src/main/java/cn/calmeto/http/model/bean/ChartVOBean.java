package cn.calmeto.http.model.bean;

import java.util.List;

/**
 * Chart data with x-axis labels in xValue and named series in yList. extra is an untyped Object,
 * so readers must check its runtime type before casting it.
 */
public class ChartVOBean {

    public List<String> xValue;

    public List<YListBean> yList;

    public Object extra;

    public static class YListBean {

        /**
         * 多个维度，注意是yValue是多个维度，不是多个数据。
         * 比如看房：
         * 已开始看房：yList[0].itemName = "已开始看房", yList[0].yValue = 【1，7，0】，
         * 可以看到这个yValue是有三个元素的，代表这个维对应的3个数据
         * 用于表示这个带看信息，在时间维度(xValue)类对应的值（3个，上下排列展示）
         */
        public List<Object> yValue;
        public String itemName;
    }
}
