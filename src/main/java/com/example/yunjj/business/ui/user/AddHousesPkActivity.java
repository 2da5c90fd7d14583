/*
 * Lets the user pick projects to add to a comparison from a paged list. An optional default
 * project passed in the intent is pinned as the first row; pull-to-refresh and load-more request
 * pages through the view model, and refreshData merges each returned page into dataList, dropping
 * any record that matches the default project. The adapter's selection callback keeps projectIds
 * current, and the start button submits them; addPkProjectSuccess then returns RESULT_OK to the
 * caller that used start. pageNo and pageTotal change only when a page arrives, and isRefresh
 * decides whether that page replaces or extends the list.
 */
package com.example.yunjj.business.ui.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PkProjectModel;
import cn.calmeto.http.model.UserProjectPageListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.param.PageSizeParam;

import com.example.yunjj.business.adapter.AddHousesPkAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityAddHousesPkBinding;
import com.example.yunjj.business.viewModel.AddHousesPkViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class AddHousesPkActivity extends DefActivity {

    private static final String DEFAULT_PK_PROJECT = "defaultPkProject";

    private ActivityAddHousesPkBinding binding;
    private boolean isRefresh;
    /**
     * 当前页
     */
    private Integer pageNo = 0;
    /**
     * 总页数
     */
    private Integer pageTotal = 1;
    /**
     * 每页显示多少
     */
    private Integer pageSize = 10;

    private List<Integer> projectIds;
    private AddHousesPkAdapter adapter;
    private List<UserSpecialOrProjectRecordBean> dataList;
    private PkProjectModel defaultPkProjectModel;

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAddHousesPkBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();

        projectIds = new ArrayList<>();

        // Null when the caller passed no default project, in which case addDefaultPkProject adds
        // nothing.
        defaultPkProjectModel = (PkProjectModel) getIntent().getSerializableExtra(DEFAULT_PK_PROJECT);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Restarts at page 1 and sets isRefresh so refreshData clears the list and puts
                // the default project back at the top.
                pageNo = 1;
                getPkProjectData(pageNo);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is computed without changing pageNo, which only moves when a
                // response arrives, so a failed request is retried on the next load-more.
                int nextPage = pageNo + 1;
                // Example: after page 3 of 3 arrives, nextPage is 4, which exceeds pageTotal 3, so
                // only the toast shows and no request is made.
                if (nextPage > pageTotal) {
                    AppToastUtil.toast("没有更多了");
                    refreshLayout.finishLoadMore();
                    return;
                }
                isRefresh = false;
                getPkProjectData(nextPage);
            }
        });

        dataList = new ArrayList<>();

        // Added before the adapter is built so the default project is row 0 from the start.
        addDefaultPkProject();

        adapter = new AddHousesPkAdapter(dataList);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContent.setAdapter(adapter);

        adapter.setOnSelectListener(new AddHousesPkAdapter.OnSelectListener() {
            @Override
            public void onSelect(List<Integer> ids) {
                // The listener receives the adapter's full selection each time, so the list is
                // replaced rather than merged.
                projectIds.clear();
                projectIds.addAll(ids);
                LogUtil.v("projectIds = " + projectIds.toString());
            }
        });
        // The first load sends pageNo 0 with isRefresh still false, so its records are appended
        // after the default project instead of clearing it.
        getPkProjectData(pageNo);
    }

    private void addDefaultPkProject(){
        if(defaultPkProjectModel==null)return;
        // Copies the intent's PkProjectModel into the record type the adapter displays, so the
        // default project renders like any fetched row.
        UserSpecialOrProjectRecordBean specialOrProjectRecordBean = new UserSpecialOrProjectRecordBean();
        specialOrProjectRecordBean.setAddress(defaultPkProjectModel.getAddress());
        specialOrProjectRecordBean.setAreaFullName(defaultPkProjectModel.getAreaFullName());
        specialOrProjectRecordBean.setProjectName(defaultPkProjectModel.getProjectName());
        specialOrProjectRecordBean.setTags(defaultPkProjectModel.getTags());
        specialOrProjectRecordBean.setProjectId(defaultPkProjectModel.getProjectId());
        specialOrProjectRecordBean.setIsAddPk(1);
        specialOrProjectRecordBean.setPrice(defaultPkProjectModel.getPrice());
        // 优惠详情
        specialOrProjectRecordBean.discount = defaultPkProjectModel.discount;
        // 特价房
        specialOrProjectRecordBean.specialRoom = defaultPkProjectModel.specialRoom;
        specialOrProjectRecordBean.setCoverUrl(defaultPkProjectModel.getCoverUrl());
        specialOrProjectRecordBean.setRooms(defaultPkProjectModel.getRooms());
        specialOrProjectRecordBean.setAreaName(defaultPkProjectModel.getAreaName());
        specialOrProjectRecordBean.setMaxArea(defaultPkProjectModel.getMaxArea());
        specialOrProjectRecordBean.setMinArea(defaultPkProjectModel.getMinArea());
        specialOrProjectRecordBean.setMaxRoomNo(defaultPkProjectModel.getMaxRoomNo());
        specialOrProjectRecordBean.setMinRoomNo(defaultPkProjectModel.getMinRoomNo());

        dataList.add(specialOrProjectRecordBean);
    }

    private void getPkProjectData(Integer pageNo) {
        PageSizeParam pageSizeParam = new PageSizeParam();
        pageSizeParam.setPageNumber(pageNo);
        getViewModel().getPkProjectData(pageSizeParam);
    }

    private void initListener() {
        binding.flStartPk.setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Submits whatever ids the adapter last reported, which is an empty list if nothing has
        // been selected.
        getViewModel().getAddPkProjectData(projectIds);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(UserProjectPageListModel data) {
        // Both indicators are stopped before the null check so the spinner ends even when no data
        // came back.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (data == null) {
            return;
        }
        pageTotal = data.getPages();
        // The page number comes from the server's reply, which is what onLoadMore adds one to next
        // time.
        pageNo = data.getCurrent();
        List<UserSpecialOrProjectRecordBean> records = data.getRecords();
        // The total-count toast appears only for a reply to page 1, not for later pages.
        if(pageNo==1)
            AppToastUtil.toast("共找到"+data.getTotal()+"个楼盘");
        if (records.size() <= 0) {
            return;
        }
        int del=-1;
        // Only the last matching index is kept, so a single record is removed; e.g. default id 7
        // found at index 2 removes that entry and later records shift up.
        for(int i = 0 ; i<records.size();i++){
            if(defaultPkProjectModel!=null && records.get(i).getProjectId()==defaultPkProjectModel.getProjectId()){//将默认pk楼盘从列表中删除
                del=i;
            }
        }
        if(del!=-1){
            records.remove(del);
        }
        // On refresh the list is rebuilt with the default project first; on load-more the page is
        // appended after existing rows.
        if (isRefresh) {
            dataList.clear();
            addDefaultPkProject();// 先将默认pk楼盘添加回去
        }

        dataList.addAll(records);
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only stops the indicators; pageNo stays put, so the next load-more asks for the same page
     * again.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public AddHousesPkViewModel getViewModel() {
        return createViewModel(AddHousesPkViewModel.class);
    }

    public static void start(Activity activity,int requestCode,PkProjectModel defaultPkProjectModel){
        Intent intent = new Intent(activity, AddHousesPkActivity.class);
        intent.putExtra(DEFAULT_PK_PROJECT,defaultPkProjectModel);
        // The request code is how the caller matches the RESULT_OK set in addPkProjectSuccess.
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * 添加pk楼盘成功
     */
    public void addPkProjectSuccess(){
        setResult(RESULT_OK);
        finish();
    }

}
