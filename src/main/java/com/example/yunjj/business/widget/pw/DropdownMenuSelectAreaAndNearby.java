/*
 * A two-column dropdown panel that filters either by distance from the user's location or by an
 * area of the chosen city. The left list switches between nearby mode (row 0) and area mode (row
 * 1), and the right list shows distance options or the city's areas, rebuilt in place whenever the
 * mode or data changes. A tap in the right column stores a distance or an area, clearing the
 * other, then reports both to ISelectListener and closes the menu. The view is its own
 * LifecycleOwner, driven from attach, window visibility and detach, so the location observer runs
 * only while the panel is shown. setCity loads the areas, and onShowing picks the column from the
 * stored selection.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.util.location.LocationManager;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 带定位的二级菜单：区域筛选和附近搜索
 */
public class DropdownMenuSelectAreaAndNearby extends LinearLayout implements DropDownMenuView.IDropDownMenu, LifecycleOwner {
    /**
     * Row indexes of the left column; they must match the order of FIRST_STRS.
     */
    private static final int POSITION_NEAR_BY = 0;
    private static final int POSITION_AREA = 1;
    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;
    /**
     * Starts at 0, so the panel opens in nearby mode until a selection says otherwise.
     */
    private int currentFirPosition;

    private RecyclerView rvFir, rvSec;
    private BaseQuickAdapter firAdapter, secAdapter;

    private static final String[] FIRST_STRS = new String[]{"附近", "区域"};
    /**
     * Each pair is a label and a radius in meters; 0 means no limit, which is also the default
     * value of selectDistance.
     */
    private static final Pair<String, Integer>[] DISTANCE_LIST = new Pair[]{
            Pair.create("不限", 0),
            Pair.create("3 km", 3000),
            Pair.create("5 km", 5000),
            Pair.create("10 km", 10000),
    };

    /**
     * 当前选中的附近距离
     */
    private int selectDistance;
    /**
     * Labels shown in the right column; the code clears, refills and then notifies secAdapter, and
     * never reassigns the list.
     */
    private List<String> secStrList;

    /**
     * Stays -1 until setCity is called.
     */
    private int cityCode = -1;
    /**
     * Always begins with the default "unlimited" area (id -1) at index 0, so in area mode a
     * right-column row index is also an index into this list.
     */
    private List<AreaListModel> areaList = new ArrayList<AreaListModel>() {{
        add(getDefArea());
    }};
    /**
     * 当前选中的区域
     */
    private int selectAreaCode;

    /**
     * Null until the first fix arrives; while null, nearby mode offers only the first distance
     * option.
     */
    private BaiduLocationModel locationModel;

    private ISelectListener iSelectListener;

    private LifecycleRegistry mRegistry = new LifecycleRegistry(this);

    /**
     * Set when detach interrupted locating before any fix, so the next attach can restart it.
     */
    private boolean locationStoppedOnDetach;

