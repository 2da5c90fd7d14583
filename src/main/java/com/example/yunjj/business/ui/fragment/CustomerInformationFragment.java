/*
 * Shows one category's information feed as a paged list with pull-to-refresh and load-more. The
 * value passed to newInstance becomes the sort id of every request, with 15 items per page.
 * Requests go through the view model, and results come back through refresh on success or reqError
 * on failure. Both of these read pageNumber, so it must still hold the page that was asked for.
 * EventBus is registered in initView and unregistered in onDestroyView, and its click events
 * enable or disable the whole list.
 */
package com.example.yunjj.business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.InfoSortPageModel;
import cn.calmeto.http.param.PageParam;

import com.example.yunjj.business.adapter.RealTimeInfoAdapter;
import com.example.yunjj.business.databinding.FragmentCustomerInformationBinding;
import com.example.yunjj.business.event.InfoRecycleClickEvent;
import com.example.yunjj.business.viewModel.CustomerInformationFragmentViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerInformationFragment extends BaseFragment {

    private static final String POSITION = "position";

    private FragmentCustomerInformationBinding binding;
    private RealTimeInfoAdapter mAdapter;

    private int status;
    private int pageNumber = 1;
    /**
     * Total page count from the last result; -1 means no result has arrived yet, so load-more is
     * not limited.
     */
    private int pages = -1;

    public static CustomerInformationFragment newInstance(int status) {
        CustomerInformationFragment fragment = new CustomerInformationFragment();
        Bundle args = new Bundle();
        args.putInt(POSITION, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt(POSITION);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentCustomerInformationBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public CustomerInformationFragmentViewModel getViewModel() {
        return getFragmentScopeViewModel(CustomerInformationFragmentViewModel.class);
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RealTimeInfoAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(mAdapter);

        binding.layoutNoneMain.setVisibility(View.GONE);

        binding.trlPull.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                getViewModel().getInfoSortPage(getParam(), false);
                binding.trlPull.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pages = 3 and pageNumber = 3, the toast shows and no request is made; at
                // pageNumber = 2 the counter rises to 3 and page 3 is requested.
                if (pages != -1 && pageNumber >= pages) {
                    AppToastUtil.toast("没有更多资讯了");
                    refreshLayout.finishLoadMore();
                    return;
                }
                pageNumber++;
                getViewModel().getInfoSortPage(getParam(), false);
                binding.trlPull.finishLoadMore();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to the screen reloads from the first page, so pages loaded earlier are
        // replaced.
        pageNumber = 1;
        getViewModel().getInfoSortPage(getParam(), true);
    }

    public void refresh(InfoSortPageModel data) {
        if (data == null) {
            return;
        }

        pages = data.getPages();

        // Page 1 replaces the list and decides whether the empty-state layout shows. Later pages
        // are appended to the adapter's own list and leave the empty view as it was.
        if (pageNumber == 1) {
            binding.trlPull.finishRefresh();
            if (data.getRecords().isEmpty()) {
                binding.layoutNoneMain.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNoneMain.setVisibility(View.GONE);
            }
        } else {
            binding.trlPull.finishLoadMore();
        }

        if (pageNumber == 1) {
            mAdapter.setData(data.getRecords());
        } else {
            mAdapter.getData().addAll(data.getRecords());
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes the increment from load-more so the next attempt asks for the same page again; a
     * failed page 3 leaves pageNumber at 2. Page 1 is never lowered.
     */
    public void reqError() {
        if (pageNumber > 1) {
            pageNumber--;
        }
        binding.trlPull.finishRefresh();
        binding.trlPull.finishLoadMore();
    }

    private PageParam getParam() {
        PageParam param = new PageParam();
        param.setPageNumber(pageNumber);
        param.setPageSize(15);
        param.setSortId(status);
        return param;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void infoRecycleClickEvent(InfoRecycleClickEvent event) {
        boolean canClick = event.isCanClick();
        setViewAndChildrenEnabled(binding.recyclerView, canClick);

    }

    /**
     * Recurses through every descendant, so item views, and not only the RecyclerView itself,
     * change their enabled state.
     */
    private void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so events stop reaching this fragment once its
        // view is destroyed.
        EventBusUtil.unRegister(this);
    }
}
