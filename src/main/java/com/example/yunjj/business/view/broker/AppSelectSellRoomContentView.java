/*
 * Hosts five filter panels for a sell-room listing (location, price, purpose/room type, category
 * and sort) and keeps the latest selection from each in its own fields. init inflates the layout
 * and gives every panel the same two listeners. One clears the record of the open panel when a
 * panel closes itself. The other also copies every panel's current selection into the fields and
 * then notifies the SelectChangeListener. Each selectX method goes through switchSelectType, which
 * closes any open panel, sets the target's top margin from topSize, toggles the target and reports
 * its index (0 to 4, or -1 for none) to the SelectIndexListener.
 */
package com.example.yunjj.business.view.broker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.example.yunjj.business.view.AppSelectRoomCategoryView;
import com.example.yunjj.business.view.UserSelectLocationView;
import com.example.yunjj.business.view.UserSelectPriceView;
import com.example.yunjj.business.view.UserSelectSortView;
import com.example.yunjj.business.view.UserSelectTypeInterface;
import com.solvitor.commonlib.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class AppSelectSellRoomContentView extends FrameLayout {

    private Context context;
    private UserSelectLocationView selectLocationView;

    private UserSelectPriceView selectPriceView;

    private AppSelectPurposeView selectPurposeView;

    private AppSelectRoomCategoryView selectRoomCategoryView;

    private UserSelectSortView selectSortView;

    private SelectChangeListener changeListener;

    /**
     * Top margin given to a panel each time changeLayout switches to it, so a new value from
     * setTopSize only affects panels opened afterwards.
     */
    private int topSize = 0;

    /**
     * Defaults hold until selectTypeChange overwrites both ids from the location panel or a setter
     * replaces them.
     */
    private int cityId = 0;
    private int areaId = -1;

    private boolean singleCity = false;

    /**
     * Each list is replaced as a whole by a panel's result in selectTypeChange, never edited in
     * place.
     */
    private List<Integer> selectPrice = new ArrayList<>();

    private List<String> selectHousePrice = new ArrayList<>();

    private List<Integer> selectRoomType = new ArrayList<>();

    private List<Integer> selectType = new ArrayList<>();

    private List<Integer> stateSelectCategory = new ArrayList<>();

    private List<Integer> renovationSelectCategory = new ArrayList<>();

    private List<Integer> charaSCategory = new ArrayList<>();

    /**
     * -1 means no sort chosen yet. It is replaced by the sort panel's index on each selection
     * change.
     */
    private int selectSort = -1;


    /**
     * The six labels the price panel offers, handed to it once in init.
     */
    private String priceValueList[] = new String[]{"1W以下", "1W-1.5W", "1.5W-2W", "2W-2.5W", "2.5W-3W", "3W以上"};


    public AppSelectSellRoomContentView(Context context) {
        super(context);
        init(context);
    }

    public AppSelectSellRoomContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppSelectSellRoomContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_app_select_sell_room_content, this);
        // The lookups must come after inflate, because the five panels exist only as children of
        // the inflated layout.
        selectLocationView = findViewById(R.id.select_location_view);
        selectPriceView = findViewById(R.id.select_price_view);
        selectPurposeView = findViewById(R.id.select_room_type_view);
        selectRoomCategoryView = findViewById(R.id.select_room_category_view);
        selectSortView = findViewById(R.id.select_room_sort_view);

        // All five panels share one hide listener and one change listener, so any panel's close or
        // change resets the same lastSelect and index state.
        selectLocationView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectPriceView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectPurposeView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectRoomCategoryView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectSortView.setHideSelectMenuListener(clickHideSelectMenuListener);

        selectLocationView.setListener(selectTypeChangeListener);
        selectPriceView.setListener(selectTypeChangeListener);
        selectPurposeView.setListener(selectTypeChangeListener);
        selectRoomCategoryView.setListener(selectTypeChangeListener);
        selectSortView.setListener(selectTypeChangeListener);

        selectPriceView.setPriceValue(priceValueList);

    }


    /**
     * Stores the flag and forwards it to the price panel only.
     */
    public void setFromHouse(boolean fromHouse) {
        this.fromHouse = fromHouse;
        selectPriceView.setFromHouse(fromHouse);
    }

    /**
     * 获取类型
     */
    public List<Integer> getSelectType() {
        return selectType;
    }

    public void setSelectType(List<Integer> selectType) {
        this.selectType = selectType;
    }

    /**
     * 设置监听
     */
    public void setChangeListener(SelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Panel returned by the last switchover, taken as the open one. It is null after any panel
     * closes or reports a change.
     */
    UserSelectTypeInterface lastSelect = null;

    /**
     * 切换筛选类型布局
     */
    public void switchSelectType(UserSelectTypeInterface view) {
        // An open panel is hidden and -1 reported before the target is toggled, so at most one
        // panel is tracked as open at a time.
        if (lastSelect != null && lastSelect.isShow()) {
            lastSelect.hide();
            lastSelect = null;
            if (selectIndexListener != null) {
                selectIndexListener.selectIndex(-1);
            }
        }
        changeLayout((View) view);
        // Whatever switchover returns becomes the tracked panel and decides the index reported
        // next. A null return leaves no panel tracked.
        UserSelectTypeInterface select = view.switchover();
        lastSelect = select;
        changeSelectIndex(select);
    }

    private SelectIndexListener selectIndexListener;

    /**
     * 设置选择事件监听
     */
    public void setSelectIndexListener(SelectIndexListener selectIndexListener) {
        this.selectIndexListener = selectIndexListener;
    }


    /**
     * Maps the panel to its index by reference. For example, the price panel reports 1 and the
     * sort panel reports 4. Nothing is reported when no index listener is set.
     */
    private void changeSelectIndex(UserSelectTypeInterface select) {
        if (selectIndexListener == null) {
            return;
        }
        if (select == null) {
            selectIndexListener.selectIndex(-1);
        }
        if (select == selectLocationView) {
            selectIndexListener.selectIndex(0);
        } else if (select == selectPriceView) {
            selectIndexListener.selectIndex(1);
        } else if (select == selectPurposeView) {
            selectIndexListener.selectIndex(2);
        } else if (select == selectRoomCategoryView) {
            selectIndexListener.selectIndex(3);
        } else if (select == selectSortView) {
            selectIndexListener.selectIndex(4);
        }
    }

    /**
     * 设置高度
     */
    public void setTopSize(int topSize) {
        // Read by changeLayout on the next panel switch, not applied to panels already placed.
        this.topSize = topSize;
    }

    /**
     * 切换布局
     */
    private void changeLayout(View view) {
        // The cast to FrameLayout's LayoutParams holds only while each panel is a direct child of
        // this view.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        LogUtil.v("筛选高度:" + topSize);
        layoutParams.topMargin = topSize;
        view.setLayoutParams(layoutParams);
    }


    /**
     * 选择城市
     */
    public void selectLocation() {
        switchSelectType(selectLocationView);
    }

    /**
     * 选择价格
     */
    public void selectPrice() {
        switchSelectType(selectPriceView);
    }

    /**
     * 选择户型
     */
    public void selectRoomType() {
        switchSelectType(selectPurposeView);
    }

    /**
     * 选择其他
     */
    public void selectCategory() {
        switchSelectType(selectRoomCategoryView);
    }

    /**
     * 选择排序
     */
    public void selectSort() {
        switchSelectType(selectSortView);
    }

    private boolean fromHouse = false;

    /**
     * 页面监听事件
     */
    private ClickHideSelectMenuListener clickHideSelectMenuListener = new ClickHideSelectMenuListener() {
        // A panel closed itself, so nothing is tracked as open and the index listener gets -1. The
        // selection fields are left unchanged.
        @Override
        public void hide() {
            lastSelect = null;
            if (selectIndexListener != null) {
                selectIndexListener.selectIndex(-1);
            }
        }
    };

    /**
     * 获取城市id
     */
    public int getCityId() {
        return cityId;
    }

    /**
     * Keeps the id and single-city flag and passes both to the location panel so its list matches.
     */
    public void setCityId(int cityId, boolean singleCity) {
        this.cityId = cityId;
        this.singleCity = singleCity;
        selectLocationView.setCityCode(cityId, singleCity);
    }


    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    /**
     * 获取选择的位置
     */
    public String getLocation() {
        return selectLocationView.getSelectName();
    }

    /**
     * 获取选择的价格
     */
    public List<Integer> getSelectPrice() {
        return selectPrice;
    }

    /**
     * A typed min or max wins over the chosen ranges and comes back as one fresh "min-max" string.
     * For example, min 2 and max 0 gives "2-", and min 0 and max 3 gives "0-3". Only when both are
     * 0 does the list saved at the last change come back.
     */
    public List<String> getSelectHousePrice() {
        int min = selectPriceView.getMinPrice();
        int max = selectPriceView.getMaxPrice();
        if (min != 0 || max != 0) {
            String price = min + "";
            price += "-";
            if (max != 0) {
                price += max;
            }
            List<String> temp = new ArrayList<>();
            temp.add(price);
            return temp;
        }
        return selectHousePrice;
    }


    public void setSelectPrice(List<Integer> selectPrice) {
        this.selectPrice = selectPrice;
    }

    public List<Integer> getSelectRoomType() {
        return selectRoomType;
    }

    public void setSelectRoomType(List<Integer> selectRoomType) {
        this.selectRoomType = selectRoomType;
    }

    /**
     * Read straight from the category panel on each call; no copy is kept in a field.
     */
    public AppSelectRoomCategoryView.Tag getSelectCategory() {
        return selectRoomCategoryView.getSelectTag();
    }

    public int getSelectSort() {
        return selectSort;
    }

    /**
     * Also clicks that item in the sort panel, so the panel shows the value set from outside.
     */
    public void setSelectSort(int selectSort) {
        this.selectSort = selectSort;
        selectSortView.clickItemIndex(selectSort);
    }


    /**
     * 筛选事件监听
     */
    private SelectTypeChangeListener selectTypeChangeListener = new SelectTypeChangeListener() {
        // Clears the open-panel tracking first, then pulls every panel's selection, and only then
        // notifies changeListener, so the listener's getters return the new values.
        @Override
        public void selectTypeChange() {
            lastSelect = null;
            if (selectIndexListener != null) {
                selectIndexListener.selectIndex(-1);
            }
            areaId = selectLocationView.getAreaCode();
            cityId = selectLocationView.getCityCode();
            selectPrice = selectPriceView.getSelectIndexs();
            selectHousePrice = selectPriceView.getSelectPriceValueList();
            selectRoomType = selectPurposeView.getSelectRoomTpyeIndexs();
            selectType = selectPurposeView.getSelectTpyeIndexs();
            selectSort = selectSortView.getSelectIndex();
            if (changeListener != null) {
                changeListener.selectChange();
            }
        }
    };

    /**
     * Fired after all selection fields are refreshed from the panels.
     */
    public interface SelectChangeListener {
        void selectChange();
    }

    /**
     * Receives 0 to 4 for the opened panel, in the order location, price, purpose, category and
     * sort, or -1 when none is open.
     */
    public interface SelectIndexListener {
        void selectIndex(int index);
    }
}
