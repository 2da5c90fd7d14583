/*
 * Lets the user pick a city from an indexed list, by text search, or by tapping the current
 * located city, and returns the choice to the caller. The list comes from a restricted set passed
 * as JSON in the intent; with none, it is fetched through the view model as either the
 * business-city list or the general city list. Either source is copied into viewModel.allDatas,
 * which is the master list for search and reset. Every pick ends in selectCity, which may write
 * the city app-wide or post SelectCityEvent depending on intent flags, then sets RESULT_OK and
 * finishes. Location starts when the screen opens, and the first fix updates the location row and
 * stops it.
 */
package com.example.yunjj.business.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.SelectCityModel;
import cn.calmeto.http.model.SimpleCityModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.SelectLocationAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivitySelectLocationBinding;
import com.example.yunjj.business.event.SelectCityEvent;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.view.indexablerv.IndexableAdapter;
import com.example.yunjj.business.viewModel.SelectLocationViewModel;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 选择地区
 */
public class SelectLocationActivity extends DefActivity implements View.OnClickListener {

    /**
     * Result extras for callers of the startForResult variants: the chosen city name and its id,
     * which is -1 when a located city has no exact match in the shown list.
     */
    public static final String EXTRA_CITY_NAME = "city";
    public static final String EXTRA_CITY_ID = "city_id";
    /**
     * Private intent keys; a missing extra falls back to the default read in initView (effectAll
     * false, needEvent true, business cities false, restricted list empty).
     */
    private static final String KEY_EFFECT_ALL = "SelectLocationActivity:KEY_EFFECT_ALL";
    private static final String KEY_JSON_STRING_RESTRICTED_CITIES = "SelectLocationActivity:KEY_JSON_STRING_RESTRICTED_CITIES";
    private static final String KEY_NEED_EVENT = "SelectLocationActivity:KEY_NEED_EVENT";

