/*
 * Shows a paged, selectable list of second-hand property records for one category and keeps it in
 * step with a comparison selection of at most four ids. The view model fetches pages of 15, and
 * the observer marks rows whose ids are in oldSelectList as selected. It replaces the list for
 * page 1 and appends only records not already shown for later pages. Tapping a row toggles its id
 * in oldSelectList and posts the whole list as ShSelectComparisonEvent, while an incoming
 * ShSelectComparisonNumEvent replaces the selection and re-marks every loaded row. onResume
 * reloads the selection from ShComparisonActivity and requests page 1 again.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShProjectDetailModel;
import cn.calmeto.http.param.PageIdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.event.ShSelectComparisonEvent;
import com.example.yunjj.business.event.ShSelectComparisonNumEvent;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.SHListComparisonAdapter;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoNewsChildBinding;
import com.example.yunjj.customer_business.ui.activity.ShComparisonActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ShComparisonFragment extends BaseFragment {


    private static final String POSITION = "position";

    private static final String KEY_DEF_ID = "KEY_DEF_ID";

    private static final String OLD_SELECT_LIST = "old_select_list";

    private FragmentWeiBoNewsChildBinding binding;

    /**
     * Argument position plus one, sent as the id of every page request, so position 0 asks for id
     * 1.
     */
    private int type;

    /**
     * Id of a row that cannot be toggled; it reads 0 when the argument is absent, and the click
     * guard needs a value above 0, so 0 leaves every row toggleable.
     */
    private int defId;

    /**
     * Last page number reported by the server; onLoadMore derives the next request from it.
     */
    private int pageNumber;

    private SHListComparisonAdapter listComparisonAdapter;

    /**
     * Ids of the selected records, replaced in onResume and edited in place by clicks and by the
     * count event.
     */
    private ArrayList<Integer> oldSelectList = new ArrayList<>();

    /**
     * Count checked by the four-item cap; clicks do not change it, only onResume and
     * onShSelectComparisonNumEvent set it.
     */
    private int allSelectNum;


    private HouseHuntingServiceViewModel viewModel;

    public static class HouseHuntingServiceViewModel extends ViewModel {
        //房源
        public final MutableLiveData<HttpResult<PageModel<ShProjectDetailModel>>> shProjectData = new MutableLiveData<>();

        /**
         * Builds a request for one page of 15 records under the given id and hands the outcome to
         * shProjectData through HttpUtil.sendResult, where initObserver picks it up.
         */
        public void getShProject(int pageNumber, int id) {
            HttpService.executeHttp(() -> {
                PageIdParam pageIdParam = new PageIdParam();
                pageIdParam.setPageNumber(pageNumber);
                pageIdParam.setPageSize(15);
                pageIdParam.setId(id);
                Call<Model<PageModel<ShProjectDetailModel>>> call = HttpService.getRetrofitService().getShProjectPage(pageIdParam);
                HttpUtil.sendResult(shProjectData, call);
            });
        }
    }


    /**
     * The index becomes type after adding one; defId names the row that cannot be toggled.
     */
    public static ShComparisonFragment newInstance(int index, int defId) {
        ShComparisonFragment fragment = new ShComparisonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, index);
        bundle.putInt(KEY_DEF_ID, defId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No KEY_DEF_ID is stored, so onCreate reads defId as 0.
     */
    public static ShComparisonFragment newInstance(int index) {
        ShComparisonFragment fragment = new ShComparisonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int position = getArguments().getInt(POSITION);
            type = position + 1;
            defId = getArguments().getInt(KEY_DEF_ID);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWeiBoNewsChildBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View mRootView) {
        // Registration lets onShSelectComparisonNumEvent receive posts; onDestroyView unregisters
        // to match.
        EventBusUtil.register(this);
        viewModel = getFragmentScopeViewModel(HouseHuntingServiceViewModel.class);
        initRefreshLayout();
        initRecyclerView();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the shared selection each time the page becomes visible, so the cap count and
        // row marks follow changes made elsewhere before page 1 is fetched.
        oldSelectList = ShComparisonActivity.getOldSelectList();
        allSelectNum = oldSelectList.size();
        viewModel.getShProject(1, type);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getShProject(1, type);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Math.max keeps the request at page 2 or later: pageNumber 0 before any load asks
                // for page 2, and pageNumber 3 asks for page 4.
                int nextPage = Math.max(pageNumber, 1) + 1;
                viewModel.getShProject(nextPage, type);
            }
        });
    }

    private void initRecyclerView() {
        listComparisonAdapter = new SHListComparisonAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(listComparisonAdapter);
        listComparisonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShProjectDetailModel dataBean = listComparisonAdapter.getData().get(position);
                if (defId > 0 && dataBean.getId() == defId) {
                    return;
                }

                boolean select = dataBean.isSelect();
                if (select) {
                    // Removes only the first matching id, then stops.
                    for (int i = 0; i < oldSelectList.size(); i++) {
                        int id = oldSelectList.get(i);
                        if (id == dataBean.getId()) {
                            oldSelectList.remove(i);
                            break;
                        }
                    }
                } else {
                    // With four already selected, a fifth add is refused with a toast and nothing
                    // is posted; deselecting skips this check.
                    if (allSelectNum >= 4) {
                        AppToastUtil.toast("最多可添加4套房源对比");
                        return;
                    }
                    oldSelectList.add(dataBean.getId());
                }
                ShProjectDetailModel shProjectDetailModel = listComparisonAdapter.getData().get(position);
                // The row flips state only after the list change succeeds, so a refused add leaves
                // it unselected.
                shProjectDetailModel.setSelect(!select);
                listComparisonAdapter.notifyItemChanged(position);
                // Posts the full current id list, not just the changed id.
                ShSelectComparisonEvent.post(oldSelectList);
            }
        });
    }

    private void initObserver() {
        viewModel.shProjectData.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModel<ShProjectDetailModel>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<ShProjectDetailModel>> result) {
                // Stops both spinners for any finished result, whether it succeeded or failed, but
                // not while the request is still loading.
                if (result == null || !result.isLoad()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                handleDefaultLoad(result);
                // A loading state or a null result ends here, after handleDefaultLoad has seen it.
                if (result == null || result.isLoad()) {
                    return;
                }
                if (!listComparisonAdapter.hasEmptyView()) {
                    listComparisonAdapter.setEmptyView(getEmptyView());
                }

                if (result.isSuccess() && result.getData() != null) {
                    PageModel<ShProjectDetailModel> pageData = result.getData();
                    pageNumber = pageData.getCurrent();
                    List<ShProjectDetailModel> dataList = pageData.getRecords();
                    // Restores selection marks on fresh records, since records from the server
                    // arrive unselected.
                    for (int i = 0; i < dataList.size(); i++) {
                        for (int j = 0; j < oldSelectList.size(); j++) {
                            if (dataList.get(i).getId() == oldSelectList.get(j)) {
                                dataList.get(i).setSelect(true);
                            }
                        }
                    }

                    // Page 1, or a reported page of 0, replaces the whole list, which is how
                    // pull-to-refresh discards older pages.
                    if (pageData.getCurrent() <= 1) {
                        listComparisonAdapter.setList(dataList);
                    } else {
                        // Drops incoming records the adapter already holds, using the model's
                        // equals through contains, before appending.
                        Iterator<ShProjectDetailModel> iterator = dataList.iterator();
                        while (iterator.hasNext()) {
                            ShProjectDetailModel item = iterator.next();
                            if (listComparisonAdapter.getData().contains(item)) {
                                iterator.remove();
                            }
                        }
                        listComparisonAdapter.addData(dataList);
                    }
                    // Load-more stays on only while the server total exceeds the loaded count; a
                    // total of 40 with 30 loaded keeps it on, and 40 loaded turns it off.
                    binding.refreshLayout.setEnableLoadMore(pageData.getTotal() > listComparisonAdapter.getData().size());
                }
            }
        });
    }

    private View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(getContext());
        noneDataView.setNoneImageResource(R.mipmap.sh_property_blank);
        noneDataView.setNoneText("暂无内容");
        return noneDataView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShSelectComparisonNumEvent(ShSelectComparisonNumEvent event) {
        // Replaces the selection in place with the ids carried by the event.
        oldSelectList.clear();
        oldSelectList.addAll(event.getIds());
        allSelectNum = oldSelectList.size();
        List<ShProjectDetailModel> listData = listComparisonAdapter.getData();

        // An empty selection clears every mark without checking ids.
        if (allSelectNum == 0) {
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setSelect(false);
            }
        } else {
            for (int i = 0; i < listData.size(); i++) {
                if (oldSelectList.contains(listData.get(i).getId())) {
                    listData.get(i).setSelect(true);
                } else {
                    listData.get(i).setSelect(false);
                }
            }
        }

        // Resets the adapter with its own data list so every row redraws with its new mark.
        listComparisonAdapter.setList(listData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unRegister(this);
    }
}
