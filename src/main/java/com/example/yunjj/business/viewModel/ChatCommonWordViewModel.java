/*
 * Loads, deletes and saves chat common phrases through the HTTP service, and publishes each
 * outcome to its own LiveData for the screen to observe. Every request runs inside a Runnable
 * handed to HttpService.executeHttp and ends with HttpUtil.sendResult pushing the response into
 * the matching LiveData. Delete and add/edit call HttpUtil.sendLoad first so observers see a
 * loading state; both list loads skip that step. handleDefaultLoad is the shared reaction to any
 * HttpResult: it drives the loading dialog and turns failures into toasts.
 */
package com.example.yunjj.business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ChatCommonMsgModel;
import cn.calmeto.http.param.GetCommonMsgParam;

import com.example.yunjj.business.BaseCloudRoomApp;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import java.util.List;

import retrofit2.Call;

public class ChatCommonWordViewModel extends ViewModel {
    /**
     * 常用语的数据 包括列表和返回码
     */
    private final MutableLiveData<HttpResult<List<ChatCommonMsgModel>>> commonMsgData = new MutableLiveData<>();
    /**
     * 删除常用语的数据
     */
    private final MutableLiveData<HttpResult<Boolean>> resultForDeleteCommonMsgData = new MutableLiveData<>();
    /**
     * 添加或编辑常用语的数据
     */
    private final MutableLiveData<HttpResult<Boolean>> resultForAddOrEditCommonMsgData = new MutableLiveData<>();

    public MutableLiveData<HttpResult<List<ChatCommonMsgModel>>> getCommonMsgData() {
        return commonMsgData;
    }

    public MutableLiveData<HttpResult<Boolean>> getResultForAddOrEditCommonMsgData() {
        return resultForAddOrEditCommonMsgData;
    }

    public MutableLiveData<HttpResult<Boolean>> getResultForDeleteCommonMsgData() {
        return resultForDeleteCommonMsgData;
    }

    public void getCommonMsg(){
        HttpService.executeHttp(() -> {
            Call<Model<List<ChatCommonMsgModel>>> httpResultCall;
            // Customers and non-customers hit different endpoints: a customer sends a bare
            // BaseParam, anyone else the agent endpoint with a default GetCommonMsgParam; both
            // feed the same commonMsgData.
            if (BaseCloudRoomApp.isCustomer()){
                //普通用户
                httpResultCall = HttpService.getRetrofitService().getChatCommonMsg(new BaseParam());
            }else {
                httpResultCall = HttpService.getRetrofitService().getAgentChatCommonMsg(new GetCommonMsgParam());
            }
            HttpUtil.sendResult(commonMsgData, httpResultCall);
        });
    }

    /**
     * Unlike the no-argument version, this one ignores isCustomer and always uses the agent
     * endpoint, with applyType carried in the param.
     */
    public void getCommonMsg(int applyType) {
        HttpService.executeHttp(() -> {
            Call<Model<List<ChatCommonMsgModel>>> httpResultCall;
            httpResultCall = HttpService.getRetrofitService().getAgentChatCommonMsg(new GetCommonMsgParam(applyType));
            HttpUtil.sendResult(commonMsgData, httpResultCall);
        });
    }
    /**
     * 删除常用语
     */
    public void deleteCommonMsg(Integer commonMsgId){

        HttpService.executeHttp(() -> {
            // The no-argument constructor is used, so a delete carries only the id, with no
            // applyType or title.
            GetCommonMsgParam param = new GetCommonMsgParam();
            param.setId(commonMsgId);
            HttpUtil.sendLoad(resultForDeleteCommonMsgData);
            Call<Model<Boolean>> httpResultCall = HttpService.getRetrofitService().deleteAgentChatCommonMsg(param);
            HttpUtil.sendResult(resultForDeleteCommonMsgData, httpResultCall);
        });
    }

    /**
     * 添加和编辑常用语
     * @param applyType 业务类型
     * @param title 标题 为空时不处理
     */
    public void addOrEditCommonMsg(Integer commonMsgId, String title, int applyType){
        // An empty or null title returns before any request, so neither a loading state nor a
        // result reaches resultForAddOrEditCommonMsgData and observers get no signal.
        if (TextUtils.isEmpty(title))return;

        HttpService.executeHttp(() -> {
            GetCommonMsgParam param = new GetCommonMsgParam(applyType);
            param.setId(commonMsgId);
            param.setTitle(title);
            HttpUtil.sendLoad(resultForAddOrEditCommonMsgData);
            Call<Model<Boolean>> httpResultCall = HttpService.getRetrofitService().addOrEditAgentChatCommonMsg(param);
            HttpUtil.sendResult(resultForAddOrEditCommonMsgData, httpResultCall);
        });
    }
    /**
     * 添加和编辑常用语
     * @param title 标题 为空时不处理
     */
    public void addOrEditCommonMsg(Integer commonMsgId, String title){
        // Defaults applyType to 1; the empty-title check of the three-argument version still
        // applies.
        addOrEditCommonMsg(commonMsgId, title, 1);
    }


    /**
     *
     * 默认处理当前页的网络状态
     *
     * @param rs http请求结果
     */
    public void handleDefaultLoad(HttpResult<?> rs) {
        handleDefaultLoad(rs, "等待中");
    }

    /**
     * 默认处理当前页的loading状态。
     * <p>
     * 如果被观察者返回等待状态之后，需要在此页展示loading，
     * 则可以调用此处在页面中处理loading。
     */
    public void handleDefaultLoad(HttpResult<?> rs, String loadingText) {
        // rs为空，不处理
        if (rs == null) {
            return;
        }
        // A LOADING result opens the dialog only if none is already showing, so repeated loading
        // posts don't stack dialogs.
        if (rs.getStatus() == Status.LOADING) {
            if (!LoadingUtil.isShowing()) {
                LoadingUtil.show(App.getApp(), loadingText);
            }
        } else {
            // Any status other than LOADING closes the dialog first; success and other statuses
            // end here with no toast.
            LoadingUtil.hide();
            if (rs.getStatus() == Status.ERROR) {
                String msg = rs.getMsg();
                // The server message is shown only when it is non-empty and not the literal text
                // "null" in any letter case, so an error whose msg is "NULL" stays silent.
                if (!TextUtils.isEmpty(msg) && !msg.equalsIgnoreCase("null")) {
                    AppToastUtil.toast(rs.getMsg());
                }
            }else if (rs.getStatus() == Status.LOCAL){
                // LOCAL gets a fixed network-error toast instead of a server message.
                AppToastUtil.toast("网络异常，请检查网络后刷新");
            }

        }
    }
}
