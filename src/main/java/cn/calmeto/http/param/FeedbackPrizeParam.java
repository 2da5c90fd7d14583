/*
 * Carries one popup timestamp, reached only through its getter and setter; it is 0 until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class FeedbackPrizeParam extends BaseParam {
    /**
     * 弹窗时间戳
     */
    private long appPopupTimestamp;

    public long getAppPopupTimestamp() {
        return appPopupTimestamp;
    }

    public void setAppPopupTimestamp(long appPopupTimestamp) {
        this.appPopupTimestamp = appPopupTimestamp;
    }
}
