/*
 * Sends app-level network requests and publishes their results through four public LiveData fields
 * that the UI observes. Each request method builds its parameter and wraps the Retrofit call in a
 * lambda that it passes to HttpService.executeHttp. Inside the lambda, the call and its target
 * LiveData go to HttpUtil.sendResult, except for the device ID upload, which publishes nothing.
 * Update checks can be limited to once per calendar day by a timestamp kept in SPUtils under
 * "END_DAY_TIME".
 */
package cn.calmeto.app.customer.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.MineLastSysModel;
import cn.calmeto.http.model.VersionModel;
import cn.calmeto.http.param.BehaviorListParam;
import cn.calmeto.http.param.CheckUpdateParam;
import cn.calmeto.http.param.NoneParam;
import cn.calmeto.http.param.UploadDeviceIdParam;

import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;

import java.util.Calendar;
import java.util.List;

import retrofit2.Call;

public class MainViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<Boolean>> getUploadBehavior = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<VersionModel>> getCheckUpdateData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<List<CityListModel>>> getCityListData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<MineLastSysModel>> getLastSysMsgData = new MutableLiveData<>();

    public void uploadBehavior(BehaviorListParam param) {
        HttpService.executeHttp(() -> {
            Call<Model<Boolean>> call = HttpService.getRetrofitService().uploadBehavior(param);
            HttpUtil.sendResult(getUploadBehavior, call);
        });
    }

    //上传极光ID
    public void uploadDeviceIdToJpush(String deviceId, int type){
        HttpService.executeHttp(() -> {
            // The channel from App.getChannel() is sent along with the ID and type; no LiveData
            // receives the result.
            Call<Model<Boolean>> call = HttpService.getRetrofitService().uploadDeviceIdToJpush(new UploadDeviceIdParam(deviceId, type, App.getChannel()));
            HttpUtil.excuteHttp(call);
        });
    }

    public void getCityList(){
        HttpService.executeHttp(() -> {
            BaseParam param = new BaseParam();
            Call<Model<List<CityListModel>>> call = HttpService.getRetrofitService().getCityList(param);
            HttpUtil.sendResult(getCityListData, call);
        });
    }

    //检测每天更新
    public void checkUpdateOnceEachDay() {
        // With no stored timestamp, the default is the time just read, so the later clock read
        // below normally meets it and the first call runs a check.
        long endDayTime = SPUtils.getLong("END_DAY_TIME", System.currentTimeMillis());
        //当前的时间大于等于今日最晚时间, 则刷新
        if (System.currentTimeMillis() >= endDayTime) {
            // Example: the stored value is midnight ending today; a call at 23:59 skips, a call at
            // 00:01 runs this and stores the next midnight.
            checkUpdate();
            //刷新后再重新将今天最晚时间保存
            SPUtils.putLong("END_DAY_TIME", getTimeNight());
        }
    }

    private long getTimeNight() {
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day, which
        // marks the end of today.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    public void checkUpdate() {
        CheckUpdateParam param = new CheckUpdateParam();
        String appVersionName = PackageUtils.getAppVersionName();
        if(TextUtils.isEmpty(appVersionName)) {
            // Returns before any request, so getCheckUpdateData gets neither a loading nor a
            // result value.
            AppToastUtil.toast("当前版本号获取失败，无法更新最新版本");
            return;
        }

        // Example: "v2.1.0" becomes "V2.1.0" and then "2.1.0"; every V is removed, not only a
        // leading one.
        param.setCurVersion(appVersionName.toUpperCase().replace("V",""));
        HttpService.executeHttp(() -> {
            // Loading is posted before the call so observers can show progress; no other request
            // in this class does so.
            HttpUtil.sendLoad(getCheckUpdateData);
            Call<Model<VersionModel>> call = HttpService.getRetrofitService().checkUpdate(param);
            HttpUtil.sendResult(getCheckUpdateData, call);
        });
    }

    public void getLastSysMsg() {
        // Without a logged-in user nothing is sent and getLastSysMsgData keeps its previous value.
        if(!AppUserUtil.isLogin()) {
            return;
        }
        HttpService.executeHttp(() -> {
            NoneParam param = new NoneParam();
            Call<Model<MineLastSysModel>> call = HttpService.getRetrofitService().getMineLastSysMsg(param);
            HttpUtil.sendResult(getLastSysMsgData, call);
        });
    }
}
