/*
 * Shows a two-column region picker, with cities on the left and the selected city's areas on the
 * right. The city list comes from the listener's getCityList, or from AppUserUtil when that is
 * null. Tapping a city rebuilds the area list with a leading 不限 entry whose id is -1. A city with
 * id -1 commits at once, while any other city waits for an area tap. Each commit updates cityCode
 * and areaCode, sets the host's title from getSelectName, dismisses the host and notifies the
 * listener. setCityCode preselects values from outside, and canShowContent loads the cities lazily
 * and blocks opening while none are available.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.CityListModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.SelectAreaAdapter;
import com.example.yunjj.business.adapter.SelectCityAdapter;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DropdownMenuSelectRegion extends LinearLayout implements DropDownMenuView.IDropDownMenu {

    public static int animTime = 300;

    private ISelectListener iSelectListener;
    public DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;

    private RecyclerView cityList;
    private RecyclerView areaList;

    private SelectCityAdapter selectCityAdapter;
    private SelectAreaAdapter selectAreaAdapter;

    private List<CityListModel> cityDatas = new ArrayList<>();
    private List<AreaListModel> areaDatas = new ArrayList<>();

    /**
     * -1 means nothing is chosen; getSelectName treats any negative code as unset.
     */
    private int cityCode = -1;
    private int areaCode = -1;

    private int previousCityCode = -1;
    private int previousAreaCode = -1;

    /**
     * When true, the city list is narrowed to the single entry matching cityCode.
     */
    public boolean singleCity = false;

    public DropdownMenuSelectRegion(final Context context, ISelectListener _iSelectListener) {
        super(context);

        this.iSelectListener = _iSelectListener;

        // Both lists are fixed at 240dp tall, and the weights 1 and 2 give the cities one third of
        // the width and the areas two thirds.
        int maxHeight = DensityUtil.dp2px(getContext(), 240);

        cityList = new RecyclerView(getContext());
        addView(cityList, new LinearLayout.LayoutParams(0, maxHeight, 1));
        cityList.setBackgroundColor(Color.WHITE);

        areaList = new RecyclerView(getContext());
        addView(areaList, new LinearLayout.LayoutParams(0, maxHeight, 2));

        areaList.setBackgroundColor(Color.parseColor("#F5F7FA"));

        selectCityAdapter = new SelectCityAdapter(cityDatas);
        selectAreaAdapter = new SelectAreaAdapter(areaDatas);

        cityList.setLayoutManager(new LinearLayoutManager(context));
        areaList.setLayoutManager(new LinearLayoutManager(context));

        cityList.setAdapter(selectCityAdapter);
        areaList.setAdapter(selectAreaAdapter);

        // Customer builds swap the two background colors and install the area end-indicator
        // drawables.
        if (App.isCustomer()) {
            cityList.setBackgroundColor(Color.parseColor("#F5F7FA"));
            areaList.setBackgroundColor(Color.WHITE);

            initEndIdentify();
        }

        selectCityAdapter.setListener((index) -> {
            CityListModel selectCityModel = cityDatas.get(index);
            areaDatas.clear();
            List<AreaListModel> childList = selectCityModel.getChild();
            // A -1 entry is prepended unless the first child already has id -1, so the list starts
            // with exactly one such entry. For example, children [101, 102] become [-1, 101, 102],
            // while [-1, 101] stays as it is.
            if (childList.isEmpty() || childList.get(0).getId() != -1) {
                AreaListModel noAreaModel = new AreaListModel();
                noAreaModel.setId(-1);
                noAreaModel.setName("不限");
                areaDatas.add(noAreaModel);
            }
            areaDatas.addAll(childList);
            // The old area index belonged to the previous city's list, so the area selection is
            // cleared.
            selectAreaAdapter.selectIndex = -1;
            selectAreaAdapter.notifyDataSetChanged();

            int tmpCityCode = selectCityModel.getId();
            this.cityCode = tmpCityCode;
            // The area stays unset until the user taps one.
            this.areaCode = -1;

            // A city id of -1 commits at once. Both codes are then -1, so getSelectName returns
            // null and the title is reset with setTitle(null, null).
            if (tmpCityCode == -1) {
                if (this.iSelectListener != null) {
                    iSelectListener.select(tmpCityCode, -1);
                    String selectName = getSelectName();

                    if (TextUtils.isEmpty(selectName)) {
                        iDropDownMenusInstance.setTitle(null, null);
                    } else {
                        iDropDownMenusInstance.setTitle(selectName, true);
                    }
                }

                if (iDropDownMenusInstance != null) {
                    iDropDownMenusInstance.dismiss();
                }
            }
        });

        // Tapping an area commits the selection. If the area is 不限 (-1), getSelectName falls back
        // to the city name; for example, city 5 with area -1 shows city 5's name. Dismissal and
        // the title update happen only when a host is attached.
        selectAreaAdapter.setListener((index) -> {
            int tmpAreaCode = areaDatas.get(index).getId();
            this.areaCode = tmpAreaCode;

            if (iDropDownMenusInstance != null) {
                iDropDownMenusInstance.dismiss();

                String selectName = getSelectName();

                if (TextUtils.isEmpty(selectName)) {
                    iDropDownMenusInstance.setTitle(null, null);
                } else {
                    iDropDownMenusInstance.setTitle(selectName, true);
                }
            }

            if (iSelectListener != null) {
                iSelectListener.select(cityCode, areaCode);
            }
        });
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public void setEndIdentify(Drawable selectEndIdentify, Drawable noSelectEndIdentify) {
        if (selectAreaAdapter != null) {
            selectAreaAdapter.setEndIdentify(selectEndIdentify, noSelectEndIdentify);
        }
    }

    /**
     * Drawable bounds start empty, so each drawable is given a size equal to its minimum width and
     * height before the area adapter uses it.
     */
    public void initEndIdentify() {
        if (selectAreaAdapter != null) {
            Drawable selectEndIdentify =
                    ResourcesCompat.getDrawable(getResources(),
                            R.mipmap.customer_menu_select_region_select, null);

            if (selectEndIdentify != null) {
                selectEndIdentify
                        .setBounds(0, 0,
                                selectEndIdentify.getMinimumWidth(),
                                selectEndIdentify.getMinimumHeight());
            }

            Drawable noSelectEndIdentify =
                    ResourcesCompat.getDrawable(getResources(),
                            R.mipmap.customer_menu_select_region_no_select, null);

            if (noSelectEndIdentify != null) {
                noSelectEndIdentify
                        .setBounds(0, 0,
                                noSelectEndIdentify.getMinimumWidth(),
                                noSelectEndIdentify.getMinimumHeight());
            }

            selectAreaAdapter.setEndIdentify(selectEndIdentify, noSelectEndIdentify);
        }
    }

    /**
     * Prefers the area name when areaCode >= 0 and falls back to the city name. It returns null
     * when both codes are negative, and "" when a code is missing from the current list.
     */
    public String getSelectName() {
        if (areaCode >= 0) {
            return getAreaName();
        } else if (cityCode >= 0) {
            return getCityName();
        }

        return null;
    }

    public interface ISelectListener {
        void select(int cityCode, int areaCode);

        /**
         * The default returns null, which makes refreshAdapterByCityCode fall back to
         * AppUserUtil's city list.
         */
        default List<CityListModel> getCityList() {
            return null;
        }
    }

    /**
     * Scans the current area list and returns the first name whose id matches areaCode.
     */
    public String getAreaName() {
        for (AreaListModel data : areaDatas) {
            if (data.getId() == areaCode) {
                return data.getName();
            }
        }

        return "";
    }

    /**
     * Scans the current city list and returns the first name whose id matches cityCode.
     */
    public String getCityName() {
        for (CityListModel data : cityDatas) {
            if (data.getId() == cityCode) {
                return data.getName();
            }
        }

        return "";
    }

    public void setCityCode(int cityCode, boolean singleCity) {
        setCityCode(cityCode, -1, singleCity);
    }

    /**
     * Stores the codes, rebuilds both lists and then refreshes the title. The title is set only
     * when a host is already attached.
     */
    public void setCityCode(int cityCode, int areaCode, boolean singleCity) {
        this.cityCode = cityCode;
        this.areaCode = areaCode;
        this.singleCity = singleCity;

        // 代入城市重设后同步adapter
        refreshAdapterByCityCode(cityCode, areaCode, singleCity);

        if (iDropDownMenusInstance != null) {
            String selectName = getSelectName();

            if (TextUtils.isEmpty(selectName)) {
                iDropDownMenusInstance.setTitle(null, null);
            } else {
                iDropDownMenusInstance.setTitle(selectName, true);
            }
        }
    }

    private void refreshAdapterByCityCode(int cityCode, int areaCode, boolean singleCity) {
        // Because && binds tighter than ||, this reads as (listener list non-null) || (global list
        // non-null). When both are null, cityDatas keeps its previous contents.
        if (iSelectListener != null && iSelectListener.getCityList() != null
                || AppUserUtil.getInstance().getCityList() != null) {
            List<CityListModel> cityList =
                    iSelectListener != null && iSelectListener.getCityList() != null
                            ? iSelectListener.getCityList()
                            : AppUserUtil.getInstance().getCityList();

            cityDatas.clear();
            cityDatas.addAll(cityList);

            // Keeps only the cities whose id equals cityCode; for example, ids [1, 2, 3] with
            // cityCode 2 leave [2].
            if (singleCity) {
                List<CityListModel> tmpCityList = new ArrayList<>();

                for (int i = 0; i < cityDatas.size(); i++) {
                    if (cityCode == cityDatas.get(i).getId()) {
                        tmpCityList.add(cityDatas.get(i));
                    }
                }

                cityDatas.clear();
                cityDatas.addAll(tmpCityList);
            }
        }

        CityListModel selectCity = null;

        // Only positive codes are looked up. A code of 0 or -1 selects no city and leaves the area
        // list empty.
        if (cityCode > 0) {
            for (int i = 0; i < cityDatas.size(); i++) {
                CityListModel city = cityDatas.get(i);

                if (city.getId() == cityCode) {
                    selectCity = city;
                    selectCityAdapter.setSelectIndex(i);
                    break;
                }
            }
        }

        areaDatas.clear();

        if (selectCity != null) {
            // Unlike the tap handler, this reads the first child directly, so the selected city
            // must have at least one child.
            if (selectCity.getChild().get(0).getId() != -1) {
                AreaListModel noAreaModel = new AreaListModel();
                noAreaModel.setId(-1);
                noAreaModel.setName("不限");
                areaDatas.add(noAreaModel);
            }

            List<AreaListModel> areaList = selectCity.getChild();

            int areas = areaList.size();

            // Starts at row 0, which is either the prepended -1 entry or the first real child.
            selectAreaAdapter.selectIndex = 0;

            // offset by the "不限" entry when one was prepended
            int offset = areaDatas.size();

            // Converts the child index into an index in the combined list. For example, with a
            // prepended entry the offset is 1, so a match at child index 2 gives selectIndex 3.
            for (int i = 0; i < areas; i++) {
                if (areaList.get(i).getId() == areaCode) {
                    selectAreaAdapter.selectIndex = offset + i;
                    break;
                }
            }

            areaDatas.addAll(areaList);
        }

        // Both lists are redrawn after their data is replaced, and each then scrolls to its
        // selected row so that row is visible.
        selectCityAdapter.notifyDataSetChanged();
        selectAreaAdapter.notifyDataSetChanged();

        if (selectCityAdapter.selectIndex >= 0) {
            cityList.scrollToPosition(selectCityAdapter.selectIndex);
        }
        if (selectAreaAdapter.selectIndex >= 0) {
            areaList.scrollToPosition(selectAreaAdapter.selectIndex);
        }
    }

    @Override
    public boolean canShowContent() {
        // Retries the load when the list is empty, for example when the city data becomes
        // available after construction.
        if (cityDatas.isEmpty()) {
            refreshAdapterByCityCode(cityCode, areaCode, singleCity);
        }

        if (cityDatas.isEmpty()) {
            // While no cities are available, a loading toast is shown and the dropdown is kept
            // closed.
            AppToastUtil.toast("正在加载区域数据");
            return false;
        }

        return true;
    }

    @Override
    public void setiDropDownMenusInstance(
            DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
    }

    @Override
    public View getContextView() {
        // The layout itself is the content the dropdown shows.
        return this;
    }
}
