/*
 * A drop-down panel for picking a city and then a project, with a text search whose query is
 * handed back to the host. setProjectData builds the full city list into originalData and copies
 * it into showData, which backs the city list. projectDatas backs the project list and is refilled
 * from whichever city row is highlighted. searchProjectData rebuilds only showData from search
 * results, so clearing the search box can restore the full list from originalData. Choosing a
 * project reports cityCode and projectId through SelectHousesListener and closes the panel, while
 * searches report cityCode and the typed text through SearchHousesListener.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.ChooseProjectModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.ProjectListBean;
import cn.calmeto.http.param.ChooseProjectParam;

import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.SelectCityAdapter;
import com.example.yunjj.business.adapter.SelectHousesAdapter;
import com.example.yunjj.business.util.TextViewUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectView extends FrameLayout implements View.OnClickListener, ProjectAndTimeInterface {

    /**
     * Duration in milliseconds for both the slide and the fade in show and hide; it is static, so
     * changing it affects every instance.
     */
    public static int animTime = 300;

    private RecyclerView cityList;
    private RecyclerView projectList;
    private EditText et_search;
    private TextView tvSearch;
    private SelectCityAdapter selectCityAdapter;
    private SelectHousesAdapter selectHousesAdapter;
    private View layoutContent;
    private View viewOther;
    /**
     * Full city list from the last setProjectData call; searchProjectData never touches it, so
     * displayOrigData can rebuild the view from it after a search.
     */
    private List<CityListModel> originalData = new ArrayList<>();
    /**
     * Rows currently shown in the city list; every method changes this list in place and then
     * calls notifyDataSetChanged instead of assigning a new list.
     */
    private List<CityListModel> showData = new ArrayList<>();
    /**
     * Projects of the highlighted city row, backing the project list and updated in place in the
     * same way.
     */
    private List<ProjectListBean> projectDatas = new ArrayList<>();
    private int projectId  = 0;
    /**
     * City passed to searches and reported on selection; it is 0 both before any tap and for the
     * "全部地区" row.
     */
    private Integer cityCode  = 0;
    private String projectName = "";
    private SearchHousesListener searchHousesListener;
    private SelectHousesListener selectHousesListener;

    public SelectProjectView(Context context) {
        super(context);
        init(context);
    }

    public SelectProjectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SelectProjectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.view_select_project, this);
        cityList = findViewById(R.id.city_list);
        projectList = findViewById(R.id.project_list);
        et_search = findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        selectCityAdapter = new SelectCityAdapter(showData);
        selectHousesAdapter = new SelectHousesAdapter(projectDatas);
        cityList.setLayoutManager(new LinearLayoutManager(context));
        projectList.setLayoutManager(new LinearLayoutManager(context));
        cityList.setAdapter(selectCityAdapter);
        projectList.setAdapter(selectHousesAdapter);
        layoutContent = findViewById(R.id.layout_content);
        viewOther = findViewById(R.id.view_other);
        viewOther.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        // Starts with the first row highlighted, which after setProjectData is always the
        // synthetic "全部地区" row.
        selectCityAdapter.setSelectIndex(0);
        selectCityAdapter.setListener(new SelectCityAdapter.SelectCityListener() {
            @Override
            public void selectCityIndex(int index) {
                // The index is looked up in showData, so it is only valid while showData matches
                // what the adapter currently displays.
                CityListModel cityListModel = showData.get(index);
                cityCode = cityListModel.getId();
                selectCityAdapter.selectIndex = index;
                selectCityAdapter.notifyDataSetChanged();
                // A new city clears the project highlight (-1 means none) because the old index
                // would point into a different project list.
                selectHousesAdapter.selectIndex = -1;
                projectDatas.clear();
                projectDatas.addAll(cityListModel.getProjectList());
                selectHousesAdapter.notifyDataSetChanged();
            }
        });

        selectHousesAdapter.setSelectProjectListener(new SelectHousesAdapter.SelectProjectListener() {
            @Override
            public void selectProjectIndex(int index) {
                ProjectListBean dataDTO = projectDatas.get(index);
                // The city code is taken from the project bean, or from the highlighted city row
                // for the "全部楼盘" row. Only then is the listener told and the panel closed.
                if (dataDTO.getProjectId() == 0) {
                    cityCode = showData.get(selectCityAdapter.selectIndex).getId();
                } else {
                    cityCode = dataDTO.getCityCode();
                }
                // projectId 0 is the "全部楼盘" entry, so the listener receives a city with project 0
                // for a whole city, or city 0 and project 0 for everything.
                projectId = dataDTO.getProjectId();
                if(selectHousesListener != null){
                    selectHousesListener.onSelectHouses(cityCode, projectId);
                }
                hide();
            }
        });




        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an emptied box triggers work here; typing does not search, which waits for
                // the keyboard action or the search button.
                if (TextUtils.isEmpty(s.toString())) {
                    //重新加载数据
                    displayOrigData();
                }
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send action or on a hardware Enter key-down, so the matching
                // key-up does not start a second search; returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The search is scoped to the city last tapped, or to city 0 before any tap.
                    projectName = TextViewUtils.getTextString(et_search);
                    if(searchHousesListener != null){
                        searchHousesListener.onSearchHouses(cityCode, projectName);
                    }
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Restores the unfiltered list after a search: first row highlighted, its projects shown, no
     * project highlighted; the empty check covers the case where setProjectData has not run yet.
     */
    private void displayOrigData(){
        selectHousesAdapter.selectIndex = -1;
        showData.clear();
        projectDatas.clear();
        showData.addAll(originalData);
        if(!showData.isEmpty()){
            projectDatas.addAll(showData.get(0).getProjectList());
        }
        selectCityAdapter.selectIndex = 0;
        selectHousesAdapter.notifyDataSetChanged();
        selectCityAdapter.notifyDataSetChanged();

    }

    /**
     * Rebuilds both originalData and showData. Row 0 is the synthetic "全部地区" city with id 0, whose
     * project list starts with a "全部楼盘" entry (projectId 0) and then gets every city's projects
     * appended. Each real city row gets its own "全部楼盘" entry followed by its projects. For two
     * cities with 3 and 2 projects, row 0 lists 6 entries and the city rows list 4 and 3. Null or
     * empty input leaves only row 0.
     */
    public void setProjectData(List<ChooseProjectModel> chooseProjectModelList) {
        originalData.clear();
        showData.clear();
        projectDatas.clear();
        CityListModel model = new CityListModel();
        model.setName("全部地区");
        model.setId(0);
        List<ProjectListBean> allProjectListBeanList = new ArrayList<>();
        ProjectListBean projectListBean = new ProjectListBean();
        projectListBean.setProjectId(0);
        projectListBean.setProjectName("全部楼盘");
        allProjectListBeanList.add(projectListBean);
        model.setProjectList(allProjectListBeanList);

        originalData.add(0, model);


        if(chooseProjectModelList != null && chooseProjectModelList.size() >0){
            for(ChooseProjectModel chooseProjectModel : chooseProjectModelList){
                CityListModel temp = new CityListModel();
                temp.setName(chooseProjectModel.getCityName());
                temp.setId(chooseProjectModel.getCityCode());
                List<ProjectListBean> projectLists = new ArrayList<>();
                ProjectListBean tem = new ProjectListBean();
                tem.setProjectId(0);
                tem.setProjectName("全部楼盘");
                projectLists.add(tem);
                projectLists.addAll(chooseProjectModel.getProjectList());

                // Appends to the list already attached to row 0, which is how the "全部地区" row ends
                // up listing every project.
                allProjectListBeanList.addAll(chooseProjectModel.getProjectList());
                temp.setProjectList(projectLists);
                originalData.add(temp);
            }

        }
        selectHousesAdapter.selectIndex = -1;
        showData.addAll(originalData);
        // Row 0 is always present at this point, so the first row's projects are always displayed,
        // with that row highlighted.
        if(!showData.isEmpty()){
            projectDatas.addAll(showData.get(0).getProjectList());
        }
        selectCityAdapter.selectIndex = 0;
        selectHousesAdapter.notifyDataSetChanged();
        selectCityAdapter.notifyDataSetChanged();

    }

    /**
     * Builds rows the same way as setProjectData but writes only into showData, leaving
     * originalData for displayOrigData. The highlighted row is the one whose id equals
     * projectParam's city code, with row 0 as the fallback when none match. For example, a city
     * code equal to the second result city's code highlights index 2, because the synthetic row
     * occupies index 0.
     */
    public void searchProjectData(List<ChooseProjectModel> chooseProjectModelList, ChooseProjectParam projectParam) {
        showData.clear();
        projectDatas.clear();
        CityListModel model = new CityListModel();
        model.setName("全部地区");
        model.setId(0);
        List<ProjectListBean> allProjectListBeanList = new ArrayList<>();
        ProjectListBean projectListBean = new ProjectListBean();
        projectListBean.setProjectId(0);
        projectListBean.setProjectName("全部楼盘");
        allProjectListBeanList.add(projectListBean);
        model.setProjectList(allProjectListBeanList);
        showData.add(0, model);


        if(chooseProjectModelList != null && chooseProjectModelList.size() >0){
            for(ChooseProjectModel chooseProjectModel : chooseProjectModelList){
                CityListModel temp = new CityListModel();
                temp.setName(chooseProjectModel.getCityName());
                temp.setId(chooseProjectModel.getCityCode());
                List<ProjectListBean> projectLists = new ArrayList<>();
                ProjectListBean tem = new ProjectListBean();
                tem.setProjectId(0);
                tem.setProjectName("全部楼盘");
                projectLists.add(tem);
                projectLists.addAll(chooseProjectModel.getProjectList());

                allProjectListBeanList.addAll(chooseProjectModel.getProjectList());
                temp.setProjectList(projectLists);
                showData.add(temp);
            }

        }

        int selectIndex = 0;
        // With a null projectParam the highlight stays on row 0 but projectDatas stays empty, so
        // no projects are listed until a city is tapped.
        if(!showData.isEmpty() && projectParam !=null){
            int size = showData.size();
            for(int i=0; i<size;i++){
                if(showData.get(i).getId()==projectParam.getCityCode().intValue()){
                    selectIndex = i;
                    break;
                }
            }
            projectDatas.addAll(showData.get(selectIndex).getProjectList());
        }
        selectCityAdapter.selectIndex = selectIndex;
        selectHousesAdapter.selectIndex = -1;
        selectHousesAdapter.notifyDataSetChanged();
        selectCityAdapter.notifyDataSetChanged();

    }

    @Override
    public void show(){
        setVisibility(View.VISIBLE);
        // Slides the content down from one full parent height above (Y from -1 to 0) while the
        // outside area fades in over the same duration.
        TranslateAnimation showAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                0,TranslateAnimation.RELATIVE_TO_PARENT,0,
                TranslateAnimation.RELATIVE_TO_PARENT,-1,TranslateAnimation.RELATIVE_TO_PARENT,0);
        showAnimation.setDuration(animTime);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(showAnimation);

        AlphaAnimation animation = new AlphaAnimation(0,1);
        animation.setDuration(animTime);
        viewOther.startAnimation(animation);

    }

    @Override
    public void hide(){
        // Slides the content back up. The view stays VISIBLE, and isShow keeps returning true,
        // until onAnimationEnd sets it to GONE.
        TranslateAnimation hideAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,
                0,TranslateAnimation.RELATIVE_TO_PARENT,0,
                TranslateAnimation.RELATIVE_TO_PARENT,0,TranslateAnimation.RELATIVE_TO_PARENT,-1);
        hideAnimation.setDuration(animTime);
        hideAnimation.setInterpolator(new DecelerateInterpolator());
        layoutContent.startAnimation(hideAnimation);

        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        AlphaAnimation animation = new AlphaAnimation(1,0);
        animation.setDuration(animTime);
        viewOther.startAnimation(animation);
    }

    @Override
    public boolean isShow(){
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by DebouncedHelper are ignored, so rapid taps do not hide twice or fire
        // repeated searches.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        // viewOther is the area outside the content; tapping it closes the panel without reporting
        // any selection.
        if(v == viewOther){
            hide();
        }else if(v == tvSearch){
            // Runs the same search as the keyboard action but leaves the soft keyboard open.
            projectName = TextViewUtils.getTextString(et_search);
            if(searchHousesListener != null){
                searchHousesListener.onSearchHouses(cityCode, projectName);
            }
        }
    }

    public interface SearchHousesListener{
        void onSearchHouses(Integer cityCode, String projectName);
    }


    public interface SelectHousesListener{
        void onSelectHouses(Integer cityCode, Integer projectId);
    }

    public void setSearchHousesListener(SearchHousesListener searchHousesListener) {
        this.searchHousesListener = searchHousesListener;
    }

    public void setSelectHousesListener(SelectHousesListener selectHousesListener) {
        this.selectHousesListener = selectHousesListener;
    }

    @Override
    public ProjectAndTimeInterface switchProjectOrTime(String projectName){
        // Toggles the panel for the shared ProjectAndTimeInterface: it returns this when it opens
        // the panel and null when it closes it, so the caller can track which panel is open.
        if(getVisibility() == View.VISIBLE){
            hide();
            return null;
        }else{
            show();
            return this;
        }

    }
}
