/*
 * Call request parameters. The constructor copies its four arguments and fills in a missing caller
 * number from the current user.
 */
package cn.calmeto.http.param;

import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;

import com.solvitor.commonlib.App;

public class CallPhoneParam extends BaseParam {

    /**
     * 发话号
     */
    public String aNumber;
    /**
     * 房源类型
     */
    public String callSource;
    /**
     * 1，新房 2，二手房 3，租房
     */
    public int type;
    /**
     * businessId
     */
    public String objectId;

    public CallPhoneParam(String aNumber, String callSource, int type, String objectId) {
        this.aNumber = aNumber;
        this.callSource = callSource;
        this.type = type;
        this.objectId = objectId;
        // TextUtils.isEmpty covers both null and "". In the customer app, the logged-in user's
        // phone is used only when both user levels are present; otherwise aNumber keeps the passed
        // value. In any other app, the broker account is used instead.
        if (TextUtils.isEmpty(aNumber)) {
            if (App.isCustomer()) {
                if (AppUserUtil.getInstance().getUser() != null) {
                    if (AppUserUtil.getInstance().getUser().getUser() != null) {
                        this.aNumber = AppUserUtil.getInstance().getUser().getUser().getPhone();
                    }
                }
            } else
                this.aNumber = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();
        }
    }
}
