/*
 * Loads the detail of one pushed message by id and forwards it to the coupon info activity.
 * getPushDetail builds the request inside HttpService.executeHttp and hands the call to
 * HttpUtil.sendResult with the getPushDetail LiveData. The observer registered in initObserver
 * passes successful data to the activity's msgDetail.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.SysMsgItemModel;
import cn.calmeto.http.param.GetPushDetailParam;

import com.example.yunjj.business.ui.UserCouponInfoActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

public class UserCouponInfoViewModel extends BaseViewModel<UserCouponInfoActivity> {
  private MutableLiveData<HttpResult<SysMsgItemModel>> getPushDetail = new MutableLiveData<>();
  private int type;

  @Override
  protected void initObserver() {
    getPushDetail.observe(owner, new Observer<HttpResult<SysMsgItemModel>>() {
      @Override
      public void onChanged(HttpResult<SysMsgItemModel> rs) {
        // Only success is handled; no loading or error state is shown from here.
        if (rs.isSuccess()) {
          owner.msgDetail(rs.getData());
        }
      }
    });
  }

  public void getPushDetail(int msgId) {
    HttpService.executeHttp(new Runnable() {
      @Override
      public void run() {
        // msgId is captured by the runnable, so the request carries the value passed in at call
        // time.
        GetPushDetailParam param = new GetPushDetailParam(msgId);
        Call<Model<SysMsgItemModel>> call = HttpService.getRetrofitService().getPushDetail(param);
        HttpUtil.sendResult(getPushDetail, call);
      }
    });
  }
}