    /**
     * Asks for the business-city list instead of the general list when isSelectAllBusinessCity is
     * true; needEvent is not set here, so the event is still posted.
     */
    public static void startForResult(Activity context, boolean effectAll,boolean isSelectAllBusinessCity, int requestCode) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        intent.putExtra(KEY_EFFECT_ALL, effectAll);
        intent.putExtra(KEY_IS_SELECT_ALL_BUSINESS_CITY, isSelectAllBusinessCity);
        context.startActivityForResult(intent, requestCode);
    }
    public static void startForResult(Activity context, boolean effectAll, int requestCode) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        intent.putExtra(KEY_EFFECT_ALL, effectAll);
        context.startActivityForResult(intent, requestCode);
    }
    /**
     * The only launcher that can turn off the SelectCityEvent post.
     */
    public static void startForResult(Activity context, boolean effectAll, int requestCode, boolean needEvent) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        intent.putExtra(KEY_EFFECT_ALL, effectAll);
        intent.putExtra(KEY_NEED_EVENT, needEvent);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes a fixed list of cities as JSON, which initView shows as-is instead of fetching;
     * effectAll is forced false, so a pick never changes the app-wide city. An empty list still
     * leads to the network fetch.
     */
    public static void startForResult(Activity context, List<SelectCityModel> restrictedCities, int requestCode) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        intent.putExtra(KEY_EFFECT_ALL, false);
        String jsonStringRestrictedCities = JsonUtil.beanToJson(restrictedCities);
        intent.putExtra(KEY_JSON_STRING_RESTRICTED_CITIES, jsonStringRestrictedCities);
        context.startActivityForResult(intent, requestCode);
    }

    private ActivitySelectLocationBinding viewBinding;
    private SelectLocationViewModel viewModel;
    private SelectLocationAdapter adapter;
    //当前是否生效到应用
    private boolean effectAll = false;
    //是否需要发送到event
    private boolean needEvent = true;
    //是否选择所有业务城市
    private static final String KEY_IS_SELECT_ALL_BUSINESS_CITY = "key_is_select_all_business_city";
    /**
     * Read once in initView; it picks getAllBusinessCity over getCityList only when no restricted
     * list was passed.
     */
    private boolean isSelectAllBusinessCity;

    @Override
    public ViewBinding createViewBinding() {
        viewBinding = ActivitySelectLocationBinding.inflate(getLayoutInflater());
        return viewBinding;
    }

    @Override
    public void initView() {
        // Activity-scoped, so allDatas lives in the view model and survives while this activity
        // does.
        viewModel = getActivityScopeViewModel(SelectLocationViewModel.class);
        effectAll = getIntent().getBooleanExtra(KEY_EFFECT_ALL, false);
        needEvent = getIntent().getBooleanExtra(KEY_NEED_EVENT, true);
        isSelectAllBusinessCity = getIntent().getBooleanExtra(KEY_IS_SELECT_ALL_BUSINESS_CITY, false);
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        ShapeTools.setBackgroundOfVersion(viewBinding.layoutSearch, ShapeTools.createRectangle(activity
                , Color.parseColor("#F2F2F2"), Color.parseColor("#F2F2F2"),1, 30));

        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.layoutMineLocation.setOnClickListener(this);

        adapter = new SelectLocationAdapter();
        viewBinding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.indexableLayout.showAllLetter(true);
        viewBinding.indexableLayout.setAdapter(adapter);
        adapter.setOnItemContentClickListener(onItemContentClickListener);

        // Shows the cached location at once so the row isn't blank while a new fix is pending.
        showLocationText(AppUserUtil.getInstance().getLocationModel());

        // Stops the location service after the first non-null fix, so the row updates once per
        // start; null emissions are ignored.
        LocationManager.get().getLocationModelLiveData().observe(this, locationModel -> {
            if (locationModel != null) {
                showLocationText(locationModel);
                stopLocation();
            }
        });
        // Only this source stores its result in AppUserUtil's city list, which selectMineLocation
        // checks against; the business-city and restricted sources leave it unchanged. allDatas is
        // cleared first so a repeated delivery replaces the list rather than appending to it.
        viewModel.getCityListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                AppUserUtil.getInstance().setCityList(result.getData());
                viewModel.allDatas.clear();
                for (CityListModel cityListModel : result.getData()) {
                    viewModel.allDatas.add(new SelectCityModel(cityListModel.getName(), cityListModel.getId()));
                }
                adapter.setDatas(viewModel.allDatas);
            }
        });

        // Business-city results are mapped from cityName and cityId into the same SelectCityModel
        // shape, so search and clicks treat both sources alike.
        viewModel.getReportCityListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                viewModel.allDatas.clear();
                for (SimpleCityModel cityListModel : result.getData()) {
                    viewModel.allDatas.add(new SelectCityModel(cityListModel.cityName, cityListModel.cityId));
                }
                adapter.setDatas(viewModel.allDatas);
            }
        });

        // Runs on any editor action: an empty box restores the full list, anything else filters
        // it. Returning true consumes the action.
        viewBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchKey = TextViewUtils.getTextString(viewBinding.editSearch);
                if (TextUtils.isEmpty(searchKey)) {
                    adapter.setDatas(viewModel.allDatas);
                    return true;
                }
                searchCity(searchKey);
                return true;
            }
        });
        // A restricted list wins over the network; a fetch starts only when the JSON extra is
        // empty or parses to no cities.
        String jsonStringRestrictedCities = getIntent().getStringExtra(KEY_JSON_STRING_RESTRICTED_CITIES);
        List<SelectCityModel> cities;
        if (TextUtils.isEmpty(jsonStringRestrictedCities)) {
            cities = new ArrayList<>();
        } else {
            cities = JsonUtil.jsonToList(SelectCityModel.class, jsonStringRestrictedCities);
        }
        if (cities.isEmpty()) {
            if (isSelectAllBusinessCity){
                viewModel.getAllBusinessCity();
            }else {
                viewModel.getCityList();
            }
        } else {
            viewModel.allDatas.clear();
            viewModel.allDatas.addAll(cities);
            adapter.setDatas(viewModel.allDatas);
        }
        // Location starts after the list is set up; without permission, an explanation dialog is
        // shown first.
        startLocation();
    }


    /**
     * Keeps entries of allDatas whose name contains the trimmed key, skipping unnamed ones; a key
     * of " 州 " keeps every name containing 州. The result replaces the adapter's items, so later
     * taps and selectMineLocation see only the matches.
     */
    public void searchCity(String searchKey) {
        searchKey = searchKey.trim();
        List<SelectCityModel> searchDatas = new ArrayList<>();
        for (SelectCityModel data : viewModel.allDatas) {
            if (TextUtils.isEmpty(data.getName())) {
                continue;
            }
            if (data.getName().contains(searchKey)) {
                searchDatas.add(data);
            }
        }
        adapter.setDatas(searchDatas);
        // The list stays empty after this toast until the user searches again or clears the box.
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            toast("搜索不到城市数据");
        }
    }

    /**
     * Falls back to 未知 when the model or its city text is null or empty.
     */
    public void showLocationText(BaiduLocationModel locationModel) {
        String cityStr = locationModel != null && !TextUtils.isEmpty(locationModel.getCityStr()) ? locationModel.getCityStr() : null;
        String showText = TextUtils.isEmpty(cityStr) ? "未知" : cityStr;
        viewBinding.textMineLocation.setText(showText);
    }

    @Override
    protected void onDestroy() {
        stopLocation();
        super.onDestroy();
    }

    /**
     * Defaults to writing the chosen city app-wide; started without a request code, so the result
     * set in selectCity reaches no caller.
     */
    public static void start(Context context) {
        start(context, true);
    }

    public static void start(Context context, boolean effectAll) {
        Intent intent = new Intent(context, SelectLocationActivity.class);
        intent.putExtra(KEY_EFFECT_ALL, effectAll);
        context.startActivity(intent);
    }

    /**
     * Two checks: the located city text must be a substring of some name in AppUserUtil's stored
     * city list, and then its id is taken from the adapter's current items by exact name match. If
     * nothing matches exactly, for example because a search has filtered the list, the city is
     * still selected with id -1.
     */
    public void selectMineLocation() {
        BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
        String cityStr = locationModel != null && !TextUtils.isEmpty(locationModel.getCityStr()) ? locationModel.getCityStr() : null;
        if (TextUtils.isEmpty(cityStr)) {
            AppToastUtil.toast("无效城市");
            return;
        }
        boolean isCityValid = false;
        for (CityListModel cityListModel : AppUserUtil.getInstance().getCityList()) {
            if (cityListModel.getName().contains(cityStr)) {
                isCityValid = true;
                break;
            }
        }
        if (!isCityValid) {
            toast("当前定位城市未签约，请选择其他城市 ");
            return;
        }
        List<SelectCityModel> selectCityModels = adapter.getItems();
        int cityId = -1;
        if (selectCityModels != null) {
            for (SelectCityModel selectCityModel : selectCityModels) {
                if (selectCityModel.getName().equals(cityStr)) {
                    cityId = selectCityModel.getCityId();
                    selectCity(cityStr, cityId);
                    return;
                }
            }
        }
        selectCity(cityStr, cityId);
    }

    /**
     * Every selection path ends here. effectAll controls the write to AppUserUtil and needEvent
     * controls the event post; the result intent is set either way before finishing.
     */
    private void selectCity(String city, Integer cityId) {
        LogUtil.i(TAG, "选择城市 " + city + " cityId = " + cityId);
        if (effectAll) {
            AppUserUtil.getInstance().setCity(city);
            AppUserUtil.getInstance().setCityCode(cityId);
        }
        if (needEvent) {
            SelectCityEvent.post(city, cityId);
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CITY_NAME, city);
        intent.putExtra(EXTRA_CITY_ID, cityId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //启动定位
    public void startLocation() {
        // With permission, location starts at once; otherwise the system request is made only if
        // the user taps the right-hand dialog button. Cancelling leaves the cached location text
        // in place.
        if (AppPermissionHelper.with(this).permission(Permission.LOCATION).hasPermission()) {
            LocationManager.get().start();
        } else {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            confirmDialog.setTvTitle("位置权限使用说明");
            confirmDialog.setTvContent("为向您展示当前所在城市，需要获取您的地理位置权限。\n" +
                    "如果您不同意，将不影响您使用我们提供的其他服务。您也可以随时通过手机系统设置对已同意的授权进行管理");
            confirmDialog.setTvLeft("取消");
            confirmDialog.setTvRight("授权");
            confirmDialog.setOnRightListener(() -> {
                // Location starts only once the permission is granted.
                AppPermissionHelper.with(this).permission(Permission.LOCATION).requestAndRun(() -> LocationManager.get().start());
            });
            confirmDialog.show(getSupportFragmentManager());
        }
    }

    public void stopLocation() {
        LocationManager.get().stop();
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by DebouncedHelper are dropped.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.layout_mine_location) {
            selectMineLocation();
        }
    }

    /**
     * Rejects a null entity, or one with an empty name (with a toast); otherwise passes the
     * entity's own name and id straight to selectCity.
     */
    private IndexableAdapter.OnItemContentClickListener<SelectCityModel> onItemContentClickListener = new IndexableAdapter.OnItemContentClickListener<SelectCityModel>() {
        @Override
        public void onItemClick(View v, int originalPosition, int currentPosition, SelectCityModel entity) {
            if (entity == null) {
                return;
            }
            if (TextUtils.isEmpty(entity.getName())) {
                AppToastUtil.toast("无效城市");
                return;
            }
            selectCity(entity.getName(), entity.getCityId());
        }
    };


}
