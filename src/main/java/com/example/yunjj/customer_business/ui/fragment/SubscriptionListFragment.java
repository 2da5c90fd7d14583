/*
 * Shows the user's subscribed project updates as a pull-to-refresh list, and lets the user
 * subscribe or unsubscribe each project or open its full update page. The view model sends the
 * HTTP requests and posts their results into three LiveData fields, which the fragment observes
 * and turns into adapter rows. Each project becomes one header row, at most two content rows and
 * one footer row, and every row of a project carries its subscription flag. A subscribe toggle
 * changes the rows at once and is reverted if the matching request fails. A result returned from
 * HousesStateActivity sets the flag the same way.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.UserDynamicListModel;
import cn.calmeto.http.param.CancelDynamicParam;
import cn.calmeto.http.param.FollowDynamicParam;
import cn.calmeto.http.param.NoneParam;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.LayoutRefreshAndRecyclerviewBinding;
import com.example.yunjj.customer_business.ui.activity.HousesStateActivity;
import com.example.yunjj.customer_business.view.ProjectActionView2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SubscriptionListFragment extends BaseFragment {

    public static SubscriptionListFragment newInstance() {
        return new SubscriptionListFragment();
    }

    /**
     * Request code for opening HousesStateActivity from the check-more view; onActivityResult
     * reads the returned extras only for this code.
     */
    public static final int REQUEST_CODE_CHECK_MORE = 100;

    private LayoutRefreshAndRecyclerviewBinding binding;
    private MyViewModel myViewModel;
    private MyAdapter myAdapter;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = LayoutRefreshAndRecyclerviewBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        initRefreshLayout();
        initRecyclerView();
        initObserver();

        // autoRefresh fires the refresh listener, so the first list request goes through the same
        // path as a user pull. It runs after initObserver, so that first result has an observer.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing HOUSES_ID reads as -1 and changes nothing unless some header carries that id;
        // a missing IS_SUBSCRIBED reads as false.
        if (requestCode == REQUEST_CODE_CHECK_MORE && data != null) {
            final int houseId = data.getIntExtra("HOUSES_ID", -1);
            final boolean isSubscribed = data.getBooleanExtra("IS_SUBSCRIBED", false);

            handleResultFromHousesStateActivity(houseId, isSubscribed);

        }
    }

    /**
     * 处理从 {@link HousesStateActivity} 跳转后返回的结果。
     *
     * @param houseId      发生变化的楼盘id。
     * @param isSubscribed 楼盘是否被订阅
     */
    private void handleResultFromHousesStateActivity(int houseId, boolean isSubscribed) {
        //根据 id 找到对应的 item
        MyData data = null;
        // Linear scan for the first header row of the project. Content and footer rows with the
        // same id are skipped here because updateSubscribedState reaches them anyway.
        int dataIndex = -1;
        for (int i = 0; i < myAdapter.getData().size(); i++) {
            MyData myData = myAdapter.getItem(i);
            if (myData.getItemType() == MyData.DYNAMIC_HEADER
                    && myData.projectId == houseId) {
                data = myData;
                dataIndex = i;
                break;
            }
        }

        // Returns without change when the project is no longer listed, for example after a refresh
        // dropped it. Only the header is rebound, because it is the only row type whose view shows
        // the flag.
        if (data == null || dataIndex < 0) return;

        //更新楼盘的订阅状态
        updateSubscribedState(data.projectId, isSubscribed);

        //刷新 UI 的显示
        myAdapter.setData(dataIndex, data);

    }

    private void initRefreshLayout() {
        // Load-more is off: the whole list comes from one request, and each refresh replaces it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                myViewModel.getUserDynamicList();
            }
        });
    }


    private void initRecyclerView() {
        myAdapter = new MyAdapter();
        myAdapter.addChildClickViewIds(R.id.tvCheckMore, R.id.tvSubscribedOrNot);
        // The request sent depends on the flag before the toggle: a subscribed project is
        // cancelled and an unsubscribed one is followed.
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyData data = myAdapter.getItem(position);
            int houseId = data.projectId;
            if (view.getId() == R.id.tvCheckMore) {
                // 跳转到楼盘动态页面查看更多
                HousesStateActivity.start(this, houseId, data.isSubscribed, REQUEST_CODE_CHECK_MORE);
            } else if (view.getId() == R.id.tvSubscribedOrNot) {
                // 请求订阅或者取消订阅的网络接口
                if (data.isSubscribed) {
                    myViewModel.cancelDynamic(houseId);
                } else {
                    myViewModel.followDynamic(houseId);
                }

                //先临时更新状态，网络请求失败时再恢复。
                updateSubscribedState(data.projectId, !data.isSubscribed);
                // updateSubscribedState above has already flipped the flag on every row of the
                // project before the request returns. If the request fails,
                // handlePendingSubscribedProjectWhenFailed flips it back.
                myAdapter.setData(position, data);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * Loading states stop after handleDefaultLoad. A success shows the server's message when it is
     * non-empty; a failure shows a toast and reverts the optimistic flag.
     */
    private void processCancelDynamicHttpResult(HttpResult<String> httpResult) {
        handleDefaultLoad(httpResult);
        if (httpResult.isLoad()) return;

        if (httpResult.isSuccess()) {
            String data = httpResult.getData();
            if (!TextUtils.isEmpty(data)) {
                AppToastUtil.toast(data);
            }
        } else {
            AppToastUtil.toast("取消订阅失败,请稍后再试");
            // The id is the projectId that cancelDynamic passed to HttpUtil.sendResult. If the
            // extra object is not an Integer, the flag stays toggled.
            if (httpResult.getExtraObj() instanceof Integer) {
                handlePendingSubscribedProjectWhenFailed((Integer) httpResult.getExtraObj());
            }
        }
    }

    /**
     * Same flow as the cancel handler; only the failure text and the observed LiveData differ.
     */
    private void processFollowDynamicHttpResult(HttpResult<String> httpResult) {
        handleDefaultLoad(httpResult);
        if (httpResult.isLoad()) return;

        if (httpResult.isSuccess()) {
            String data = httpResult.getData();
            if (!TextUtils.isEmpty(data)) {
                AppToastUtil.toast(data);
            }
        } else {
            AppToastUtil.toast("订阅失败,请稍后再试");
            if (httpResult.getExtraObj() instanceof Integer) {
                handlePendingSubscribedProjectWhenFailed((Integer) httpResult.getExtraObj());
            }
        }
    }

    /**
     * Reverts the optimistic toggle for one project. It negates the current flag rather than
     * setting a known value, so it relies on the flag still holding the state set by the click.
     * Example: a subscribed project is tapped, its rows become false, the cancel fails, and this
     * sets them back to true.
     */
    private void handlePendingSubscribedProjectWhenFailed(int projectId) {
        //根据 id 找到对应的 item
        MyData data = null;
        int dataIndex = -1;
        for (int i = 0; i < myAdapter.getData().size(); i++) {
            MyData myData = myAdapter.getItem(i);
            if (myData.getItemType() == MyData.DYNAMIC_HEADER
                    && myData.projectId == projectId) {
                data = myData;
                dataIndex = i;
                break;
            }
        }

        if (data == null || dataIndex < 0) return;

        //取消临时的订阅状态，恢复到原本的状态。
        updateSubscribedState(data.projectId, !data.isSubscribed);

        //刷新 UI 的显示
        myAdapter.setData(dataIndex, data);
    }

    /**
     * 更新列表中该楼盘所有条目的订阅状态。
     *
     * @param projectId    需要更新的楼盘id
     * @param isSubscribed 楼盘的订阅状态
     */
    private void updateSubscribedState(int projectId, boolean isSubscribed) {
        // Matches on projectId for every row type, so the project's header, content and footer
        // rows all get the flag. Content rows match through the id taken from their
        // DynamicsListBean, not from the project model.
        for (MyData myData : myAdapter.getData()) {
            if (myData.projectId == projectId) {
                myData.isSubscribed = isSubscribed;
            }
        }
    }

    private void processUserDynamicListHttpResult(HttpResult<List<UserDynamicListModel>> httpResult) {

        // The refresh indicator is finished for a null result and for any non-loading result,
        // success or failure.
        if (httpResult == null || !httpResult.isLoad()) {
            binding.refreshLayout.finishRefresh();
        }
        // 处理加载动画
        handleDefaultLoad(httpResult);
        // Loading states end here; only final results change the list.
        if (httpResult == null || httpResult.isLoad()) return;

        // The empty view is created once, on the first final result, and only while a context is
        // attached.
        if (!myAdapter.hasEmptyView()) {
            View emptyView = getEmptyView();
            if (emptyView != null) {
                myAdapter.setEmptyView(emptyView);
            }
        }

        // On failure or null data, the rows already shown are kept.
        if (httpResult.isSuccess() && httpResult.getData() != null) {
            List<UserDynamicListModel> modelList = httpResult.getData();
            List<MyData> dataList = new ArrayList<>();
            for (UserDynamicListModel model : modelList) {
                List<DynamicsListBean> subList = model.getDynamicsList();
                // Projects without updates are dropped entirely, so they get no header and cannot
                // be toggled from this list.
                if (subList == null || subList.isEmpty()) continue;

                String projectName = model.getProjectName();
                int projectId = model.getProjectId();
                // 添加 header 数据
                MyData myData = new MyData(MyData.DYNAMIC_HEADER);
                myData.projectName = projectName;
                myData.projectId = projectId;
                dataList.add(myData);

                // 添加 content 数据。且最多只添加2条数据，后面的数据不需要添加进去
                for (int i = 0; i < subList.size() && i < 2; i++) {
                    // Example: a project with five updates yields four rows: a header, two content
                    // rows with the first marked isTop, and a footer.
                    DynamicsListBean bean = subList.get(i);

                    // 每个楼盘的第一条动态标记为 isTop
                    dataList.add(wrapDynamicData(projectName, bean, i == 0));
                }

                // 添加 footer 数据
                MyData footerData = new MyData(MyData.DYNAMIC_FOOTER);
                // The footer carries the project id too, so updateSubscribedState also reaches it.
                footerData.projectName = projectName;
                footerData.projectId = projectId;
                dataList.add(footerData);
            }

            // setList replaces all rows. Rebuilt rows start subscribed, so any optimistic flags
            // from before the refresh are discarded.
            myAdapter.setList(dataList);
        }
    }

    private MyData wrapDynamicData(String projectName, DynamicsListBean bean, boolean isTop) {
        MyData myData = new MyData(MyData.DYNAMIC_CONTENT);
        myData.projectName = projectName;
        // The content row takes its projectId from the update bean rather than from the enclosing
        // project model.
        myData.projectId = bean.getProjectId();

        myData.title = bean.getTitle();
        myData.content = bean.getContent();
        myData.createDate = bean.getCreateDate();
        // 是否第一条
        myData.isTop = isTop;

        return myData;
    }

    /**
     * Returns null when no context is attached. The caller then skips the empty view and tries
     * again on the next final result.
     */
    private View getEmptyView() {
        if (getContext() != null) {
            NoneDataView view = new NoneDataView(getContext());
            return view;
        }

        return null;
    }

    /**
     * Observers are bound to the view lifecycle, so they stop with the view. A LiveData that
     * already holds a value delivers it again to a newly created view.
     */
    private void initObserver() {
        myViewModel.userDynamicListData.observe(getViewLifecycleOwner(), this::processUserDynamicListHttpResult);
        myViewModel.cancelDynamicData.observe(getViewLifecycleOwner(), this::processCancelDynamicHttpResult);
        myViewModel.followDynamicData.observe(getViewLifecycleOwner(), this::processFollowDynamicHttpResult);
    }

    /**
     * Binds three row types, each with its own layout registered in the constructor; footer rows
     * bind nothing.
     */
    private static class MyAdapter extends BaseMultiItemQuickAdapter<MyData, BaseViewHolder> {

        public MyAdapter() {
            addItemType(MyData.DYNAMIC_HEADER, R.layout.layout_my_subscription_item_header);
            addItemType(MyData.DYNAMIC_CONTENT, R.layout.layout_my_subscription_item_content);
            addItemType(MyData.DYNAMIC_FOOTER, R.layout.layout_my_subscription_item_footer);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyData item) {
            // Header: the button is selected while unsubscribed, and its text follows the current
            // flag, so setData after a flag change redraws both.
            if (item.getItemType() == MyData.DYNAMIC_HEADER) {
                TextView tvProjectName = holder.getView(R.id.tvProjectName);
                TextView tvSubscribedOrNot = holder.getView(R.id.tvSubscribedOrNot);
                tvProjectName.setText(item.projectName);
                // 未订阅时设为 selected 状态
                tvSubscribedOrNot.setSelected(!item.isSubscribed);
                tvSubscribedOrNot.setText(item.isSubscribed ? "取消订阅" : "订阅动态");
            } else if (item.getItemType() == MyData.DYNAMIC_CONTENT) {
                ProjectActionView2 projectActionView2 = holder.getView(R.id.projectActionView2);

                // 第一条动态使用默认圆点并隐藏顶部连线
                if (!item.isTop) {
                    // Rows after the first use the alternative dot. The first row keeps the
                    // default dot and hides the line above it.
                    projectActionView2.setVDot999Background();
                } else {
                    projectActionView2.setVDotDefBackground();
                    projectActionView2.setTopLineHide();
                }
                // showOpen(true) is applied to every content row.
                projectActionView2.showOpen(true);

                projectActionView2.setContent(item.content);
                projectActionView2.setTitle(item.title);
                projectActionView2.setTvTime(item.createDate);
            } else if (item.getItemType() == MyData.DYNAMIC_FOOTER) {

            }
        }
    }


    /**
     * One adapter row. itemType is fixed at construction and picks the layout in MyAdapter. Rows
     * built from the list response keep isSubscribed at its default true, because nothing there
     * sets it.
     */
    private static class MyData implements MultiItemEntity {

        public static final int DYNAMIC_HEADER = 1; // 楼盘名称
        public static final int DYNAMIC_CONTENT = 2; // 楼盘标题、内容、创建时间
        public static final int DYNAMIC_FOOTER = 3; // 底部间隔

        private final int itemType;

        public int projectId;
        public String projectName; // 项目名称
        public int dynId; // 动态 id
        public String title; // 动态标题
        public String content; // 动态内容
        public String createDate; // 创建时间
        public String mdfDate; // 最后编辑时间

        /**
         * 如果没有定义就都是已经订阅
         */
        public boolean isSubscribed = true;

        /**
         * 是否第一条动态
         */
        public boolean isTop;

        public MyData(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }


    }

    /**
     * Each request runs inside HttpService.executeHttp, and HttpUtil.sendResult posts its outcome.
     * The fragment filters the posted results with isLoad before using them.
     */
    public static final class MyViewModel extends ViewModel {

        //用户关注的楼盘动态列表
        private final MutableLiveData<HttpResult<List<UserDynamicListModel>>> userDynamicListData = new MutableLiveData<>();

        //取消订阅动态的网络请求
        private final MutableLiveData<HttpResult<String>> cancelDynamicData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> followDynamicData = new MutableLiveData<>();

        /**
         * 获取用户关注的楼盘动态列表
         */
        public void getUserDynamicList() {
            HttpService.executeHttp(() -> {
                Call<Model<List<UserDynamicListModel>>> call =
                        HttpService.getRetrofitService().getUserDynamicList(new NoneParam());
                HttpUtil.sendResult(userDynamicListData, call);
            });
        }

        /**
         * 取消订阅动态的网络请求
         *
         * @param projectId 需要取消订阅的楼盘id
         */
        public void cancelDynamic(Integer projectId) {
            // projectId is also passed to sendResult, so that a failed result can name the project
            // whose flag must be reverted.
            HttpService.executeHttp(() -> {
                Call<Model<String>> call = HttpService.getRetrofitService().cancelDynamic(
                        new CancelDynamicParam(projectId, 3)
                );
                HttpUtil.sendResult(cancelDynamicData, call, projectId);
            });
        }

        /**
         * 订阅动态的网络请求
         *
         * @param projectId 需要订阅的楼盘id
         */
        public void followDynamic(Integer projectId) {
            // Mirrors cancelDynamic, but builds a FollowDynamicParam and posts to
            // followDynamicData.
            HttpService.executeHttp(() -> {
                Call<Model<String>> call = HttpService.getRetrofitService().followDynamic(
                        new FollowDynamicParam(projectId, 3)
                );
                HttpUtil.sendResult(followDynamicData, call, projectId);
            });
        }

    }
}
