/*
 * Collects the fields of a second-hand property through pickers and two text inputs, gathers them
 * into one add-or-update request parameter, and submits it through an activity-scoped view model.
 * In edit mode, a record passed in the launching intent pre-fills both the parameter and the
 * on-screen labels. Each picker callback and each area edit writes into the parameter, then
 * re-runs the required-field check, which sets the submit button's selected state. Submitting runs
 * the same check and shows its message instead of sending. City and community arrive as activity
 * results, and a new city clears the community. A successful response opens the management screen
 * and closes this one.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.HousePropertyManageModel;
import cn.calmeto.http.param.HousePropertyManageAddOrUpdateParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.SecondHandMultiColumnDialog;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityShPropertyAddBinding;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 新增或编辑 二手房
 */
public class ShPropertyAddActivity extends DefActivity implements View.OnClickListener {

    private ActivityShPropertyAddBinding binding;
    private AddOrUpdateShPropertyViewModel viewModel;
    private HousePropertyManageModel model;
    /**
     * The single request object that every picker, activity result and edit-mode fill writes into;
     * checkRequired treats a zero value in its fields as not yet chosen.
     */
    private final HousePropertyManageAddOrUpdateParam shAddPropertyParam = new HousePropertyManageAddOrUpdateParam();
    /**
     * Starts as the user's city, then is replaced by the city picker result or the edited record;
     * the community picker opens only while it is nonzero.
     */
    private int cityId;
    private String cityName;
    private int communityId;
    private String communityName;
    /**
     * Option lists filled once by initConstants. A stored code maps to a list position as code - 1
     * for floors, total floors, rooms, decoration and aspect, but as the code itself for parlours
     * and bathrooms, whose lists start at 0.
     */
    private final List<String> FLOORS = new ArrayList<>();
    private final List<String> FLOOR_SUMS = new ArrayList<>();
    private final List<String> ROOMS = new ArrayList<>();
    private final List<String> PARLOURS = new ArrayList<>();
    private final List<String> BATHROOMS = new ArrayList<>();
    private final List<String> ASPECTS = new ArrayList<>();
    private final List<String> DECORATES = new ArrayList<>();
    /**
     * Sentinel returned by checkRequired once every required field is set; any other return value
     * is the message to show the user.
     */
    private static final String required_ok = "REQUIRED_OK";
    /**
     * Request codes that let onActivityResult tell the city result from the community result.
     */
    private static final int REQUEST_CODE = 1098;
    private static final int COMMUNITY_REQUEST_CODE = 1099;
    /**
     * Number of digits kept after the decimal point in the area field.
     */
    private static final int ACCURACY_NUM = 2;
    /**
     * Intent extra key for the record to edit; when it is absent the screen works in add mode.
     */
    private static final String house_property_manage_model = "HOUSE_PROPERTY_MANAGE_MODEL";

