/*
 * Shows a paged, pull-to-refresh list of followed users. It lets the viewer follow a user from the
 * row's icon, and tapping a row opens that user's profile. initView copies the arguments into a
 * fragment-scoped MyViewModel, sets up the refresh layout, adapter and observers, then starts a
 * refresh. Page results come back through followPage and are merged into the adapter by
 * processPageModelHttpResult, with pageNumber as the paging state. A tap on the icon calls
 * followUser. Its result comes back through followLiveData with the uid attached, and the observer
 * uses that uid to update and redraw the matching row.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSFollowUserModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.FollowUserParam;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoFollowListBinding;
import com.example.yunjj.customer_business.ui.activity.WeiboOtherProfileActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.solvitor.commonlib.util.image.GlideRoundTransform;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public class WeiboFollowUserFragment extends BaseFragment {

    /**
     * Argument keys for cityCode and userId. The constructor fills them and initView reads them,
     * so both survive fragment recreation.
     */
    private static final String KEY_CITY_CODE = "KEY_CITY_CODE";
    private static final String KEY_USER_ID = "KEY_USER_ID";

    /**
     * Copied from the arguments in initView and then handed to the ViewModel, which sends them
     * with every page request.
     */
    private int cityCode;
    private String userId;
    private FragmentWeiBoFollowListBinding binding;
    private MyViewModel myViewModel;
    private BaseQuickAdapter<BBSFollowUserModel, BaseViewHolder> myAdapter;

    private RequestOptions headOptions;
    /**
     * The page number the server last reported as current. It stays 0 until the first successful
     * reply, and load-more builds the next page number from it.
     */
    private int pageNumber;
    /**
     * The no-argument constructor is what the platform uses when it recreates the fragment; the
     * values then come back from the saved arguments.
     */
    public WeiboFollowUserFragment() {
    }

    public WeiboFollowUserFragment(int cityCode, String userId) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CITY_CODE, cityCode);
        bundle.putString(KEY_USER_ID, userId);
        setArguments(bundle);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWeiBoFollowListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        cityCode = requireArguments().getInt(KEY_CITY_CODE);
        userId = requireArguments().getString(KEY_USER_ID);
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        myViewModel.cityCode = cityCode;
        myViewModel.userId = userId;

        initRefreshLayout();
        initRecyclerView();
        initObserver();
        // The listener set in initRefreshLayout handles this as onRefresh, so page 1 is requested
        // each time the view is created.
        binding.refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                myViewModel.getFollowPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is one past the last page reported. For example, once page 2 has
                // loaded, page 3 is requested; the max keeps the request at page 2 or higher.
                final int page = Math.max(pageNumber, 1);
                myViewModel.getFollowPage(page + 1);
            }
        });
    }

    private void initRecyclerView() {

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_def_no_man)
                .error(R.drawable.ic_def_no_man)
                .transform(new GlideRoundTransform(2))
                .dontAnimate();

        myAdapter = new BaseQuickAdapter<BBSFollowUserModel, BaseViewHolder>(R.layout.item_wei_bo_follow_user) {
            @Override
            protected void convert(@NotNull BaseViewHolder baseViewHolder, BBSFollowUserModel bbsTopicModel) {

                baseViewHolder.setText(R.id.tvTitle, bbsTopicModel.userName);
                baseViewHolder.setText(R.id.tvSummary, bbsTopicModel.individualSignature);

                // 加载头像
                ImageView ivAvatar = baseViewHolder.getView(R.id.ivAvatar);
                // The avatar is loaded through AppImageUtil.loadHead.
                AppImageUtil.loadHead(ivAvatar,bbsTopicModel.avatar);

                // 显示关注图标
                AppCompatImageView ivFollow = baseViewHolder.getView(R.id.indicator);

                // Compared with each row's uid, so the signed-in user's own row shows no follow
                // icon.
                String uid = AppUserUtil.getInstance().getUserId();

                if (TextUtils.equals(uid, bbsTopicModel.uid)) {
                    // 自己不显示关注图标
                    ivFollow.setVisibility(View.GONE);
                } else {
                    ivFollow.setVisibility(View.VISIBLE);
                    // Each follow status picks its own icon: 0, 1 and 2 each have one. Any other
                    // value leaves the icon image unchanged.
                    if (bbsTopicModel.followStatus == 0) {
                        ivFollow.setImageResource(R.mipmap.img_topic_tofollow2);
                    } else if (bbsTopicModel.followStatus == 1) {
                        ivFollow.setImageResource(R.mipmap.img_user_followed2);
                    } else if (bbsTopicModel.followStatus == 2) {
                        ivFollow.setImageResource(R.mipmap.img_user_mutual_followed2);
                    }
                }
            }
        };
        // Registers the indicator as a child view that reports clicks to the child-click listener
        // below.
        myAdapter.addChildClickViewIds(R.id.indicator);
        
        // Only the indicator icon, registered through addChildClickViewIds, triggers this. The
        // row's uid travels with the request so the reply can find that row again.
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BBSFollowUserModel item = myAdapter.getItem(position);
            myViewModel.followUser(item.uid);
        });

        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            BBSFollowUserModel item = myAdapter.getItem(position);

            // A profile opens only for a row with a uid that is not the signed-in user's own. A
            // null uid or the user's own row shows a toast instead.
            boolean isValid = (item.uid != null) && (!item.uid.equals(AppUserUtil.getInstance().getUserId()));

            if (isValid) {
                WeiboOtherProfileActivity.start(baseActivity, item.uid);
            } else {
                AppToastUtil.toast("去自己主页");
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(myAdapter);
    }

    /**
     * Handles every value posted to followPage, including the loading state, a failure and a
     * successful page.
     */
    private void processPageModelHttpResult(HttpResult<PageModel<BBSFollowUserModel>> listHttpResult) {

        // A null result or a finished one (isLoad false) stops both the refresh and load-more
        // spinners. While a result still reports loading, they keep running.
        if (listHttpResult == null || !listHttpResult.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        // Called for every result, the loading state included, before the list is touched.
        handleDefaultLoad(listHttpResult);

        if (listHttpResult != null && !listHttpResult.isLoad()) {

            // The empty view is installed once, on the first finished result. After that the
            // adapter shows it whenever the list is empty.
            if (!myAdapter.hasEmptyView()) {
                myAdapter.setEmptyView(getEmptyView());
            }

            if (listHttpResult.isSuccess()) {
                PageModel<BBSFollowUserModel> data = listHttpResult.getData();
                if (data != null) {

                    // 保存数据
                    pageNumber = data.getCurrent();

                    List<BBSFollowUserModel> records = data.getRecords();

                    // Page 1 (or lower) replaces the whole list, so a pull-to-refresh drops the
                    // rows loaded before it.
                    if (data.getCurrent() <= 1) {
                        myAdapter.setList(records);
                    } else {

                        // 筛去重复元素
                        Iterator<BBSFollowUserModel> iterator = records.iterator();
                        BBSFollowUserModel next;
                        while (iterator.hasNext()) {
                            next = iterator.next();
                            // Matches rows by the model's equals. Rows of a later page that are
                            // already shown are dropped, so no row appears twice.
                            if (myAdapter.getData().contains(next)) {
                                iterator.remove();
                            }
                        }

                        myAdapter.addData(records);
                    }

                    // 设置加载更多是否可用
                    final boolean result = !(data.getTotal() <= myAdapter.getData().size());
                    binding.refreshLayout.setEnableLoadMore(result);
                }
            }
        }
    }
    
    private void initObserver() {
        // Both observers are bound to the view lifecycle, so results stop reaching the adapter and
        // binding once the view is destroyed.
        myViewModel.followPage.observe(getViewLifecycleOwner(), this::processPageModelHttpResult);

        myViewModel.followLiveData.observe(getViewLifecycleOwner(), result -> {
            // Receives the loading state posted by followUser as well as the final result.
            handleDefaultLoad(result);

            if (result.isSuccess()) {
                Object extraObj = result.getExtraObj();
                if (extraObj instanceof String) {
                    // The reply's data is the new follow status. It is written into the row of the
                    // uid that came back as extraObj, looked up now as a refresh may have changed
                    // the list meanwhile, and then only that row is redrawn.
                    for (int i = 0; i < myAdapter.getData().size(); i++) {
                        // The loop does not stop at the first match, so every row with that uid
                        // gets the new status.
                        if (extraObj.equals(myAdapter.getItem(i).uid)) {
                            myAdapter.getItem(i).followStatus = result.getData();
                            myAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
    }
    /**
     * Builds the view shown when the list is empty, using the no-follow-user text and image and a
     * dark text colour.
     */
    private View getEmptyView() {

        NoneDataView noneDataView = new NoneDataView(requireContext());
        noneDataView.setNoneText(NoneDataAgentView.DESCRIBE.DESCRIBE_NO_FOLLOW_USER.getInfoTip());
        noneDataView.getTextNoneInfo().setTextColor(Color.parseColor("#333333"));
        noneDataView.setNoneImageResource(NoneDataAgentView.DESCRIBE.DESCRIBE_NO_FOLLOW_USER.getNoneImageResId());
        return noneDataView;
    }

    /**
     * Holds the request parameters set by initView. followPage carries list pages back to the
     * fragment, and followLiveData carries follow results, each tagged with the uid it was for.
     */
    public static final class MyViewModel extends ViewModel {
        public int cityCode;
        public String userId;

        public final UnPeekLiveData<HttpResult<PageModel<BBSFollowUserModel>>> followPage = new UnPeekLiveData<>();
        public final UnPeekLiveData<HttpResult<Integer>> followLiveData = new UnPeekLiveData<>();

        /**
         * Builds the query for the given page, with a fixed page size of 15 and the city id, then
         * sends the request and posts its result to followPage.
         */
        public void getFollowPage(int page) {
            HttpService.executeHttp(() -> {
                HashMap<String, Object> dataMap = new HashMap<>();
                dataMap.put("pageNumber", page);
                dataMap.put("pageSize", 15);
                dataMap.put("cityId", cityCode);

                // searchUid is sent only when userId is non-empty. A null or empty userId leaves
                // it out of the query.
                if (!TextUtils.isEmpty(userId)) {
                    dataMap.put("searchUid", userId);
                }

                Call<Model<PageModel<BBSFollowUserModel>>> call =
                        HttpService.getRetrofitService().getBBSFollowUserList(dataMap);


                HttpUtil.sendResult(followPage, call);
            });
        }

        /**
         * Posts a loading state first, then sends the follow request for uid. The result it posts
         * carries the new follow status as an Integer.
         */
        public void followUser(String uid) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(followLiveData);

                FollowUserParam followUserParam = new FollowUserParam(uid);
                Call<Model<Integer>> call = HttpService.getRetrofitService().followBBSUserToId(followUserParam);
                // The uid is the extra object and comes back through getExtraObj() in the
                // observer.
                HttpUtil.sendResult(followLiveData, call, uid);
            });
        }
    }
}
