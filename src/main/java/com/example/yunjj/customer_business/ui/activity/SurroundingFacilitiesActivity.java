/*
 * Shows facility types in a vertical list beside a ViewPager2 with one fragment page per type,
 * plus a three-level region picker and a search button. At start it asks the view model for the
 * region tree. The tree observer flattens it into parallel province, city and area lists,
 * preselects the user's current city when it is found, stores the chosen region ids in the view
 * model, then requests the type list. The type observer refills the type adapter and a new page
 * adapter, then appends a blank last row that cannot be selected. Confirming the picker repeats
 * the region update and type request.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.DeptCityListModel;
import cn.calmeto.http.model.SurroundingFacilitiesTypeModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivitySurroundingFacilitiesBinding;
import com.example.yunjj.customer_business.ui.fragment.SurroundingFacilitiesFragment;
import com.example.yunjj.customer_business.viewModel.SurroundingFacilitiesViewModel;
import com.google.gson.Gson;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 周边设施
 */
public class SurroundingFacilitiesActivity extends DefActivity {
    private ActivitySurroundingFacilitiesBinding binding;
    private SurroundingFacilitiesViewModel facilitiesViewModel;
    private BaseQuickAdapter<SurroundingFacilitiesTypeModel, BaseViewHolder> typeAdapter;
    private MyPageAdapter myPageAdapter;

    /**
     * Index shared by the type list and the pager page; the type observer resets it to 0 on every
     * load.
     */
    private int typeSelectedPosition = 0;

