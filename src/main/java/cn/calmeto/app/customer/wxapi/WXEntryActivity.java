/*
 * Receives callbacks from the WeChat SDK. On creation and on each new intent, the activity passes
 * the intent to an IWXAPI built with WXConstants.WX_APP_ID, which calls back onReq or onResp here.
 * Requests are only logged. A response is turned into a toast and, on success, a WxShareEvent.
 * Both callbacks close the activity.
 */
package cn.calmeto.app.customer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.event.WxShareEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.v("onCreate");
        // api is assigned before handleIntent so that onNewIntent can reuse it. An exception from
        // handleIntent is printed, and the activity then stays open because no callback runs
        // finish.
        api = WXAPIFactory.createWXAPI(this, WXConstants.WX_APP_ID, false);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.v("onNewIntent: ");
        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        LogUtil.v("onReq: onReg type = " + req.getType());

        finish();
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        LogUtil.v("onResp: errCode = " + resp.errCode);

        String result = "";
        // Maps the result code to the toast text; any code not listed gets the generic message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                if(WXConstants.id != -1 && WXConstants.type != -1) {
                    AppUserUtil.isLogin();
                }
                // Only a successful send posts the share event; cancel, denial and other codes
                // just show a toast.
                WxShareEvent.post();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            default:
                result = "发送返回";
                break;
        }

        AppToastUtil.toast(result);

        finish();
    }
}
