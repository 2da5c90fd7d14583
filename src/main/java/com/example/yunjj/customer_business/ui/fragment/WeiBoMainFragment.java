/*
 * Runs a post feed screen whose posts are grouped by a two-row topic tab bar, with
 * pull-to-refresh, paging, a follow header and a city picker. initView builds the second-row
 * adapter and the feed adapter. It then calls initViewStyle to cache colours and sizes,
 * initViewModel to attach LiveData observers and initListener to wire clicks, and last it requests
 * the topic list. When the topic list arrives, its observer prepends the synthetic 关注 and 最新 tabs,
 * gives every tab a leading 推荐 child, fills towListMap and starts page 1 of the 最新 feed. Which tab
 * is selected lives in the isSelect flags of topic beans that several lists share. Topic, page and
 * city live in the activity-scoped view model, which the fragment updates before each content
 * request.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BBSTopicContentModel;
import cn.calmeto.http.model.BBSTopicListTitlesBean;
import cn.calmeto.http.model.TopicDetail;
import cn.calmeto.http.model.TopicResourceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.event.LoginOutEvent;
import com.example.yunjj.business.listener.OnInnerItemChildClickListener;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.CustomerSelectLocationActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.work.WorkUtil;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.WeiBoMainListAdapter;
import com.example.yunjj.customer_business.databinding.FragmentWeiBoMainBinding;
import com.example.yunjj.customer_business.databinding.ItemOneLevelTabBinding;
import com.example.yunjj.customer_business.databinding.ItemTwoLevelTabBinding;
import com.example.yunjj.customer_business.dialog.WeiBoTopicDialog;
import com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.customer_business.ui.activity.TopicDetailActivity;
import com.example.yunjj.customer_business.ui.activity.TopicListActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoMineActivity;
import com.example.yunjj.customer_business.ui.activity.WeiBoSearchContentActivity;
import com.example.yunjj.customer_business.ui.activity.WeiboOtherProfileActivity;
import com.example.yunjj.customer_business.view.WeiboQMUITouchableSpan;
import com.example.yunjj.customer_business.viewModel.WeiBoMainFragmentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeiBoMainFragment extends BaseFragment {
    /**
     * Activity-scoped (see initViewModel), so the host activity and this fragment read and write
     * the same topicId, topicName, pageNumber, city fields and result code.
     */
    public WeiBoMainFragmentViewModel viewModel;
    private FragmentWeiBoMainBinding binding;
    /**
     * First-row tab adapter. It stays null until the first topic-list result is observed, because
     * it is built inside that observer around the result list.
     */
    private BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<ItemOneLevelTabBinding>> oneListAdapter;
    private WeiBoMainListAdapter adapter;
    private static final int REQUEST_CODE = 10088;
    private static final int REQUEST_TOPIC_DETAIL_CODE = 10089;
    /**
     * Second-row chip adapter. Its convert also starts content loading: binding a selected chip
     * writes that chip's topic into the view model and requests page 1. Any setList or
     * notifyDataSetChanged that rebinds a selected chip therefore also fires a content request.
     */
    private BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<ItemTwoLevelTabBinding>> twoListAdapter;
    /**
     * Maps a first-row tab's topicId to its child list, which has 推荐 at index 0. It is cleared and
     * refilled on each topic-list result and read when a first-row tab or a dialog item is chosen.
     * The stored lists are the same objects the tab beans hold, so selection flags set through
     * either path survive tab switches.
     */
    private HashMap<Integer, List<BBSTopicListTitlesBean>> towListMap = new HashMap<>();
    /**
     * Set true once the loaded row count equals the server total. Load-more itself is driven by
     * the view model's own noMore flag and the refresh layout setting.
     */
    private boolean noMore = false;
    /**
     * Cache of child topics keyed by topicId. showFollowStatus fills it lazily from the current
     * topic list, and it is cleared when a new list arrives. The follow observer flips the follow
     * flag on these shared beans, so the change shows wherever the bean is used.
     */
    private HashMap<Integer, BBSTopicListTitlesBean> allChildTopicMap = new HashMap<>();


    /**
     * Name of the synthetic newest tab. The first-row click handler also matches tabs against this
     * name.
     */
    public static final String newsName = "最新";
    /**
     * Name of the child prepended to every tab's list. That child carries its parent's topicId, so
     * selecting it loads the parent topic itself.
     */
    public static final String towListFirstName = "推荐";
    private int themeColor;
    /**
     * Absolute AppBar offset in pixels from the last offset callback; 0 when the bar is fully
     * expanded.
     */
    public int absOffset;
    /**
     * Measured height of clContent. It stays 0 until the measurement posted by contentHeightReset
     * runs, and while it is 0 the offset listener returns early.
     */
    private float clContentHeight;
    /**
     * At most one share dialog is kept. showShareDialog dismisses the previous one, and the
     * dismiss callback clears this field.
     */
    private SimpleShareDialog shareDialog;
    /**
     * Creates the fragment without arguments; all of its state is set up later in initView.
     */
    public static WeiBoMainFragment newInstance(Context context) {
        WeiBoMainFragment fragment = new WeiBoMainFragment();
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because the adapters, listeners, decorations and observers all reach the
        // views through it.
        binding = FragmentWeiBoMainBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        // Removes the EventBus subscription made in initView, so the login events below arrive
        // only while a view exists.
        super.onDestroyView();
        EventBusUtil.unRegister(this);
    }

    @Override
    public void initView(View view) {
        // Registered once per view creation and matched by the unregister in onDestroyView.
        EventBusUtil.register(this);
        (twoListAdapter = new BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<ItemTwoLevelTabBinding>>(0, new ArrayList<>()) {
            // Layout id 0 is passed to the adapter because its view holders are created from the
            // view binding here instead of from a layout resource.
            @Override
            protected BindingViewHolder<ItemTwoLevelTabBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemTwoLevelTabBinding binding = ItemTwoLevelTabBinding.inflate(getLayoutInflater(), parent, false);
                return new BindingViewHolder<>(binding);
            }

            // Styles a chip by its isSelect flag. The colour field colorFF7113 is read here, so
            // initViewStyle must have run before the first bind.
            @Override
            protected void convert(BindingViewHolder<ItemTwoLevelTabBinding> holder, BBSTopicListTitlesBean item) {
                holder.binding.title.setText(item.name);
                // For a selected chip this branch does more than style it. It sets the header
                // title, the view model topicId and name, resets to page 1, redraws the header and
                // requests content. Example: tapping the chip with topicId 42 marks it selected,
                // and notifyDataSetChanged rebinds it. This branch then loads page 1 of topic 42.
                if (item.isSelect) {
                    GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
                    gradientDrawable.setColor(Color.parseColor("#FFF3EB"));
                    gradientDrawable.setCornerRadius(DensityUtil.dp2px(14));
                    holder.binding.title.setBackground(gradientDrawable);
                    holder.binding.title.setTextColor(colorFF7113);
                    holder.binding.title.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.topFollow.tvTitle.setText(item.name);
                    viewModel.topicId = item.topicId;
                    viewModel.topicName = item.name;
                    viewModel.pageNumber = 1;
                    showTopping(item);
                    viewModel.getBBSContentPage();
                } else {
                    // Unselected chips get the grey pill, dark text and normal weight, undoing any
                    // selected styling left on a recycled holder.
                    GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
                    gradientDrawable.setColor(Color.parseColor("#FAFAFA"));
                    gradientDrawable.setCornerRadius(DensityUtil.dp2px(14));
                    holder.binding.title.setBackground(gradientDrawable);
                    holder.binding.title.setTextColor(Color.parseColor("#333333"));
                    holder.binding.title.setTypeface(Typeface.DEFAULT);
                }
            }
        }).addChildClickViewIds(R.id.tabBox);
        // Only taps on the tabBox child reach this listener, because the adapter registered only
        // that id with addChildClickViewIds.
        twoListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single selection: every flag is cleared and the tapped chip is marked. The
                // rebind triggered by notifyDataSetChanged then performs the content load in
                // convert. Tapping the chip that is already selected does nothing.
                BBSTopicListTitlesBean item = twoListAdapter.getItem(position);
                if (!item.isSelect) {
                    for (BBSTopicListTitlesBean datum : twoListAdapter.getData()) {
                        datum.isSelect = false;
                    }
                    item.isSelect = true;
                    twoListAdapter.notifyDataSetChanged();
                    showTopping(item);
                }
            }
        });

        // Horizontal row for the second-level chips.
        binding.rvTowList.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false));
        binding.rvTowList.setAdapter(twoListAdapter);


        // Feed adapter that overrides only the subtitle. Clicks are wired through the listeners
        // set below.
        adapter = new WeiBoMainListAdapter(this) {
            @Override
            public SpannableString customSubTitle(BBSTopicContentModel item) {
                // Only the aggregate feeds, topicId 0 or -1, get this custom subtitle; any other
                // topic falls through to the adapter's default.
                if (viewModel.topicId == 0 || viewModel.topicId == -1) {
                    StringBuilder topicName = new StringBuilder();
                    topicName.append("#");
                    if (!TextUtils.isEmpty(item.cityName)) {
                        // A trailing 市 is dropped from the city name. Example: cityName 杭州市 and
                        // topicName 楼市 give "#杭州-楼市" plus a space, so topicEnd is 7. With no city
                        // name the part is just "#" plus the topic name and a space.
                        if (item.cityName.endsWith("市")) {
                            topicName.append(item.cityName.substring(0, item.cityName.length() - 1));
                        } else {
                            topicName.append(item.cityName);
                        }
                        topicName.append("-");
                    }
                    topicName.append(item.topicName);
                    topicName.append(" ");
                    // topicEnd marks where the clickable # part stops. The time and source text
                    // appended after it lie outside the span.
                    int topicEnd = topicName.toString().length();
                    topicName.append(TimeUtil.getTimeFormatWeiBo(item.publishTimestamp));
                    topicName.append(" ");
                    // The source suffix appears only for topicId 0. A source of 1 reads as a
                    // followed person; any other value reads as a followed topic.
                    if (viewModel.topicId == 0) {
                        topicName.append(item.source == 1 ? "来自关注的人" : "来自关注的话题");
                    }
                    SpannableString spannableString = new SpannableString(topicName.toString());
                    // Clicking the # part of the subtitle opens the topic list for the post's own
                    // topicId and topicName, not for the tab that is currently selected.
                    spannableString.setSpan(new WeiboQMUITouchableSpan<BBSTopicContentModel>(item, getResources().getColor(R.color.customer_sub_theme_color4), getResources().getColor(R.color.customer_sub_theme_color4), Color.TRANSPARENT, getResources().getColor(R.color.color_999999)) {

                        @Override
                        public void onTopicCLick(View view, BBSTopicContentModel bean) {
                            TopicListActivity.start(view.getContext(), bean.topicId,bean.topicName);
                        }
                    }, 0, topicEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    return spannableString;
                }

                return super.customSubTitle(item);
            }
        };
        // A row tap opens the detail screen for a result. onActivityResult can then copy the
        // detail's like, collect and comment counts back into this row.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            BBSTopicContentModel contentModel = adapter.getItem(position);
            TopicDetailActivity.startForResult(baseActivity, contentModel.contentId, REQUEST_TOPIC_DETAIL_CODE);
        });
        adapter.setOnInnerItemChildClickListener(new OnInnerItemChildClickListener() {
            @Override
            public void onInnerItemChildClick(BaseQuickAdapter adapter, View view, int pos, int childPos) {
                BBSTopicContentModel contentModel = WeiBoMainFragment.this.adapter.getItem(pos);
                // Image cells report which image was tapped through childPos. Posts with no
                // resource list ignore the tap.
                if (view.getId() == R.id.iv_img) {
                    if (contentModel.resourceList == null) return;
                    // With more than three images, the third cell (childPos 2) opens the detail
                    // screen instead of the viewer. Example: with 5 images, a tap on index 2 opens
                    // the detail and a tap on index 1 previews from index 1. With exactly 3
                    // images, index 2 previews.
                    if (contentModel.resourceList.size() > 3 && childPos == 2) {
                        TopicDetailActivity.start(baseActivity, contentModel.contentId);
                    } else {
                        // Only entries with a non-empty picUrl go to the image viewer, which opens
                        // at childPos.
                        List<String> imgList = new ArrayList<>();
                        for (TopicResourceBean topicResourceBean : contentModel.resourceList) {
                            if (!TextUtils.isEmpty(topicResourceBean.picUrl)) {
                                imgList.add(topicResourceBean.picUrl);
                            }
                        }
                        PreviewActivity.start(baseActivity, imgList, childPos);
                    }
                } else if (view.getId() == R.id.tv_more_tag) {
                    TopicDetailActivity.startForResult(baseActivity, contentModel.contentId, REQUEST_TOPIC_DETAIL_CODE);
                }
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only these view ids produce child clicks; the listener below dispatches on the clicked
        // view's id.
        adapter.addChildClickViewIds(R.id.tv_share, R.id.iv_head, R.id.likesBox, R.id.commentsBox, R.id.collectsBox);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                BBSTopicContentModel contentModel = (BBSTopicContentModel) adapter.getItem(position);
                int i = view.getId();
                if (i == R.id.tv_share) {
                    showShareDialog(contentModel);
                } else if (i == R.id.iv_head) {
                    // Avatar taps on posts with a null uid are ignored. The current user's own
                    // avatar opens their own page; any other avatar opens that user's profile.
                    if (contentModel.uid == null) return;
                    if (!contentModel.uid.equals(AppUserUtil.getInstance().getUserId())) {
                        WeiboOtherProfileActivity.start(baseActivity, contentModel.uid);
                    } else {
                        WeiBoMineActivity.start(view.getContext());
                    }
                } else if (i == R.id.likesBox) {
                    // Liking and collecting need login: without it the login screen opens and
                    // nothing is sent. The row position goes with the request so the likeLiveData
                    // and collectLiveData observers can update that row.
                    if (!AppUserUtil.isLogin()) {
                        UserOneKeyLoginActivity.start(getContext(),false);
                        return;
                    }
                    viewModel.likeTopic(true, contentModel.contentId, position);
                } else if (i == R.id.commentsBox) {
                    TopicDetailActivity.start(baseActivity, contentModel.contentId);
                } else if (i == R.id.collectsBox) {
                    if (!AppUserUtil.isLogin()) {
                        UserOneKeyLoginActivity.start(getContext(),false);
                        return;
                    }
                    viewModel.collectTopic(true, contentModel.contentId, position);
                } else if (i == R.id.tv_project_name) {
                    if (!TextUtils.isEmpty(contentModel.projectName) && contentModel.projectId != 0) {
                        ProjectDetailActivity.start(view.getContext(), contentModel.projectId);
                    }
                }
            }
        });
        binding.rvList.setAdapter(adapter);
        binding.rvList.setBackgroundColor(Color.parseColor("#F0F0F0"));
        // Change animations are switched off, so the notifyItemChanged calls after a like or
        // collect redraw the row in place without the default cross-fade.
        if (binding.rvList.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        //只add一次
        if (binding.rvList.getItemDecorationCount() == 0) {
            //添加边距
            binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Every feed row gets a dp10 gap on top. dp10 is filled by initViewStyle, which
                // runs before any layout pass.
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.top = dp10;
                }
            });
        }

        // Order matters here. initViewStyle fills the colour and size fields that adapters and
        // decorations read. initViewModel attaches the observers. The topic-list request comes
        // last, so its result reaches the observer that builds the tabs.
        initViewStyle();
        initViewModel();
        initListener();
        viewModel.getBBSTopicList();
    }

    /**
     * Login or logout changes what the feed may show, so the whole topic list is reloaded and the
     * tabs rebuilt, which restarts at the newest feed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        viewModel.getBBSTopicList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginOutEvent(LoginOutEvent event) {
        viewModel.getBBSTopicList();
    }

    /**
     * Toggles scrolling of the AppBar's first child. true sets scroll with exit-until-collapsed
     * and reapplies the params; false clears the flags on the existing params object.
     */
    private void banAppBarScroll(boolean enable) {
        View mCollapsingToolbarLayoutFirstChild = null;
        mCollapsingToolbarLayoutFirstChild = binding.flexibleAppbar.getChildAt(0);

        AppBarLayout.LayoutParams testLp;
        testLp = (AppBarLayout.LayoutParams) mCollapsingToolbarLayoutFirstChild.getLayoutParams();
        if (enable) {
            testLp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            mCollapsingToolbarLayoutFirstChild.setLayoutParams(testLp);
        } else {
            testLp.setScrollFlags(0);
        }
    }

    /**
     * Wires AppBar offset handling, refresh and paging, and the click handlers of the top bar and
     * follow header. Most click handlers drop repeated taps through DebouncedHelper.
     */
    private void initListener() {
        binding.flexibleAppbar.setEnabled(false);
        // The measurement is posted, so clContentHeight is filled only after layout.
        contentHeightReset();
        themeColor = ResourcesCompat.getColor(getResources(), R.color.theme_color, null);
        binding.flexibleAppbar.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, State toState, int verticalOffset) {
                // Offsets are ignored until clContent has been measured.
                if (clContentHeight == 0) {
                    return;
                }
                absOffset = Math.abs(verticalOffset);
                // Pull-to-refresh is allowed only within 10px of fully expanded, and the bar's
                // bottom line appears only past clContent's height. Example with clContent at
                // 600px: offset 5 enables refresh and hides the line, 300 disables refresh and
                // keeps the line hidden, 650 shows the line.
                if (absOffset < 10) {
                    binding.refreshLayout.setEnableRefresh(true);

                    binding.barBottomLine.setVisibility(View.INVISIBLE);
                } else if (absOffset <= clContentHeight) {
                    binding.refreshLayout.setEnableRefresh(false);

                    binding.barBottomLine.setVisibility(View.INVISIBLE);
                } else {
                    binding.refreshLayout.setEnableRefresh(false);

                    binding.barBottomLine.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page. The page observer appends because pageNumber is no
                // longer 1.
                viewModel.pageNumber++;
                viewModel.getBBSContentPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh returns to page 1 and re-enables load-more; the page observer may
                // disable it again once everything is loaded.
                viewModel.pageNumber = 1;
                binding.refreshLayout.setEnableLoadMore(true);
                viewModel.getBBSContentPage();
            }
        });

        binding.searchBox.setOnClickListener(view -> {
            // Repeated taps inside the debounce window are dropped here.
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            WeiBoSearchContentActivity.start(getActivity(), viewModel.cityId);
        });
        binding.topFollow.ivFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                if (!AppUserUtil.isLogin()) {
                    UserOneKeyLoginActivity.start(getContext(),false);
                    return;
                }
                // Follows or unfollows the current topicId. The followBBSTopicToId observer then
                // flips the cached flag, shows a toast and updates the icon.
                viewModel.followBBSTopicToId(viewModel.topicId);
            }
        });
        binding.topFollow.ivHaveSay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                if (!AppUserUtil.isLogin()) {
                    UserOneKeyLoginActivity.start(getContext(),false);
                    return;
                }
                // When the view model reports the default or newest topic name, topic id 0 is
                // passed instead of topicId. The current topic name and city are passed as well.
                Router.customer.weiBo.startReleaseWeiBoActivity(view.getContext(), viewModel.isDefTopicName() || viewModel.isNewsName() ? 0 : viewModel.topicId, viewModel.topicName, viewModel.cityId, viewModel.cityName);
            }
        });
        binding.ivShare.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // Shares a mini program page whose path carries the current city id and name, then
            // reports the share with a freshly generated id.
            ShareWxMiniStart.shareWxMini(view.getContext(), "pages/common/frontlinePro/frontlinePro?cityId=" + viewModel.cityId + "&cityName=" + viewModel.cityName, "无忧生活，发现不一样的城市生活", R.mipmap.customer_fitst_line_share_mini_icon);
            WorkUtil.startReportShareAddTracker(getContext(), 9, 1, UUID.randomUUID().toString(), 0);
        });
        binding.ivBack.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // The activity may already be gone when the tap is handled, hence the null check.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // The picked city comes back through onActivityResult under REQUEST_CODE.
                CustomerSelectLocationActivity.startForResult(getActivity(), false, REQUEST_CODE, false, viewModel.cityName, viewModel.cityId);
            }
        });
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // The dialog is built from the last topic-list result. The observer mutates that
                // same list, so it already holds the 关注 and 最新 tabs and the 推荐 children. Without a
                // successful result the tap does nothing.
                HttpResult<List<BBSTopicListTitlesBean>> httpResult = viewModel.getBBSTopicList.getValue();
                if (httpResult != null && httpResult.isSuccess() && httpResult.getData() != null) {
                    List<BBSTopicListTitlesBean> data = httpResult.getData();
                    new WeiBoTopicDialog().setTopicList(data).setOffsetY(binding.topBox.getHeight()).setCallback(new WeiBoTopicDialog.OnClickItemCallback() {
                        @Override
                        public void onClickItemCallback(WeiBoTopicDialog fragment, WeiBoTopicDialog.ItemEntity itemEntity) {
                            // Marks the chosen parent in the first row by topicId, then marks the
                            // chosen child inside that parent's list from towListMap.
                            for (BBSTopicListTitlesBean datum : oneListAdapter.getData()) {
                                datum.isSelect = datum.topicId == itemEntity.superBean.topicId;
                            }
                            oneListAdapter.notifyDataSetChanged();
                            if (towListMap.containsKey(itemEntity.superBean.topicId)) {
                                List<BBSTopicListTitlesBean> list = towListMap.get(itemEntity.superBean.topicId);
                                if (list != null) {
                                    for (BBSTopicListTitlesBean titlesBean : list) {
                                        titlesBean.isSelect = titlesBean.topicId == itemEntity.titlesBean.topicId;
                                    }
                                    // For the follow parent (topicId 0) the second row stays
                                    // hidden. followPosition becomes 0 for the 话题 child and 1
                                    // otherwise, and content loads through followModelStatus,
                                    // which requires login.
                                    if (itemEntity.superBean.topicId == 0) {
                                        if (itemEntity.titlesBean.topicId == 0) {//话题
                                            viewModel.followPosition = 0;
                                        } else {//用户
                                            viewModel.followPosition = 1;
                                        }
                                        viewModel.topicId = itemEntity.titlesBean.topicId;
                                        viewModel.pageNumber = 1;
                                        followModelStatus();
                                    } else {
                                        // Other parents put their list in the second row.
                                        // Rebinding its selected chip loads the content, and
                                        // twoListScroll scrolls that chip into view with
                                        // animation.
                                        twoListAdapter.setList(list);
                                        twoListScroll(list, true);
                                    }
                                    showTopping(itemEntity.superBean);
                                }
                            }
                            fragment.dismiss();
                        }
                    }).show(getParentFragmentManager(), "topic");
                }
            }
        });
    }

    /**
     * Scrolls the second row to the first selected chip, smoothly or at once. With no selected
     * chip it does nothing.
     */
    private void twoListScroll(List<BBSTopicListTitlesBean> list, boolean animator) {
        for (int i = 0; i < list.size(); i++) {
            BBSTopicListTitlesBean bean = list.get(i);
            if (bean.isSelect) {
                if (animator) {
                    binding.rvTowList.smoothScrollToPosition(i);
                } else {
                    binding.rvTowList.scrollToPosition(i);
                }
                break;
            }
        }
    }

    /**
     * Follow feeds need login: without it the login screen opens and no request is made; with it
     * the current page settings are requested.
     */
    private void followModelStatus() {
        if (!AppUserUtil.isLogin()) {
            UserOneKeyLoginActivity.start(getContext(),false);
            return;
        }
        viewModel.getBBSContentPage();
    }

    /**
     * 计算内容区域的高度
     */
    private void contentHeightReset() {
        // Posted so the height is read after the next layout pass. The null check covers the
        // runnable running when no binding is present.
        binding.clContent.post(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    clContentHeight = binding.clContent.getHeight();
                }
            }
        });
    }

    /**
     * Configures and shows a share dialog for one post, offering the mini program, a friend-circle
     * link and copy link. All three share the post's contentId.
     */
    private void showShareDialog(BBSTopicContentModel item) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        shareDialog = SimpleShareDialog.create();
        shareDialog.setOnDismissEvent((di) -> shareDialog = null);
        shareDialog.reportShareParams.source = 10;
        shareDialog.reportShareParams.objectId = item.contentId;
        // The title defaults to the author line. With no project name, the first 100 characters of
        // the content are used instead. Example: 250-character content gives characters 0 to 99,
        // and 40-character content is used whole.
        String title = "@" + item.userName + " 带您直击销售现场，快来查看";
        if (TextUtils.isEmpty(item.projectName)) {
            title = item.content.substring(0, Math.min(100, item.content.length()));
        }
        shareDialog.title(title);
        shareDialog.miniProgramPath("/pages/common/frontlinePro/info/info?id=" + item.contentId);
        shareDialog.showAction(SimpleShareDialog.ShowActionAttr.wechat_mini_program, SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, SimpleShareDialog.ShowActionAttr.copy_link)
                .url(WebStart.getPagesPath("frontlineProInfo") + "?id=" + item.contentId + "&source=1")
                .description(item.content)
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_mini_program, (dialog, shareActionAttr) -> {
                    // The mini program thumbnail is the first resource's picUrl when one exists;
                    // otherwise the bundled share icon is decoded.
                    String resPicUrl = "";
                    if (item.resourceList != null && item.resourceList.size() > 0) {
                        resPicUrl = item.resourceList.get(0).picUrl;
                    }
                    if (TextUtils.isEmpty(resPicUrl)) {
                        dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_fitst_line_share_mini_icon));
                    } else {
                        dialog.bitmap(resPicUrl);
                    }

                    return false;
                })
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.wechat_friend_circle_link, (dialog, shareActionAttr) -> {
                    // The friend-circle link always uses the bundled logo as its image.
                    dialog.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.customer_share_logo));
                    return false;
                })
                .show(getChildFragmentManager());
    }

    /**
     * Colours and dp sizes cached by initViewStyle for the adapters and item decorations; they
     * read 0 until it runs.
     */
    int color80;
    int color333;
    int colorFF7113;

    int dp7;
    int dp10;
    int dp17;
    int dp20;

    GradientDrawable oneListBottomDrawable;

    /**
     * Sets status bar height and light mode, styles the search box and caches drawables, colours
     * and dp sizes. The adapters and item decorations rely on these values.
     */
    private void initViewStyle() {
        StatusHeightUtil.changeStatusHeight(binding.statusBar);
        GradientDrawable gradientDrawable = new GradientDrawable();//创建drawable
        gradientDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.color_f7f7f7, null));
        gradientDrawable.setCornerRadius(DensityUtil.dp2px(22));
        binding.searchBox.setBackgroundDrawable(gradientDrawable);
        if (getActivity() != null) {
            StatusBarUtil.setLightMode(getActivity());
        }
        // This local shadows the themeColor field, which is set separately in initListener.
        int themeColor = ResourcesCompat.getColor(getResources(), R.color.theme_color, null);
        oneListBottomDrawable = new GradientDrawable();
        oneListBottomDrawable.setColor(themeColor);
        oneListBottomDrawable.setCornerRadius(DensityUtil.dp2px(1.5f));
        color80 = Color.parseColor("#808080");
        color333 = ResourcesCompat.getColor(getResources(), R.color.color_333333, null);
        colorFF7113 = Color.parseColor("#FF7113");

        dp7 = DensityUtil.dp2px(7);
        dp10 = DensityUtil.dp2px(10);
        dp17 = DensityUtil.dp2px(17);
        dp20 = DensityUtil.dp2px(20);


        // Decorations for both tab rows are added together, guarded by rvOneList's count. Each
        // gives the first item a dp7 left inset and the last item a dp7 right inset.
        if (binding.rvOneList.getItemDecorationCount() == 0) {
            binding.rvOneList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = dp7;
                    }
                    if (parent.getChildAdapterPosition(view) == oneListAdapter.getItemCount() - 1) {
                        outRect.right = dp7;
                    }
                }
            });
            binding.rvTowList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = dp7;
                    }
                    if (parent.getChildAdapterPosition(view) == twoListAdapter.getItemCount() - 1) {
                        outRect.right = dp7;
                    }
                }
            });
        }
    }

    private void initViewModel() {
        // The view model is shared with the host activity. The city comes from the stored user
        // profile and also seeds the city holder singleton.
        viewModel = getActivityScopeViewModel(WeiBoMainFragmentViewModel.class);
        viewModel.cityName = AppUserUtil.getInstance().getCity();
        viewModel.cityId = AppUserUtil.getInstance().getCityCode();
        WeiBoMainFragmentViewModel.SingleWeiBoCitySlacker.initInstance(viewModel.cityName, viewModel.cityId);
        viewModel.getBBSTopicList.observe(getViewLifecycleOwner(), new Observer<HttpResult<List<BBSTopicListTitlesBean>>>() {
            @Override
            public void onChanged(HttpResult<List<BBSTopicListTitlesBean>> listHttpResult) {
                handleDefaultLoad(listHttpResult);
                // Loading states stop here after the default handling; only finished results
                // rebuild the tabs.
                if (listHttpResult.isLoad()) {
                    return;
                }
                // The server list is used as is, not copied. The synthetic tabs added below
                // therefore also end up in the LiveData value that the more dialog and
                // showFollowStatus read.
                List<BBSTopicListTitlesBean> data = new ArrayList<>();
                if (listHttpResult.getData() != null) {
                    data = listHttpResult.getData();
                }
                // Synthetic newest tab: topicId -1, selected by default, with a single newest
                // child.
                BBSTopicListTitlesBean newslList = new BBSTopicListTitlesBean();
                newslList.name = newsName;
                newslList.isSelect = true;
                newslList.topicId = -1;
                newslList.topicList = new ArrayList<BBSTopicListTitlesBean>() {{
                    BBSTopicListTitlesBean bbsTopicListTitlesBean = new BBSTopicListTitlesBean();
                    bbsTopicListTitlesBean.isSelect = true;
                    bbsTopicListTitlesBean.name = newsName;
                    bbsTopicListTitlesBean.topicId = -1;
                    add(bbsTopicListTitlesBean);
                }
            };
                // Synthetic follow tab with the children 话题 (topicId 0, selected) and 用户 (topicId
                // -1); its own topicId is not assigned here.
                BBSTopicListTitlesBean followlList = new BBSTopicListTitlesBean();
                followlList.name = "关注";
                followlList.topicList = new ArrayList<BBSTopicListTitlesBean>() {{
                    BBSTopicListTitlesBean bbsTopicListTitlesBean = new BBSTopicListTitlesBean();
                    bbsTopicListTitlesBean.isSelect = true;
                    bbsTopicListTitlesBean.name = "话题";
                    bbsTopicListTitlesBean.topicId = 0;
                    BBSTopicListTitlesBean bbsTopicListTitlesBean1 = new BBSTopicListTitlesBean();
                    bbsTopicListTitlesBean1.name = "用户";
                    bbsTopicListTitlesBean1.topicId = -1;
                    add(bbsTopicListTitlesBean);
                    add(bbsTopicListTitlesBean1);
                }
            };
                // The feed is reset to page 1 of the newest tab before the tabs are drawn.
                viewModel.topicName = newslList.name;
                viewModel.topicId = newslList.topicId;
                viewModel.pageNumber = 1;
                viewModel.getBBSContentPage();
                // After both inserts the order is 关注, 最新, then the server topics, so index 1 is
                // the newest tab.
                data.add(0, newslList);
                data.add(0, followlList);
                towListMap.clear();
                // Every parent gets a selected 推荐 child at index 0 that carries the parent's
                // topicId, and its list is recorded in towListMap. Example: parent 42 with
                // children 51 and 52 becomes [推荐(42), 51, 52]. For 最新 this gives two entries, both
                // with topicId -1.
                for (int i = 0; i < data.size(); i++) {
                    BBSTopicListTitlesBean datum = data.get(i);
                    BBSTopicListTitlesBean add = new BBSTopicListTitlesBean();
                    add.name = towListFirstName;
                    add.topicId = datum.topicId;
                    if (datum.topicList != null) {
                        datum.topicList.add(0, add);
                    } else {//当这个对象不存在
                        datum.topicList = new ArrayList<BBSTopicListTitlesBean>() {
                            {
                                add(add);
                            }
                        };
                    }
                    towListMap.put(datum.topicId, datum.topicList);
                    if (datum.topicList != null && datum.topicList.size() > 0) {
                        datum.topicList.get(0).isSelect = true;
                    }
                }
                // Cleared so showFollowStatus rebuilds it from the new list on its next miss.
                allChildTopicMap.clear();
                showTopping(data.get(1));
                binding.rvOneList.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false));
                // A new first-row adapter is created over data on each topic-list result, so
                // oneListAdapter always holds the latest tabs.
                oneListAdapter = new BaseQuickAdapter<BBSTopicListTitlesBean, BindingViewHolder<ItemOneLevelTabBinding>>(0, data) {
                    @Override
                    protected BindingViewHolder<ItemOneLevelTabBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                        ItemOneLevelTabBinding binding = ItemOneLevelTabBinding.inflate(getLayoutInflater(), parent, false);
                        binding.vBottom.setBackground(oneListBottomDrawable);
                        return new BindingViewHolder<>(binding);
                    }

                    @Override
                    protected void convert(BindingViewHolder<ItemOneLevelTabBinding> holder, BBSTopicListTitlesBean item) {
                        holder.binding.title.setText(item.name);
                        if (item.isSelect) {
                            holder.binding.title.setTextColor(color333);
                            holder.binding.title.setTextSize(17);
                            holder.binding.title.setTypeface(Typeface.DEFAULT_BOLD);
                            holder.binding.vBottom.setVisibility(View.VISIBLE);
                        } else {
                            holder.binding.title.setTextColor(color333);
                            holder.binding.title.setTextSize(15);
                            holder.binding.title.setTypeface(Typeface.DEFAULT);
                            holder.binding.vBottom.setVisibility(View.INVISIBLE);
                        }
                    }
                };
                // A new list holding the same beans, so the isSelect flags stay shared with
                // towListMap.
                twoListAdapter.setList(new ArrayList<>(data.get(1).topicList));
                oneListAdapter.addChildClickViewIds(R.id.tabBox);
                oneListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        BBSTopicListTitlesBean item = oneListAdapter.getItem(position);
                        // The follow tab needs login: without it the login screen opens and the
                        // selection does not change.
                        if (TextUtils.equals(item.name, "关注") && !AppUserUtil.isLogin()) {
                            UserOneKeyLoginActivity.start(getContext(),false);
                            return;
                        }
                        // Reselecting the current tab does nothing. Otherwise selection is single:
                        // the mapped children replace the second row, and the selected one is
                        // scrolled to without animation.
                        if (!item.isSelect) {
                            for (BBSTopicListTitlesBean datum : oneListAdapter.getData()) {
                                datum.isSelect = false;
                            }
                            item.isSelect = true;
                            oneListAdapter.notifyDataSetChanged();
                            if (towListMap.containsKey(item.topicId)) {
                                List<BBSTopicListTitlesBean> list = towListMap.get(item.topicId);
                                twoListAdapter.setList(list);
                                if (list != null) {
                                    twoListScroll(list, false);
                                }
                            }
                            showTopping(item);
                            // followPosition and newsPosition index the child list including the
                            // leading 推荐 entry. Other parents get their content when the second
                            // row's selected chip is bound in convert.
                            if (TextUtils.equals(item.name, "关注")) {//这里是关注的下的话题
                                viewModel.topicId = item.topicList.get(viewModel.followPosition).topicId;
                                viewModel.pageNumber = 1;
                                followModelStatus();
                            } else if (TextUtils.equals(item.name, newsName)) {
                                viewModel.topicId = item.topicList.get(viewModel.newsPosition).topicId;
                                viewModel.topicName = item.topicList.get(viewModel.newsPosition).name;
                                viewModel.pageNumber = 1;
                                viewModel.getBBSContentPage();
                            }
                            // Header visibility may just have changed, so clContent is measured
                            // again.
                            contentHeightReset();
                        }
                    }
                });
                binding.rvOneList.setAdapter(oneListAdapter);
            }
        });
        binding.tvCity.setText(viewModel.cityName);

        viewModel.getBBSContentPage.observe(getViewLifecycleOwner(), pageBeanHttpResult -> {
            // The refresh and load-more indicators are closed whatever the result, even a null
            // one.
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.finishRefresh();
            } else if (binding.refreshLayout.isLoading()) {
                binding.refreshLayout.finishLoadMore();
            }

            if (pageBeanHttpResult == null) {
                return;
            }
            // Codes 6500, 6501 and 6502 carry city or follow states that are shown as empty views
            // below, so they skip the default result handling.
            if (pageBeanHttpResult.getCode() != 6500 && pageBeanHttpResult.getCode() != 6501 && pageBeanHttpResult.getCode() != 6502) {
                //非城市内容的状态,也非用户的状态值,则走进默认值状态
                handleDefaultLoad(pageBeanHttpResult);
            }
            // Posts show their topic channel only in the aggregate feeds.
            adapter.isShowTopicChannel = viewModel.topicId == -1 || viewModel.topicId == 0;
            if (pageBeanHttpResult.getData() != null) {
                // Page 1 replaces the list and later pages append, so pageNumber must already
                // match the request that produced this result.
                if (viewModel.pageNumber == 1) {
                    adapter.setList(pageBeanHttpResult.getData().getRecords());
                } else {
                    adapter.addData(pageBeanHttpResult.getData().getRecords());
                }
                if (pageBeanHttpResult.getData().getTotal() == adapter.getData().size()) {
                    noMore = true;
                }
            } else {
                adapter.setList(new ArrayList<>());
            }
            viewModel.resultCode = pageBeanHttpResult.getCode();
            // A fresh empty-state view is built on every result. The topping area and more button
            // are shown again unless code 6500 hides them, and old footers are removed so at most
            // one is added.
            NoneDataAgentView agentView = new NoneDataAgentView(getContext());
            agentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            binding.llTopping.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);
            adapter.removeAllFooterView();
            // For an empty list the text follows the code: 6500 is a city not enabled, 6501 no
            // followed users, 6502 no followed topics. Otherwise aggregate feeds and single-topic
            // feeds get different texts.
            if (adapter.getData().isEmpty()) {//为空的时候
                if (pageBeanHttpResult.getCode() == 6500) {//城市未开通的提示
                    binding.llTopping.setVisibility(View.GONE);
                    binding.ivMore.setVisibility(View.GONE);
                    agentView.setDescribeText(NoneDataAgentView.DESCRIBE.DESCRIBE_CITY_NOT_ENABLED);
                    adapter.setEmptyView(agentView);
                } else if (pageBeanHttpResult.getCode() == 6501) {//用户下暂无关注的状态
                    agentView.setDescribeText(NoneDataAgentView.DESCRIBE.DESCRIBE_NO_FOLLOW_USER);
                    adapter.setEmptyView(agentView);
                } else if (pageBeanHttpResult.getCode() == 6502) {//话题下暂无关注的状态
                    agentView.setDescribeText(NoneDataAgentView.DESCRIBE.DESCRIBE_NO_FOLLOW_TOPIC);
                    adapter.setEmptyView(agentView);
                } else if (viewModel.topicId == 0 || viewModel.topicId == -1) {//最新,的话题下的数据类型
                    agentView.setDescribeText(NoneDataAgentView.DESCRIBE.DESCRIBE_NO_DYNAMIC);
                } else {//暂无数据
                    agentView.setDescribeText(NoneDataAgentView.DESCRIBE.DESCRIBE_TOPIC_NO_DATA);
                }
                agentView.setVisibility(View.VISIBLE);
                adapter.setEmptyView(agentView);
            } else {
                agentView.setVisibility(View.GONE);
            }
            // Load-more stops when there is no page data, the page size is 0, or the adapter
            // already holds at least the server total; the end footer is added then. Example: with
            // a total of 25 and 10 per page, the adapter has 25 rows after page 3, so loading
            // stops and the footer appears.
            if (pageBeanHttpResult.getData() == null || pageBeanHttpResult.getData().getSize() == 0 || adapter.getData().size() >= pageBeanHttpResult.getData().getTotal()) {
                viewModel.noMore = true;
                binding.refreshLayout.setEnableLoadMore(false);
                addFooterView();
            } else {
                viewModel.noMore = false;
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });
        viewModel.followBBSTopicToId.observe(getViewLifecycleOwner(), new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> booleanHttpResult) {
                handleDefaultLoad(booleanHttpResult);
                if (booleanHttpResult.isLoad()) {
                    return;
                }
                // The extra object is used as the topicId key. The cached follow flag is flipped
                // locally without refetching, and the header is redrawn from that bean.
                Object extraObj = booleanHttpResult.getExtraObj();
                if (extraObj instanceof Integer) {
                    BBSTopicListTitlesBean titlesBean = allChildTopicMap.get(extraObj);
                    if (titlesBean != null) {
                        titlesBean.follow = titlesBean.follow == 1 ? 0 : 1;
                        if (titlesBean.follow == 1) {
                            AppToastUtil.toast("已关注");
                        } else {
                            AppToastUtil.toast("已取消关注");
                        }
                        showTopping(titlesBean);
                    }
                }
            }
        });
        viewModel.collectLiveData.observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                // The extra pair is read as contentId and list position. The update is dropped
                // when the position is out of range or the row there has a different contentId, as
                // happens after a refresh.
                Pair<Integer, Integer> pair = (Pair<Integer, Integer>) httpResult.getExtraObj();
                List<BBSTopicContentModel> values = adapter.getData();
                if (pair == null || pair.first <= 0 || pair.second >= values.size()) return;
                BBSTopicContentModel itemData = adapter.getItem(pair.second);
                if (itemData.contentId != pair.first) return;
                if (itemData.hasCollect == 1) {
                    itemData.hasCollect = 0;
                    itemData.collects = Math.max(itemData.collects - 1, 0);
                } else {
                    itemData.hasCollect = 1;
                    itemData.collects++;
                }
                // Adapter positions count header views, so the header count is added to the data
                // index.
                adapter.notifyItemChanged(pair.second + adapter.getHeaderLayoutCount());
            }
        });
        viewModel.likeLiveData.observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                // Same checks as for collect; a success flips hasLike and moves the like count by
                // one, never below 0.
                Pair<Integer, Integer> pair = (Pair<Integer, Integer>) httpResult.getExtraObj();
                List<BBSTopicContentModel> values = adapter.getData();
                if (pair == null || pair.first <= 0 || pair.second >= values.size()) return;
                BBSTopicContentModel itemData = adapter.getItem(pair.second);
                if (itemData.contentId != pair.first) return;
                if (itemData.hasLike == 1) {
                    itemData.hasLike = 0;
                    itemData.likes = Math.max(itemData.likes - 1, 0);
                } else {
                    itemData.hasLike = 1;
                    itemData.likes += 1;
                }
                adapter.notifyItemChanged(pair.second + adapter.getHeaderLayoutCount());
            }
        });
    }

    /**
     * Builds a 42dp end-of-list row with a centred text between two 1dp lines and adds it as the
     * adapter's footer.
     */
    public void addFooterView() {
        LinearLayout parentLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, DensityUtil.dp2px(42));
        parentLayout.setLayoutParams(layoutParams);
        parentLayout.setOrientation(LinearLayout.HORIZONTAL);
        parentLayout.setBackgroundColor(Color.TRANSPARENT);
        parentLayout.setGravity(Gravity.CENTER_VERTICAL);
        View nullLine = createNullLine(getContext(), 30, 8);
        View nullLine1 = createNullLine(getContext(), 8, 30);

        TextView textview = new TextView(getContext());
        textview.setGravity(Gravity.CENTER);
        textview.setText("暂无更多内容~");
        textview.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_999999, null));
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-2, DensityUtil.dp2px(42));
        textview.setLayoutParams(layoutParams1);
        parentLayout.addView(nullLine);
        parentLayout.addView(textview);
        parentLayout.addView(nullLine1);
        adapter.addFooterView(parentLayout);
    }

    /**
     * Weight 1 with a width of 0 makes the two lines split the space beside the text; the margins
     * are given in dp.
     */
    private View createNullLine(Context context, int marginLeft, int marginRight) {
        View nullLine = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(1), 1);
        nullLine.setBackgroundColor(Color.parseColor("#F5F5F5"));
        layoutParams.leftMargin = DensityUtil.dp2px(marginLeft);
        layoutParams.rightMargin = DensityUtil.dp2px(marginRight);
        nullLine.setLayoutParams(layoutParams);
        return nullLine;
    }

    /**
     * Lays out the header by the item's topicId. 0 hides the topping area, the header and the
     * second row. -1 shows a 最新 header without the follow button and hides the second row. Any
     * other id shows the second row and the header with the follow state.
     */
    private void showTopping(BBSTopicListTitlesBean item) {
        if (item.topicId == 0) {
            binding.llTopping.setVisibility(View.GONE);
            binding.topFollow.getRoot().setVisibility(View.GONE);
            binding.rvTowList.setVisibility(View.GONE);
        } else if (item.topicId == -1) {
            binding.llTopping.setVisibility(View.VISIBLE);
            binding.topFollow.getRoot().setVisibility(View.VISIBLE);
            binding.rvTowList.setVisibility(View.GONE);
            binding.topFollow.tvTitle.setText("最新");
            binding.topFollow.ivFollow.setVisibility(View.GONE);
        } else {
            binding.rvTowList.setVisibility(View.VISIBLE);
            binding.topFollow.getRoot().setVisibility(View.VISIBLE);
            binding.topFollow.ivFollow.setVisibility(viewModel.isDefTopicName() ? View.GONE : View.VISIBLE);
            showFollowStatus();
        }
    }

    /**
     * Looks the current topicId up in allChildTopicMap. On a miss it scans every child of every
     * tab in the current topic list, setting the icon for a match and filling the map. A follow
     * value of 0 shows the follow icon; anything else shows the no-follow icon.
     */
    private void showFollowStatus() {
        if (!allChildTopicMap.isEmpty() && allChildTopicMap.containsKey(viewModel.topicId)) {
            BBSTopicListTitlesBean titlesBean = allChildTopicMap.get(viewModel.topicId);
            if (allChildTopicMap.containsKey(viewModel.topicId)) {
                if (titlesBean != null && titlesBean.follow == 0) {
                    binding.topFollow.ivFollow.setImageResource(R.mipmap.icon_wei_bo_main_list_top_follow);
                } else {
                    binding.topFollow.ivFollow.setImageResource(R.mipmap.icon_wei_bo_main_list_top_no_follow);
                }
            }
        } else if (viewModel.getBBSTopicList.getValue() != null &&
                viewModel.getBBSTopicList.getValue().getData() != null &&
                !viewModel.getBBSTopicList.getValue().getData().isEmpty()) {

            for (BBSTopicListTitlesBean titlesBean : viewModel.getBBSTopicList.getValue().getData()) {
                if (titlesBean.topicList != null && !titlesBean.topicList.isEmpty()) {
                    for (BBSTopicListTitlesBean bbsTopicListTitlesBean : titlesBean.topicList) {
                        if (viewModel.topicId == bbsTopicListTitlesBean.topicId) {
                            if (bbsTopicListTitlesBean.follow == 0) {
                                binding.topFollow.ivFollow.setImageResource(R.mipmap.icon_wei_bo_main_list_top_follow);
                            } else {
                                binding.topFollow.ivFollow.setImageResource(R.mipmap.icon_wei_bo_main_list_top_no_follow);
                            }
                        }
                        allChildTopicMap.put(bbsTopicListTitlesBean.topicId, bbsTopicListTitlesBean);
                    }
                }
            }
        }
    }

    /**
     * Handles results from the city picker and from topic detail; only RESULT_OK with non-null
     * data is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                if (data != null) {
                    String city_name = data.getStringExtra("city");
                    viewModel.cityId = data.getIntExtra("city_id", 0);
                    viewModel.cityName = city_name;
                    // A new city clears the topic. Reloading the topic list then rebuilds the tabs
                    // and restarts at the newest feed.
                    viewModel.topicId = 0;
                    binding.tvCity.setText(city_name);
                    viewModel.getBBSTopicList();
                }
            } else if (requestCode == REQUEST_TOPIC_DETAIL_CODE) {
                if (data != null) {
                    // The detail screen returns its latest TopicDetail. The first row with the
                    // same positive contentId takes its like, collect and comment values and is
                    // redrawn.
                    Serializable serializableExtra = data.getSerializableExtra("RESULT_DATA");
                    if (serializableExtra instanceof TopicDetail) {
                        TopicDetail topicDetail = (TopicDetail) serializableExtra;
                        if (topicDetail.contentId > 0) {
                            List<BBSTopicContentModel> values = adapter.getData();
                            for (int i = 0; i < values.size(); i++) {
                                if (values.get(i).contentId == topicDetail.contentId) {
                                    values.get(i).hasCollect = topicDetail.hasCollect;
                                    values.get(i).collects = topicDetail.collects;
                                    values.get(i).hasLike = topicDetail.hasLike;
                                    values.get(i).likes = topicDetail.likes;
                                    values.get(i).comments = topicDetail.comments;
                                    adapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
