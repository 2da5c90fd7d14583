/*
 * Shows one paged tab of topic posts, where the tab index passed to newInstance picks the
 * empty-state text and image and is kept in the fragment's own view model. initView builds the
 * list, wires click callbacks and LiveData observers, then asks for page 1. Each page result, and
 * each like, collect or delete result, comes back through LiveData and updates the adapter's rows
 * in place or reloads from page 1. An activity-scoped view model carries a refresh flag shared
 * with sibling tabs, and only the resumed tab reacts to it. Results from the topic detail screen
 * are copied back into the matching row.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TopicDetail;
import cn.calmeto.http.model.TopicResourceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.listener.OnInnerItemChildClickListener;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.CustomLoadMoreView;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.MineChildFragmentTopicAdapter;
import com.example.yunjj.customer_business.databinding.FragmentWeiboMineTabBinding;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.TopicDetailActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboOtherProfileActivity;
import com.example.yunjj.customer_business.viewModel.WeiBoMineShareDataViewModel;
import com.example.yunjj.customer_business.viewModel.WeiBoMineTabViewModel;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineTopicChildFragment extends BaseFragment implements
        OnItemChildClickListener, OnItemClickListener, OnInnerItemChildClickListener {

    private static final String TAG = MineTopicChildFragment.class.getSimpleName();

    private static final String KEY_POSITION = "key_position";
    private FragmentWeiboMineTabBinding binding;
    private WeiBoMineTabViewModel viewModel;
    private WeiBoMineShareDataViewModel shareDataViewModel;
    private MineChildFragmentTopicAdapter childAdapter;
    private NoneDataView noneDataView;
    private SimpleShareDialog shareDialog;
    /**
     * Request code passed to TopicDetailActivity.startForResult and matched in onActivityResult to
     * recognise returns from the detail screen.
     */
    private  int REQUEST_TOPIC_DETAIL_CODE = 10089;

    /**
     * The tab index goes into the arguments Bundle rather than a field, so it is restored when the
     * framework recreates the fragment.
     */
    public static Fragment newInstance(int position) {
        final MineTopicChildFragment fragment = new MineTopicChildFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_POSITION, position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared view model is scoped to the activity, so all sibling tabs see the same
        // refresh LiveData; the tab view model is private to this fragment.
        shareDataViewModel = getActivityScopeViewModel(WeiBoMineShareDataViewModel.class);
        viewModel = getFragmentScopeViewModel(WeiBoMineTabViewModel.class);
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.position = arguments.getInt(KEY_POSITION);
        }
        LogUtil.i(TAG, "onCreate:position:%d", viewModel.position);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentWeiboMineTabBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Reloads from page 1 after a login event. The subscription exists only between initView and
     * onDestroyView, where EventBus registration and unregistration happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        viewModel.getData(1);
        LogUtil.i(TAG, "loginEvent------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume:position:%d", viewModel.position);

    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        LogUtil.i(TAG, "initView:position:%d", viewModel.position);

        // The empty view is built in code and given to the adapter only after the first successful
        // page, so it never shows before data has arrived.
        noneDataView = new NoneDataView(baseActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        noneDataView.setLayoutParams(layoutParams);
        noneDataView.setBackgroundColor(Color.WHITE);
        // Moves the empty view's first child to the top, centred, 100dp down, instead of whatever
        // position it has by default.
        if (noneDataView.getChildCount() != 0) {
            View childAt = noneDataView.getChildAt(0);
            if (childAt.getLayoutParams() instanceof FrameLayout.LayoutParams) {

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) childAt.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                params.topMargin = DensityUtil.dp2px(100);
                childAt.setLayoutParams(params);
            }
        }
        noneDataView.setNoneTextColor(baseActivity.getResources().getColor(R.color.color_333333));
        // Position 0 gets one empty text and image, position 1 another, and any other value falls
        // through to the third.
        if (viewModel.position == 0) {
            noneDataView.setNoneText("你还没有发布动态哦");
            noneDataView.setNoneImageResource(R.mipmap.customer_no_topic_data);
        }else if (viewModel.position == 1) {
            noneDataView.setNoneText("暂无点赞快去逛逛吧");
            noneDataView.setNoneImageResource(R.mipmap.img_like_empty_page);
        }else {
            noneDataView.setNoneText("暂无收藏快去逛逛吧");
            noneDataView.setNoneImageResource(R.mipmap.img_collect_empty_page);
        }

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(baseActivity));
        childAdapter = new MineChildFragmentTopicAdapter(this);
        // With change animations off, notifyItemChanged after a like or collect toggle redraws the
        // row without a cross-fade.
        if (binding.recyclerview.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        binding.recyclerview.setAdapter(childAdapter);
        // Only these child view ids are routed to onItemChildClick; taps elsewhere on a row go to
        // onItemClick.
        childAdapter.addChildClickViewIds(R.id.tv_share, R.id.iv_head, R.id.tv_project_name, R.id.likesBox, R.id.commentsBox, R.id.collectsBox, R.id.tv_close_topic);
        childAdapter.setOnItemChildClickListener(this);
        childAdapter.setOnItemClickListener(this);
        childAdapter.setOnInnerItemChildClickListener(this);

        binding.recyclerview.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(baseActivity,10), true, false));

        // Load-more and observers must be set up before the first getData call so the page-1
        // result has somewhere to go.
        initLoadMore();

        bindObserve();

        viewModel.getData(1);
    }


    /**
     * Asks for the page after viewModel.current. Math.max makes a current of 0 count as 1, so the
     * first load-more asks for page 2; with current 3 it asks for page 4.
     */
    private void initLoadMore() {
        childAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Skips loading while this tab's view is not resumed, so hidden tabs in a pager do not
            // fetch pages.
            if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                return;
            int currentPosition = Math.max(viewModel.current, 1);
            viewModel.getData(currentPosition+1);
        });
        childAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more is not triggered on its own when the first page does not fill
        // the screen.
        childAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        childAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    private void bindObserve() {
        // A true refresh flag reloads page 1 only in the resumed tab; the flag is set back to
        // false once a load finishes, and observers ignore false.
        shareDataViewModel.refresh.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean != null && aBoolean) {
                if (!getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                    return;
                viewModel.getData(1);
            }
        });

        // Handles every page result, first or later.
        viewModel.myBBSContentPageLiveData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // On any finished load, success or failure, clears the shared refresh flag and ends
            // the load-more spinner.
            if (result.isLoadFinish()) {
                shareDataViewModel.refresh.setValue(false);
                childAdapter.getLoadMoreModule().loadMoreComplete();
            }
            PageModel<BBSTopicContentModel> data = result.getData();
            if (result.isSuccess() && data != null) {
                List<BBSTopicContentModel> records = data.getRecords();
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();
                if (records != null) {
                    // Page 1 (or 0) replaces the list; later pages are appended, so a pull of page
                    // 3 adds below pages 1 and 2.
                    if (data.getCurrent() <= 1) {
                        childAdapter.setList(records);
                    } else {
                        childAdapter.addData(records);
                    }
                }
                // When the whole list holds fewer items than one page, there cannot be more pages,
                // so load-more is ended.
                if (childAdapter.getData().size() < viewModel.pageSize) {
                    childAdapter.getLoadMoreModule().loadMoreEnd();
                }
                // More pages remain only while current is below pages; with current 2 and pages 2
                // this becomes false and the observer below disables load-more.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
                if (!childAdapter.hasEmptyView()){
                    childAdapter.setEmptyView(noneDataView);
                }
            }
        });


        viewModel.enableLoadMore.observe(getViewLifecycleOwner(), aBoolean -> {
            childAdapter.getLoadMoreModule().setEnableLoadMore(aBoolean != null && aBoolean);
        });

        // The extra object is a Pair of contentId and the data position sent with collectTopic.
        // The id check guards against the list having changed while the request was in flight; a
        // mismatch leaves the row alone.
        viewModel.collectLiveData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                Pair<Integer, Integer> extra = (Pair<Integer, Integer>) result.getExtraObj();
                List<BBSTopicContentModel> data = childAdapter.getData();
                if (extra != null && extra.first > 0 && extra.second < data.size()){
                    BBSTopicContentModel item = childAdapter.getItem(extra.second);
                    if (item.contentId == extra.first) {
                        // Toggles the collected flag locally instead of refetching; the count is
                        // clamped so it never goes below 0.
                        if (item.hasCollect == 1) {
                            item.hasCollect = 0;
                            item.collects = Math.max(item.collects - 1, 0);
                        }else {
                            item.hasCollect = 1;
                            item.collects+=1;
                        }
                        // Adapter positions include header views, so the data index is shifted by
                        // the header count; data index 3 with one header redraws adapter row 4.
                        childAdapter.notifyItemChanged(extra.second + childAdapter.getHeaderLayoutCount());
                    }
                }
            }
        });

        // Mirrors the collect observer for likes: same Pair of contentId and data position, same
        // id check, toggle, clamp at zero and header offset.
        viewModel.likeLiveData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                Pair<Integer, Integer> extra = (Pair<Integer, Integer>) result.getExtraObj();
                List<BBSTopicContentModel> data = childAdapter.getData();
                if (extra != null && extra.first > 0 && extra.second < data.size()){
                    BBSTopicContentModel item = childAdapter.getItem(extra.second);
                    if (item.contentId == extra.first) {
                        if (item.hasLike == 1) {
                            item.hasLike = 0;
                            item.likes = Math.max(item.likes - 1, 0);
                        }else {
                            item.hasLike = 1;
                            item.likes+=1;
                        }
                        childAdapter.notifyItemChanged(extra.second + childAdapter.getHeaderLayoutCount());
                    }
                }
            }
        });

        // After a successful delete or un-like/un-collect the list is reloaded from page 1 rather
        // than removing one row.
        viewModel.deleteLiveData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                viewModel.getData(1);
            }
        });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BBSTopicContentModel item = childAdapter.getItem(position);
        // A post whose uid is set, belongs to another user and has a status other than 1 does not
        // open; own posts and posts with no uid always open.
        if (item.uid != null && !item.uid.equals(AppUserUtil.getInstance().getUserId()) && item.status != 1) {
            return;
        }
        // Opens the detail screen for a result so that like, collect and comment counts changed
        // there can be copied back in onActivityResult.
        TopicDetailActivity.startForResult(baseActivity, item.contentId,REQUEST_TOPIC_DETAIL_CODE);
    }

    private void showShareDialog(BBSTopicContentModel item) {
        // Only one share dialog exists at a time; an open one is dismissed first, and the dismiss
        // callback clears the field.
        if (shareDialog!=null){
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = SimpleShareDialog.create();
        shareDialog.setOnDismissEvent((dialog) -> {
            shareDialog = null;
        });
        shareDialog.reportShareParams.source = 10;
        shareDialog.reportShareParams.objectId = item.contentId;
        String title = "@"+item.userName+" 带您直击销售现场，快来查看";
        // Posts without a project name share the first up to 100 characters of their text (a
        // 250-character post gives 100); posts with a project name share the title built above.
        String content = TextUtils.isEmpty(item.projectName) ? item.content.substring(0, Math.min(100, item.content.length())) : title;
        shareDialog.title(content);
        shareDialog.miniProgramPath("/pages/common/frontlinePro/info/info?id="+item.contentId);
        shareDialog.showAction(SimpleShareDialog.ShowActionAttr.wechat_mini_program, SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, SimpleShareDialog.ShowActionAttr.copy_link)
                .url(WebStart.getPagesPath("frontlineProInfo") + "?id="+item.contentId + "&source=1")
                .description(item.content)
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog1, actionAttr) -> {
                    // The mini program card uses the post's first picture, or a bundled icon when
                    // there is no resource or its picUrl is empty.
                    String s = item.resourceList != null && item.resourceList.size() > 0 ? item.resourceList.get(0).picUrl : "";
                    if (TextUtils.isEmpty(s)) {
                        dialog1.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_fitst_line_share_mini_icon));
                    } else {
                        dialog1.bitmap(s);
                    }
                    return false;
                }).interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, (dialog1, actionAttr) -> {
                    dialog1.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_share_logo));
                    return false;
                })
                .show(getChildFragmentManager());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        BBSTopicContentModel item = childAdapter.getItem(position);
        int childViewId = view.getId();
        // Dispatches on which child view was tapped; the ids here are the ones registered in
        // initView.
        if (childViewId == R.id.tv_share) {
            showShareDialog(item);
        } else if (childViewId == R.id.iv_head) {
            // Tapping the avatar opens another user's profile, and does nothing on the current
            // user's own posts.
            if (item.uid != null && !item.uid.equals(AppUserUtil.getInstance().getUserId())) {
                WeiboOtherProfileActivity.start(baseActivity, item.uid);
            }
        } else if (childViewId == R.id.likesBox) {
            viewModel.likeTopic(true, item.contentId, position);
        } else if (childViewId == R.id.commentsBox) {
            // Opens the detail screen without a result, so counts changed there are not copied
            // back into this row.
            TopicDetailActivity.start(baseActivity, item.contentId);
        } else if (childViewId == R.id.collectsBox) {
            viewModel.collectTopic(true, item.contentId, position);
        } else if (childViewId == R.id.tv_close_topic) {
            // The close button deletes the post when it belongs to the current user; on anyone
            // else's post it calls unLikeCollect instead.
            if (item.uid != null && item.uid.equals(AppUserUtil.getInstance().getUserId())) {
                viewModel.deleteMyTopic(true, item.contentId, position);
            } else {
                viewModel.unLikeCollect(true, item.contentId, position);
            }
        } else if (childViewId == R.id.tv_project_name) {
            // The project screen opens only when the row has both a non-empty project name and a
            // non-zero project id.
            if (!TextUtils.isEmpty(item.projectName) && item.projectId != 0) {
                ProjectDetailActivity.start(view.getContext(),item.projectId);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "onPause:position:%d", viewModel.position);

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.i(TAG, "onStop:position:%d", viewModel.position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so each view creation registers once and each
        // view destruction unregisters once.
        EventBusUtil.unRegister(this);
        LogUtil.i(TAG, "onDestroyView:position:%d", viewModel.position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "onDestroy:position:%d", viewModel.position);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.i(TAG, "onDetach:position:%d", viewModel.position);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful return from the detail screen started with
        // REQUEST_TOPIC_DETAIL_CODE.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TOPIC_DETAIL_CODE) {
            if (data != null){
                Serializable serializableExtra = data.getSerializableExtra("RESULT_DATA");
                if (serializableExtra instanceof TopicDetail){
                    TopicDetail topicDetail = (TopicDetail)serializableExtra;
                    // With a TopicDetail of positive contentId, the first row with that id takes
                    // its collect, like and comment values and is redrawn, and the method returns
                    // without reloading.
                    if (topicDetail.contentId > 0 ){
                        List<BBSTopicContentModel> data1 = childAdapter.getData();
                        for (int i = 0; i < data1.size(); i++) {
                            if (data1.get(i).contentId == topicDetail.contentId){
                                data1.get(i).hasCollect = topicDetail.hasCollect;
                                data1.get(i).collects = topicDetail.collects;
                                data1.get(i).hasLike = topicDetail.hasLike;
                                data1.get(i).likes = topicDetail.likes;
                                data1.get(i).comments = topicDetail.comments;
                                childAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        return;
                    }
                }
            } else {
                // A successful return with no Intent data reloads the list from page 1.
                viewModel.getData(1);
            }
        }
    }

    /**
     * Handles taps inside a row's nested image list, where pos is the row and childPos is the
     * tapped cell.
     */
    @Override
    public void onInnerItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int pos, int childPos) {
        BBSTopicContentModel item = childAdapter.getItem(pos);
        if (view.getId() == R.id.iv_img) {
            if (item.resourceList == null) {
                return;
            }
            // With more than three resources the third cell (childPos 2) opens the detail screen
            // instead of the preview; with 5 images, tapping that cell opens the post.
            if (item.resourceList.size() > 3 && childPos == 2) {
                TopicDetailActivity.start(baseActivity, item.contentId);
            }else {
                // The preview gets only the non-empty picture URLs and starts at the tapped cell
                // index.
                List<String> previewImageList = new ArrayList<>();
                for (TopicResourceBean topicResourceBean : item.resourceList) {
                    if (!TextUtils.isEmpty(topicResourceBean.picUrl)) {
                        previewImageList.add(topicResourceBean.picUrl);
                    }
                }
                PreviewActivity.start(baseActivity, previewImageList, childPos);
            }
        } else if (view.getId() == R.id.tv_more_tag) {
            // The more-tags view opens the detail screen for a result, like a row tap but without
            // the ownership and status check.
            TopicDetailActivity.startForResult(baseActivity, item.contentId,REQUEST_TOPIC_DETAIL_CODE);
        }
    }
}
