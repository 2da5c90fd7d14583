/*
 * Feeds the rental hall screen. It holds static filter tables that map display labels to the
 * request values the server takes, and two loaders: one for the home data and one for the
 * filtered, paged listing. The list loader stamps the current cityId onto the caller's parameter
 * object before sending. mPageNumber, noMore and sort are plain state for the caller; nothing in
 * this class reads or changes them.
 */
package com.example.yunjj.customer_business.viewModel.rent_house;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AppShIndexModel;
import cn.calmeto.http.model.PageModelWithExtra;
import cn.calmeto.http.model.RHListExtraModel;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.param.AppRentalPageParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;

import java.util.LinkedHashMap;

import retrofit2.Call;

public class RHMainViewModel extends ViewModel {

	public String cityName;
	public int cityId;

	// ---------------------- 租房大厅列表城建筛选data数据 start----------------------------
	public final static LinkedHashMap<String, String> areaSource = new LinkedHashMap<String, String>() {{
		put("50m²以下", "0-50");
		put("50-70m²", "50-70");
		put("70-90m²", "70-90");
		put("90-110m²", "90-110");
		put("110-130m²", "110-130");
		put("130-150m²", "130-150");
		put("150m²以上", "150-9999");
	}};// 面积

	public static final LinkedHashMap<String, String> rentTime = new LinkedHashMap<String, String>() {{
		put("月租", "1");
		put("年租", "2");
	}};// 租金类型
	public static final LinkedHashMap<String, String> wholeRent = new LinkedHashMap<String, String>() {{
		put("不限", "-1");
		put("1室", "1");
		put("2室", "2");
		put("3室+", "3");
	}};// 整租
	public final static LinkedHashMap<String, String> sharing = new LinkedHashMap<String, String>() {{
		put("不限", "-1");
		put("2室", "2");
		put("3室", "3");
		put("4室+", "4");
	}};// 合租

	/**
	 * Age values follow the same "low-high" form, but the last entry has no upper number after the
	 * dash.
	 */
	public static final LinkedHashMap<String, String> ageSource = new LinkedHashMap<String, String>() {{
		put("5年以内", "0-5");
		put("5-10年", "5-10");
		put("10-15年", "10-15");
		put("15-20年", "15-20");
		put("20年以上", "20-");
	}};// 房龄
	public final static LinkedHashMap<String, String> floorSource = new LinkedHashMap<String, String>() {{
		put("低楼层", "1");
		put("中楼层", "2");
		put("高楼层", "3");
	}};// 楼层
	public final static LinkedHashMap<String, String> elevatorSource = new LinkedHashMap<String, String>() {{
		put("有电梯", "1");
		put("无电梯", "0");
	}};// 电梯
	/**
	 * The codes are not in display order (east is 1, south 3, west 2). Look an option up by its
	 * label rather than assuming its position equals its code.
	 */
	public final static LinkedHashMap<String, String> aspectSource = new LinkedHashMap<String, String>() {{
		put("朝东", "1");
		put("朝南", "3");
		put("朝西", "2");
		put("朝北", "4");
		put("东南", "5");
		put("东北", "6");
		put("西南", "7");
		put("西北", "8");
		put("东西通透", "9");
		put("南北通透", "10");
	}};// 朝向
	public static final LinkedHashMap<String, String> trimSource = new LinkedHashMap<String, String>() {{
		put("毛坯", "1");
		put("简装", "3");
		put("精装", "2");
		put("豪装", "4");
	}};// 装修
	public final static LinkedHashMap<String, String> specialSource = new LinkedHashMap<String, String>() {{
		put("上新房源", "1");
		put("随时看房", "2");
		put("VR看房", "3");
	}};// 房源特色

