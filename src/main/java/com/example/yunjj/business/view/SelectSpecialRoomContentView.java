/*
 * Hosts three dropdown panels (location, price and room type) above a background overlay.
 * switchSelectType shows one panel, shifted down by topSize, and records it in lastSelect. It then
 * reports that panel's tab index (0, 1 or 2), or -1 when closed, to SelectIndexListener. When a
 * panel reports a change, the view closes, copies the area and city codes and the price and type
 * index lists from the panels into its own fields, and then notifies SelectChangeListener. The
 * getters read these cached fields. setTopSize must be called before a panel is shown, because
 * every show reads topSize.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.solvitor.commonlib.LogUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectSpecialRoomContentView extends FrameLayout implements View.OnClickListener {

    public interface SelectIndexListener {
        void selectIndex(int index);
    }

    public interface SelectChangeListener {
        void selectChange();
    }

    private UserSelectLocationView selectLocationView;
    private UserSelectPriceView selectPriceView;
    private UserSelectRoomTypeView selectRoomTypeView;
    private View bgSelectContent;
    private Context context;
    /**
     * The top margin applied to whichever panel is shown; it stays 0 until setTopSize is called.
     */
    private int topSize = 0;
    private int cityId = 0;
    /**
     * areaId stays -1 until a panel reports a change, because setCityId does not touch it.
     */
    private int areaId = -1;
    /**
     * Both lists are replaced by the panels' returned lists on each change, not updated in place.
     */
    private List<Integer> selectPrice = new ArrayList<>();
    private List<Integer> selectType = new ArrayList<>();
    private SelectIndexListener selectIndexListener;
    private SelectChangeListener changeListener;
    /**
     * The panel that is currently open, or null when none is.
     */
    public UserSelectTypeInterface lastSelect;
    /**
     * Starts at 2, and no method in this class changes it.
     */
    private Integer discount = 2;


    public SelectSpecialRoomContentView(Context context) {
        super(context);
        init(context);
    }

    public SelectSpecialRoomContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectSpecialRoomContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_select_special_room_content, this);
        selectLocationView = (UserSelectLocationView) findViewById(R.id.select_location_view);
        selectPriceView = (UserSelectPriceView) findViewById(R.id.select_price_view);
        selectRoomTypeView = (UserSelectRoomTypeView) findViewById(R.id.select_room_type_view);

        bgSelectContent = findViewById(R.id.bg_select_content);
        bgSelectContent.setOnClickListener(this);

        // All three panels share the same hide and change callbacks, so every way of closing a
        // panel clears lastSelect and reports -1 the same way.
        selectLocationView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectPriceView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectRoomTypeView.setHideSelectMenuListener(clickHideSelectMenuListener);


        selectLocationView.setListener(selectTypeChangeListener);
        selectPriceView.setListener(selectTypeChangeListener);
        selectRoomTypeView.setListener(selectTypeChangeListener);
    }

    public void setSelectIndexListener(SelectIndexListener selectIndexListener) {
        this.selectIndexListener = selectIndexListener;
    }

    public void setChangeListener(SelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Tapping the overlay hides the open panel, then runs the shared hide callback to clear
        // state and notify.
        if (v == bgSelectContent) {
            if (lastSelect != null) {
                lastSelect.hide();
            }
            clickHideSelectMenuListener.hide();
        }
    }

    public void setTopSize(int top) {
        this.topSize = top;
    }


    private ClickHideSelectMenuListener clickHideSelectMenuListener = new ClickHideSelectMenuListener() {
        @Override
        public void hide() {
            lastSelect = null;
            bgSelectContent.setVisibility(GONE);

            if (selectIndexListener != null) {
                selectIndexListener.selectIndex(-1);
            }
        }
    };


    private SelectTypeChangeListener selectTypeChangeListener = new SelectTypeChangeListener() {
        @Override
        public void selectTypeChange() {
            // The view closes before the values are read and the change listener is called, so
            // selectChange sees the updated getters.
            lastSelect = null;
            bgSelectContent.setVisibility(GONE);
            if (selectIndexListener != null) {
                selectIndexListener.selectIndex(-1);
            }

            areaId = selectLocationView.getAreaCode();
            cityId = selectLocationView.getCityCode();
            selectPrice = selectPriceView.getSelectIndexs();
            selectType = selectRoomTypeView.getSelectIndexs();

            if (changeListener != null) {
                changeListener.selectChange();
            }
        }
    };

    public int getCityId() {
        return cityId;
    }

    /**
     * Also pushes the city into the location panel; areaId is left unchanged.
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
        selectLocationView.setCityCode(this.cityId, false);
    }

    public int getAreaId() {
        return areaId;
    }

    public String getLocation() {
        return selectLocationView.getSelectName();
    }

    public List<Integer> getSelectPrice() {
        return selectPrice;
    }

    public List<Integer> getSelectType() {
        return selectType;
    }

    public void showSelectPrice() {
        switchSelectType(selectPriceView);
    }


    /**
     * If a panel is already showing, it is hidden and -1 is reported first. The new panel is then
     * positioned and switched over. The return value of switchover, which may be null, becomes
     * lastSelect and is reported through changeSelectIndex. For example, tapping price while
     * location is open reports -1 and then 1.
     */
    public void switchSelectType(UserSelectTypeInterface type) {
        if (lastSelect != null && lastSelect.isShow()) {
            lastSelect.hide();
            lastSelect = null;
            if (selectIndexListener != null) {
                selectIndexListener.selectIndex(-1);
            }
        }
        bgSelectContent.setVisibility(VISIBLE);

        // Each panel must be a View whose layout params are FrameLayout.LayoutParams, because
        // changeLayout casts them.
        changeLayout((View) type);
        lastSelect = type.switchover();
        changeSelectIndex(lastSelect);
    }

    private void changeLayout(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        LogUtil.v("筛选高度:" + topSize);
        layoutParams.topMargin = topSize;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns early when no listener is set. Otherwise a null type hides the overlay and reports
     * -1, and each known panel reports its tab position.
     */
    private void changeSelectIndex(UserSelectTypeInterface type) {
        if (selectIndexListener == null) {
            return;
        }

        if (type == null) {
            bgSelectContent.setVisibility(GONE);
            selectIndexListener.selectIndex(-1);
        }

        if (type == selectLocationView) {
            selectIndexListener.selectIndex(0);
        } else if (type == selectPriceView) {
            selectIndexListener.selectIndex(1);
        } else if (type == selectRoomTypeView) {
            selectIndexListener.selectIndex(2);
        }
    }

    public UserSelectLocationView getSelectLocationView() {
        return selectLocationView;
    }

    public void showSelectLocation() {
        switchSelectType(selectLocationView);
    }

    public void showSelectRoomType() {
        switchSelectType(selectRoomTypeView);
    }

    public Integer getDiscount() {
        return discount;
    }

}
