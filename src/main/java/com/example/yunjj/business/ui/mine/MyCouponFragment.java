/*
 * Shows one page of the user's coupons for a single tab and handles paging, pull-to-refresh and
 * the per-coupon action button. onResume and the refresh listener reset to page 1 and request
 * through the fragment-scoped view model. Load-more asks for the next page while pageNo is below
 * pageTotal. refresh and reqError take the outcome, and the isRefresh flag set before each request
 * decides whether results replace or extend dataList. The adapter shares dataList, so a click
 * position indexes straight into it.
 */
package com.example.yunjj.business.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.UserCouponListModel;
import cn.calmeto.http.param.UserCouponListParam;

import com.example.yunjj.business.adapter.MyCouponAdapter;
import com.example.yunjj.business.databinding.FragmentMyCouponBinding;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.user.HousePurchaseSubsidyActivity;
import com.example.yunjj.business.viewModel.MyCouponFragmentViewModel;
import com.example.yunjj.business.widget.dialog.IdentifyDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment {

    private static final String POSITION = "position";

    //布局
    private FragmentMyCouponBinding binding;
    //数据源
    private List<UserCouponListModel.RecordsBean> dataList;
    //适配器：数据->view
    private MyCouponAdapter adapter;
    //页数
    private int pageNo = 1;
    //总页数
    private int pageTotal;
    //是否为下拉刷新
    private boolean isRefresh = true;
    /**
     * Server coupon type for this tab: tab 0 maps to 1, tab 1 to 3 and tab 2 to 2. It stays 0 if
     * no arguments were given.
     */
    private int couponType;

    public static MyCouponFragment newInstance(int position) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int position;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, position and couponType keep their default 0.
        if (getArguments() == null) {
            return;
        }
        // tabLayou选择的时优惠卷类型：未使用， 已使用，已过期
        position = getArguments().getInt(POSITION) + 1;
        //位置0-2
        if (position == 1) {
            // position is the tab index plus one, so tab 1 ("已使用") reaches this chain as 2 and
            // sends type 3.
            couponType = 1; //未使用tab
        } else if (position == 2) {
            couponType = 3; //已使用tab
        } else if (position == 3) {
            couponType = 2; //已过期tab
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return binding = FragmentMyCouponBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View view){
        dataList = new ArrayList<>();
        //对下拉刷新加载进行管理
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, and isRefresh makes refresh clear
                // the old list first.
                pageNo = 1;
                isRefresh = true;
                getUserCouponList(pageNo);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // pageNo is raised before the request. If it fails, reqError moves it back.
                if (pageNo < pageTotal) {
                    pageNo++;
                    getUserCouponList(pageNo);
                } else {
                    // With no pages left, only the spinner is stopped and no request is sent.
                    refreshLayout.finishLoadMore();
                }
            }

        });

        adapter = new MyCouponAdapter(dataList);
        binding.rvCouponContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvCouponContent.setAdapter(adapter);
        adapter.setOnUseOrActivateListener(new MyCouponAdapter.OnUseOrActivateListener() {
            @Override
            public void toUserOrActivate(int position) {
                LogUtil.v("position = " + position);
                // The index comes from the adapter, which was given this same dataList, so the
                // position matches the list entry.
                UserCouponListModel.RecordsBean coupon = dataList.get(position);
                int type = coupon.getType();

                //按优惠券类型分别处理
                if (type == 1) {
                    //如果是买房补贴，直接跳转到买房补贴页
                    HousePurchaseSubsidyActivity.start(getActivity(), coupon.getCouponId(), coupon.getId(), coupon.getEndTime());
                } else if (type == 2) {
                    //已实名认证则跳转到使用优惠券页
                    if (AppUserUtil.checkRealName()) {
                        // Type 2 opens the use page only after the real-name check passes. Other
                        // types besides 1 and 2 do nothing.
                        CouponUseActivity.start(getActivity(), coupon);
                    } else {
                        //未通过实名认证->弹窗
                        IdentifyDialog identifyDialog = new IdentifyDialog();
                        identifyDialog.show(getActivity().getSupportFragmentManager());
                        identifyDialog.setOnIdentifyListener(new IdentifyDialog.OnIdentifyListener() {
                            @Override
                            public void toIdentify() {
                                // The certification route depends on whether the app runs as the
                                // customer build.
                                if (App.isCustomer()) {
                                    //到认证页
                                    Router.customer.user.startCustomerCertificationViewModel(getActivity());
                                } else {
                                    Router.app.agent.toCertification(getActivity());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 获取我的优惠卷列表
     */
    private void getUserCouponList(int pageNo) {
        // The page argument shadows the field. Callers pass the field after changing it.
        UserCouponListParam param = new UserCouponListParam();
        param.setType(couponType);
        param.setPageNumber(pageNo);
        getViewModel().getUserCouponList(param);
    }

    @Override
    public MyCouponFragmentViewModel getViewModel() {
        // One model per tab: the three tabs share an activity, and each tab's list goes to its own page.
        return getFragmentScopeViewModel(MyCouponFragmentViewModel.class);
    }

    public void refresh(UserCouponListModel userCouponListModel) {
        // 结束刷新
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A null model shows the empty view but leaves the old list and the paging fields
        // untouched.
        if (userCouponListModel != null) {
            // Paging state is taken from the response, so pageNo tracks the page the server
            // actually returned.
            pageNo = userCouponListModel.getCurrent();
            pageTotal = userCouponListModel.getTotal();
            List<UserCouponListModel.RecordsBean> dataLists = userCouponListModel.getRecords();

            // isRefresh was set before the request, so a load-more response appends and a refresh
            // replaces.
            if (isRefresh) {
                // 下拉刷新，先清空数据集合
                dataList.clear();
            }
            // For example, a refresh with 10 records clears the list and shows 10, and a following
            // load-more with 10 makes 20.
            if (dataLists != null && dataLists.size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                dataList.addAll(dataLists);
                adapter.setData(dataList);
                adapter.setCouponType(couponType);
                adapter.notifyDataSetChanged();
            } else if (isRefresh) {
                // 刷新并且没有数据时显示默认布局
                binding.emptyView.setVisibility(View.VISIBLE);
                // Redraws the now-cleared list so stale rows disappear behind the empty view.
                adapter.notifyDataSetChanged();
            }
        } else {
            // 无返回数据
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void reqError() {
        // 结束刷新
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // A failed load-more steps pageNo back so the same page is requested again.
        if (!isRefresh && pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void onResume() {
        // Reloads from the first page on every resume, which includes the first load (pageNo 1,
        // isRefresh true). After returning from a coupon page, the list is replaced, not appended.
        pageNo = 1;
        isRefresh = true;
        getUserCouponList(pageNo);
        super.onResume();
    }
}
