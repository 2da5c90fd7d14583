/*
 * Keeps two collections in step. dataList holds the rows shown, with the default project first.
 * selectIds holds the ticked project ids, mirrored in the adapter's own selection. The view model
 * reloads the comparison list on open, on pull to refresh and after a successful return from the
 * add page, and it deletes rows. refreshData and deletePkProjectSuccess take those results: they
 * rebuild or trim dataList, drop ticks for ids no longer shown, and refresh the submit label. The
 * add button and both start buttons go through one debounced click handler.
 */
package com.example.yunjj.business.ui.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PkProjectModel;
import cn.calmeto.http.param.GetProjectPkDataParam;

import com.example.yunjj.business.adapter.HousesPkAdapter;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityHousesPkBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.viewModel.HousesPkViewModel;
import com.calmeto.debounce.DebouncedHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘PK: the projects the user has put into the comparison, with the project the page was opened
 * from pinned as the first (default) row. Rows can be ticked (the default one always is), swiped
 * away (deleted from the comparison), more projects added (AddHousesPkActivity), and 2 to 5 ticked
 * projects compared side by side (ManyProjectPkActivity).
 */
public class HousesPkActivity extends DefActivity {

    private static final String DEFAULT_PK_PROJECT = "defaultPkProject";
    private static final String HOUSES_DATA = "housesData";
    /**
     * Matched in onActivityResult: only RESULT_OK from the add page triggers a reload.
     */
    private static final int REQUEST_ADD_PK_PROJECT = 0x21;
    /**
     * startPk refuses fewer ticked ids than this and shows a toast instead.
     */
    private static final int MIN_PK_COUNT = 2;

    private ActivityHousesPkBinding binding;
    private HousesPkAdapter adapter;
    private final List<PkProjectModel> dataList = new ArrayList<>();
    /**
     * Declared with Integer elements so remove(Integer) removes by value; see
     * deletePkProjectSuccess.
     */
    private final ArrayList<Integer> selectIds = new ArrayList<>();
    private PkProjectModel defaultPkProjectModel;
    private HousesData housesData;

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHousesPkBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Either extra may be absent; with no default project there is no pinned row and nothing
        // is pre-ticked.
        defaultPkProjectModel = (PkProjectModel) getIntent().getSerializableExtra(DEFAULT_PK_PROJECT);
        housesData = (HousesData) getIntent().getSerializableExtra(HOUSES_DATA);

        binding.title.setTextTitle("楼盘PK");

        // The default row and its tick are set before the adapter exists, so the label already
        // reads "开始PK(1)" when there is a default.
        addDefaultPkProject();
        if (defaultPkProjectModel != null) {
            selectIds.add(defaultPkProjectModel.getProjectId());
        }
        updateSubmit();

        adapter = new HousesPkAdapter(dataList);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvContent.setAdapter(adapter);
        adapter.setOnSelectListener(new HousesPkAdapter.OnSelectListener() {
            @Override
            public void onSelect(List<Integer> ids) {
                // The adapter reports its whole selection each time, so the list is replaced, not
                // merged.
                selectIds.clear();
                selectIds.addAll(ids);
                updateSubmit();
            }

            @Override
            public void onDelete(int projectId) {
                // The default row can't be removed; for any other row only a request is sent, and
                // the row goes away when deletePkProjectSuccess runs.
                if (defaultPkProjectModel != null && defaultPkProjectModel.getProjectId() == projectId) {
                    AppToastUtil.toast("默认楼盘不可删除");
                    return;
                }
                getViewModel().deletePkProject(projectId);
            }
        });

