/*
 * Lets the user pick a city from an indexed city list, a hot-city header, a history header, a
 * search box or the located current city, and hands that choice back to the caller. The static
 * launchers pack flags into intent extras. initView reads those extras, builds the headers and the
 * list, observes the location and city-list LiveData, and then either requests the city list or
 * uses a restricted list passed as JSON. Every choice ends in selectCity, which, depending on the
 * flags, stores the city globally, posts an event, records history, sets RESULT_OK with the name
 * and id, may route to the user portrait screen, and finishes. viewModel.allDatas is the shared
 * full list: observers fill it, searchCity filters from it, and clearing the search text restores
 * it.
 */
package com.example.yunjj.business.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.CustomerCityListModel;
import cn.calmeto.http.model.SelectCityHistoryRecordModel;
import cn.calmeto.http.model.SelectCityModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.SelectLocationAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityCustomerSelectLocationBinding;
import com.example.yunjj.business.databinding.IndexableHotCityItemBinding;
import com.example.yunjj.business.event.SelectCityEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.view.indexablerv.IndexableAdapter;
import com.example.yunjj.business.view.indexablerv.IndexableHeaderAdapter;
import com.example.yunjj.business.viewModel.CustomerSelectLocationViewModel;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.RomUtils;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.util.permission.AppPermissionHelper;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerSelectLocationActivity extends DefActivity implements View.OnClickListener {
    /**
     * Extra read into the from field in initView; when a launcher does not set it, from is null.
     */
    private static final String KEY_FROM = "key_from";

    private static final int SELECT_PERMISSION = 0x110;
    // 是否在该功能范围内直接生效
    private static final String KEY_EFFECT_ALL = "SelectLocationActivity:KEY_EFFECT_ALL";

    /**
     * When true, choosing a city also opens the user portrait service screen, and leaving by back
     * key or back image opens the main activity first.
     */
    private static final String KEY_USER_PORTRAIT = "SelectLocationActivity:KEY_USER_PORTRAIT";
    //是否需要发送事件
    private static final String KEY_NEED_EVENT = "SelectLocationActivity:KEY_NEED_EVENT";

    // 限制的城市列表的Json数据
    private static final String KEY_JSON_STRING_RESTRICTED_CITIES = "SelectLocationActivity:KEY_JSON_STRING_RESTRICTED_CITIES";

    // 默认选中城市
    private static final String KEY_SELECT_CITY = "SelectLocationActivity:KEY_SELECT_CITY";
    /**
     * Int extra holding the preselected city id. When it is 0 and KEY_SELECT_CITY is empty,
     * initView falls back to the city name and code stored in AppUserUtil.
     */
    private static final String KEY_SELECT_CITY_CODE = "SelectLocationActivity:KEY_SELECT_CITY_CODE";

    /**
     * Sets the same extras as startUserPortraitProcess, plus FLAG_ACTIVITY_NEW_TASK, which Android
     * needs when the context is not an Activity.
     */
    public static void startUserPortraitProcessNewTask(Context context) {
        Intent starter = new Intent(context, CustomerSelectLocationActivity.class);
        starter.putExtra(KEY_EFFECT_ALL, true);
        starter.putExtra(KEY_USER_PORTRAIT, true);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    public static void startUserPortraitProcess(Context context) {
        Intent starter = new Intent(context, CustomerSelectLocationActivity.class);
        starter.putExtra(KEY_EFFECT_ALL, true);
        starter.putExtra(KEY_USER_PORTRAIT, true);
        context.startActivity(starter);
    }

    /**
     * Applies the choice globally by default, because it passes effectAll as true.
     */
    public static void start(Context context) {
        start(context, true);
    }

    /**
     * KEY_NEED_EVENT is not set here, so initView's default of true applies and selectCity posts
     * SelectCityEvent; no result is requested.
     */
    public static void start(Context context, boolean effectAll) {
        Intent starter = new Intent(context, CustomerSelectLocationActivity.class);
        starter.putExtra(KEY_EFFECT_ALL, effectAll);
        context.startActivity(starter);
    }

    /**
     * 结果通过 CustomerSelectLocationActivity.EXTRA_CITY_ID , CustomerSelectLocationActivity.EXTRA_CITY_NAME 返回
     */
    public static void startForResult(Activity act, boolean effectAll, int reqCode, boolean isNeedEvent) {
        Intent starter = new Intent(act, CustomerSelectLocationActivity.class);
        starter.putExtra(KEY_EFFECT_ALL, effectAll);
        starter.putExtra(KEY_NEED_EVENT, isNeedEvent);
        act.startActivityForResult(starter, reqCode);
    }

    /**
     * Also preselects a city: the name goes to adapter.selectCity and the id marks matching hot
     * and history cells. Passing an empty name with id 0 means no preselection, and the stored
     * city is used instead.
     */
    public static void startForResult(Activity act, boolean effectAll, int reqCode, boolean isNeedEvent, String cityName, int cityId) {
        Intent starter = new Intent(act, CustomerSelectLocationActivity.class);
        starter.putExtra(KEY_EFFECT_ALL, effectAll);
        starter.putExtra(KEY_NEED_EVENT, isNeedEvent);
        starter.putExtra(KEY_SELECT_CITY, cityName);
        starter.putExtra(KEY_SELECT_CITY_CODE, cityId);
        act.startActivityForResult(starter, reqCode);
    }

    /**
     * Result keys filled by selectCity. When selectMineLocation cannot find the located city in
     * the list, the id is -1.
     */
    public static final String EXTRA_CITY_NAME = "city";
    public static final String EXTRA_CITY_ID = "city_id";


    /**
     * These defaults only last until initView overwrites them from the extras; there, needEvent
     * falls back to true when the extra is missing.
     */
    private boolean effectAll = false;
    private boolean isUserPortrait = false;
    private boolean needEvent = true;

    private ActivityCustomerSelectLocationBinding viewBinding;
    private SelectLocationAdapter adapter;
    /**
     * Kept as a field so the customer city-list observer can push hot cities into it after
     * loading; it starts with an empty row list.
     */
    private IndexableHeaderAdapter<List<CustomerCityListModel.HotCityBean>> hotHeaderAdapter;

    private CustomerSelectLocationViewModel viewModel;


    private String from;

    @Override
    public ViewBinding createViewBinding() {
        // initView reads viewBinding, so the binding must be created and stored here before
        // initView runs.
        viewBinding = ActivityCustomerSelectLocationBinding.inflate(getLayoutInflater());
        return viewBinding;
    }


    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(CustomerSelectLocationViewModel.class);


        // A missing extra gives false for effectAll and isUserPortrait, and true for needEvent.
        effectAll = getIntent().getBooleanExtra(KEY_EFFECT_ALL, false);
        isUserPortrait = getIntent().getBooleanExtra(KEY_USER_PORTRAIT, false);
        needEvent = getIntent().getBooleanExtra(KEY_NEED_EVENT, true);
        from = getIntent().getStringExtra(KEY_FROM);

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        // Gives the search box a rounded grey background.
        ShapeTools.setBackgroundOfVersion(viewBinding.layoutSearch,
                ShapeTools.createRectangle(
                        activity,
                        Color.parseColor("#F2F2F2"),
                        Color.parseColor("#F2F2F2"),
                        1f,
                        30f
                ));

        viewBinding.imgBack.setOnClickListener(this);
        viewBinding.repositioning.setOnClickListener(this);
        viewBinding.layoutMineLocation.setOnClickListener(this);
        viewBinding.topCancel.setOnClickListener(this);
        viewBinding.ivSearch.setOnClickListener(this);

        // 定位信息
        BaiduLocationModel initialLocationModel = AppUserUtil.getInstance().getLocationModel();


        Drawable locationIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_city_location_black, null);
        if (locationIcon != null) {
            locationIcon.setBounds(0, 0, DensityUtil.dp2px(10f), DensityUtil.dp2px(13f));
        }

        adapter = new SelectLocationAdapter();
        // Chooses the preselected city. With no extras (as from start()), the name is null and the
        // code is 0, so the stored city and code are used. With an empty name and code 5, the code
        // is non-zero, so adapter.selectCity gets the empty name and 5 drives the highlights.
        String intentCity = getIntent().getStringExtra(KEY_SELECT_CITY);
        int intentCityCode = getIntent().getIntExtra(KEY_SELECT_CITY_CODE, 0);
        if (TextUtils.isEmpty(intentCity) && intentCityCode == 0) {
            adapter.selectCity = AppUserUtil.getInstance().getCity();
            intentCityCode = AppUserUtil.getInstance().getCityCode();
        } else {
            adapter.selectCity = intentCity;
        }

        viewBinding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.indexableLayout.showAllLetter(false);
        viewBinding.indexableLayout.setAdapter(adapter);
        // Text and icon sizes for the material-design overlay shown while dragging the letter
        // index.
        viewBinding.indexableLayout.MDOverlayTextSize = 24;
        viewBinding.indexableLayout.MDOverlayIconSize = 50;

        viewBinding.indexableLayout.setOverlayStyle_MaterialDesign(0xffff0000);

        // Each element is one header row. The whole hot-city list arrives later as a single
        // element and is drawn as one grid.
        List<List<CustomerCityListModel.HotCityBean>> hotCityRows = new ArrayList<>();

        // Pixel sizes computed once and captured by the anonymous header adapters below.
        final int screenWidth = DensityUtil.getScreenWidth(this);
        final int sideMarginSize = DensityUtil.dp2px(17f);
        final int radius = DensityUtil.dp2px(2f);
        final int topBottomMarginSize = DensityUtil.dp2px(5f);

        // intentCityCode may be reassigned above, so it is not effectively final; this final copy
        // lets the anonymous adapters read it.
        final int cityCode = intentCityCode;

        // Header under the index letter 热 with title 热门. Its content is one view type holding an
        // inner grid RecyclerView.
        hotHeaderAdapter = new IndexableHeaderAdapter<List<CustomerCityListModel.HotCityBean>>("热", "热门", hotCityRows) {

            @Override
            public int getItemViewType() {
                return 0;
            }


            @Override
            public MViewHolder onCreateContentViewHolder(ViewGroup parent) {
                // Inflated without a parent, so layout params declared on the XML root are not
                // applied; the inner list width is set in code on bind.
                @SuppressLint("InflateParams") IndexableHotCityItemBinding binding =
                        IndexableHotCityItemBinding.inflate(LayoutInflater.from(parent.getContext()));
                return new MViewHolder(binding);
            }

            @Override
            public void onBindContentViewHolder(RecyclerView.ViewHolder holder, List<CustomerCityListModel.HotCityBean> entity) {
                RecyclerView rvList = holder.itemView.findViewById(R.id.rvList);

                // Inner grid width is the screen width minus two side margins. For example, at
                // density 3, 17dp is 51px, so a 1080px screen gives 1080 - 102 = 978px.
                rvList.getLayoutParams().width = screenWidth - (sideMarginSize << 1);
                // Three columns; a fresh layout manager and adapter are set on every bind.
                rvList.setLayoutManager(new GridLayoutManager(rvList.getContext(), 3));
                // Layout id 0 because onCreateDefViewHolder builds each cell in code instead of
                // inflating one.
                rvList.setAdapter(new BaseQuickAdapter<CustomerCityListModel.HotCityBean, IndexHeaderViewHolder>(0, entity) {

                    @Override
                    protected IndexHeaderViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
                        // Builds one cell: a full-width FrameLayout with a white rounded
                        // background around a centred, single-line, end-ellipsized TextView.
                        Context context = viewGroup.getContext();
                        FrameLayout rootView =
                                new FrameLayout(context);

                        AppCompatTextView textView = new AppCompatTextView(context);
                        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.gravity = Gravity.CENTER;
                        textView.setLayoutParams(params);

                        GradientDrawable gd = new GradientDrawable();
                        gd.setCornerRadius(radius);
                        gd.setColor(Color.WHITE);
                        rootView.setBackground(gd);

                        textView.setTextSize(12);
                        textView.setPadding(0, topBottomMarginSize, 0, topBottomMarginSize);
                        textView.setSingleLine();
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setGravity(Gravity.CENTER);
                        rootView.addView(textView);

                        return new IndexHeaderViewHolder(rootView, textView);
                    }

                    @Override
                    protected void convert(IndexHeaderViewHolder baseViewHolder, CustomerCityListModel.HotCityBean o) {
                        baseViewHolder.textView.setText(o.name);
                        // Highlights the cell whose id equals the preselected city code; all other
                        // cells get the default text colour.
                        if (cityCode == o.id) {
                            baseViewHolder.textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                        } else {
                            baseViewHolder.textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                        }
                        // Set on each bind, with debouncing. Choosing here passes addHistory as
                        // true, so a hot city also lands in the history record.
                        baseViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!DebouncedHelper.isDeBounceTrack(v)) {
                                    return;
                                }
                                selectCity(o.name, o.id, true);
                            }
                        });
                    }
                });

                // The same RecyclerView can be bound again. Without this check each bind would add
                // another decoration, and the spacing would grow each time.
                if (rvList.getItemDecorationCount() == 0) {
                    rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                   @NonNull RecyclerView parent,
                                                   @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            //第二行起设置顶部间距
                            int position = parent.getChildAdapterPosition(view);
                            // With three columns, positions 0 to 2 form the first row. From
                            // position 3 on, each cell gets a top gap of twice the 5dp margin,
                            // which is 10dp.
                            if (position > 2) {
                                outRect.top = topBottomMarginSize << 1;
                            }
                            // Every cell, including the last in a row, gets a right offset of one
                            // side margin.
                            outRect.right = sideMarginSize * 1;
                        }
                    });
                }
            }
        };
        viewBinding.indexableLayout.addHeaderAdapter(hotHeaderAdapter);

        {
            // The history header is added only when stored records exist. The whole record list
            // becomes one row, drawn with the same grid setup as the hot header.
            List<List<CustomerCityListModel.HotCityBean>> historyCityRows = new ArrayList<>();
            // history itself is dereferenced without a null check; only its records list is
            // checked for null or empty.
            SelectCityHistoryRecordModel history = AppUserUtil.getInstance().getSelectCityHistoryRecord();
            if (history.records != null && !history.records.isEmpty()) {
                historyCityRows.add(history.records);
                // Header under the letter 历 with title 历史. Cells, highlighting, click handling and
                // spacing match the hot-city header.
                viewBinding.indexableLayout.addHeaderAdapter(new IndexableHeaderAdapter<List<CustomerCityListModel.HotCityBean>>("历", "历史", historyCityRows) {

                    @Override
                    public int getItemViewType() {
                        return 0;
                    }


                    @Override
                    public MViewHolder onCreateContentViewHolder(ViewGroup parent) {
                        @SuppressLint("InflateParams") IndexableHotCityItemBinding binding =
                                IndexableHotCityItemBinding.inflate(LayoutInflater.from(parent.getContext()));
                        return new MViewHolder(binding);
                    }

                    @Override
                    public void onBindContentViewHolder(RecyclerView.ViewHolder holder,
                                                        List<CustomerCityListModel.HotCityBean> entity) {
                        RecyclerView rvList = holder.itemView.findViewById(R.id.rvList);

                        rvList.getLayoutParams().width = screenWidth - (sideMarginSize << 1);
                        rvList.setLayoutManager(new GridLayoutManager(rvList.getContext(), 3));
                        rvList.setAdapter(new BaseQuickAdapter<CustomerCityListModel.HotCityBean, IndexHeaderViewHolder>(0, entity) {

                            @Override
                            protected IndexHeaderViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i) {
                                Context context = viewGroup.getContext();
                                FrameLayout rootView =
                                        new FrameLayout(context);

                                AppCompatTextView textView = new AppCompatTextView(context);
                                rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));

                                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT
                                );
                                params.gravity = Gravity.CENTER;
                                textView.setLayoutParams(params);

                                GradientDrawable gd = new GradientDrawable();
                                gd.setCornerRadius(radius);
                                gd.setColor(Color.WHITE);
                                rootView.setBackground(gd);

                                textView.setTextSize(12);
                                textView.setPadding(0, topBottomMarginSize, 0, topBottomMarginSize);
                                textView.setSingleLine();
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                textView.setGravity(Gravity.CENTER);
                                rootView.addView(textView);

                                return new IndexHeaderViewHolder(rootView, textView);
                            }

                            @Override
                            protected void convert(IndexHeaderViewHolder baseViewHolder, CustomerCityListModel.HotCityBean o) {
                                baseViewHolder.textView.setText(o.name);
                                if (cityCode == o.id) {
                                    baseViewHolder.textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.theme_color, null));
                                } else {
                                    baseViewHolder.textView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_333333, null));
                                }
                                baseViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                                            return;
                                        }
                                        selectCity(o.name, o.id, true);
                                    }
                                });
                            }
                        });

                        if (rvList.getItemDecorationCount() == 0) {
                            rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                                           @NonNull RecyclerView parent,
                                                           @NonNull RecyclerView.State state) {
                                    super.getItemOffsets(outRect, view, parent, state);
                                    //第二行起设置顶部间距
                                    int position = parent.getChildAdapterPosition(view);
                                    if (position > 2) {
                                        outRect.top = topBottomMarginSize << 1;
                                    }
                                    outRect.right = sideMarginSize * 1;
                                }
                            });
                        }
                    }
                });
            }
        }

        // Clicks on normal list rows go through onItemContentClickListener to selectCity.
        adapter.setOnItemContentClickListener(onItemContentClickListener);

        showLocationText(initialLocationModel);
        // Each non-null location update refreshes the text and stops locating, so one fix ends a
        // run; tapping repositioning starts another.
        LocationManager.get().getLocationModelLiveData().observe(this, baiduLocationModel -> {
            if (baiduLocationModel != null) {
                showLocationText(baiduLocationModel);
                stopLocation();
            }
        });


        // 获取城市列表
        viewModel.getCityListData.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess()) {
                if (result.getData() != null) {
                    AppUserUtil.getInstance().setCityList(result.getData());
                    viewModel.allDatas.clear();
                    for (CityListModel model : result.getData()) {
                        viewModel.allDatas.add(new SelectCityModel(model.getName(), model.getId()));
                    }
                    adapter.setDatas(viewModel.allDatas);
                }
            }
        });

        // Customer variant: projectArea fills the indexed list and is cached, while hotCity goes
        // to the hot header through addData.
        viewModel.getCustomerCityListData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getData() != null) {
                    AppUserUtil.getInstance().setCityList(result.getData().projectArea);
                    viewModel.allDatas.clear();
                    for (CityListModel model : result.getData().projectArea) {
                        viewModel.allDatas.add(new SelectCityModel(model.getName(), model.getId()));
                    }
                    adapter.setDatas(viewModel.allDatas);

                    hotHeaderAdapter.addData(result.getData().hotCity);
                }
            }
        });

        // 搜索框搜索
        viewBinding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME action applies the current filter, and returning true consumes the
                // action. Empty text restores the full list.
                String key = TextViewUtils.getTextString(viewBinding.editSearch);
                if (TextUtils.isEmpty(key)) {
                    adapter.setDatas(viewModel.allDatas);
                } else {
                    searchCity(key);
                }
                return true;
            }
        });
        // Filters on every text change. Clearing the box, including through topCancel, passes
        // empty text here and restores allDatas.
        viewBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                if (TextUtils.isEmpty(key)) {
                    adapter.setDatas(viewModel.allDatas);
                } else {
                    searchCity(key);
                }
            }
        });

        // If a non-empty restricted JSON list is passed, it becomes the whole list and no request
        // is made here, so the hot header keeps its empty row list.
        String cityStrsJson = getIntent().getStringExtra(KEY_JSON_STRING_RESTRICTED_CITIES);
        List<SelectCityModel> tempRestrictedCities;
        if (TextUtils.isEmpty(cityStrsJson)) {
            tempRestrictedCities = new ArrayList<>();
        } else {
            tempRestrictedCities = JsonUtil.jsonToList(SelectCityModel.class, cityStrsJson);
        }

        if (tempRestrictedCities.isEmpty()) {
            viewModel.getCityListAndHot();
        } else {
            viewModel.allDatas.clear();
            viewModel.allDatas.addAll(tempRestrictedCities);
            adapter.setDatas(viewModel.allDatas);
        }

        // Location starts on open unless RomUtils.isHuawei() is true; the repositioning button can
        // still call startLocation.
        if (!RomUtils.isHuawei()) {
            startLocation();
        }
    }

    // 搜索城市 searchKey为空默认为全部数据
    public void searchCity(String searchKey) {
        // Case-sensitive substring match over allDatas after trimming. Key " hai " becomes "hai",
        // which matches "Shanghai" but not "Haikou". A key of only spaces trims to "", which
        // matches every non-empty name. Names that are null or empty are skipped.
        searchKey = searchKey.trim();
        List<SelectCityModel> selects = new ArrayList<>();
        for (SelectCityModel model : viewModel.allDatas) {
            if (!TextUtils.isEmpty(model.getName()) && model.getName().contains(searchKey)) {
                selects.add(model);
            }
        }
        adapter.setDatas(selects);
        // A toast tells the user when the filter leaves no rows; the list stays empty until the
        // text changes.
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            toast("搜索不到城市数据");
        }
    }

    /**
     * Holds the TextView built in code, so convert sets text and colour without a view lookup.
     */
    private static class IndexHeaderViewHolder extends BaseViewHolder {
        public TextView textView;

        public IndexHeaderViewHolder(@NonNull FrameLayout root, TextView textView) {
            super(root);
            this.textView = textView;
        }
    }

    /**
     * 显示定位城市文本
     * 若无位置，则显示“未知”
     */
    public void showLocationText(BaiduLocationModel locationModel) {
        // Shows 未知 when there is no model or its city string is empty.
        String cityStr = null;
        if (locationModel != null && !TextUtils.isEmpty(locationModel.getCityStr())) {
            cityStr = locationModel.getCityStr();
        }
        if (TextUtils.isEmpty(cityStr)) {
            cityStr = "未知";
        }

        viewBinding.textMineLocation.setText(cityStr);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the base teardown, so the manager does not keep running
        // after this screen is gone.
        stopLocation();
        super.onDestroy();
    }

    /**
     * 选择我的当前位置
     */
    public void selectMineLocation() {
        // Reads the location model stored in AppUserUtil at tap time, which may differ from the
        // text shown if no update has reached it.
        BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
        String cityStr = null;
        if (locationModel != null && !TextUtils.isEmpty(locationModel.getCityStr())) {
            cityStr = locationModel.getCityStr();
        }
        if (TextUtils.isEmpty(cityStr)) {
            AppToastUtil.toast("无效城市");
            return;
        }

        // 去列表找cityId
        List<SelectCityModel> all = adapter.getItems();
        int cityId = -1;
        if (all != null) {
            for (SelectCityModel model : all) {
                if (model.getName().equals(cityStr)) {
                    cityId = model.getCityId();
                    break;
                }
            }
        }
        // addHistory is false, so the current location is never written to the history record.
        selectCity(cityStr, cityId, false);
    }

    /**
     * Common end of every choice path. Optionally stores the city globally, posts the event and
     * records history, then sets the result before finish so the caller receives it.
     */
    private void selectCity(String cityStr, Integer cityId, boolean addHistory) {
        LogUtil.i(TAG, "选择城市 " + cityStr + " cityId = " + cityId);

        // 全局生效
        if (effectAll) {
            AppUserUtil.getInstance().setCity(cityStr);
            AppUserUtil.getInstance().setCityCode(cityId);
        }

        // 发送事件
        if (needEvent) {
            SelectCityEvent.post(cityStr, cityId);
        }

        if (addHistory) {
            AppUserUtil.getInstance().addSelectCityHistoryRecord(new CustomerCityListModel.HotCityBean(cityId, cityStr));
        }

        // 结果
        Intent intent = new Intent();
        intent.putExtra(EXTRA_CITY_NAME, cityStr);
        intent.putExtra(EXTRA_CITY_ID, cityId);
        setResult(Activity.RESULT_OK, intent);

        // The portrait screen is started before finish, so the flow moves on instead of returning
        // to the caller's screen.
        if (isUserPortrait) {
            Router.customer.user.startUserPortraitServiceActivity(this);
        }

        finish();
    }


    // 选中城市
    private IndexableAdapter.OnItemContentClickListener<SelectCityModel> onItemContentClickListener =
            new IndexableAdapter.OnItemContentClickListener<SelectCityModel>() {
                @Override
                public void onItemClick(View v, int originalPosition, int currentPosition, SelectCityModel entity) {
                    if (entity == null) {
                        return;
                    }
                    if (TextUtils.isEmpty(entity.getName())) {
                        AppToastUtil.toast("无效城市");
                        return;
                    }
                    selectCity(entity.getName(), entity.getCityId(), true);
                }
            };


    /**
     * 选择获取定位权限
     */
    public void startLocation() {
        // With permission already granted, locating starts at once. Otherwise an explanation
        // dialog is shown first, and only its right button requests the permission; the callback
        // passed to requestAndRun then starts locating.
        AppPermissionHelper.Builder permissionHelper = AppPermissionHelper.with(this).permission(Permission.LOCATION);
        if (permissionHelper.hasPermission()) {
            LocationManager.get().start();
        } else {
            ConfirmDialog dialog = new ConfirmDialog();
            String boldText = "位置权限使用说明";
            String text = "为向您展示当前所在城市，需要获取您的地理位置权限。\n如果您不同意，将不影响您使用我们提供的其他服务。您也可以随时通过手机系统设置对已同意的授权进行管理";
            dialog.setTvTitle(boldText);
            dialog.setTvContent(text);
            dialog.setTvLeft("取消");
            dialog.setTvRight("授权");
            dialog.setOnRightListener(() -> {
                AppPermissionHelper.with(this)
                        .permission(Permission.LOCATION)
                        .requestAndRun(() -> {
                            LocationManager.get().start();
                        });
            });
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * 关闭定位
     */
    public void stopLocation() {
        LocationManager.get().stop();
    }

    /**
     * 关闭页面
     */
    @Override
    public void onBackPressed() {
        // In the portrait flow, the main activity is opened before the default back handling
        // closes this screen.
        if (isUserPortrait) {
            Router.customer.main.startMainActivity(this);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Taps that the debounce helper rejects are dropped before any branch runs.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.img_back) {
            if (isUserPortrait) {
                Router.customer.main.startMainActivity(this);
            }
            finish();
        } else if (v.getId() == R.id.layout_mine_location) {
            selectMineLocation();
        } else if (v.getId() == R.id.topCancel) {
            // Clearing the text triggers the TextWatcher, which restores the full list.
            viewBinding.editSearch.setText("");
        } else if (v.getId() == R.id.repositioning) {
            startLocation();
        }
    }

    /**
     * Wraps the header item binding. The bind code still finds rvList through
     * itemView.findViewById rather than through this field.
     */
    static class MViewHolder extends RecyclerView.ViewHolder {
        public IndexableHotCityItemBinding binding;

        public MViewHolder(IndexableHotCityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
