/*
 * Holds request fields shared by all calls: appId, filled from App.isCustomer() at construction,
 * and a cityId that the caller sets.
 */
package cn.calmeto.http;

import com.solvitor.commonlib.App;
import java.io.Serializable;

public class BaseParam implements Serializable {

    /** 应用标识: customer 客户端, public 经纪人端 */
    private String appId;

    /**
     * Starts at 0, and only setCityId changes it.
     */
    private int cityId;

    public BaseParam() {
        // 客户端为 customer, 经纪人端为 public; 应用尚未启动时不读取 (App.isCustomer 会缓存结果)
        if (App.getApp() != null) {
            // With no running App, appId stays null until setAppId is called.
            appId = App.isCustomer() ? "customer" : "public";
        }
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