        // The list is not paged here, so only pull to refresh is enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPkProjects();
            }
        });
        binding.flAddHouses.setOnClickListener(this::onViewClicked);
        binding.flStartPk.setOnClickListener(this::onViewClicked);
        binding.tvSubmit.setOnClickListener(this::onViewClicked);

        loadPkProjects();
    }

    private void loadPkProjects() {
        getViewModel().getPkProjectData(new GetProjectPkDataParam());
    }

    private void addDefaultPkProject() {
        if (defaultPkProjectModel != null) {
            dataList.add(defaultPkProjectModel);
        }
    }

    private void onViewClicked(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Every other registered view, flStartPk and tvSubmit, starts the comparison.
        if (view == binding.flAddHouses) {
            AddHousesPkActivity.start(this, REQUEST_ADD_PK_PROJECT, defaultPkProjectModel);
        } else {
            startPk();
        }
    }

    private void startPk() {
        if (selectIds.size() < MIN_PK_COUNT) {
            AppToastUtil.toast("请至少选择两个楼盘进行PK");
            return;
        }
        // A copy is passed so later changes to selectIds here don't change the ids handed on.
        Router.customer.project.startManyProjectPkActivity(this, new ArrayList<>(selectIds), housesData);
    }

    private void updateSubmit() {
        // For example, 3 ticked gives "开始PK(3)"; none gives "开始PK".
        binding.tvSubmit.setText(selectIds.isEmpty() ? "开始PK" : "开始PK(" + selectIds.size() + ")");
    }

    /**
     * The projects in the comparison came back. The default project keeps the first row and is not
     * repeated.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void refreshData(PageModel<PkProjectModel> data) {
        // Stops the header spinner however the load was started.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Rebuilt from scratch on every result, with the default row put back first.
        dataList.clear();
        addDefaultPkProject();
        if (data != null && data.getRecords() != null) {
            for (PkProjectModel model : data.getRecords()) {
                // The server list may contain the default project; it is skipped so it appears
                // once. Default id 7 with records [7, 9] gives rows [default, 9].
                if (defaultPkProjectModel != null && model.getProjectId() == defaultPkProjectModel.getProjectId()) {
                    continue;
                }
                dataList.add(model);
            }
        }
        // Ticks of projects that are no longer in the list are dropped.
        List<Integer> stale = new ArrayList<>();
        for (Integer id : selectIds) {
            boolean present = false;
            for (PkProjectModel model : dataList) {
                if (model.getProjectId() == id) {
                    present = true;
                    break;
                }
            }
            if (!present) stale.add(id);
        }
        for (Integer id : stale) {
            // remove(Integer) removes by value; with a plain int it would remove by index.
            selectIds.remove(id);
            // The adapter's own selection is trimmed too, so its next onSelect report doesn't
            // bring the id back.
            adapter.removeFromSelectedIdList(id);
        }
        updateSubmit();
        adapter.notifyDataSetChanged();
    }

    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * A project was taken out of the comparison.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void deletePkProjectSuccess(int projectId) {
        // Walks backwards so removing index i doesn't shift entries not yet visited; every row
        // with that id is removed.
        for (int i = dataList.size() - 1; i >= 0; i--) {
            if (dataList.get(i).getProjectId() == projectId) {
                dataList.remove(i);
            }
        }
        // Boxed so remove(Object) is chosen: selectIds.remove(5) with an int would drop the sixth
        // element instead of id 5.
        Integer id = projectId;
        selectIds.remove(id);
        adapter.removeFromSelectedIdList(id);
        updateSubmit();
        adapter.notifyDataSetChanged();
        AppToastUtil.toast("已移出PK");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add page leaves the list as it is.
        if (requestCode == REQUEST_ADD_PK_PROJECT && resultCode == RESULT_OK) {
            loadPkProjects();
        }
    }

    @Override
    public HousesPkViewModel getViewModel() {
        return createViewModel(HousesPkViewModel.class);
    }

    /**
     * @param defaultPkProjectModel the project the comparison starts from (pinned first, always ticked)
     * @param housesData            that project as a listing, handed on to the comparison page
     */
    public static void start(Context context, PkProjectModel defaultPkProjectModel, HousesData housesData) {
        Intent intent = new Intent(context, HousesPkActivity.class);
        intent.putExtra(DEFAULT_PK_PROJECT, defaultPkProjectModel);
        intent.putExtra(HOUSES_DATA, housesData);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
