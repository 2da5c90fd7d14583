/*
 * Asks the server to clear message read status and hands a successful result's data back to the
 * owning activity. cleanMsgReadStatus runs the call inside HttpService.executeHttp and posts the
 * outcome into the LiveData. The observer set up in initObserver turns that outcome into a call on
 * the activity.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;

import com.example.yunjj.business.ui.SysMsgListActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import retrofit2.Call;

/**
 * 消息推送
 */
public class SysMsgListViewModel extends BaseViewModel<SysMsgListActivity> {
  private MutableLiveData<HttpResult<Boolean>> cleanMsgReadStatus = new MutableLiveData<>();

  @Override
  protected void initObserver() {
    // Non-success results are dropped silently, so no loading or error state is shown. Only a
    // success reaches the activity.
    cleanMsgReadStatus.observe(owner, result -> {
      if (result.isSuccess()) {
        owner.cleanMsgReadStatus(result.getData());
      }
    });
  }

  public void cleanMsgReadStatus() {
    HttpService.executeHttp(() -> {
      Call<Model<Boolean>> call = HttpService.getRetrofitService().cleanMsgReadStatus(new BaseParam());
      sendResult(cleanMsgReadStatus, call);
    });
  }
}