    /**
     * A value of -1 means no region chosen yet; the tree observer checks for negatives to decide
     * whether to look up the current city, and the picker clamps them to 0.
     */
    private int pickerSelectedOption1 = -1;
    private int pickerSelectedOption2 = -1;
    private int pickerSelectedOption3 = -1;
    /**
     * Parallel lists for the picker: cityItems.get(i) is the second level of provinceItems.get(i),
     * and areaItems.get(i).get(j) is the third level of city j. Only the tree observer adds to
     * them, and it only appends.
     */
    private final List<DeptCityListModel> provinceItems = new ArrayList<>();
    private final List<List<DeptCityListModel>> cityItems = new ArrayList<>();
    private final List<List<List<DeptCityListModel>>> areaItems = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, SurroundingFacilitiesActivity.class);
        context.startActivity(intent);
    }


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySurroundingFacilitiesBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        // The region ids and regionIdChanged on this instance are the state this class writes for
        // others to read.
        facilitiesViewModel = getActivityScopeViewModel(SurroundingFacilitiesViewModel.class);


        initRecyclerViewType();

        initViewPager();

        //获取地区信息
        facilitiesViewModel.getAreaCityList();

        // Observers are registered after the request; LiveData still delivers the latest value
        // once the activity is active.
        initObserver();

        binding.tvLocation.setOnClickListener(v -> {
            // Repeated taps inside the debounce window are dropped.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            showPickerView();
        });

        binding.bgSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            toSearch();
        });
    }

    private void initRecyclerViewType() {
        (typeAdapter = new BaseQuickAdapter<SurroundingFacilitiesTypeModel, BaseViewHolder>(R.layout.item_surrounding_facilities_type) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, SurroundingFacilitiesTypeModel item) {
                // The selected row gets a white background, visible indicator and red medium text.
                // Its direct neighbours get rounded corner backgrounds. Example: with selection 2,
                // row 1 gets the right-bottom corner and row 3 the right-top corner; other rows
                // stay transparent.
                holder.setVisible(R.id.indicator, false);
                SpanUtils spanUtils = SpanUtils.with((TextView) holder.getView(R.id.tvName));
                spanUtils.append(item.name);
                spanUtils.setForegroundColor(Color.parseColor("#333333"));
                int drawableRes = R.drawable.transparent_drawable;
                // The position is looked up from the item because the highlight depends on the
                // distance from typeSelectedPosition.
                int position = typeAdapter.getItemPosition(item);
                if (position == typeSelectedPosition) {
                    drawableRes = R.drawable.white_drawable;
                    holder.setVisible(R.id.indicator, true);
                    spanUtils.setForegroundColor(Color.parseColor("#FF4A2E"));
                    spanUtils.setMedium();
                } else if (position == typeSelectedPosition - 1) {
                    drawableRes = R.drawable.bg_8corner_solid_f5f5f5_right_bottom;
                } else if (position == typeSelectedPosition + 1) {
                    drawableRes = R.drawable.bg_8corner_solid_f5f5f5_right_top;
                }

                holder.setBackgroundResource(R.id.container, drawableRes);

                spanUtils.create();
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // The last row is the blank placeholder added by the type observer, so clicks on it
            // are ignored. With an empty type list the placeholder is row 0 and is also ignored.
            if (position == adapter.getData().size() - 1) {
                return;
            }
            typeSelectedPosition = position;
            // A full refresh is needed because both the old and the new selection change, and so
            // do their neighbours' backgrounds.
            adapter.notifyDataSetChanged();
            // The page jump is not animated. Swiping is disabled in initViewPager, so the type
            // list is the only way to change pages.
            binding.viewPager.setCurrentItem(typeSelectedPosition, false);
        });

        binding.recyclerViewType.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewType.setAdapter(typeAdapter);
    }

    private void initViewPager() {
        // This runs again on each type load, so the pages are rebuilt with a new adapter instead
        // of reusing old fragments.
        myPageAdapter = new MyPageAdapter(SurroundingFacilitiesActivity.this);
        binding.viewPager.setAdapter(myPageAdapter);
        binding.viewPager.setUserInputEnabled(false);
    }

    private void toSearch() {
        final int firstRegionId = facilitiesViewModel.firstRegionId;
        final int secondRegionId = facilitiesViewModel.secondRegionId;
        final int thirdRegionId = facilitiesViewModel.thirdRegionId;

        int type = -1;
        // The trailing placeholder is excluded. Example: 4 real types plus the placeholder means
        // position 4 sends type -1.
        if (typeSelectedPosition >= 0 && typeSelectedPosition < typeAdapter.getData().size() - 1) {
            type = typeAdapter.getItem(typeSelectedPosition).type;
        }

        SurroundingFacilitiesSearchActivity.start(getActivity(), type, firstRegionId, secondRegionId, thirdRegionId);
    }

    private void showPickerView() {
        // The picker opens only after the region tree has been loaded into provinceItems.
        if (provinceItems.isEmpty()) return;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SurroundingFacilitiesActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            pickerSelectedOption1 = options1;
            pickerSelectedOption2 = options2;
            pickerSelectedOption3 = options3;

            //更新区域信息
            updateRegion();

            // A new region can change the available types, so the type list is requested again.
            facilitiesViewModel.getType();

        })
                .setTitleText("区域选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setTitleSize(16)
                .setLayoutRes(R.layout.city_pickerview_options, null)
                .setDividerColor(Color.parseColor("#F2F2F2"))
                .setTextColorCenter(Color.parseColor("#333333")) // 文本颜色
                .setTextColorOut(Color.parseColor("#999999"))
                .setContentTextSize(15)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#FF4A2E"))
                .setSubCalSize(14)
                .setCyclic(false, false, false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.5f)
                .isRestoreItem(true) //切换时还原
                .setTitleBgColor(Color.TRANSPARENT)
                .build();
        pvOptions.setPicker(provinceItems, cityItems, areaItems);
        //保持上一次选中的位置
        pvOptions.setSelectOptions(Math.max(0, pickerSelectedOption1), Math.max(0, pickerSelectedOption2), Math.max(0, pickerSelectedOption3));
        pvOptions.show();
    }

    private void updateRegion() {
        int option1 = pickerSelectedOption1;
        int option2 = pickerSelectedOption2;
        int option3 = pickerSelectedOption3;

        // Bad or negative indices throw here, for example when the current city was not found and
        // the options are still -1. The empty catch then leaves the label and the stored ids
        // unchanged.
        try {
            DeptCityListModel province = provinceItems.get(option1);
            DeptCityListModel city = cityItems.get(option1).get(option2);
            DeptCityListModel area = areaItems.get(option1).get(option2).get(option3);


            //下面是对分区进行的处理
            {
                String cityName = city.name;
                // Long names are shortened. Example: a 6-character city becomes its first 4
                // characters plus "...", and an area over 5 characters keeps 5. The label reads
                // city-area.
                if (cityName.length() > 4) {
                    cityName = cityName.substring(0, 4) + "...";
                }
                String areaName = area.name;
                if (areaName.length() > 5) {
                    areaName = areaName.substring(0, 5) + "...";
                }
                cityName += "-" + areaName;
                binding.tvLocation.setText(cityName);
            }

            //保存区域数据
            facilitiesViewModel.firstRegionId = province.id;
            facilitiesViewModel.secondRegionId = city.id;
            facilitiesViewModel.thirdRegionId = area.id;

            //发送通知 区域信息发生了改变
            facilitiesViewModel.regionIdChanged.postValue(new Random().nextInt());

        } catch (Exception e) {
        }
    }


    private void initObserver() {
        facilitiesViewModel.cityListData.observe(SurroundingFacilitiesActivity.this, deptCityListModelHttpResult -> {
            if (deptCityListModelHttpResult == null) return;
            if (!deptCityListModelHttpResult.isSuccess()) return;
            if (deptCityListModelHttpResult.getData() == null) {
                return;
            }
            final List<DeptCityListModel> data = deptCityListModelHttpResult.getData();
            if (data == null) return;

            final String gsonData = new Gson().toJson(data);
            facilitiesViewModel.setCacheAreaCityList(data);

            for (final DeptCityListModel province : data) {
                final List<DeptCityListModel> cityList = new ArrayList<>();
                final List<List<DeptCityListModel>> twoCityAreaList = new ArrayList<>();

                // Names containing these four municipalities are wrapped as one city with the
                // province's own id and children. Their districts then become the third level, and
                // the city code can match the province id.
                if (province.name.contains("北京")
                        || province.name.contains("上海")
                        || province.name.contains("天津")
                        || province.name.contains("重庆")) {
                    //北京 上海 天津 重庆 (只有一个区域)
                    final DeptCityListModel fakeCity = new DeptCityListModel();
                    fakeCity.pid = province.id;
                    fakeCity.name = province.name;
                    fakeCity.id = province.id;
                    fakeCity.child = province.child;

                    province.child = new ArrayList<DeptCityListModel>() {{
                        add(fakeCity);
                    }};
                }

                // A province without children gets a single "所有区域" entry with id -1 at both the
                // city and the area level. This keeps all three lists the same depth.
                if (province.child == null || province.child.isEmpty()) {
                    //没有二级了
                    DeptCityListModel fakeTwoCity = new DeptCityListModel();
                    fakeTwoCity.name = "所有区域";
                    fakeTwoCity.id = -1;
                    fakeTwoCity.pid = -1;

                    cityList.add(fakeTwoCity);


                    List<DeptCityListModel> twoCityAreaOne = new ArrayList<>();
                    twoCityAreaOne.add(fakeTwoCity);
                    twoCityAreaList.add(twoCityAreaOne);
                } else {
                    //有二级
                    for (final DeptCityListModel twoCity : province.child) {
                        cityList.add(twoCity);

                        final List<DeptCityListModel> areaList = new ArrayList<>();
                        if (twoCity.child != null && !twoCity.child.isEmpty()) {
                            //有行政区
                            areaList.addAll(twoCity.child);
                        }

                        //所有区域
                        DeptCityListModel fakeThreeCity = new DeptCityListModel();
                        fakeThreeCity.name = "所有区域";
                        fakeThreeCity.id = -1;
                        fakeThreeCity.pid = twoCity.pid;

                        areaList.add(0, fakeThreeCity);

                        twoCityAreaList.add(areaList);
                    }
                }

                provinceItems.add(province);
                cityItems.add(cityList);
                areaItems.add(twoCityAreaList);
            }

            // The current city code is compared against second-level ids only. The first match
            // sets the province and city indexes and selects "所有区域". If nothing matches, the
            // options stay -1.
            if (pickerSelectedOption1 < 0 || pickerSelectedOption2 < 0 || pickerSelectedOption3 < 0) {
                //没有选中地区

                //获取当前城市id
                final int currentCityId = AppUserUtil.getInstance().getCityCode();

                //判断当前城市属于是三级那个一级
                label:
                for (int i = 0; i < cityItems.size(); i++) {
                    List<DeptCityListModel> twoCityList = cityItems.get(i);
                    for (int j = 0; j < twoCityList.size(); j++) {
                        DeptCityListModel twoCity = twoCityList.get(j);
                        if (twoCity.id == currentCityId) {
                            pickerSelectedOption1 = i;
                            pickerSelectedOption2 = j;
                            pickerSelectedOption3 = 0;
                            break label;
                        }
                    }
                }
            }

            //更新区域信息
            updateRegion();


            // Types are requested even if updateRegion failed and left the ids unset.
            facilitiesViewModel.getType();
        });


        facilitiesViewModel.typeListData.observe(SurroundingFacilitiesActivity.this, httpResult -> {
            handleDefaultLoad(httpResult);
            // handleDefaultLoad runs before the filter, so loading and failure states are handled
            // before the list is touched.
            if (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null || httpResult.isLoad()) {
                return;
            }

            List<SurroundingFacilitiesTypeModel> data = httpResult.getData();

            // A new list always starts on the first type.
            typeSelectedPosition = 0;

            if (data == null || data.isEmpty()) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }

            typeAdapter.setList(data);

            // A new page adapter is created so fragments from the previous region are not kept.
            initViewPager();
            myPageAdapter.setList(data);

            binding.viewPager.setCurrentItem(typeSelectedPosition, false);

            // The placeholder is added only to the type list after the pager is filled, so the
            // pager holds just real types. It also gives the last real type a row below it, which
            // draws the corner background when that type is selected.
            SurroundingFacilitiesTypeModel item = new SurroundingFacilitiesTypeModel();
            item.name = "";
            item.type = -1;

            typeAdapter.addData(item);
        });
    }


    public static class MyPageAdapter extends FragmentStateAdapter {

        /**
         * Page data, kept index-aligned with the type list except for its trailing placeholder.
         */
        private final List<SurroundingFacilitiesTypeModel> typeModelList = new ArrayList<>();

        public MyPageAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setList(List<SurroundingFacilitiesTypeModel> list) {
            typeModelList.clear();
            if (list == null || list.isEmpty()) return;
            typeModelList.addAll(list);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            SurroundingFacilitiesTypeModel data = typeModelList.get(position);
            // Each page's fragment is built from that type's type value and searchList.
            return SurroundingFacilitiesFragment.newInstance(data.type, data.searchList);
        }

        @Override
        public int getItemCount() {
            return typeModelList.size();
        }
    }
}