    @Override
    public void onClick(View v) {
        // Ignores the click unless DebouncedHelper.isDeBounceTrack accepts it for this view.
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_city) {
            CustomerSelectLocationActivity.startForResult(getActivity(), false, REQUEST_CODE, false, cityName, cityId);
        }else if (id == R.id.tv_community) {
            // Community choices are loaded per city, so the picker needs a city id; 0 means no
            // city has been set.
            if (cityId != 0){
                ShSelectCommunityActivity.start(this, COMMUNITY_REQUEST_CODE, cityId);
            }else {
                toast("请先选择城市");
            }
        }else if (id == R.id.tv_house_type) {
            selectHouseStruct();
        }else if (id == R.id.tv_decorate) {
            selectDecorate();
        }else if (id == R.id.tv_orientation) {
            selectOrientation();
        }else if (id == R.id.tv_floor) {
            selectFloor();
        }else if (id == R.id.tv_sure) {
            // The first failing rule's message is shown and nothing is sent.
            if (!required_ok.equals(checkRequired())){
                toast(checkRequired());
                return;
            }
            // Area and house number are read from their inputs only at submit time. Area was
            // already checked non-empty, and the edit filter keeps at most two decimals, so "85.5"
            // becomes 85.5.
            String area = TextViewUtils.getTextString(binding.etArea);
            shAddPropertyParam.setArea(Double.parseDouble(area));
            String houseNumber = TextViewUtils.getTextString(binding.etHouseNum);
            shAddPropertyParam.setHouseNumber(houseNumber);
            // The response comes back through addOrUpdateShPropertyData, observed in initObserver.
            viewModel.getAddOrUpdateShProperty(shAddPropertyParam);
        }
    }

    /**
     * Opens the screen in add mode with no record extra; a null context does nothing.
     */
    public static void start(Context context) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, ShPropertyAddActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode; initView reads the record back with getSerializableExtra
     * under the same key.
     */
    public static void start(Context context, HousePropertyManageModel model) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, ShPropertyAddActivity.class);
        intent.putExtra(house_property_manage_model, model);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Keeps the binding that every other method of the activity reads.
        binding = ActivityShPropertyAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel = getActivityScopeViewModel(AddOrUpdateShPropertyViewModel.class);
        model = (HousePropertyManageModel) getIntent().getSerializableExtra(house_property_manage_model);
        // The field and the request are seeded from the user's city so the community picker can
        // open at once. The city picker or an edited record may replace it later.
        cityId = AppUserUtil.getInstance().getCityCode();
        if (cityId > 0){
            shAddPropertyParam.setCityId(cityId);
        }
        cityName = AppUserUtil.getInstance().getCity();
        binding.tvCity.setText(cityName);
        // Each required field title gets a red leading asterisk.
        SpanUtils.with(binding.tvCityTitle)
                .append("*").setForegroundColor(getResources().getColor(R.color.color_ff4a2e))
                .append("城市")
                .create();
        SpanUtils.with(binding.tvCommunityTitle)
                .append("*").setForegroundColor(getResources().getColor(R.color.color_ff4a2e))
                .append("小区")
                .create();
        SpanUtils.with(binding.tvAreaTitle)
                .append("*").setForegroundColor(getResources().getColor(R.color.color_ff4a2e))
                .append("面积")
                .create();
        SpanUtils.with(binding.tvHouseTypeTitle)
                .append("*").setForegroundColor(getResources().getColor(R.color.color_ff4a2e))
                .append("户型")
                .create();
        SpanUtils.with(binding.tvDecorateTitle)
                .append("*").setForegroundColor(getResources().getColor(R.color.color_ff4a2e))
                .append("装修")
                .create();
        SpanUtils.with(binding.tvOrientationTitle)
                .append("*").setForegroundColor(getResources().getColor(R.color.color_ff4a2e))
                .append("朝向")
                .create();
        SpanUtils.with(binding.tvFloorTitle)
                .append("*").setForegroundColor(getResources().getColor(R.color.color_ff4a2e))
                .append("楼层")
                .create();
        // Must run before the edit-mode block, which looks up the decoration and aspect labels by
        // code - 1; decoration 2, for example, reads index 1, "精装".
        initConstants();
        // Edit mode copies each field of the record into both the parameter and its label, so
        // submitting without changes resends the same values. The estate id is set only here.
        if (model != null){
            shAddPropertyParam.setEstateId(model.getEstateId());
            shAddPropertyParam.setCityId(model.getCityId());
            // The field is updated too, so the community picker lists communities of the record's
            // city.
            cityId = model.getCityId();
            binding.tvCity.setText(AppUserUtil.getInstance().getCityNameByCode(model.getCityId()));
            shAddPropertyParam.setCommunityId(model.getCommunityId());
            binding.tvCommunity.setText(model.getCommunityName());
            shAddPropertyParam.setArea(model.getArea());
            binding.etArea.setText(model.getArea() + "");
            shAddPropertyParam.setRoom(model.getRoom());
            shAddPropertyParam.setParlour(model.getParlour());
            shAddPropertyParam.setBathroom(model.getBathroom());
            // Room 3, parlour 2 and bathroom 1 give "3室2厅1卫".
            String s = model.getRoom() + "室" + model.getParlour() + "厅" + model.getBathroom() + "卫";
            binding.tvHouseType.setText(s);
            shAddPropertyParam.setDecoration(model.getDecoration());
            binding.tvDecorate.setText(DECORATES.get(model.getDecoration() - 1));
            shAddPropertyParam.setAspect(model.getAspect());
            binding.tvOrientation.setText(ASPECTS.get(model.getAspect() - 1));
            shAddPropertyParam.setFloor(model.getFloor());
            shAddPropertyParam.setTotalFloor(model.getTotalFloor());
            // Floor 5 of 18 gives "5层,共18层".
            String floorString = model.getFloor() + "层,共" + model.getTotalFloor() + "层";
            binding.tvFloor.setText(floorString);
            shAddPropertyParam.setHouseNumber(model.getHouseNumber());
            binding.etHouseNum.setText(model.getHouseNumber());
            // Refreshes the submit button for the pre-filled values.
            setSureStatus();
        }
        binding.tvCity.setOnClickListener(this);
        binding.tvCommunity.setOnClickListener(this);
        binding.tvHouseType.setOnClickListener(this);
        binding.tvDecorate.setOnClickListener(this);
        binding.tvOrientation.setOnClickListener(this);
        binding.tvFloor.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.etArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Puts the cursor back at the end, since the filter below may rewrite the text.
                binding.etArea.setSelection(s.length());
                controlAccuracyWhileEditMoney(s);
                // Re-checks required fields so the button follows the area being emptied or
                // filled.
                setSureStatus();
            }
        });
        initObserver();
    }

    /**
     * 编辑输入框输入限制
     *
     * 管控精度
     */
    private void controlAccuracyWhileEditMoney(Editable editable) {
        // Trims the area to ACCURACY_NUM decimals. When the dot is at index i > 0 and more than
        // two digits follow it, the character at i + 3 is deleted. For "12.345", i = 2, 6 - 2 - 1
        // = 3 > 2, so index 5 is removed, giving "12.34". The edit fires the watcher again, which
        // re-checks the result.
        String str = editable.toString().trim();
        // A leading dot clears the whole field; that setText fires the watcher again with empty
        // text.
        if (editable.toString().startsWith(".")) {
            binding.etArea.setText("");
        }
        int i = str.indexOf(".");
        // -1 means there is no dot, and 0 is the leading-dot case already handled above.
        if (i <= 0){
            return;
        }
        if (str.length() - i - 1 > ACCURACY_NUM) {
            editable.delete(i + ACCURACY_NUM + 1, i + ACCURACY_NUM + 2);
        }
    }

    private void initConstants() {
        // Floors and total floors run from 1 to 99, so index k holds floor k + 1.
        for (int i = 1; i < 100; i++) {
            FLOORS.add(i + "层");
            FLOOR_SUMS.add("共" + i + "层");
        }
        // Rooms run 1 to 15, while parlours and bathrooms run 0 to 15, because i = 0 is skipped
        // only for rooms.
        for (int i = 0; i < 16; i++) {
            if (i > 0){
                ROOMS.add(i + "室");
            }
            PARLOURS.add(i + "厅");
            BATHROOMS.add(i + "卫");
        }
        // List order defines the codes sent to the server, index + 1: decoration 1 to 4 and aspect
        // 1 to 10.
        DECORATES.add("毛坯");
        DECORATES.add("精装");
        DECORATES.add("简装");
        DECORATES.add("豪装");
        ASPECTS.add("朝东");
        ASPECTS.add("朝西");
        ASPECTS.add("朝南");
        ASPECTS.add("朝北");
        ASPECTS.add("东南");
        ASPECTS.add("东北");
        ASPECTS.add("西南");
        ASPECTS.add("西北");
        ASPECTS.add("东西通透");
        ASPECTS.add("南北通透");
    }

    /**
     * Opens a three-column picker preset to the current values, using the offsets of the option
     * lists. Room 3 and parlour 2 preselect indices 2 and 2, and unset values fall back to index
     * 0.
     */
    private void selectHouseStruct() {
        int firstIndex = 0;
        if (isValidAndGreaterThanZero(shAddPropertyParam.getRoom())){
            firstIndex = shAddPropertyParam.getRoom() - 1;
        }
        int secondIndex = 0;
        if (isValidAndGreaterEqualThanZero(shAddPropertyParam.getParlour())){
            secondIndex = shAddPropertyParam.getParlour();
        }
        int thirdIndex = 0;
        if (isValidAndGreaterEqualThanZero(shAddPropertyParam.getBathroom())){
            thirdIndex = shAddPropertyParam.getBathroom();
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("户型", ROOMS, PARLOURS, BATHROOMS, null, firstIndex, secondIndex, thirdIndex, 0);
        dialog.setListener(new SecondHandMultiColumnDialog.SelectListener() {
            @Override
            public void selectItem(int firstIndex, int secondIndex, int thirdIndex, int fourthIndex) {
                binding.tvHouseType.setText(ROOMS.get(firstIndex) + PARLOURS.get(secondIndex) + BATHROOMS.get(thirdIndex));
                // Converts picker positions back to codes: rooms add 1, while parlours and
                // bathrooms store the index as it is.
                shAddPropertyParam.setRoom(firstIndex + 1);
                shAddPropertyParam.setParlour(secondIndex);
                shAddPropertyParam.setBathroom(thirdIndex);
                setSureStatus();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Finds the position whose code (i + 1) equals the stored decoration; a code of 0 or out of
     * range leaves index 0. Decoration 4 preselects index 3.
     */
    private void selectDecorate() {
        int index = 0;
        int decorate = shAddPropertyParam.getDecoration();
        if (decorate > 0) {
            for (int i = 0; i < DECORATES.size(); i++) {
                if (decorate == (i + 1)) {
                    index = i;
                    break;
                }
            }
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("装修", DECORATES, null, null, null, index, 0, 0, 0);
        dialog.setListener(new SecondHandMultiColumnDialog.SelectListener() {
            @Override
            public void selectItem(int firstIndex, int secondIndex, int thirdIndex, int fourthIndex) {
                shAddPropertyParam.setDecoration(firstIndex + 1);
                binding.tvDecorate.setText(DECORATES.get(shAddPropertyParam.getDecoration() - 1));
                setSureStatus();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Same lookup as selectDecorate, run over the ten aspects; aspect 10 preselects index 9.
     */
    private void selectOrientation() {
        int index = 0;
        int orientation = shAddPropertyParam.getAspect();
        if (orientation > 0) {
            for (int i = 0; i < ASPECTS.size(); i++) {
                if (orientation == (i + 1)) {
                    index = i;
                    break;
                }
            }
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("朝向", ASPECTS, null, null, null, index, 0, 0, 0);
        dialog.setListener(new SecondHandMultiColumnDialog.SelectListener() {
            @Override
            public void selectItem(int firstIndex, int secondIndex, int thirdIndex, int fourthIndex) {
                shAddPropertyParam.setAspect(firstIndex + 1);
                binding.tvOrientation.setText(ASPECTS.get(shAddPropertyParam.getAspect() - 1));
                setSureStatus();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Presets both columns to code - 1; unset values start on the first row, "1层" and "共1层".
     */
    private void selectFloor() {
        int firstIndex = 0;
        if (isValidAndGreaterThanZero(shAddPropertyParam.getFloor())){
            firstIndex = shAddPropertyParam.getFloor() - 1;
        }
        int secondIndex = 0;
        if (isValidAndGreaterThanZero(shAddPropertyParam.getTotalFloor())){
            secondIndex = shAddPropertyParam.getTotalFloor() - 1;
        }
        SecondHandMultiColumnDialog dialog = new SecondHandMultiColumnDialog("楼层", FLOORS, FLOOR_SUMS, null, null, firstIndex, secondIndex, 0, 0);
        dialog.setListener(new SecondHandMultiColumnDialog.SelectListener() {
            @Override
            public void selectItem(int firstIndex, int secondIndex, int thirdIndex, int fourthIndex) {
                // Both lists share the same offset, so comparing indices compares floors. Picking
                // 10层 with 共6层 (indices 9 and 5) is rejected and the previous values stay as they
                // were.
                if (firstIndex > secondIndex) {
                    toast("所在楼层必须小于或等于总楼层");
                    return;
                }
                binding.tvFloor.setText(FLOORS.get(firstIndex) + "," + FLOOR_SUMS.get(secondIndex));
                shAddPropertyParam.setFloor(firstIndex + 1);
                shAddPropertyParam.setTotalFloor(secondIndex + 1);
                setSureStatus();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Null-tolerant checks used for picker presets: > 0 for 1-based codes, >= 0 for parlour and
     * bathroom counts.
     */
    private static boolean isValidAndGreaterThanZero(Integer param){
        return param != null && param > 0;
    }

    private static boolean isValidAndGreaterEqualThanZero(Integer param){
        return param != null && param >= 0;
    }

    /**
     * Returns the first missing field's message in on-screen order, or the sentinel. Area is
     * checked from the input text, since the parameter's area is set only at submit or by the
     * edit-mode fill. Parlour, bathroom, total floor and house number are not checked here.
     */
    private String checkRequired() {
        if (shAddPropertyParam.getCityId() == 0){
            return "请选择城市";
        }else if (shAddPropertyParam.getCommunityId() == 0){
            return "请选择小区";
        }else if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.etArea))){
            return "请输入面积";
        }else if (shAddPropertyParam.getRoom() == 0){
            return "请选择户型";
        }else if (shAddPropertyParam.getDecoration() == 0){
            return "请选择装修";
        }else if (shAddPropertyParam.getAspect() == 0){
            return "请选择朝向";
        }else if (shAddPropertyParam.getFloor() == 0){
            return "请选择楼层";
        }
        return required_ok;
    }

    private void setSureStatus() {
        // The selected state only changes how the button looks; clicks still reach onClick, which
        // checks again.
        if (checkRequired().equals(required_ok)){
            binding.tvSure.setSelected(true);
        }else {
            binding.tvSure.setSelected(false);
        }
    }

    private void initObserver() {
        viewModel.addOrUpdateShPropertyData.observe(this, new Observer<HttpResult<Object>>() {
            @Override
            public void onChanged(HttpResult<Object> httpResult) {
                // On success the management screen opens and this one finishes; any other result
                // only goes through handleDefaultLoad.
                handleDefaultLoad(httpResult);
                if (httpResult.isSuccess()){
                    ShPropertyManageActivity.start(ShPropertyAddActivity.this);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE){
                if (data != null) {
                    cityName = data.getStringExtra("city");
                    cityId = data.getIntExtra("city_id", 0);
                    // A zero id leaves the parameter's earlier city, while the label and the field
                    // still take the new result.
                    if (cityId > 0){
                        shAddPropertyParam.setCityId(cityId);
                    }
                    binding.tvCity.setText(cityName);
                    // The community belongs to the previous city, so it is cleared, and
                    // checkRequired blocks submission until a new one is picked.
                    binding.tvCommunity.setText("");
                    shAddPropertyParam.setCommunityId(0);
                    setSureStatus();
                }
            }else if (requestCode == COMMUNITY_REQUEST_CODE){
                if (data != null) {
                    communityName = data.getStringExtra("community_name");
                    communityId = data.getIntExtra("community_id", 0);
                    // A zero id keeps the earlier community in the parameter, though the label
                    // shows the new name.
                    if (communityId > 0){
                        shAddPropertyParam.setCommunityId(communityId);
                    }
                    binding.tvCommunity.setText(communityName);
                    setSureStatus();
                }
            }
        }
    }

    /**
     * Obtained at activity scope in initView; its LiveData carries the add-or-update response to
     * the observer.
     */
    public static class AddOrUpdateShPropertyViewModel extends ViewModel{

        public final MutableLiveData<HttpResult<Object>> addOrUpdateShPropertyData = new MutableLiveData<>();

        /**
         * Runs the call through HttpService.executeHttp and hands the Retrofit call to
         * HttpUtil.sendResult, which delivers the result into addOrUpdateShPropertyData. The same
         * endpoint serves both add and edit mode.
         */
        public void getAddOrUpdateShProperty(HousePropertyManageAddOrUpdateParam param){
            HttpService.executeHttp(() -> {
                Call<Model<Object>> apiCall = HttpService.getRetrofitService().getHousePropertyManageAddOrUpdate(param);
                HttpUtil.sendResult(addOrUpdateShPropertyData, apiCall);
            });
        }
    }
}
