/*
 * Shows a drop-down panel for picking a city and then one of its areas. The left RecyclerView
 * lists cities and the right one lists the chosen city's areas, each adapter built over a list
 * field of this view. setCityCode fills the lists from AppUserUtil's city list. Tapping a city
 * refills the areas, and tapping an area stores its code, notifies the SelectTypeChangeListener
 * and slides the panel up. show() saves the current codes so that a tap on the outside view can
 * restore them, and callers read the result through getCityCode, getAreaCode and getSelectName.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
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
import com.example.yunjj.business.listener.ClickHideSelectMenuListener;
import com.example.yunjj.business.listener.SelectTypeChangeListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class UserSelectLocationView extends FrameLayout implements View.OnClickListener, UserSelectTypeInterface {

    /**
     * Duration in milliseconds of both the slide and the fade in show() and hide(); it is static,
     * so a change applies to every instance.
     */
    public static int animTime = 300;
    private RecyclerView cityList;
    private RecyclerView areaList;
    private View viewOther;
    private View layoutContent;
    /**
     * Handed to SelectCityAdapter in init; the code changes it only in place with clear/addAll and
     * then notifies the adapter.
     */
    private List<CityListModel> cityDatas=new ArrayList<>();
    private List<AreaListModel> areaDatas=new ArrayList<>();
    private SelectCityAdapter selectCityAdapter;
    private SelectAreaAdapter selectAreaAdapter;

    private SelectTypeChangeListener listener;
    private ClickHideSelectMenuListener hideSelectMenuListener;
    //选中的城市id
    private int cityCode=-1;
    //选中的区域id
    private int areaCode=-1;
    //前一个城市id
    private int previousCityCode=-1;
    //前一个区域id
    private int previousAreaCode=-1;
    //是否只返回传递的单个城市的数据,默认返回所有城市
    private boolean singleCity =false;
    public UserSelectLocationView(Context context) {
        super(context);
        init(context);
    }

    public UserSelectLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserSelectLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Loads the selected and unselected marker drawables, gives each bounds equal to its minimum
     * size, and passes both to the area adapter; a drawable the lookup returns as null is passed
     * on as null.
     */
    public void initEndIdentify() {
        if (selectAreaAdapter != null) {
            Drawable selectDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.customer_menu_select_region_select, null);
            if (selectDrawable != null) {
                selectDrawable.setBounds(0, 0, selectDrawable.getMinimumWidth(), selectDrawable.getMinimumHeight());
            }
            Drawable noSelectDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.customer_menu_select_region_no_select, null);
            if (noSelectDrawable != null) {
                noSelectDrawable.setBounds(0, 0, noSelectDrawable.getMinimumWidth(), noSelectDrawable.getMinimumHeight());
            }
            selectAreaAdapter.setEndIdentify(selectDrawable, noSelectDrawable);
        }
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_select_location,this,true);
        cityList = findViewById(R.id.city_list);
        areaList = findViewById(R.id.area_list);

        selectCityAdapter = new SelectCityAdapter(cityDatas);
        selectAreaAdapter = new SelectAreaAdapter(areaDatas);
        cityList.setLayoutManager(new LinearLayoutManager(context));
        areaList.setLayoutManager(new LinearLayoutManager(context));
        cityList.setAdapter(selectCityAdapter);
        areaList.setAdapter(selectAreaAdapter);
        // Area-row markers are set up only when App.isCustomer() holds.
        if (App.isCustomer()) {
            initEndIdentify();
        }
        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);
        selectCityAdapter.setListener(new SelectCityAdapter.SelectCityListener() {
            @Override
            public void selectCityIndex(int position) {
                CityListModel cityListModel = cityDatas.get(position);
                //更新区域集合
                areaDatas.clear();
                // A city tap replaces the whole area list with that city's children and clears the
                // area highlight.
                areaDatas.addAll(cityListModel.getChild());
                //设置未选中 区域
                selectAreaAdapter.selectIndex = -1;
                //刷新区域适配器
                selectAreaAdapter.notifyDataSetChanged();

                cityCode = cityListModel.getId();
                // Clearing areaCode makes getSelectName fall back to the city name until an area
                // is tapped. Only an area tap, or a city whose id is -1, notifies the listener.
                areaCode = -1;
                // A city entry with id -1 closes the panel and reports the change at once, without
                // an area step.
                if (cityCode == -1){
                    hide();
                    if (listener != null) {
                        listener.selectTypeChange();
                    }

                }
            }
        });
        selectAreaAdapter.setListener(new SelectAreaAdapter.SelectAreaListener() {
            @Override
            public void selectAreaIndex(int position) {
                AreaListModel areaListModel = areaDatas.get(position);
                areaCode = areaListModel.getId();
                if (listener != null) {
                    listener.selectTypeChange();
                }
                hide();
            }
        });

        // When AppUserUtil.isCustomer is false, the city column is fixed at 100dp and the area
        // list gets its own background. The cast requires the city list's layout params to be
        // LinearLayout.LayoutParams, or it throws ClassCastException.
        if (!AppUserUtil.isCustomer){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)cityList.getLayoutParams();
            params.width =DensityUtil.dp2px(getContext(),100);
            cityList.setLayoutParams(params);
            areaList.setBackgroundColor(Color.parseColor("#F5F7FA"));
        }
    }

    public void setListener(SelectTypeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public UserSelectTypeInterface switchover() {
        // Toggles the panel; it returns null when it closed the panel and this view when it opened
        // it.
        boolean show = getVisibility() == VISIBLE;
        if (show) {
            hide();
            return null;
        } else {
            show();
            return this;
        }
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
        // The snapshot is taken on every open, so an outside tap restores the codes from the
        // latest show() call.
        savePreviousAndInitStyleWhenShow();
        // Slides the content from one full height of its own above down to its place while the
        // outside view fades in.
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF,  0f);//平移
        translate.setDuration(animTime);
        translate.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(translate);

        AlphaAnimation alphaAnimation=new AlphaAnimation(0f,1f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    @Override
    public void hide() {
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,  -1f);//平移
        translate.setDuration(animTime);
        translate.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(translate);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view becomes GONE only when the slide ends, so isShow() still returns true
                // during the animTime of the closing animation.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        AlphaAnimation alphaAnimation=new AlphaAnimation(1f,0f);
        alphaAnimation.setDuration(animTime);
        viewOther.startAnimation(alphaAnimation);
    }

    public void setHideSelectMenuListener(ClickHideSelectMenuListener listener) {
        this.hideSelectMenuListener = listener;
    }

    @Override
    public boolean isShow() {
        return getVisibility()==View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Taps that DebouncedHelper rejects as repeats are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v))return;
        if (v == viewOther) {
            // An outside tap cancels the session: the codes go back to the values saved in show(),
            // and only hideSelectMenuListener is told, not the SelectTypeChangeListener.
            restorePreviousWhenClickOtherView();
            if (hideSelectMenuListener != null) {
                hideSelectMenuListener.hide();
            }
            hide();
        }
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCityName(){
        // Linear search for cityCode; it returns "" when nothing matches, for example when
        // cityCode is -1.
        for (CityListModel cityListModel : cityDatas) {
            if (cityListModel.getId()==cityCode){
                return cityListModel.getName();
            }
        }
        return "";
    }
    /**
     * 设置城市编码 并且刷新，区域集合
     * @param cityCode 城市编号
     * @param singleCity 是否只返回单个城市
     */
    public void setCityCode(int cityCode,boolean singleCity) {
        this.cityCode = cityCode;
        this.singleCity =singleCity;
        refreshAdapterByCityCode(cityCode,singleCity);
    }

    //刷新区域适配器数据集合
    public void refreshAdapterByCityCode(int cityCode,boolean singleCity){
        // The city list is loaded only while cityDatas is empty, so singleCity filters only on the
        // first load. For example, setCityCode(5, true) keeps only city 5. A later setCityCode(7,
        // false) then finds no match, empties the areas and leaves the city highlight unchanged.
        if (cityDatas.isEmpty() && AppUserUtil.getInstance().getCityList() != null) {
            List<CityListModel> cityList = AppUserUtil.getInstance().getCityList();
            cityDatas.addAll(cityList);
            if (singleCity){
                List list = new ArrayList<CityListModel>();
                // Keeps only the entries whose id equals cityCode; with no match the city list
                // ends up empty.
                for (int i = 0; i < cityDatas.size(); i++) {
                    if (cityCode==cityDatas.get(i).getId()){
                        list.add(cityDatas.get(i));
                    }
                }
                cityDatas.clear();
                cityDatas.addAll(list);
            }
        }
        CityListModel currentCity = null;
        int i = 0;
        // i counts the entries before the match and becomes the adapter index. A code of 0 or
        // below skips the search and leaves currentCity null.
        if (cityCode > 0) {
            for (CityListModel cityListModel : cityDatas) {
                if (cityListModel.getId() == cityCode) {
                    currentCity = cityListModel;
                    break;
                }
                i++;
            }
        }
        if (null != currentCity) {
            // When no city matches, the city adapter keeps its previous selectIndex while the area
            // list is emptied below.
            selectCityAdapter.setSelectIndex(i);
        }
        areaDatas.clear();
        if (null != currentCity) {
            areaDatas.addAll(currentCity.getChild());
            // Highlights the first area row but leaves areaCode as it was.
            selectAreaAdapter.selectIndex=0;
        }
        selectCityAdapter.notifyDataSetChanged();
        selectAreaAdapter.notifyDataSetChanged();
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getAreaName(){
        for (AreaListModel areaListModel : areaDatas) {
            if (areaListModel.getId()==areaCode){
                return areaListModel.getName();
            }
        }
        return "";
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }
    /*获取选中的文本*/
    public String getSelectName() {
        // An area code of 0 or more wins over the city. For example, with areaCode -1 and cityCode
        // 5, the result is city 5's name, or "" if it is not in the list.
        if (areaCode >= 0) {
            return getAreaName();
        } else {
            if (cityCode>=0){
                return getCityName();
            }else {
                return "";
            }
        }

    }

    private void savePreviousAndInitStyleWhenShow() {
        previousCityCode = cityCode;
        previousAreaCode = areaCode;
    }

    private void restorePreviousWhenClickOtherView() {
        cityCode = previousCityCode;
        areaCode = previousAreaCode;
        // Redraws both lists from the restored codes; as with any refresh, the area highlight goes
        // to row 0 when the city is found.
        refreshAdapterByCityCode(cityCode,singleCity);
    }
}
