/*
 * Hosts five filter panels (location, price, room type, category, sort) and closes the previously
 * open panel before opening another. The host opens a panel through selectLocation and its
 * siblings. Each of these calls switchSelectType, which places the panel topSize pixels down and
 * reports its tab index through SelectIndexListener. When any panel's selection changes,
 * selectTypeChangeListener copies every panel's current values into this view's fields and
 * notifies SelectChangeListener, so the getters return the last committed filter. setTopSize has
 * to be called before a panel is opened for the offset to apply.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.solvitor.commonlib.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectSellRoomContentView extends FrameLayout {

    private SelectChangeListener changeListener;
    private SelectIndexListener selectIndexListener;

    public UserSelectLocationView selectLocationView;
    private UserSelectPriceView selectPriceView;
    private UserSelectRoomTypeView selectRoomTypeView;
    private CustomerUserSelectRoomCategoryView selectRoomCategoryView;
    private UserSelectSortView selectSortView;


    /**
     * Top margin, in pixels, applied to a panel each time it is opened; it stays 0 until
     * setTopSize is called.
     */
    private int topSize = 0;

    /**
     * Last committed filter values, refreshed in selectTypeChange; the defaults are city 0, area
     * -1 and sort -1, with empty lists for the multi-select filters.
     */
    private int cityId = 0;
    private int areaId = -1;
    public String areaName = "";
    private List<Integer> selectPrice = new ArrayList<>();
    private List<String> selectHousePrice = new ArrayList<>();
    private List<Integer> selectType = new ArrayList<>();
    private List<Integer> selectCategory = new ArrayList<>();
    private List<Integer> stateSelectCategory  = new ArrayList<>();
    private List<Integer> renovationSelectCategory  = new ArrayList<>();
    private List<Integer> charaSCategory  = new ArrayList<>();
    private int selectSort = -1;
    /**
     * Six price labels, handed to the price panel once at the end of init.
     */
    public String[] priceValueList = {"1W以下","1W-1.5W","1.5W-2W","2W-2.5W","2.5W-3W","3W以上"};


    private Context context;


    public SelectSellRoomContentView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SelectSellRoomContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectSellRoomContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_broker_select_sell_room_content, this);
        selectLocationView = findViewById(R.id.select_location_view);
        selectPriceView = findViewById(R.id.select_price_view);
        selectRoomTypeView = findViewById(R.id.select_room_type_view);
        selectRoomCategoryView = findViewById(R.id.select_room_category_view);
        selectSortView = findViewById(R.id.select_room_sort_view);


        //设置筛选监听
        selectLocationView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectPriceView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectRoomTypeView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectRoomCategoryView.setHideSelectMenuListener(clickHideSelectMenuListener);
        selectSortView.setHideSelectMenuListener(clickHideSelectMenuListener);

        //设置筛选条件变化的监听
        selectLocationView.setListener(selectTypeChangeListener);
        selectPriceView.setListener(selectTypeChangeListener);
        selectRoomTypeView.setListener(selectTypeChangeListener);
        selectRoomCategoryView.setListener(selectTypeChangeListener);
        selectSortView.setListener(selectTypeChangeListener);

        selectPriceView.setPriceValue(priceValueList);
    }

    private boolean fromHouse = false;

    /**
     * The flag is forwarded to the price panel straight away, not on the next filter change.
     */
    public void setFromHouse(boolean fromHouse) {
        this.fromHouse = fromHouse;
        selectPriceView.setFromHouse(fromHouse);
    }

    public void setChangeListener(SelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }


    private SelectTypeChangeListener selectTypeChangeListener = new SelectTypeChangeListener() {
        @Override
        public void selectTypeChange() {
            // Any filter change ends the open-panel state: lastSelect is cleared and the host is
            // told -1 (no tab highlighted) before the values are read.
            lastSelect = null;
            if(selectIndexListener!=null){
                selectIndexListener.selectIndex(-1);
            }
            // Every filter is re-read from its panel, not only the one that changed, so the fields
            // form one snapshot; values stored by setters such as setSelectType are overwritten
            // here.
            areaId = selectLocationView.getAreaCode();
            areaName = selectLocationView.getAreaName();
            cityId = selectLocationView.getCityCode();
            selectPrice = selectPriceView.getSelectIndexs();
            selectHousePrice = selectPriceView.getSelectPriceValueList();
            LogUtil.v("selectHousePrice = " + String.valueOf(selectHousePrice));
            selectType = selectRoomTypeView.getSelectIndexs();
            selectCategory = selectRoomCategoryView.getSelectIndexs();
            stateSelectCategory = selectRoomCategoryView.getStateSelectIndex();
            renovationSelectCategory = selectRoomCategoryView.getRenovationSelectIndex();
            charaSCategory = selectRoomCategoryView.getCharaSelectIndex();
            selectSort = selectSortView.getSelectIndex();
            if(changeListener!=null){
                changeListener.selectChange();
            }
        }
    };

    /**
     * Panel currently open, or null; set by switchSelectType and cleared when a panel closes
     * itself or a filter changes.
     */
    UserSelectTypeInterface lastSelect;

    public void switchSelectType(UserSelectTypeInterface userSelectTypeInterface){
        // Only a previous panel that is still showing is hidden, and the host is told -1 before
        // the new panel is reported.
        if(lastSelect!=null && lastSelect.isShow()){
            lastSelect.hide();
            lastSelect = null;
            if(selectIndexListener!=null){
                selectIndexListener.selectIndex(-1);
            }
        }
        changeLayout((View) userSelectTypeInterface);
        // switchover's return value becomes lastSelect, and changeSelectIndex maps it to a tab
        // index, with null giving -1.
        lastSelect = userSelectTypeInterface.switchover();
        changeSelectIndex(lastSelect);

    }

    /**
     * Called by a panel that closed itself; it clears lastSelect and removes the tab highlight
     * without touching the stored filter values.
     */
    private ClickHideSelectMenuListener clickHideSelectMenuListener = new ClickHideSelectMenuListener() {
        @Override
        public void hide() {
            lastSelect = null;
            if(selectIndexListener!=null){
                selectIndexListener.selectIndex(-1);
            }
        }
    };

    public void setSelectIndexListener(SelectIndexListener selectIndexListener) {
        this.selectIndexListener = selectIndexListener;
    }

    /**
     * Tab order is location 0, price 1, room type 2, category 3, sort 4; a null view reports -1
     * and then matches none of the branches.
     */
    private void changeSelectIndex(UserSelectTypeInterface view){
        if(selectIndexListener == null){
            return;
        }
        if(view == null){
            selectIndexListener.selectIndex(-1);
        }
        if(view == selectLocationView){
            selectIndexListener.selectIndex(0);
        }else if(view == selectPriceView){
            selectIndexListener.selectIndex(1);
        }else if(view == selectRoomTypeView){
            selectIndexListener.selectIndex(2);
        }else if(view == selectRoomCategoryView){
            selectIndexListener.selectIndex(3);
        }else if(view == selectSortView){
            selectIndexListener.selectIndex(4);
        }
    }

    /**
     *筛选响应点击的listener
     */
    public interface SelectIndexListener{
        void selectIndex(int selectIndex);
    }

    public void setTopSize(int topSize) {
        this.topSize = topSize;
    }

    private void changeLayout(View view){
        // The cast requires each panel's layout params to be FrameLayout.LayoutParams; the margin
        // is rewritten on every opening, so a later setTopSize applies the next time a panel
        // opens.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        LogUtil.v("筛选高度:"+topSize);
        layoutParams.topMargin = topSize;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 选择地区
     */
    public void selectLocation(){
        switchSelectType(selectLocationView);
    }

    /**
     * 选择价格
     */
    public void selectPrice(){
        switchSelectType(selectPriceView);
    }

    /**
     * 选择房型
     */
    public void selectRoomType(){
        switchSelectType(selectRoomTypeView);
    }

    /**
     * 选择类别
     */
    public void selectCategory(){
        switchSelectType(selectRoomCategoryView);
    }

    /**
     * 选择排序
     */
    public void selectSort(){
        switchSelectType(selectSortView);
    }


    public interface SelectChangeListener{
        void selectChange();
    }


    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        // Also pushes the city into the location panel, whereas setAreaId only stores its value.
        selectLocationView.setCityCode(cityId, true);
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public List<Integer> getSelectPrice() {
        return selectPrice;
    }

    public List<String> getSelectHousePrice() {
        return selectHousePrice;
    }

    public void setSelectPrice(List<Integer> selectPrice) {
        this.selectPrice = selectPrice;
    }

    public List<Integer> getSelectType() {
        return selectType;
    }

    public void setSelectType(List<Integer> selectType) {
        this.selectType = selectType;
    }

    public List<Integer> getSelectCategory() {
        return selectCategory;
    }

    public void setSelectCategory(List<Integer> selectCategory) {
        this.selectCategory = selectCategory;
    }

    public List<Integer> getStateSelectCategory() {
        return stateSelectCategory;
    }

    public void setStateSelectCategory(List<Integer> stateSelectCategory) {
        this.stateSelectCategory = stateSelectCategory;
    }

    public List<Integer> getRenovationSelectCategory() {
        return renovationSelectCategory;
    }

    public void setRenovationSelectCategory(List<Integer> renovationSelectCategory) {
        this.renovationSelectCategory = renovationSelectCategory;
    }

    public List<Integer> getCharaSCategory() {
        return charaSCategory;
    }

    public void setCharaSCategory(List<Integer> charaSCategory) {
        this.charaSCategory = charaSCategory;
        // Each stored index is clicked in the category panel, and changeStyle then runs once after
        // all of them.
        for(Integer i : charaSCategory){
            selectRoomCategoryView.clickCharaItemIndex(i);
        }
        selectRoomCategoryView.changeStyle();
    }

    public int getSelectSort() {
        return selectSort;
    }

    public void setSelectSort(int selectSort) {
        this.selectSort = selectSort;
        // Besides storing the value, it clicks the matching item in the sort panel so the panel
        // shows the restored choice.
        selectSortView.clickItemIndex(selectSort);
    }
}
