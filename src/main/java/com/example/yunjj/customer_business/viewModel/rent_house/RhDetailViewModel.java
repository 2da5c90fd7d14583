/*
 * Loads and acts on one rental listing identified by roomId. It fetches the detail, toggles the
 * favourite, and creates a poster QR code. Each call runs through HttpService.executeHttp and
 * publishes its result on its own live data. roomId, and specifyAgent if needed, must be set
 * before any call. data and detailInfoSelectedTab are held for the screen and are not updated
 * here.
 */
package com.example.yunjj.customer_business.viewModel.rent_house;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.RentalDetailModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 租房详情
 */
public class RhDetailViewModel extends ViewModel {

	// 基本类型
	public int roomId;
	public String specifyAgent;

	// 复杂类型
	public RentalDetailModel data;
	// 选中的tab
	public MutableLiveData<Integer> detailInfoSelectedTab = new MutableLiveData<>(1);

	public final MutableLiveData<HttpResult<RentalDetailModel>> rentalDetailLiveData = new MutableLiveData<>();
	public final MutableLiveData<HttpResult<Boolean>> rentalCollectLiveData = new MutableLiveData<>();
	public final MutableLiveData<HttpResult<CreateQrCodeModel>> createQrCodeData = new MutableLiveData<>();

	// 数据获取 isFirst 为 true 时先发送加载状态
	public void appRhIndex(boolean isFirst) {
		HttpService.executeHttp(() -> {
			// Passing false refreshes without a loading state, so the screen is not put back into
			// loading on a reload.
			if (isFirst) {
				HttpUtil.sendLoad(rentalDetailLiveData);
			}
			HashMap<String, Object> map = new HashMap<>();
			map.put("id", roomId);
			// The key is sent only when specifyAgent is non-empty; a null or "" value leaves it
			// out of the request.
			if (!TextUtils.isEmpty(specifyAgent)) {
				map.put("specifyAgent", specifyAgent);
			}
			Call<Model<RentalDetailModel>> call = HttpService.getRetrofitService().appRentalDetail(map);
			HttpUtil.sendResult(rentalDetailLiveData, call);
		});
	}


	//收藏房源
	public void rentCollect(final int position) {
		HttpService.executeHttp(() -> {
			HttpUtil.sendLoad(rentalCollectLiveData);
			HashMap<String, Object> map = new HashMap<>();
			map.put("id", roomId);
			Call<Model<Boolean>> call = HttpService.getRetrofitService().rentalCollect(map);
			// position goes through sendResult together with the call; this method does not use it
			// in any other way.
			HttpUtil.sendResult(rentalCollectLiveData, call, position);
		});
	}

	//创建海报
	public void createQrCode(CreateQrCodeParam param) {
		// Does the same as the lambda-based methods: the loading state comes first, then the
		// result on createQrCodeData.
		HttpService.executeHttp(new Runnable() {
			@Override
			public void run() {
				HttpUtil.sendLoad(createQrCodeData);
				Call<Model<CreateQrCodeModel>> call = HttpService.getRetrofitService().createQrCode(param);
				HttpUtil.sendResult(createQrCodeData, call);
			}
		});
	}

}