    public DropdownMenuSelectAreaAndNearby(Context context, ISelectListener iSelectListener) {
        super(context);
        this.iSelectListener = iSelectListener;

        // Both columns are 240dp tall; weights 1 and 2 give the right column twice the width of
        // the left.
        int dp240 = DensityUtil.dp2px(getContext(), 240);

        //1级布局
        rvFir = new RecyclerView(getContext());
        addView(rvFir, new LayoutParams(0, dp240, 1));
        rvFir.setBackgroundColor(Color.WHITE);
        rvFir.setLayoutManager(new LinearLayoutManager(context));
        firAdapter = createAdapter(true, Arrays.asList(FIRST_STRS));
        rvFir.setAdapter(firAdapter);

        //2级布局
        secStrList = new ArrayList<String>() {{
            // Only the "unlimited" label is shown until a location is known.
            add(DISTANCE_LIST[0].first);
        }};
        rvSec = new RecyclerView(getContext());
        addView(rvSec, new LayoutParams(0, dp240, 2));
        rvSec.setBackgroundColor(Color.parseColor("#F5F7FA"));
        rvSec.setLayoutManager(new LinearLayoutManager(context));
        secAdapter = createAdapter(false, secStrList);
        rvSec.setAdapter(secAdapter);

        // 若有定位权限则 开始定位
        if (EasyPermissions.hasPermissions(getContext(), LocationManager.requestPermissions)) {
            LocationManager.get().start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Resumes locating that onDetachedFromWindow stopped before a fix was obtained.
        if (locationStoppedOnDetach) {
            locationStoppedOnDetach = false;
            LocationManager.get().start();
        }
        // Re-registered on every attach because ON_DESTROY on detach removes the LiveData
        // observer.
        bindObserve();
    }

    private void bindObserve() {
        // LiveData delivers values only while this lifecycle is at least STARTED, which here means
        // after the window becomes visible.
        LocationManager.get().getLocationModelLiveData().observe(this, value -> {
            if (value != null) {
                locationModel = value;
                // In area mode the right column is left alone; setFirSelect builds the full
                // distance list later from the stored locationModel.
                if (currentFirPosition == POSITION_NEAR_BY) {
                    secStrList.clear();
                    for (Pair<String, Integer> pair : DISTANCE_LIST) {
                        secStrList.add(pair.first);
                    }
                    secAdapter.notifyDataSetChanged();
                }
                // 已拿到定位 停止获取定位
                LocationManager.get().stop();
            }

        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Visibility is mapped to START+RESUME or PAUSE+STOP, so the observer goes active and
        // inactive with the window.
        if (visibility == VISIBLE) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else if (visibility == INVISIBLE || visibility == GONE) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Stops only when no fix has arrived and permission exists (so locating may be running),
        // and records this for the next attach.
        if (locationModel == null && EasyPermissions.hasPermissions(getContext(), LocationManager.requestPermissions)) {
            LocationManager.get().stop();
            locationStoppedOnDetach = true;
        }
    }

    /**
     * unLimited true builds the left (mode) column; false builds the right column, whose row index
     * is read against areaList or DISTANCE_LIST depending on currentFirPosition.
     */
    private BaseQuickAdapter<String, BaseViewHolder> createAdapter(boolean unLimited, List<String> strings) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_city, strings) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                TextView tvTitle = holder.getView(R.id.text_title);
                tvTitle.setText(s);

                // Captured at bind time and reused by the click listener below, so rows must be
                // rebound after any list change.
                final int itemPosition = holder.getLayoutPosition();

                boolean selected = true;

                // A left row is highlighted when it is the current mode.
                if (unLimited) {
                    if (currentFirPosition == itemPosition) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                } else {
                    if (currentFirPosition == POSITION_AREA) {
                        // With selectAreaCode -1, row 0 (the default area, id -1) is highlighted.
                        if (selectAreaCode == areaList.get(itemPosition).getId()) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                    } else if (currentFirPosition == POSITION_NEAR_BY) {
                        // For example, selectDistance 5000 highlights row 2 ("5 km"), and 0
                        // highlights row 0.
                        if (selectDistance == DISTANCE_LIST[itemPosition].second) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                    } else {
                        selected = false;
                    }
                }

                tvTitle.setTextColor(
                        selected
                                ? getContext().getColor(R.color.theme_color)
                                : Color.parseColor("#333333")
                );

                View viewIcon = holder.getView(R.id.v_item_city_select);
                // Only the left column shows the check icon.
                viewIcon.setVisibility(unLimited && selected
                        ? VISIBLE
                        : GONE
                );

                tvTitle.setOnClickListener(view -> {
                    // Repeated taps inside the debounce window are ignored.
                    if (!DebouncedHelper.isDeBounceTrack(view)) {
                        return;
                    }
                    if (unLimited) {
                        setFirSelect(itemPosition);
                    } else {
                        if (currentFirPosition == POSITION_AREA) {
                            // Choosing an area clears the distance, and the listener receives
                            // distance 0.
                            selectAreaCode = areaList.get(itemPosition).getId();
                            selectDistance = 0;
                            if (iSelectListener != null) {
                                iSelectListener.select(
                                        selectAreaCode,
                                        0,
                                        locationModel
                                );
                            }
                            if (iDropDownMenusInstance != null) {
                                // Row 0 is the "unlimited" entry, so the menu title is marked not
                                // selected.
                                if (itemPosition == 0) {
                                    iDropDownMenusInstance.setTitle(null, false);
                                } else {
                                    iDropDownMenusInstance.setTitle(null, true);
                                }
                            }
                        } else if (currentFirPosition == POSITION_NEAR_BY) {
                            // For example, tapping row 1 stores 3000 and sets the area code to -1,
                            // the "no area" value.
                            selectDistance = DISTANCE_LIST[itemPosition].second;
                            selectAreaCode = -1;
                            if (iSelectListener != null) {
                                iSelectListener.select(
                                        selectAreaCode,
                                        selectDistance,
                                        locationModel
                                );
                            }
                            if (iDropDownMenusInstance != null) {
                                if (itemPosition == 0) {
                                    iDropDownMenusInstance.setTitle(null, false);
                                } else {
                                    String distance = DISTANCE_LIST[itemPosition].first;
                                    iDropDownMenusInstance.setTitle(null, true);
                                }
                            }
                        }
                        // Runs after either branch to refresh the highlight, then closes the menu.
                        secAdapter.notifyDataSetChanged();
                        if (iDropDownMenusInstance != null) {
                            iDropDownMenusInstance.dismiss();
                        }
                    }
                });
            }
        };
    }

    private void setFirSelect(int position) {
        // Returns without rebuilding when the mode is unchanged, so callers that change data in
        // the same mode must refresh the right column themselves.
        if (position == currentFirPosition) {
            return;
        }
        currentFirPosition = position;
        secStrList.clear();
        if (currentFirPosition == POSITION_AREA) {
            for (AreaListModel area : areaList) {
                secStrList.add(area.getName());
            }
        } else if (currentFirPosition == POSITION_NEAR_BY) {
            if (locationModel == null) {
                // Without a location, nearby mode offers only "unlimited".
                secStrList.add(DISTANCE_LIST[0].first);
            } else {
                for (Pair<String, Integer> pair : DISTANCE_LIST) {
                    secStrList.add(pair.first);
                }
            }
        }
        firAdapter.notifyDataSetChanged();
        secAdapter.notifyDataSetChanged();
    }

    /**
     * @param cityCode 当前选择的城市
     */
    public void setCity(int cityCode) {
        // areaId -1 means no area is selected, which makes onShowing open nearby mode.
        setCity(cityCode, -1);
    }

    /**
     * @param cityCode 当前选择的城市
     * @param areaId   当前选择的区域
     */
    public void setCity(int cityCode, int areaId) {
        // The list is reset to the default entry alone before the city's areas are added.
        this.cityCode = cityCode;
        areaList.clear();
        areaList.add(getDefArea());
        // 默认选中区域
        this.selectAreaCode = areaId;

        // Searches the app's cached city list; the first id match is used, and if none matches,
        // only the default area remains.
        List<CityListModel> cityListModels = AppUserUtil.getInstance().getCityList();
        if (cityListModels != null && !cityListModels.isEmpty()) {
            for (CityListModel cityListModel : cityListModels) {
                if (cityListModel.getId() == cityCode) {
                    List<AreaListModel> child = cityListModel.getChild();
                    if (child == null || child.isEmpty()) {
                        break;
                    }
                    // A leading id -1 entry in the city's list is dropped so that index 0 holds
                    // the single default row.
                    if (child.get(0).getId() == -1) {
                        child.remove(0);
                    }
                    areaList.addAll(child);
                    break;
                }
            }
        }

        // In nearby mode the area labels are built later by setFirSelect when the user switches to
        // area mode.
        if (currentFirPosition == POSITION_AREA) {
            secStrList.clear();
            for (AreaListModel area : areaList) {
                secStrList.add(area.getName());
            }
            secAdapter.notifyDataSetChanged();
        }
        if (iDropDownMenusInstance != null) {
            // The title is marked selected only for a positive area code or a positive distance.
            iDropDownMenusInstance.setTitle(null, selectAreaCode > 0 || selectDistance > 0);
        }
    }

    /**
     * Its id -1 matches the "no area" value used by selectAreaCode, so that value highlights this
     * row.
     */
    private AreaListModel getDefArea() {
        AreaListModel areaListModel = new AreaListModel();
        areaListModel.setId(-1);
        areaListModel.setName("不限");
        return areaListModel;
    }

    @Override
    public void onShowing() {
        // Any code other than -1 opens area mode, and -1 opens nearby mode.
        if (selectAreaCode != -1) {
            setFirSelect(POSITION_AREA);
        } else {
            setFirSelect(POSITION_NEAR_BY);
        }
    }

    @Override
    public void reset() {
        if (firAdapter == null) {
            return;
        }
        // Clears both selections without changing the mode or calling the listener.
        selectAreaCode = -1;
        selectDistance = 0;
        firAdapter.notifyDataSetChanged();
        secAdapter.notifyDataSetChanged();
        if (iDropDownMenusInstance != null) {
            iDropDownMenusInstance.setTitle(null, false);
        }
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
    }

    /**
     * Both arguments are unboxed, so they must not be null.
     */
    public void setSelect(Integer areaCode, Integer selectDistance) {
        this.selectAreaCode = areaCode;
        this.selectDistance = selectDistance;
        if (areaCode != -1) {
            setFirSelect(POSITION_AREA);
        } else {
            setFirSelect(POSITION_NEAR_BY);
        }
        // Needed because setFirSelect returns early when the mode is unchanged, which would leave
        // the highlight stale.
        firAdapter.notifyDataSetChanged();
        secAdapter.notifyDataSetChanged();
        if (iDropDownMenusInstance != null) {
            iDropDownMenusInstance.setTitle(null, selectAreaCode > 0 || selectDistance > 0);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return mRegistry;
    }

    @Override
    public View getContextView() {
        return this;
    }

    public interface ISelectListener {
        /**
         * areaCode is -1 for a nearby choice; distanceRange is 0 for an area choice or for no
         * limit.
         */
        void select(int areaCode, int distanceRange, BaiduLocationModel locationModel);
    }
}
