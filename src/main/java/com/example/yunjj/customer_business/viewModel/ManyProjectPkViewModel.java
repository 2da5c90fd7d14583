/*
 * Backs the multi-project comparison screen and a shortcut from it for asking an agent. pkMultiple
 * sends the chosen project ids and hands the comparison model to the activity, showing the server
 * message as a toast on failure. getUserHousesDetail fetches the detail of one house. Its observer
 * turns that detail into a project card and opens a chat with the house's consult agent, sending
 * the card and a greeting. Both responses arrive through private LiveData that initObserver binds
 * to the activity's lifecycle.
 */
package com.example.yunjj.customer_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PkMultipleModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.UserHousesDetailModel;
import cn.calmeto.http.param.DoPkParam;
import cn.calmeto.http.param.HousesDetailParam;

import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.view.im.ProjectMsgController;
import com.example.yunjj.customer_business.ui.activity.ManyProjectPkActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;

import retrofit2.Call;

public class ManyProjectPkViewModel extends BaseViewModel<ManyProjectPkActivity> {
    private MutableLiveData<HttpResult<PkMultipleModel>> pkMultiple = new MutableLiveData<>();
    private MutableLiveData<HttpResult<UserHousesDetailModel>> getUserHousesDetailData = new MutableLiveData<>();

    public ArrayList<ProjectBean> data = new ArrayList<>();

    @Override
    protected void initObserver() {
        pkMultiple.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;
            if (result.isSuccess() && result.getData() != null) {
                owner.pkMultiple(result.getData());
            } else {
                toast(result.getMsg());
            }
        });
        getUserHousesDetailData.observe(owner, result -> {
            handleDefaultLoad(result);
            // getUserHousesDetail posts no loading signal, because it calls no sendLoad. This
            // observer acts only on success with data, so a failure passes silently after
            // handleDefaultLoad.
            if (result.isSuccess() && result.getData() != null) {
                UserHousesDetailModel houseDetail = result.getData();

                ProjectMsgController customerListSend = new ProjectMsgController();
                // Price falls back to an empty string when the detail's price is null or empty, so
                // the card never carries a null price.
                customerListSend.Price = TextUtils.isEmpty(houseDetail.getPrice()) ? "" : houseDetail.getPrice();
                customerListSend.Name = houseDetail.getProjectName();
                customerListSend.ProjectId = String.valueOf(houseDetail.getProjectId());
                customerListSend.Cover = houseDetail.getCoverUrl();
                customerListSend.Address = houseDetail.getCityName() + " " + houseDetail.getAreaName();
                customerListSend.Status = houseDetail.getStatus();
                String s = NumberUtil.formatLast0(houseDetail.getMinArea()) + "-" + NumberUtil.formatLast0(houseDetail.getMaxArea()) + "m²";
                // When both bounds are equal, the card uses only the formatted minimum plus m².
                // Otherwise it uses the range s built from both bounds.
                String acreage = (houseDetail.getMinArea() == houseDetail.getMaxArea() ? NumberUtil.formatLast0(houseDetail.getMinArea()) + "m²" : s);
                String roomAndArea = houseDetail.getRoomNoDetail() + " | " + acreage;
                // Without a consult agent, no chat is opened and nothing else happens.
                if (houseDetail.getConsultAgent() != null) {
                    ChatActivity.start(owner, houseDetail.getConsultAgent().getUserId(), ChatActivity.SendList.create().putCustomer(customerListSend).putText("你好，我想了解详细情况"));
                }
            }
        });
    }

    /**
     * The parameter is built before the task is queued and holds the list the caller passed.
     */
    public void pkMultiple(ArrayList<Integer> arrayList) {
        DoPkParam param = new DoPkParam();
        param.setProjectIds(arrayList);

        HttpService.executeHttp(() -> {
            sendLoad(pkMultiple);
            Call<Model<PkMultipleModel>> call = HttpService.getRetrofitService().pkMultiple(param);
            sendResult(pkMultiple, call);
        });
    }

    public void getUserHousesDetail(int userHouseId, String brokerId) {
        HttpService.executeHttp(() -> {
            HousesDetailParam param = new HousesDetailParam(userHouseId, brokerId);
            Call<Model<UserHousesDetailModel>> call = HttpService.getRetrofitService().getUserHousesDetail(param);
            HttpUtil.sendResult(getUserHousesDetailData, call);
        });
    }
}
