/*
 * Shows the agents the user follows, 20 per page, with pull-to-refresh, load-more, tapping a row
 * to open the agent's detail, and an unfollow button on each row. Page 1 is requested on resume,
 * on pull-to-refresh and on a FollowEvent, each time with isRefresh set so the result replaces the
 * list. Load-more instead works out the next page from the number of rows shown. The view model
 * posts loading states and results through two LiveData fields. The fragment's observers either
 * merge pages or remove the unfollowed row. pageNo, pageTotal and isRefresh are written when a
 * request starts and read by the observer when its result comes back.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.UserFollowAgentList;
import cn.calmeto.http.param.AddOrDelFollowAgentParam;
import cn.calmeto.http.param.FollowAgentParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.event.FollowEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.view.FastRatioImageView;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentMyFollowAgentBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.cos.xml.utils.StringUtils;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MyFollowAgentFragment
        extends BaseFragment {

    private FragmentMyFollowAgentBinding binding;

    private MyFollowAgentAdapter myAdapter;

    public MyFollowAgentFragment() {
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMyFollowAgentBinding.inflate(inflater, container, false);
        return binding;
    }

    public static final class MyFollowAgentViewModel extends BaseViewModel<LifecycleOwner> {

        public final MutableLiveData<HttpResult<PageModel<UserFollowAgentList>>> getFollowAgentListData
                = new MutableLiveData<>();

        public final MutableLiveData<HttpResult<String>> getDeleteFollowAgentData
                = new MutableLiveData<>();

        @Override
        protected void initObserver() {
        }

        /**
         * Posts a loading state and then the response on the same LiveData, run through
         * HttpService.executeHttp.
         */
        public void getFollowAgentList(FollowAgentParam param) {
            HttpService.executeHttp(new Runnable() {
                @Override
                public void run() {

                    HttpUtil.sendLoad(getFollowAgentListData);

                    Call call =
                            HttpService.getRetrofitService().getUserFollowAgentList(param);

                    HttpUtil.sendResult(getFollowAgentListData, call);
                }
            });
        }

        /**
         * The row position is passed to sendResult as an extra. The delete observer reads it back
         * as an Integer through getExtraObj to remove that row, and requests page 1 again when it
         * is absent.
         */
        public void deleteFollowAgent(String agentRecordId, int position) {
            HttpService.executeHttp(new Runnable() {
                @Override
                public void run() {

                    HttpUtil.sendLoad(getDeleteFollowAgentData);

                    Call call =
                            HttpService.getRetrofitService().deleteFollowAgent(new AddOrDelFollowAgentParam(agentRecordId));

                    HttpUtil.sendResult(getDeleteFollowAgentData, call, Integer.valueOf(position));
                }
            });
        }
    }

    @Override
    public MyFollowAgentViewModel getViewModel() {
        return (MyFollowAgentViewModel) createViewModel(MyFollowAgentViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Registered with each new view and unregistered in onDestroyView, so the pair follows the
        // view lifecycle.
        EventBusUtil.register(this);

        initPull();

        // The adapter is created before the observers are registered, because the list observer
        // writes results into myAdapter.
        initAdapter();

        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page 1 is reloaded on every resume and replaces the list.
        isRefresh = true;
        pageNo = FIRST_PAGE;
        getFollowAgentListData(pageNo);
    }

    private void initPull() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNo = FIRST_PAGE;
                getFollowAgentListData(pageNo);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                // The next page follows from the rows shown, so rows shifted by a local unfollow are
                // fetched again. Otherwise nothing is sent and the indicator stops.
                int nextPage = myAdapter.getData().size() / PAGE_SIZE + 1;
                // Example: 40 rows give nextPage 40/20+1 = 3. After one unfollow, 39 rows give 2,
                // so page 2 is fetched again and the rows already shown are skipped on merge.
                // pageTotal is null before the first success, which blocks load-more.
                if (pageTotal != null && nextPage <= pageTotal) {
                    pageNo = nextPage;
                    getFollowAgentListData(pageNo);
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initAdapter() {
        myAdapter = new MyFollowAgentAdapter(this);
        myAdapter.setEmptyView(getEmptyView());

        binding.rvAgentContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvAgentContent.setAdapter(myAdapter);

        myAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // The position may not map to a list item, for example if the list changed before
                // the click arrived; anything that is not a UserFollowAgentList is ignored.
                Object obj = adapter.getItem(position);
                if (!(obj instanceof UserFollowAgentList)) {
                    return;
                }

                UserFollowAgentList bean = (UserFollowAgentList) obj;

                if (view.getId() == R.id.tv_concernOrNot) {

                    // The row is not removed here; it goes only when the delete result succeeds,
                    // using this position.
                    getViewModel().deleteFollowAgent(bean.getAgentId(), position);
                }
            }
        });

        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Object obj = adapter.getItem(position);
                if (!(obj instanceof UserFollowAgentList)) {
                    return;
                }

                UserFollowAgentList bean = (UserFollowAgentList) obj;

                // Opens the agent detail screen for the tapped row's agent id.
                Router.customer.project.startBrokerDetail(view.getContext(), bean.getAgentId());
            }
        });
    }

    private void initObserver() {

        getViewModel().getFollowAgentListData.observe(getViewLifecycleOwner(), new Observer<HttpResult<PageModel<UserFollowAgentList>>>() {
            @Override
            public void onChanged(HttpResult<PageModel<UserFollowAgentList>> result) {

                // Runs on every value, including loading states, before the spinners are stopped.
                getViewModel().handleDefaultLoad(result);

                // Stops both the refresh and the load-more indicators for any finished result,
                // whether it succeeded or failed.
                if (result == null || !result.isLoad()) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }

                if (result != null && result.isSuccess() && result.getData() != null) {

                    processUserFollowAgentList(result.getData());

                } else if (result != null && !result.isLoad() && !isRefresh && pageNo > FIRST_PAGE) {
                    // A failed load-more steps back, so the next one asks for the same page again.
                    pageNo--;
                }
            }
        });

        getViewModel().getDeleteFollowAgentData.observe(getViewLifecycleOwner(), new Observer<HttpResult<String>>() {
            @Override
            public void onChanged(HttpResult<String> result) {

                // Null is the value this observer sets after handling a success, so a later
                // re-observation does not repeat the toast and the removal.
                if (result == null) {
                    return;
                }

                getViewModel().handleDefaultLoad(result);

                if (result != null && result.isSuccess()) {

                    AppToastUtil.toast("成功取消关注");

                    Object obj = result.getExtraObj();
                    if (obj instanceof Integer) {
                        int position = (Integer) obj;
                        // removeAt shifts the later rows up by one. The load-more math then counts
                        // one row fewer, and the next page is fetched again.
                        myAdapter.removeAt(position);

                    } else {
                        // With no position to remove, page 1 is requested again to bring the list
                        // back in line.
                        pageNo = FIRST_PAGE;
                        getFollowAgentListData(pageNo);
                    }
                    // Clears the stored success, because LiveData would otherwise replay it to the
                    // next observer of a new view.
                    getViewModel().getDeleteFollowAgentData.setValue(null);
                }
            }
        });
    }

    /**
     * 记录当前页面请求的第一页.
     */
    private final int FIRST_PAGE = 1;

    /**
     * 记录当前页面的加载的页码.
     */
    private Integer pageNo = FIRST_PAGE;

    /**
     * Page count from the last successful response; onLoadMore sends nothing while it is null or
     * already reached.
     */
    private Integer pageTotal;

    /**
     * Used both as the request size and as the divisor in onLoadMore, so both agree on where pages
     * break.
     */
    private final Integer PAGE_SIZE = 20;

    /**
     * One flag shared by every request. Whoever starts a request sets it, and the result handler
     * reads it to choose between replacing and appending.
     */
    private boolean isRefresh = true;

    /**
     * Records pageTotal, then replaces or appends the rows. Load-more stays enabled while fewer
     * rows are shown than the server's total. Example: a total of 45 and 20 rows shown keeps it
     * on; 45 rows turn it off.
     */
    private void processUserFollowAgentList(PageModel<UserFollowAgentList> data) {
        if (data == null) {
            return;
        }

        pageTotal = data.getPages();

        //设置/追加
        if (isRefresh) {
            myAdapter.setList(data.getRecords());
        } else {
            List<UserFollowAgentList> list = new ArrayList<>();
            // Each new record is compared by agent id with every row already shown, and only
            // records not yet shown are appended.
            for (UserFollowAgentList newItem : data.getRecords()) {
                // On load-more, records already in the adapter, by agent id, are skipped. This
                // covers rows that shift onto the next page after an unfollow removes one.
                boolean shown = false;
                for (UserFollowAgentList item : myAdapter.getData()) {
                    shown |= TextUtils.equals(item.getAgentId(), newItem.getAgentId());
                }
                if (!shown) {
                    list.add(newItem);
                }
            }
            // Only the records not already shown are appended after the existing rows.
            myAdapter.addData(list);
        }

        //设置是否能继续加载的标志
        binding.refreshLayout.setEnableLoadMore(myAdapter.getData().size() < data.getTotal());
    }

    private View getEmptyView() {
        NoneDataView view = new NoneDataView(getContext());
        view.setNoneText("暂无关注经纪人");
        return view;
    }

    /**
     * Page number and page size are all this request sends; the caller sets pageNo and isRefresh
     * beforehand.
     */
    private void getFollowAgentListData(Integer pageNo) {
        FollowAgentParam param = new FollowAgentParam();
        param.setPageNumber(pageNo);
        param.setPageSize(PAGE_SIZE);

        getViewModel().getFollowAgentList(param);
    }

    /**
     * Binds the avatar, display name and department for each followed agent. The fragment
     * reference is handed to the image loader.
     */
    private static final class MyFollowAgentAdapter
            extends BaseQuickAdapter<UserFollowAgentList, BaseViewHolder> {

        private Fragment fragment;

        public MyFollowAgentAdapter(@Nullable Fragment fragment) {
            super(R.layout.item_my_follow_agent, new ArrayList<>());

            // Needed so that taps on the unfollow button reach the child-click listener set in
            // initAdapter.
            addChildClickViewIds(R.id.tv_concernOrNot);

            this.fragment = fragment;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, UserFollowAgentList bean) {

            FastRatioImageView iv_avatar = holder.getView(R.id.iv_avatar);
            TextView tv_userName = holder.getView(R.id.tv_userName);
            TextView tv_tip = holder.getView(R.id.tv_tip);

            AppImageUtil.loadHeadRadio(fragment, iv_avatar, bean.getHeadImage());

            // Shows the real name when it is present, and the agent's nickname otherwise.
            tv_userName.setText(StringUtils.isEmpty(bean.getRealName()) ? bean.getAgentNickName() : bean.getRealName());

            tv_tip.setText(bean.getDepartmentName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followEvent(FollowEvent event) {
        // A follow change elsewhere reloads page 1 and replaces the list, handled on the main
        // thread.
        isRefresh = true;
        pageNo = FIRST_PAGE;
        getFollowAgentListData(pageNo);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, pairing with the register call in initView.
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }
}
