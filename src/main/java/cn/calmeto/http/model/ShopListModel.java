/*
 * Shop list entry whose distance in metres is turned into display text by getDistanceStr. The rest
 * are plain public fields filled from a response.
 */
package cn.calmeto.http.model;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 营业厅列表
 */
public class ShopListModel {
    /**
     * 部门id
     */
    public int departmentId;
    /**
     * 部门名称
     */
    public String deptName;

    public double longitude;
    public double latitude;

    /**
     * 地址
     */
    public String address;

    /**
     * 距离 单位m
     */
    public int distance;

    /**
     * tee合作类型
     * 0-未开通，1-未合作，2-待合作，3-已拒绝，4-已暂停，5-已通过
     */
    public int partnershipType;
    public int rentalSaleNum;
    public int number;
    /**
     * 在售
     */
    public int saleNum;

    /**
     * 获取距离显示的String
     *
     * @return 0 ~ 0m ; >= 1000 1.5km;  < 1000 355m
     */
    public String getDistanceStr() {
        // Negative distances are shown as "0m" rather than a minus value.
        if (distance < 0) {
            return "0m";
        } else if (distance < 1000) {
            return String.format(Locale.CHINA, "%dm", distance);
        } else {
            // 一位小数
            String format = new DecimalFormat("0.0").format(1.0F * distance / 1000F);
            return String.format(Locale.CHINA, "%skm", format);
        }
    }
}