	/**
	 * Groups the single-choice tables under the headings of the "more" filter panel. The headings
	 * appear in this order, and each maps to the same shared static instance defined above.
	 */
	public final static LinkedHashMap<String, LinkedHashMap<String, String>> titleSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
		put("租期", rentTime);  //也就是付款  更多里面类型
		put("朝向", aspectSource);
		put("电梯", elevatorSource);
		put("楼层", floorSource);
		put("装修", trimSource);
		put("房源特色", specialSource);
	}};// titleKey value组成的map

	/**
	 * The two rental modes each carry their own room-count table, where "-1" stands for the
	 * no-limit choice.
	 */
	public static final LinkedHashMap<String, LinkedHashMap<String, String>> modeSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
		put("整租", wholeRent);
		put("合租", sharing);
	}};// 租房方式

	/**
	 * The no-limit choice maps to an empty string, unlike the "-1" used in the room-count tables.
	 * Code that builds the request must treat both as no filter.
	 */
	public final static LinkedHashMap<String, String> sumPriceSource = new LinkedHashMap<String, String>() {{
		put("不限", "");
		put("1000元以下", "0-1000");
		put("1000-1500元", "1000-1500");
		put("1500-2000元", "1500-2000");
		put("2000-2500元", "2000-2500");
		put("2500-3000元", "2500-3000");
		put("3000-3500元", "3000-3500");
		put("3500-5000元", "3500-5000");
		put("5000元以上", "5000--");
	}};// 基于租金范围筛选
	public final static LinkedHashMap<String, String> unitPriceSource = new LinkedHashMap<String, String>() {{
		put("1万以下", "0-10000");
		put("1万-1.5万", "10000-15000");
		put("1.5万-2万", "15000-20000");
		put("2万-2.5万", "20000-25000");
		put("2.5万-3万", "25000-30000");
		put("3万以上", "30000-");
	}};// 基于单价范围的

	/**
	 * Wrapped under an empty key so the price panel can use the same map-of-maps shape as the
	 * other grouped filters. houseTypeSource below does the same with houseSource.
	 */
	public final static LinkedHashMap<String, LinkedHashMap<String, String>> priceSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
		put("", sumPriceSource);
	}};// key: "" -> value: 租金范围 map

	public final static LinkedHashMap<String, String> houseSource = new LinkedHashMap<String, String>() {{
		put("不限", "");
		put("1室", "1");
		put("2室", "2");
		put("3室", "3");
		put("4室", "4");
		put("5室及以上", "5");
	}};// 户型筛类型 key value

	public final static LinkedHashMap<String, LinkedHashMap<String, String>> houseTypeSource = new LinkedHashMap<String, LinkedHashMap<String, String>>() {{
		put("", houseSource);
	}};// key: "" -> value: 户型 map

	// ----------------------  租房大厅列表城建筛选data数据 end ----------------------------
	// 监听首页数据
	public final MutableLiveData<HttpResult<AppShIndexModel>> appRhIndex = new MutableLiveData<>();
	// 监听租房大厅列表
	public final MutableLiveData<HttpResult<PageModelWithExtra<RHListModel, RHListExtraModel>>> appRhIndexList = new MutableLiveData<>();

	// 当前加载的页码  
	public int mPageNumber = 1;

	// 是否还有更多数据
	public boolean noMore = false;
	public int sort = 1;

	// 数据获取：获取首页
	public void appRhIndex() {
		// Unlike the list loader, no loading state is sent before this request, so observers see
		// only the final result.
		HttpService.executeHttp(() -> {
			Call<Model<AppShIndexModel>> call = HttpService.getRetrofitService().appRhIndex();
			HttpUtil.sendResult(appRhIndex, call);
		});
	}

	// 数据获取：获取列表 按照 条件筛选   基于租房列表
		public void appRentalPageList(AppRentalPageParam appRentalPageParam) {
		HttpService.executeHttp(() -> {
			// This writes into the caller's object, so a parameter reused across calls keeps the
			// last cityId. The value is read when the runnable runs, not when the method is
			// called.
			appRentalPageParam.setCityId(cityId);
			Call<Model<PageModelWithExtra<RHListModel, RHListExtraModel>>> call = HttpService.getRetrofitService().appRentalPageList(appRentalPageParam);
			HttpUtil.sendResult(appRhIndexList, call);
		});
	}
}
