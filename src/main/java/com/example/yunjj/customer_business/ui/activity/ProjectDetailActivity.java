/*
 * Shows the detail page of one housing project inside a draggable bottom sheet that sits over a
 * paged media header (VR, images, video). The static start helpers put a project id, an optional
 * agent id, an entry position and a tracking event into the Intent. initView reads them and wires
 * the listeners. initBottomSheet waits for the first layout pass, measures the header rows, sizes
 * the sheet and then requests the project detail. refresh(model) fills every section from that
 * model and leaves shared state (housesData, consultAgent, mUserId, the coupon and the
 * subscription flags) for the click handlers. The public result methods flip those same flags and
 * redraw only the views they affect.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.ConsultAgentBean;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.HousesVideoItemBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.PkProjectModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectLocationBean;
import cn.calmeto.http.model.ProjectMomentVOBean;
import cn.calmeto.http.model.UserHousesDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.bean.ProjectDetailStart;
import cn.calmeto.http.model.bean.ProjectQABean;
import cn.calmeto.http.param.BehaviorListParam;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.CollectProperties;
import com.example.yunjj.business.data.event.CustomerShare;
import com.example.yunjj.business.data.event.ProjectCharacteristicDetail;
import com.example.yunjj.business.data.event.ProjectDetailViewExposure;
import com.example.yunjj.business.data.event.ProjectDetailViewToC;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.dialog.PermissionNoticeDialog;
import com.example.yunjj.business.event.LoginEvent;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.ui.user.HousesPkActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CenterLayoutManager;
import com.example.yunjj.business.util.ColorUtil;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.NotificationsUtils;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.UnreadNum;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.util.mobclick.CustomerEventBuilder;
import com.example.yunjj.business.util.mobclick.MobclickConstant;
import com.example.yunjj.business.view.ObservableScrollView;
import com.example.yunjj.business.view.im.ProjectMsgController;
import com.example.yunjj.business.widget.dialog.InformDialog;
import com.example.yunjj.business.widget.dialog.UserAwardDialog;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.list.ProjectDetailBrokerAgentAdapter;
import com.example.yunjj.customer_business.adapter.list.ProjectDetailHotAdapter;
import com.example.yunjj.customer_business.adapter.list.ProjectSpecialRoomAdapter;
import com.example.yunjj.customer_business.bean.HouseList;
import com.example.yunjj.customer_business.databinding.ActivityProjectDetailBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemPjDetailRqestionBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemProjectDetailCharacteristicBinding;
import com.example.yunjj.customer_business.databinding.CustomerRecycleItemQuickQuestBinding;
import com.example.yunjj.customer_business.ui.fragment.MomentFragment;
import com.example.yunjj.customer_business.ui.fragment.ProjectHouseTypeFragment;
import com.example.yunjj.customer_business.ui.fragment.ProjectImageFragment;
import com.example.yunjj.customer_business.ui.fragment.ProjectVRFragment;
import com.example.yunjj.customer_business.ui.fragment.ProjectVideoFragment;
import com.example.yunjj.customer_business.view.TitleAndValueView;
import com.example.yunjj.customer_business.viewModel.ProjectDetailViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.CommonFragmentPagerAdapter;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.image.GlideRoundTransform;
import com.solvitor.commonlib.util.permission.Permission;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that initListener can point many views at the single onClick
 * method, which branches on the view id; views that need their own behaviour get separate lambdas
 * instead.
 */
public class ProjectDetailActivity extends DefActivity implements View.OnClickListener {

    /**
     * Intent extra keys shared by every start helper and by initView; a key written by a helper
     * must match the key read in initView, or the value arrives as its default (0 or null).
     */
    public static String PROJECT_DETAIL_ACTIVITY_ID = "project_detail_activity_id";
    public static String PROJECT_DETAIL_AGENT_ID = "project_detail_agent_id";
    public static String PROJECT_DETAIL_POS = "project_detail_pos";
    public static String PROJECT_DETAIL_TRACKER = "project_detail_tracker";
    /**
     * Media pages, added by refresh in a fixed order: VR if present, then images, then video.
     * Positions therefore shift when a kind is missing, which is why getClickFragment searches by
     * class instead of using fixed indexes.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();        //楼盘页面VR，video，图片fragment
    private final ArrayList<Fragment> mHouseTypeFragmentList = new ArrayList<>();  //项目户型Fragment
    private final ArrayList<Fragment> mMomentVOFragmentList = new ArrayList<>();  //楼盘动态Fragment
    /**
     * Total page count of the agent list, taken from the last getChangAgentsResult; it stays 0
     * until the first result arrives, and while it is 0 the wrap-around check in the change-agents
     * click never fires.
     */
    private int mPages;                                                         //经纪人更多的列表页码
    /**
     * Starts at 1 because the agents delivered with the detail model count as the first page; the
     * change-agents click pre-increments it, so the first request asks for page 2.
     */
    private int mPageNumber = 1;                                                 //经纪人更多的列表加载第一页
    private BottomSheetBehavior<ObservableScrollView> mBottomSheet;             //自定义bottomSheet继承Nestedscrollview
    private ProjectDetailBrokerAgentAdapter mProjectBrokerAdapter;
    private UserAwardDialog mUserAwardDialog;
    private String mUserId;
    /**
     * Set in refresh when the model has no consult agent; onSlide checks it so that dragging the
     * sheet does not show the agent bar and quick-question button again after refresh has hidden
     * them.
     */
    private boolean noAgentBottomData = false;
    /**
     * Index of the highlighted characteristic tab; the adapter's convert, setCharaContent and the
     * "view all" click all read it, so it has to stay below the list size.
     */
    private int characteristicListPosition = 0;
    private ProjectVideoFragment videoFragment = null;
    /**
     * The four heights below are computed in the block posted by initBottomSheet and handed to the
     * media fragments in refresh; the first detail request is issued from that same block after
     * they are set, so the first refresh receives measured values rather than 0.
     */
    private float vrFragmentHeight;
    private float videoFragmentHeight;
    private float imageOneHeight;
    private float imageFragmentHeight;
    /**
     * Whether the quick-question popup is showing; the slQuickQuest click toggles it and the
     * background click resets it to false.
     */
    private boolean quickQuestOpen = false;
    /**
     * Q&A list from the last model that had agents and questions; the quick-question popup builds
     * its rows from it, and while it is null the popup will not open.
     */
    private List<ProjectQABean> dataProjectQAList;
    private BaseQuickAdapter<ProjectQABean, BindingViewHolder<CustomerRecycleItemQuickQuestBinding>> quickQuestAdapter;
    /**
     * Entry position from the Intent; only when it is non-empty does refresh send the
     * project_detail analytics event.
     */
    private String pos;
    /**
     * Duration-tracking event, either passed in the Intent or created in initView; refresh fills
     * in project fields, and the lifecycle methods report START, RESUME, PAUSE and END for this
     * same object.
     */
    private ProjectDetailViewToC event;

    private ActivityProjectDetailBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // The binding is stored before it is returned so that every later method can reach the
        // views through it; several methods still check it for null before use.
        binding = ActivityProjectDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public ProjectDetailViewModel getViewModel() {
        return createViewModel(ProjectDetailViewModel.class);
    }

    /**
     * 登陆成功刷新界面
     *
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        getViewModel().getUserHousesDetail(projectId, agentId);
    }

    /**
     * Wraps the id in a ProjectDetailStart without setting an agent or position, then delegates to
     * the overload below, so the agent and position extras carry whatever that object returns by
     * default.
     */
    public static void start(Context context, int projectId) {
        ProjectDetailStart projectDetailStart = new ProjectDetailStart();
        projectDetailStart.setProjectId(projectId);
        start(context, projectDetailStart);
    }

    /**
     * Passes no tracking event; initView then falls back to its default ProjectDetailViewToC.
     */
    public static void start(Context context, ProjectDetailStart projectDetailStart) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, projectDetailStart.getProjectId());
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_AGENT_ID, projectDetailStart.getAgentId());
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_POS, projectDetailStart.getPos());
        context.startActivity(intent);
    }

    /**
     * 以新任务启动此页面
     * @param context
     * @param projectId
     */
    public static void startWithNewTask(Context context, int projectId) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, projectId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Puts no position extra, so refresh skips the project_detail event for launches through this
     * overload.
     */
    public static void start(Context context, int projectId, String agentId, ProjectDetailViewToC event) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, projectId);
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_AGENT_ID, agentId);
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_TRACKER, event);
        context.startActivity(intent);
    }

    public static void start(Context context, ProjectDetailStart projectDetailStart, ProjectDetailViewToC event) {
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_ACTIVITY_ID, projectDetailStart.getProjectId());
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_AGENT_ID, projectDetailStart.getAgentId());
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_POS, projectDetailStart.getPos());
        intent.putExtra(ProjectDetailActivity.PROJECT_DETAIL_TRACKER, event);
        context.startActivity(intent);
    }


    /**
     * Linear search of mFragmentList for the first page whose class is exactly the given one; when
     * none matches it returns 0. Example: with pages [Image, Video], asking for ProjectVRFragment
     * returns 0, which selects the image page.
     */
    private int getClickFragment(Class fragmentClassName) {
        int i = 0;
        for (int i1 = 0; i1 < mFragmentList.size(); i1++) {
            Fragment fragment = mFragmentList.get(i1);
            Class<?> aClass = fragment.getClass();
            if (aClass.equals(fragmentClassName)) {
                i = i1;
                break;
            }
        }
        return i;
    }

    /**
     * Convenience overload that passes an empty unit string.
     */
    private void setTextValue(TitleAndValueView title, String value) {
        setTextValue(title, value, "");
    }

    private void setTextValue(TitleAndValueView title, String value, String unit) {
        TitleAndValueView.setTextValue(title, value, unit);
    }

    /**
     * 设置红点
     */
    private void setUnReadNum() {
        if (binding == null) {
            return;
        }
        long sumUnreadNum = UnreadNum.getSumUnreadNum();
        binding.ivUnReadNum.setVisibility(sumUnreadNum == 0 ? View.GONE : View.VISIBLE);
        binding.ivUnReadNum.setText(String.valueOf(sumUnreadNum));
    }

    /**
     * Listeners and the badge are set up before the Intent is read; the posted block in
     * initBottomSheet is what later uses projectId and agentId for the first request.
     */
    @Override
    public void initView() {
        initListener();
        setUnReadNum();

        projectId = getIntent().getIntExtra(PROJECT_DETAIL_ACTIVITY_ID, 0);
        agentId = getIntent().getStringExtra(PROJECT_DETAIL_AGENT_ID);
        pos = getIntent().getStringExtra(PROJECT_DETAIL_POS);
        event = (ProjectDetailViewToC) getIntent().getSerializableExtra(PROJECT_DETAIL_TRACKER);
        // A project id of 0 means the extra was missing; the user sees a toast and finish() is
        // requested.
        if (projectId == 0) {
            AppToastUtil.toast("楼盘id为空");
            finish();
        }
        // A launch without a tracking event gets a default one, so the duration calls in the
        // lifecycle methods always have an object to report.
        if(event == null) {
            event = new ProjectDetailViewToC("5");
        }

        AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.START, event);

        //游客需要保存到最近浏览
        if (!AppUserUtil.isLogin()) {
            AppUserUtil.getInstance().addBehavior(new BehaviorListParam.BehaviorBean(projectId, 1));
        }

        //滑动
        binding.nsvContentBottomSheet.setOnScrollChangeListener(nestedListener);
        binding.nsvContentBottomSheet.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStart() {
                ivReportAnimation(1);
            }

            @Override
            public void onScrollStop() {
                ivReportAnimation(0);
            }
        });
        // This listener returns sheetTouchIsTouch, so while the image list inside the header is
        // being dragged the scroll view treats its touches as consumed and does not scroll itself.
        binding.nsvContentBottomSheet.setOnTouchListener(sheetTouchListener);

        ImageViewCompat.setImageTintList(binding.imgProjectDetailWhiteCollected, ColorStateList.valueOf(Color.WHITE));
        initBottomSheet();

        EventBusUtil.register(this);
        //umeng
        MobclickConstant.projectDetail(this, projectId);

        // Publishes this project as the current target in WXConstants' static type and id fields.
        WXConstants.type = 0;
        WXConstants.id = projectId;
    }

    /**
     * Key 1 slides slQuickQuest 60dp to the right, and any other key slides it back to 0. Each
     * animation starts from the current translation rather than from a fixed end, so a stop that
     * arrives halfway through a slide continues from where the view is and does not jump.
     */
    private void ivReportAnimation(int key) {
        int dp2px = DensityUtil.dp2px(60);
        float currentPosition = binding.slQuickQuest.getTranslationX();
        ObjectAnimator animDown;
        if (key == 0) {
            animDown = ObjectAnimator.ofFloat(binding.slQuickQuest, "translationX", currentPosition, 0);
        } else {
            animDown = ObjectAnimator.ofFloat(binding.slQuickQuest, "translationX", currentPosition, dp2px);
        }
        animDown.setDuration(400);
        animDown.start();
    }

    /**
     * 手指触摸bottomSheet
     */
    private boolean sheetTouchIsTouch = false;

    private View.OnTouchListener sheetTouchListener = (v, event) -> {
        return sheetTouchIsTouch;
    };
    /**
     * Created during field initialisation on the thread that builds the activity; it only delays
     * and cancels sheetTouchRunnable, and onDestroy removes any pending run.
     */
    private Handler sheetTouchHandler = new Handler();
    private Runnable sheetTouchRunnable = () -> {
        sheetTouchIsTouch = false;
    };

    /*******************************BottomSheet逻辑start************************************************/
    private void initBottomSheet() {
        mBottomSheet = BottomSheetBehavior.from(binding.nsvContentBottomSheet);
        mBottomSheet.addBottomSheetCallback(bottomSheetCallback);
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view_loading);
        binding.oneStage.post(() -> {
            // The posted block can run after the page has gone away, so it stops if the binding is
            // gone.
            if (binding == null) return;
            oneHeight = binding.oneStage.getHeight();                         //oneStage高度
            int topSelectHeight = binding.topSelectView.getHeight();        //topSelectView高度
            int topSelectTopMargin = DensityUtil.dp2px(ProjectDetailActivity.this, 20);          //topSelectView距离顶部距离
            mBottomSheet.setPeekHeight(oneHeight + topSelectHeight + topSelectTopMargin, true);
            float twoHeight = binding.twoStage.getHeight();
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            float realHeight = dm.heightPixels;
            int dp = DensityUtil.dp2px(ProjectDetailActivity.this, 8);
            vrFragmentHeight = realHeight - (oneHeight + twoHeight - dp);
            videoFragmentHeight = realHeight - (oneHeight + twoHeight - dp);
            imageOneHeight = realHeight - (oneHeight + twoHeight - dp);
            imageFragmentHeight = realHeight - (oneHeight - dp);

            // Half-expanded ratio = visible header rows over screen height. Example: (300 + 400 +
            // 100 + 60) / 2400 ≈ 0.358. onSlide reuses this value as the threshold for tinting.
            ratio = (oneHeight + twoHeight + topSelectHeight + topSelectTopMargin) / (realHeight);
            Log.e("Runnable", "ratio: " + ratio);
            mBottomSheet.setHalfExpandedRatio(ratio);
            // setExpandedOffset is only applied when topView is taller than the select row plus
            // its margin, because a negative offset is not a valid value for it.
            if (binding.topView.getHeight() - topSelectHeight - topSelectTopMargin >= 0) {
                mBottomSheet.setExpandedOffset(binding.topView.getHeight() - topSelectHeight - topSelectTopMargin);
            }
            // The content gets bottom padding equal to topView's height; the detail request is
            // made only here, after all of the sizes above are known.
            binding.llContentBottomSheet.setPadding(0, 0, 0, binding.topView.getHeight());
            getViewModel().getUserHousesDetail(projectId, agentId);
        });
    }

    /**
     * isPriceChange and isOpen mirror what the two subscribe buttons show (true means the button
     * reads "cancel"); onClick uses them to choose between cancel and subscribe, and isSubscribe
     * is passed on to the dynamics page.
     */
    private boolean isPriceChange;
    private boolean isOpen;
    private boolean isFavorite;
    private int isSubscribe;

    /**
     * There are two paths. If the coupon dialog still exists, its receive callback is dropped, it
     * switches to the success state and is shown if it is not already attached. Otherwise a new
     * dialog is created only to show success, titled from couponBean, which refresh must already
     * have set. After either path the coupon banner loses its click and shows the received image.
     */
    public void getCouponSuccess() {
        if (mUserAwardDialog != null) {
            mUserAwardDialog.setOnAgentPhoneListener(null);
            mUserAwardDialog.success();
            if (!mUserAwardDialog.isAdded()) {
                mUserAwardDialog.show(getSupportFragmentManager());
            }
        } else {
            mUserAwardDialog = new UserAwardDialog();
            // Clearing the field on dismiss makes the next coupon tap build a fresh dialog instead
            // of reusing one that has been closed.
            mUserAwardDialog.setOnDismissEvent(dialog -> {
                mUserAwardDialog = null;
            });
            mUserAwardDialog.setAnimRes(R.style.ActionSheetDialogRight);
            mUserAwardDialog.setTitle(couponBean.getTitle());
            mUserAwardDialog.success();
            mUserAwardDialog.show(getSupportFragmentManager());
        }
        AppToastUtil.toast("领取成功");
        binding.ivCouponBg.setOnClickListener(null);
        AppImageUtil.loadRes(binding.ivCouponBg, R.mipmap.icon_customer_project_coupon_received);
    }

    /**
     * Most header, bottom-bar and subscription views route to onClick. tvAddressDetail is also
     * registered here, but refresh later replaces its listener with a lambda that opens the
     * project info page, because a view holds only one click listener.
     */
    private void initListener() {
        binding.agentBottomView.rlOnlineConsult.setOnClickListener(this);
        binding.agentBottomView.rlCallHot.setOnClickListener(this);
        binding.agentBottomView.ivConsultAgentHead.setOnClickListener(this);
        binding.agentBottomView.llConsultAgentHead.setOnClickListener(this);
        binding.imgProjectDetailWhiteCollected.setOnClickListener(this);
        binding.imgProjectDetailAlreadyCollected.setOnClickListener(this);
        binding.oneStage.setOnClickListener(this);
        binding.twoStage.setOnClickListener(this);
        binding.imgProjectDetailWhiteShare.setOnClickListener(this);
        binding.ivHouseDealPrice.setOnClickListener(this);
        binding.tvProjectPk.setOnClickListener(this);
        binding.tvIsPriceChange.setOnClickListener(this);
        binding.tvIsOpen.setOnClickListener(this);
        binding.tvAddressDetail.setOnClickListener(this);
        binding.ivNews.setOnClickListener(v -> {
            // Every handler here first asks DebouncedHelper and returns when it reports a repeated
            // tap, so rapid taps do not open pages twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            MessageListActivity.start(this);
        });
        binding.ivPk.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            toPkAct(this);
        });
        binding.imgProjectDetailWhiteBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });
        // Tapping the dimmed background closes the quick-question popup the same way the toggle
        // does and resets quickQuestOpen, so the next toggle opens it again.
        binding.vQuickQuestBg.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.vQuickQuestBg.setVisibility(View.GONE);
            binding.rvQuickQuest.setVisibility(View.GONE);
            binding.tvQuickQuest.setMode(1);
            quickQuestOpen = false;
        });
        //快捷提问
        binding.slQuickQuest.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (binding.nsvContentBottomSheet.isScrolling) {
                return;
            }
            if (quickQuestAdapter == null) {
                return;
            }
            if (dataProjectQAList == null) {
                return;
            }
            if (quickQuestOpen) {
                binding.vQuickQuestBg.setVisibility(View.GONE);
                binding.rvQuickQuest.setVisibility(View.GONE);
                binding.tvQuickQuest.setMode(1);
            } else {
                binding.vQuickQuestBg.setVisibility(View.VISIBLE);
                binding.rvQuickQuest.setVisibility(View.VISIBLE);
                binding.tvQuickQuest.setMode(0);
                binding.rvQuickQuest.setLayoutManager(new LinearLayoutManager(this));
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(this,
                        com.example.yunjj.business.R.anim.layout_animation_shake_bottom_in);
                binding.rvQuickQuest.setLayoutAnimation(controller);
                //最多取前4个问题并打乱，末尾追加“其他问题”
                ArrayList<ProjectQABean> quests = new ArrayList<>(dataProjectQAList.subList(0, Math.min(dataProjectQAList.size(), 4)));
                Collections.shuffle(quests);
                ProjectQABean otherQuest = new ProjectQABean();
                otherQuest.question = "其他问题";
                quests.add(otherQuest);
                quickQuestAdapter.setList(quests);
                binding.rvQuickQuest.setAdapter(quickQuestAdapter);
            }
            // The flag flips after either branch, so it always describes what the branch just
            // showed.
            quickQuestOpen = !quickQuestOpen;
        });
    }

    /**
     * BottomSheet上卡布高度比例
     */
    private float ratio;
    /**
     * 记录第一个内容大小
     */
    private int oneHeight = 0;
    private NestedScrollView.OnScrollChangeListener nestedListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (scrollY > oneHeight) {
                binding.tvTitleProjectName.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitleProjectName.setVisibility(View.GONE);
            }
        }
    };
    /**
     * BottomSheetCallback
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // The guard covers callbacks that arrive before refresh has built the pager or after
            // the list was emptied, since the current item is used as an index into mFragmentList.
            if (binding != null && binding.viewPager.getAdapter() != null && !mFragmentList.isEmpty()) {
                if (!(mFragmentList.get(binding.viewPager.getCurrentItem()) instanceof ProjectImageFragment)) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        mBottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    }
                }
            }
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                binding.llContentBottomSheet.setBackground(null);
                binding.llContentBottomSheet.setBackgroundColor(Color.parseColor("#f5f5f5"));
                StatusBarUtil.setLightMode(getViewModel().owner);
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                binding.llContentBottomSheet.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_8corner_f5, null));
                StatusBarUtil.setDarkMode(getViewModel().owner);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (slideOffset == 1) {
                ImageViewCompat.setImageTintList(binding.imgProjectDetailWhiteShare, ColorStateList.valueOf(Color.BLACK));
                ImageViewCompat.setImageTintList(binding.imgProjectDetailWhiteBack, ColorStateList.valueOf(Color.BLACK));
                binding.ivPk.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                binding.ivNews.setImageTintList(ColorStateList.valueOf(Color.BLACK));
                ImageViewCompat.setImageTintList(binding.imgProjectDetailWhiteCollected, ColorStateList.valueOf(Color.BLACK));

                if (!noAgentBottomData) {
                    binding.agentBottomView.setVisibility(View.VISIBLE);
                    binding.slQuickQuest.setVisibility(View.VISIBLE);
                    binding.agentBottomView.setAlpha(1f);
                }
            } else {
                if (slideOffset > ratio) {
                    binding.vTopLine.setAlpha(1 - slideOffset);
                    // Progress is the offset as a whole percent. Example: offset 0.6 gives
                    // progress 60, a top background alpha of (int)(255 × 0.6) = 153, and a top
                    // line alpha of 0.4.
                    int changeColor = ColorUtil.getColorChanges(Color.WHITE, Color.BLACK, (int) (slideOffset * 100));
                    binding.imgProjectDetailWhiteShare.setImageTintList(ColorStateList.valueOf(changeColor));
                    binding.imgProjectDetailWhiteBack.setImageTintList(ColorStateList.valueOf(changeColor));
                    binding.ivPk.setImageTintList(ColorStateList.valueOf(changeColor));
                    binding.ivNews.setImageTintList(ColorStateList.valueOf(changeColor));
                    binding.imgProjectDetailWhiteCollected.setImageTintList(ColorStateList.valueOf(changeColor));
                    binding.topView.getBackground().mutate().setAlpha((int) (255 * slideOffset));
                    // Agent views are only shown or hidden here when an agent exists; otherwise
                    // they stay hidden as refresh left them.
                    if (!noAgentBottomData) {
                        binding.agentBottomView.setVisibility(View.VISIBLE);
                        binding.agentBottomView.setAlpha(slideOffset);
                        binding.slQuickQuest.setVisibility(View.VISIBLE);
                        binding.slQuickQuest.setAlpha(slideOffset);
                    }
                } else {
                    binding.imgProjectDetailWhiteShare.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    binding.imgProjectDetailWhiteBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    binding.ivPk.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    binding.ivNews.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    binding.imgProjectDetailWhiteCollected.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    binding.topView.getBackground().mutate().setAlpha(0);
                    if (!noAgentBottomData) {
                        binding.agentBottomView.setVisibility(View.GONE);
                        binding.agentBottomView.setAlpha(0);
                        binding.slQuickQuest.setVisibility(View.GONE);
                        binding.slQuickQuest.setAlpha(0);
                    }
                }
            }
        }
    };

    /**
     * 刷新相关操作
     *
     * @param model
     */
    public void refresh(UserHousesDetailModel model) {
        long sta = System.currentTimeMillis();
        if (model == null) {
            AppToastUtil.toast("楼盘数据异常");
            return;
        }
        // Copies project facts into the tracking event so the later PAUSE and END reports carry
        // them.
        if (this.event != null) {
            this.event.project_name = model.getProjectName();
            this.event.project_id = "" + model.getProjectId();
            this.event.project_average_price = model.getPriceSort();
            this.event.project_sale_state = "" + model.getStatus();
            this.event.project_decoration = model.getDecoration();
        }

        if (!TextUtils.isEmpty(pos)) {
            new CustomerEventBuilder("project_detail")
                    .put("pos", pos)
                    .put("isDelegate", model.getIsAgent() == 0 ? "未代理" : "代理")
                    .put("projectId", projectId)
                    .send();
        }
        projectName = model.getProjectName();
        binding.vHelpFindRoom.setProjectId("" + projectId);
        binding.vHelpFindRoom.setProjectName(projectName);
        binding.tvProjectName.setText(model.getProjectName());
        // Total price per unit: both bounds 0 shows "暂无价格"; equal bounds after truncation to int
        // show one number; otherwise a range. Example: 120.6 and 120.9 both truncate to 120 and
        // display as "120万/套".
        if (model.minSumPrice == 0 && model.maxSumPrice == 0) {
            SpanUtils.with(binding.topContent1).append("暂无价格").create();
        } else if ((int) model.minSumPrice == (int) model.maxSumPrice) {
            SpanUtils.with(binding.topContent1).append(String.valueOf((int) model.minSumPrice)).append("万/套").setFontSize(10, true).create();
        } else {
            SpanUtils.with(binding.topContent1).append(String.valueOf((int) model.minSumPrice)).append("-").append(String.valueOf((int) model.maxSumPrice)).append("万/套").setFontSize(10, true).create();
        }
        // Normalises the two spellings of the per-square-metre unit. Example: "15000元/㎡" becomes
        // "15000" followed by "元/m²"; any other text is shown as it is, and null is shown as
        // empty.
        if (model.getPrice() != null && (model.getPrice().contains("元/㎡") || model.getPrice().contains("元/m²"))) {
            SpanUtils.with(binding.topContent2).append(model.getPrice().replace("元/㎡", "").replace("元/m²", "")).append("元/m²").setFontSize(10, true).create();
        } else {
            SpanUtils.with(binding.topContent2).append(model.getPrice() != null ? model.getPrice() : "").create();
        }
        // Example: "2-4室" is split into "2-4" and a separate "室" so the unit can carry its own
        // font size; text without "室" is shown as it is.
        if (model.getRoomNoDetail().contains("室")) {
            SpanUtils.with(binding.topContent3).append(model.getRoomNoDetail().replace("室", "")).append("室").setFontSize(10, true).create();
        } else {
            CustomerTextUtils.setText(binding.topContent3, model.getRoomNoDetail());
        }
        // The area is shown as a range unless the minimum equals the maximum, in which case a
        // single value with "m²" is shown; tMaxArea is reused below to build the sku.
        String tMaxArea = NumberUtil.formatLast0(model.getMinArea()) + "-" + NumberUtil.formatLast0(model.getMaxArea()) + "m²";
        if (model.getMinArea() == model.getMaxArea()) {
            tMaxArea = NumberUtil.formatLast0(model.getMinArea()) + "m²";
        }
        CustomerTextUtils.setText(binding.tvProjectHouseArea, tMaxArea);
        CustomerTextUtils.setText(binding.tvProjectDecoration, model.getDecorationStr());
        CustomerTextUtils.setText(binding.tvProjectHouseholdCount, model.getHouseholdCount());
        CustomerTextUtils.setText(binding.tvProjectPlotRation, NumberUtil.formatLast0(model.getPlotRation()));
        // A green ratio of exactly 0 is shown without the percent sign.
        if (model.getGreenRation() == 0d) {
            CustomerTextUtils.setText(binding.tvProjectGreenRation, NumberUtil.formatLast0(model.getGreenRation()));
        } else {
            CustomerTextUtils.setText(binding.tvProjectGreenRation, NumberUtil.formatLast0(model.getGreenRation()), "%");
        }
        CustomerTextUtils.setText(binding.tvProjectAddress, model.getAddress());
        // The media list is rebuilt on every refresh, so the pager never holds pages from an
        // earlier model.
        mFragmentList.clear();
        /**
         * 楼盘图片、VR、视频等信息，为空时的逻辑判断
         ***/
        ArrayList<String> imgUrlList = model.getImages() != null ? model.getImages() : new ArrayList<>();
        List<HousesVideoItemBean> videoUrlList = new ArrayList<>();
        String imgUrl = "";
        String vrUrl = "";

        // Within type 1 groups the first entry with a non-empty image supplies the VR cover and
        // link; every entry in a type 2 group becomes a video item. Other types are ignored here.
        List<ProjectMomentVOBean> projectMomentVOList = model.getProjectMomentVOList() != null ? model.getProjectMomentVOList() : new ArrayList<>();
        for (ProjectMomentVOBean projectMomentVOBean : projectMomentVOList) {
            List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
            for (ProjectMomentVOBean.MomentListBean momentListBean : momentList) {
                if (projectMomentVOBean.getType() == 1 && imgUrl.isEmpty()) {
                    imgUrl = momentListBean.getImagesUrl();
                    vrUrl = momentListBean.getMediaUrl();
                } else if (projectMomentVOBean.getType() == 2) {
                    HousesVideoItemBean housesVideoItemBean = new HousesVideoItemBean();
                    housesVideoItemBean.setVideoUrl(momentListBean.getMediaUrl());
                    housesVideoItemBean.setFirstImgUrl(momentListBean.getImagesUrl());
                    videoUrlList.add(housesVideoItemBean);
                }
            }
        }
        // The setShowType calls in this part run in order, so a later one overrides an earlier
        // one. Example: with neither VR nor video, 3 is set first and then 1; when at most one
        // page exists, 0 is set last.
        if (TextUtils.isEmpty(imgUrl) || TextUtils.isEmpty(vrUrl)) {
            binding.topSelectView.setShowType(3);
        } else {
            mFragmentList.add(ProjectVRFragment.create(projectId, model.getProjectName(), model.getConsultAgent() != null ? model.getConsultAgent().getUserId() : "", imgUrl, vrUrl, vrFragmentHeight));
        }
        // The vertical image is inserted ahead of the gallery so it becomes the first picture.
        if (!TextUtils.isEmpty(model.getVerticalUrl())) {
            imgUrlList.add(0, model.getVerticalUrl());
        }

        if (imgUrlList != null && imgUrlList.size() > 0) {
            ProjectImageFragment projectImageFragment = ProjectImageFragment.create(imgUrlList, imageFragmentHeight, imageOneHeight, projectName, "" + projectId);
            // Any scroll of the image list collapses the sheet. Dragging or settling sets
            // sheetTouchIsTouch and cancels a pending reset; going idle schedules the reset for
            // 200 ms later. Reaching the end of the list expands the sheet instead.
            projectImageFragment.setOnImageRecyclerListener(new ProjectImageFragment.OnImageRecyclerListener() {
                @Override
                public void onScrolled(int newState) {
                    mBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            sheetTouchIsTouch = true;
                            sheetTouchHandler.removeCallbacks(sheetTouchRunnable);
                            break;
                        case RecyclerView.SCROLL_STATE_IDLE:
                            sheetTouchHandler.postDelayed(sheetTouchRunnable, 200);
                            break;
                    }
                }

                @Override
                public void onLoadMore() {
                    mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            mFragmentList.add(projectImageFragment);
        } else {
            binding.topSelectView.setShowType(2);
        }

        if (videoUrlList.size() > 0) {
            // Only the first video item gets a page; the rest are reachable through the moments
            // screen.
            videoFragment = ProjectVideoFragment.create(videoUrlList.get(0), projectName, "" + projectId);
            mFragmentList.add(videoFragment);
        } else {
            binding.topSelectView.setShowType(1);
        }
        // The "more" label opens the moments screen after sending the exposure event with type "9"
        // and the name "全部".
        binding.topSelectView.setCheckMoreListener(() -> {
            ProjectDetailViewExposure exposure = new ProjectDetailViewExposure(projectName, "" + projectId, "9", "全部");
            AppStatisticsManage.getInstance().event(exposure);
            MomentActivity.start(this, model.getProjectMomentVOList());
        });

        // Both address views open the full info page with the model captured from this refresh.
        binding.tvAddressDetail.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            ProjectDetailInfoActivity.start(this, model);
        });
        binding.addressMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            ProjectDetailInfoActivity.start(this, model);
        });
        CommonFragmentPagerAdapter commonFragmentPagerAdapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        binding.viewPager.setAdapter(commonFragmentPagerAdapter);
        // Maps the selected page back to a tab index (VR 0, images 1, video 2) and forces
        // half-expanded for VR and video, which matches the rule in onStateChanged that only the
        // image page may collapse.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Fragment fragment = mFragmentList.get(position);
                int index = 0;
                if (fragment instanceof ProjectVRFragment) {
                    index = 0;
                    if (mBottomSheet.getState() != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        mBottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    }
                } else if (fragment instanceof ProjectImageFragment) {
                    index = 1;
                } else if (fragment instanceof ProjectVideoFragment) {
                    index = 2;
                    if (mBottomSheet.getState() != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        mBottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                    }
                }
                binding.topSelectView.setCurrentItem(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The list holds at most three pages, so a limit of 3 keeps every page alive while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // With a single page the tabs are hidden. Otherwise tab taps are translated to page
        // positions by class. The first page shown is chosen as follows: two pages without images
        // start at 0, two pages with images start on the image page, and three pages start at 1,
        // which is the image page given the VR-image-video order. Example: [VR, Video] starts at 0
        // and [VR, Image] starts at 1.
        if (mFragmentList.size() <= 1) {
            binding.topSelectView.setShowType(0);
        } else {
            binding.topSelectView.addOnCheckLabelListener(index -> {
                switch (index) {
                    case 0:
                        index = getClickFragment(ProjectVRFragment.class);
                        break;
                    case 1:
                        index = getClickFragment(ProjectImageFragment.class);
                        break;
                    case 2:
                        index = getClickFragment(ProjectVideoFragment.class);
                        break;
                    default:
                        index = 0;
                        break;
                }
                binding.viewPager.setCurrentItem(index);
            });
            if (mFragmentList.size() <= 2) {
                boolean isIncludeImage = false;
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof ProjectImageFragment) {
                        isIncludeImage = true;
                    }
                }
                if (!isIncludeImage) {
                    binding.topSelectView.setCurrentItem(0);
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(getClickFragment(ProjectImageFragment.class));
                }
            } else {
                binding.viewPager.setCurrentItem(1);
            }
        }


        // Server value 1 means the project is already followed; concernOrCancelSuccess flips this
        // flag later.
        isFavorite = model.getIsFavorite() == 1;
        if (isFavorite) {
            binding.imgProjectDetailAlreadyCollected.setVisibility(View.VISIBLE);
        } else {
            binding.imgProjectDetailAlreadyCollected.setVisibility(View.GONE);
        }

        /**
         * 楼盘特色数据
         */
        ArrayList<ProjectLocationBean> projectLocation = model.getProjectLocation();
        if (projectLocation != null && projectLocation.size() != 0) {
            ProjectLocationBean extSupportBean = null;

            //删除外部配套
            Iterator<ProjectLocationBean> iterator = projectLocation.iterator();
            while (iterator.hasNext()) {
                ProjectLocationBean next = iterator.next();
                if (TextUtils.equals("外部配套", next.getTitle())) {
                    iterator.remove();
                    extSupportBean = next;
                }
            }

            binding.rvCharacteristic.setLayoutManager(new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // Layout id 0 is passed because onCreateDefViewHolder inflates the view binding
            // itself. convert styles the row at characteristicListPosition as bold 16sp with a
            // dot, and every other row as plain 15sp.
            BaseQuickAdapter<ProjectLocationBean, BindingViewHolder<CustomerRecycleItemProjectDetailCharacteristicBinding>> eadp = new BaseQuickAdapter<ProjectLocationBean, BindingViewHolder<CustomerRecycleItemProjectDetailCharacteristicBinding>>(0, projectLocation) {

                @Override
                protected BindingViewHolder<CustomerRecycleItemProjectDetailCharacteristicBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                    CustomerRecycleItemProjectDetailCharacteristicBinding binding = CustomerRecycleItemProjectDetailCharacteristicBinding.inflate(ProjectDetailActivity.this.getLayoutInflater(), parent, false);
                    return new BindingViewHolder<>(binding);
                }

                @Override
                protected void convert(BindingViewHolder<CustomerRecycleItemProjectDetailCharacteristicBinding> holder, ProjectLocationBean item) {
                    holder.binding.title.setText(item.getTitle());
                    if (holder.getBindingAdapterPosition() == characteristicListPosition) {
                        holder.binding.title.setTextColor(Color.parseColor("#333333"));
                        holder.binding.title.setTypeface(Typeface.DEFAULT_BOLD);
                        holder.binding.title.setTextSize(16f);
                        holder.binding.vDot.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.title.setTextColor(Color.parseColor("#999999"));
                        holder.binding.title.setTypeface(Typeface.DEFAULT);
                        holder.binding.title.setTextSize(15f);
                        holder.binding.vDot.setVisibility(View.INVISIBLE);
                    }
                }
            };
            // Tapping the current tab does nothing. Otherwise the old and new rows are re-bound,
            // so only those two rows change style, the list scrolls to the new tab and the content
            // below is swapped.
            eadp.setOnItemClickListener((adapter, view, position) -> {
                if (position == characteristicListPosition) {
                    return;
                }
                eadp.notifyItemChanged(characteristicListPosition);
                characteristicListPosition = position;
                eadp.notifyItemChanged(characteristicListPosition);
                binding.rvCharacteristic.smoothScrollToPosition(characteristicListPosition);

                setCharaContent(projectLocation);
            });
            setCharaContent(projectLocation);

            // Opens the selected characteristic's URL with the agent id appended as the agentId
            // parameter, after sending an analytics event.
            binding.tvCharaContentAll.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                ProjectLocationBean projectCharacteristicBean = projectLocation.get(characteristicListPosition);

                ProjectCharacteristicDetail event = new ProjectCharacteristicDetail();
                event.project_id = String.valueOf(projectId);
                event.project_name = projectName;
                event.project_characteristic_type = projectCharacteristicBean.getTitle();
                AppStatisticsManage.getInstance().event(event);
                WebActivity.start(v.getContext(), WebActivity.addParamToUrl(projectCharacteristicBean.getUrl(), "agentId", agentId));
            });

            // The facilities section shows its "view all" text only when the entry has a titleUrl,
            // and its body uses the same HTML link handling as the tabs.
            if (extSupportBean != null) {
                binding.vExtSupporting.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(extSupportBean.getTitleUrl())) {
                    binding.tvExtSupportingContentAll.setVisibility(View.GONE);
                } else {
                    binding.tvExtSupportingContentAll.setVisibility(View.VISIBLE);
                    binding.tvExtSupportingContentAll.setText(extSupportBean.getTitleUrl());
                }
                ProjectLocationBean finalExtSupportBean = extSupportBean;
                binding.tvExtSupportingContentAll.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }

                    ProjectLocationBean projectCharacteristicBean = finalExtSupportBean;

                    ProjectCharacteristicDetail event = new ProjectCharacteristicDetail();
                    event.project_id = String.valueOf(projectId);
                    event.project_name = projectName;
                    event.project_characteristic_type = projectCharacteristicBean.getTitle();
                    AppStatisticsManage.getInstance().event(event);
                    WebActivity.start(v.getContext(), WebActivity.addParamToUrl(projectCharacteristicBean.getUrl(), "agentId", agentId));
                });
                setContentClick(binding.tvExtSupportingContent, extSupportBean.getContent());
            } else {
                binding.vExtSupporting.setVisibility(View.GONE);
            }


            binding.rvCharacteristic.setAdapter(eadp);

            // Item offsets from several decorations add up, so the decoration is added only while
            // none exists; otherwise each refresh would widen the gaps again. The first item gets
            // 11dp on the left; every item gets 20dp on the right except the last, which gets
            // 11dp.
            if (binding.rvCharacteristic.getItemDecorationCount() == 0) {
                int dp11 = DensityUtil.dp2px(11);
                int dp20 = DensityUtil.dp2px(20);
                binding.rvCharacteristic.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = dp11;
                        }
                        outRect.right = dp20;
                        if (parent.getChildAdapterPosition(view) == eadp.getItemCount() - 1) {
                            outRect.right = dp11;
                        }
                    }
                });
            }
        } else {
            binding.vCharacteristic.setVisibility(View.GONE);
            binding.vExtSupporting.setVisibility(View.GONE);
        }

        /**
         * 经纪人信息
         */
        consultAgent = model.getConsultAgent();
        if (consultAgent != null) {
            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentName, TextUtils.isEmpty(consultAgent.getRealName()) ?
                    consultAgent.getUserName() : consultAgent.getRealName());
            CustomerTextUtils.setText(binding.agentBottomView.tvConsultAgentCompany, consultAgent.getDepartmentName());
            AppImageUtil.loadHead(binding.agentBottomView.ivConsultAgentHead, consultAgent.getHeadImage(), new RequestOptions().centerCrop()
                    .placeholder(com.solvitor.commonlib.R.drawable.ic_def_man)
                    .error(com.solvitor.commonlib.R.drawable.ic_def_man)
                    .transform(new GlideRoundTransform(2))
                    .dontAnimate());
            mUserId = consultAgent.getUserId();
        } else {
            binding.slQuickQuest.setVisibility(View.GONE);
            binding.agentBottomView.setVisibility(View.GONE);
            noAgentBottomData = true;
        }
        // housesData is the project card used for sharing, PK comparison and chat; its userId is
        // later switched between agents by the chat handlers, so it is shared state.
        housesData = new HousesData();
        housesData.setType(1);
        housesData.setPrice(!TextUtils.isEmpty(model.getPrice()) ? model.getPrice() : "");
        housesData.setProjectName(model.getProjectName());
        housesData.setProjectId(model.getProjectId());
        housesData.setCoverUrl(model.getCoverUrl());
        housesData.setAddress(model.getCityName() + " " + model.getAreaName());
        housesData.setRoomNo(model.getRoomNoDetail());
        housesData.setMinArea(model.getMinArea());
        housesData.setMaxArea(model.getMaxArea());
        housesData.setMinRoomNo(model.getMinRoomNo());
        housesData.setMaxRoomNo(model.getMaxRoomNo());
        housesData.setAreaName(model.getAreaName());
        housesData.setTags(model.getTags());

        // Example: "3室" plus an area of "89m²" gives the sku "3室 | 89m²".
        String sku = model.getRoomNoDetail() + " | " + tMaxArea;
        housesData.setSku(sku);
        housesData.setStatus(model.getStatus());
        housesData.setVrLink(vrUrl);

        if (consultAgent != null) {
            housesData.setUserId(consultAgent.getUserId());
        }
        // Layouts are grouped by room count, with 5 and more merged into one group. SparseArray
        // keeps its keys in ascending order, so the tabs run from zero rooms upwards. Example:
        // rooms [2, 3, 3, 6, 7] give "二室(1)", "三室(2)" and "五室及以上(2)". "全部(5)" is added only to the
        // list passed to the "more" page, not to the tabs.
        List<HouseListBean> houseLists = model.getHouseList();
        if (houseLists == null || houseLists.isEmpty()) {
            binding.vHouseType.setVisibility(View.GONE);
        } else {
            ArrayList<HouseList> pttHouseListLists = new ArrayList<>();
            ArrayList<HouseList> houseTypefragment = new ArrayList<>();

            //按室数分组，5室及以上归为一组
            SparseArray<List<HouseListBean>> listSparseArray = new SparseArray<>();
            for (HouseListBean houseListBean : houseLists) {
                int room = Math.min(houseListBean.getRoom(), 5);
                List<HouseListBean> orDefault = listSparseArray.get(room);
                if (orDefault == null) {
                    orDefault = new ArrayList<>();
                }
                orDefault.add(houseListBean);
                listSparseArray.put(room, orDefault);
            }
            String[] titlle = new String[]{"零室", "一室", "二室", "三室", "四室", "五室及以上"};

            String t1 = "全部(" + houseLists.size() + ")";
            HouseList houseList = new HouseList(houseLists, t1);
            mHouseTypeFragmentList.clear();
            pttHouseListLists.add(houseList);
            for (int i = 0; i < listSparseArray.size(); i++) {
                List<HouseListBean> houseListBeans = listSparseArray.valueAt(i);

                String t2 = titlle[Math.min(houseListBeans.get(0).getRoom(), 5)] + "(" + houseListBeans.size() + ")";
                HouseList houseListBean = new HouseList(houseListBeans, t2);
                mHouseTypeFragmentList.add(ProjectHouseTypeFragment.create(houseListBean, mUserId, agentId));    //里面列表传递数据
                houseTypefragment.add(houseListBean);
                pttHouseListLists.add(houseListBean);
            }

            binding.pttHouseTopTags.setSelectTextSize(14);
            binding.pttHouseTopTags.setNoSelectTextSize(14);
            binding.pttHouseTopTags.setHouseData(houseTypefragment);
            binding.pttHouseTopTags.addOnItemClick(position -> binding.projectDetailHouseTypeViewPager.setCurrentItem(position));
            // Swiping is switched off, so pages change only through tab taps, and the page
            // listener keeps the tabs in step with the pager.
            binding.projectDetailHouseTypeViewPager.setScroll(false);
            if (mHouseTypeFragmentList.size() > 0) {
                binding.projectDetailHouseTypeViewPager.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), mHouseTypeFragmentList));
                binding.projectDetailHouseTypeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        binding.pttHouseTopTags.setCurrentItem(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
            binding.tvHouseTypeMore.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                //更多户型列表
                HouseTypeListActivity.start(this, pttHouseListLists, mUserId, agentId);
            });
        }
        // The surroundings section is hidden when the area or address is empty, or when latitude
        // and longitude are both 0 or below; a single non-positive coordinate is not enough to
        // hide it.
        if (TextUtils.isEmpty(model.getAreaName()) || TextUtils.isEmpty(model.getAddress()) || ((model.getLatitude() <= 0) && (model.getLongitude() <= 0))) {
            binding.vSurroundingFacility.setVisibility(View.GONE);
        } else {
            binding.vSurroundingFacility.setVisibility(View.VISIBLE);
        }

        binding.tvMapTopProjectAddress.setText(Html.fromHtml("楼盘地址：<font color='#333333'>" + model.getAddress() + "</font>"));
        List peripheryBean = model.getProjectPeripheryList();
        /**
         * 周边配套
         */
        if (peripheryBean != null && peripheryBean.size() > 0) {
            binding.projectPeripheryMapView.setData(peripheryBean, model.getLatitude(), model.getLongitude());
            binding.projectPeripheryMapView.setProjectNameAndAddress(model.getProjectName(), model.getAddress());
            binding.projectPeripheryMapView.setSelectPosition(0);
        }


        /**
         * 经纪人列表为空时隐藏经纪人视图
         */
        List<AgentListBean> brokerAgent = model.getAgentList();
        // The advisor Q&A, the quick-question popup and the broker list are all built only when
        // the model has agents; otherwise the broker section is hidden and the quick-question
        // click stays inert.
        if (brokerAgent != null && brokerAgent.size() > 0) {
            //顾问速搜
            if (model.projectQAList != null && model.projectQAList.size() > 0) {
                //两个问题一组
                List<Pair<ProjectQABean, ProjectQABean>> twoProjectQAList = new ArrayList<>();
                // Questions are paired two per row by stepping i an extra time after taking a
                // second one. Example: 5 questions give (q0, q1), (q2, q3) and (q4, null); the
                // null second hides tv2 in that row.
                for (int i = 0; i < model.projectQAList.size(); i++) {
                    ProjectQABean projectQABean1 = model.projectQAList.get(i);
                    ProjectQABean projectQABean2;
                    if (model.projectQAList.size() - 1 < i + 1) {
                        projectQABean2 = null;
                    } else {
                        projectQABean2 = model.projectQAList.get(i + 1);
                        i = i + 1;
                    }
                    Pair<ProjectQABean, ProjectQABean> pair = new Pair<>(projectQABean1, projectQABean2);
                    twoProjectQAList.add(pair);
                }
                dataProjectQAList = model.projectQAList;
                BaseQuickAdapter<Pair<ProjectQABean, ProjectQABean>, BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding>> adapter =
                        new BaseQuickAdapter<Pair<ProjectQABean, ProjectQABean>, BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding>>(0, twoProjectQAList) {

                            @Override
                            protected BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                                return new BindingViewHolder<>(CustomerRecycleItemPjDetailRqestionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                            }

                            @Override
                            protected void convert(BindingViewHolder<CustomerRecycleItemPjDetailRqestionBinding> helper, Pair<ProjectQABean, ProjectQABean> item) {
                                if (item == null) {
                                    return;
                                }
                                if (item.first != null) {
                                    helper.binding.tv1.setVisibility(View.VISIBLE);
                                    // Each cell shows the question, a 2dp gap and then the
                                    // percent; the grey colour call comes after the percent
                                    // append.
                                    SpanUtils.with(helper.binding.tv1)
                                            .append(item.first.question)
                                            .appendSpace(DensityUtil.dp2px(2))
                                            .append(item.first.percent)
                                            .setForegroundColor(Color.parseColor("#999999"))
                                            .create();
                                } else {
                                    helper.binding.tv1.setVisibility(View.GONE);
                                }


                                if (item.second != null) {
                                    helper.binding.tv2.setVisibility(View.VISIBLE);
                                    SpanUtils.with(helper.binding.tv2)
                                            .append(item.second.question)
                                            .appendSpace(DensityUtil.dp2px(2))
                                            .append(item.second.percent)
                                            .setForegroundColor(Color.parseColor("#999999"))
                                            .create();
                                } else {
                                    helper.binding.tv2.setVisibility(View.GONE);
                                }
                            }
                        };

                // Created without data; the slQuickQuest click fills it with a fresh shuffled list
                // each time the popup opens.
                quickQuestAdapter = new BaseQuickAdapter<ProjectQABean, BindingViewHolder<CustomerRecycleItemQuickQuestBinding>>(0) {

                    @Override
                    protected BindingViewHolder<CustomerRecycleItemQuickQuestBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                        CustomerRecycleItemQuickQuestBinding binding = CustomerRecycleItemQuickQuestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                        return new BindingViewHolder<>(binding);
                    }

                    @Override
                    protected void convert(BindingViewHolder<CustomerRecycleItemQuickQuestBinding> helper, ProjectQABean item) {
                        helper.binding.tvQuest.setText(item.question);
                    }
                };

                // Opens chat with the project card addressed to the agent currently stored in
                // housesData. Question text is sent only for real questions: the "其他问题" entry, and
                // any question whose percent is null, open chat with just the card.
                quickQuestAdapter.setOnItemClickListener((adapter1, view, position) -> {
                    ProjectQABean item = quickQuestAdapter.getItem(position);
                    ChatActivity.SendList sendList = ChatActivity.SendList.create()
                            .putCustomer(ProjectMsgController.fromHouseData(housesData));
                    if (!TextUtils.equals(item.question, "其他问题") && item.percent != null) {
                        sendList.putText(item.question);
                    }
                    ChatActivity.start(this, housesData.getUserId(), sendList);
                });
                adapter.addChildClickViewIds(R.id.tv1, R.id.tv2);
                // Refuses when no agent id is available. It picks the pair half by the tapped view
                // id and rejects empty questions, then resets the chat target to mUserId, because
                // a broker chat may have switched housesData to another agent.
                adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                    if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                        toast("暂无该楼盘顾问");
                        return;
                    }
                    ProjectQABean projectQABean = null;
                    int viewId = view.getId();
                    if (viewId == R.id.tv1) {
                        projectQABean = adapter.getItem(position).first;
                    } else if (viewId == R.id.tv2) {
                        projectQABean = adapter.getItem(position).second;
                    }

                    if (projectQABean == null || TextUtils.isEmpty(projectQABean.question)) {
                        toast("问题为空");
                        return;
                    }
                    housesData.setUserId(mUserId);
                    AppStatisticsManage.getInstance().event(new UserOnlineConsultation("102", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
                    ChatActivity.start(this, housesData.getUserId(), ChatActivity.SendList.create()
                            .putCustomer(ProjectMsgController.fromHouseData(housesData))
                            .putText(projectQABean.question));
                });
                binding.rvQuestion.setLayoutManager(new LinearLayoutManager(this));
                binding.rvQuestion.setAdapter(adapter);

                if (binding.rvQuestion.getItemDecorationCount() == 0) {
                    int dp7 = DensityUtil.dp2px(7);
                    binding.rvQuestion.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.top = dp7;
                        }
                    });
                }
            }

            //经纪人
            binding.rvBroker.setLayoutManager(new LinearLayoutManager(this));
            mProjectBrokerAdapter = new ProjectDetailBrokerAgentAdapter(brokerAgent);
            // Calls go through checkLoginAndRun, so a guest is not connected directly. A broker
            // chat first needs housesData to already hold an agent id, then retargets housesData
            // to the tapped agent before opening chat.
            mProjectBrokerAdapter.addOnItemClick(new ProjectDetailBrokerAgentAdapter.OnItemClick() {
                @Override
                public void onCall(String phone) {
                    CustomerEventBuild.put("agent_phone", new CustomerEventBuild()
                            .map("pos", "楼盘优选经纪人")
                            .create());
                    checkLoginAndRun(ProjectDetailActivity.this, () -> {
                        AppCallPhoneHelper.call(ProjectDetailActivity.this, phone, "101");
                    });
                }

                @Override
                public void onChat(String agentUserId) {
                    if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                        toast("楼盘信息异常");
                        return;
                    }
                    housesData.setUserId(agentUserId);
                    MobclickConstant.videoToAgentChat(ProjectDetailActivity.this, agentUserId, 1, projectId);
                    CustomerEventBuild.put("agent_chat", new CustomerEventBuild()
                            .map("pos", "楼盘优选经纪人")
                            .create());
                    AppStatisticsManage.getInstance().event(new UserOnlineConsultation("101", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
                    ChatActivity.start(ProjectDetailActivity.this, agentUserId, housesData);
                }
            });
            binding.rvBroker.setAdapter(mProjectBrokerAdapter);

            // Pages wrap around. Example: with mPages = 3 and mPageNumber = 3, the number is reset
            // to 0 and the pre-increment requests page 1 again; each result replaces the list
            // instead of appending to it.
            binding.tvBrokerTitleChange.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                if (mPages > 0 && mPageNumber >= mPages) {
                    mPageNumber = 0;
                }
                ProjectDetailViewExposure exposure = new ProjectDetailViewExposure(projectName, "" + projectId, "11", null);
                AppStatisticsManage.getInstance().event(exposure);
                getViewModel().getChangAgents(projectId, ++mPageNumber);
            });
        } else {
            binding.vBrokerTitle.setVisibility(View.GONE);
        }


        isSubscribe = model.getIsSubscribe();
        List<DynamicsListBean> projectActions = model.getDynamicsList();
        // At most the first two dynamics are shown; with only one entry the second row is hidden.
        if (projectActions != null && projectActions.size() > 0) {
            binding.tvProjectAction.setText("楼盘动态(" + model.getDynamicsNum() + ")");
            binding.paProjectAction1.setTopLineHide();
            binding.paProjectAction1.setContent(projectActions.get(0).getContent());
            binding.paProjectAction1.setTitle(projectActions.get(0).getTitle());
            binding.paProjectAction1.setTvTime(projectActions.get(0).getCreateDate());
            if (projectActions.size() > 1) {
                binding.paProjectAction2.setContent(projectActions.get(1).getContent());
                binding.paProjectAction2.setTitle(projectActions.get(1).getTitle());
                binding.paProjectAction2.setTvTime(projectActions.get(1).getCreateDate());
                binding.paProjectAction2.setVDot999Background();
            } else {
                binding.paProjectAction2.setVisibility(View.GONE);
            }
            binding.tvProjectActionMore.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                ProjectDetailViewExposure exposure = new ProjectDetailViewExposure(projectName, "" + projectId, "12", null);
                AppStatisticsManage.getInstance().event(exposure);
                HousesStateActivity.start(this, projectId, isSubscribe == 1);
            });
        } else {
            binding.vProjectAction.setVisibility(View.GONE);
        }

        couponBean = model.getCoupon();
        if (couponBean != null) {
            // Status 0 makes the banner tappable and status 1 shows the received image; any other
            // status leaves the banner as it is in the layout.
            switch (couponBean.getStatus()) {
                case 0:
                    binding.ivCouponBg.setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                            return;
                        }
                        // The dialog is created lazily and reused while it exists, so repeated
                        // taps show the same dialog; the dismiss hook clears the field.
                        if (mUserAwardDialog == null) {
                            int couponId = couponBean.getCouponId();
                            int price = couponBean.getPrice();
                            String title = couponBean.getTitle();

                            mUserAwardDialog = new UserAwardDialog();
                            mUserAwardDialog.setOnDismissEvent(dialog -> {
                                mUserAwardDialog = null;
                            });
                            mUserAwardDialog.setAnimRes(R.style.ActionSheetDialogRight);
                            mUserAwardDialog.setPrice("" + price);
                            mUserAwardDialog.setTitle(title);
                            mUserAwardDialog.setOnAgentPhoneListener(new UserAwardDialog.OnAgentPhoneListener() {
                                @Override
                                public void immReceive() {
                                    // The coupon is requested for mUserId when present, otherwise
                                    // for the user's exclusive agent, otherwise with an empty id.
                                    String exclusiveId = !TextUtils.isEmpty(mUserId) ? mUserId :
                                            !TextUtils.isEmpty(AppUserUtil.getInstance().getUser().getExclusiveAgent()) ? AppUserUtil.getInstance().getUser().getExclusiveAgent() : "";
                                    getViewModel().getUserCoupon(couponId, "", exclusiveId);
                                }
                            });
                        }
                        mUserAwardDialog.show(getSupportFragmentManager());
                    });
                    break;
                case 1:
                    AppImageUtil.loadRes(binding.ivCouponBg, R.mipmap.icon_customer_project_coupon_received);
                    break;
            }
            CustomerTextUtils.setText(binding.tvCouponTitle, couponBean.getTitle());
        } else {
            binding.rlCoupon.setVisibility(View.GONE);
        }

        String tagName = model.getTags();
        binding.llTags.setVisibility(View.VISIBLE);
        binding.llTags.removeAllViews();
        // The sale status is always the first tag. Splitting an empty string gives one empty
        // element, which is why the isEmpty check, not the array length, keeps a blank tag out.
        String[] tags = tagName.split(",");
        ArrayList<String> tvTags = new ArrayList<>();
        tvTags.add(0, model.getStatusFormat());
        if (!TextUtils.isEmpty(tagName) && tags.length > 0) {
            tvTags.addAll(Arrays.asList(tags));
        }
        binding.llTags.setAdapter(new TagAdapter<String>(tvTags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                LayoutInflater mInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (mInflater == null) {
                    return null;
                }
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_layout, binding.llTags, false);

                tv.setTextSize(11);
                tv.setHeight(DensityUtil.dp2px(20));
                tv.setText(s);
                // Position 0 is the sale status and is coloured by its value; position 1 uses the
                // first tag palette and later positions use the second.
                if (position < 1) {

                    int bgColor = R.color.customer_theme_color;
                    int txColor = R.color.withe;

                    if (s.equals("在售")) {
                        bgColor = R.color.customer_theme_color;
                    } else if (s.equals("待售")) {
                        bgColor = R.color.customer_sub_theme_color2;
                    } else if (s.equals("停售")) {
                        bgColor = R.color.customer_halt_the_sales;
                        txColor = R.color.color_666666;
                    } else if (s.equals("售罄")) {
                        bgColor = R.color.customer_sell_out;
                        txColor = R.color.color_666666;
                    }

                    return insertTagView(tv, s, tv.getContext().getResources().getColor(txColor), tv.getContext().getResources().getColor(bgColor));
                } else if (position < 2) {
                    return insertTagView(tv, s, binding.llTags.getContext().getResources().getColor(R.color.customer_tags_text_color1), binding.llTags.getContext().getResources().getColor(R.color.customer_tags_bg_color1));
                } else {
                    return insertTagView(tv, s, binding.llTags.getContext().getResources().getColor(R.color.customer_tags_text_color2), binding.llTags.getContext().getResources().getColor(R.color.customer_tags_bg_color2));
                }
            }
        });


        /**
         * 户型价格变化
         */
        isPriceChange = model.getIsPriceChange() == 1 ? true : false;
        if (model.getIsPriceChange() == 1) {
            binding.tvIsPriceChange.setText("取消订阅");
            binding.tvIsPriceChange.setTextColor(Color.parseColor("#C8B7A6"));
            binding.tvIsPriceChange.setBorderColor(Color.parseColor("#C8B7A6"));
        } else {
            binding.tvIsPriceChange.setText("立即订阅");
            binding.tvIsPriceChange.setTextColor(Color.parseColor("#FF7113"));
            binding.tvIsPriceChange.setBorderColor(Color.parseColor("#FF7113"));
        }

        /**
         * 开盘
         */
        isOpen = model.getIsOpen() == 1 ? true : false;
        if (model.getIsOpen() == 1) {
            binding.tvIsOpen.setText("取消订阅");
            binding.tvIsOpen.setTextColor(Color.parseColor("#C8B7A6"));
            binding.tvIsOpen.setBorderColor(Color.parseColor("#C8B7A6"));
        } else {
            binding.tvIsOpen.setText("立即订阅");
            binding.tvIsOpen.setTextColor(Color.parseColor("#FF7113"));
            binding.tvIsOpen.setBorderColor(Color.parseColor("#FF7113"));
        }

        // Opens the real estate knowledge page with the agent id after sending an exposure event.
        binding.tvLittleKnowledgeMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            ProjectDetailViewExposure exposure = new ProjectDetailViewExposure(projectName, "" + projectId, "13", null);
            AppStatisticsManage.getInstance().event(exposure);
            WebStart.toRealEstateKnowledge(this, agentId);
        });

        /**
         * 特惠房源
         */

        List<RoomListBean> roomLists = model.getRoomList();
        if (roomLists != null && roomLists.size() > 0) {
            binding.rvSpecialRoom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ProjectSpecialRoomAdapter roomAdapter = new ProjectSpecialRoomAdapter(roomLists);
            roomAdapter.setAgentId(agentId);
            binding.rvSpecialRoom.setAdapter(roomAdapter);
            // Added only when the list has no decoration yet, for the same reason as the
            // characteristic list: 11dp before the first card and 11dp after every card.
            if (binding.rvSpecialRoom.getItemDecorationCount() == 0) {
                int dp11 = DensityUtil.dp2px(ProjectDetailActivity.this, 11);
                binding.rvSpecialRoom.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        if (parent.getChildLayoutPosition(view) == 0) {
                            outRect.left = dp11;
                        }
                        outRect.right = dp11;
                    }
                });
            }
        } else {
            binding.vSpecialRoom.setVisibility(View.GONE);
        }

        /*
         * 热门盘
         */
        List<ProjectBean> projects = model.getHotProjectList();
        if (projects != null && !projects.isEmpty()) {
            binding.rvHotProject.setLayoutManager(new LinearLayoutManager(this));
            ProjectDetailHotAdapter hotAdapter = new ProjectDetailHotAdapter();
            hotAdapter.setFromDetail(true);
            binding.rvHotProject.setAdapter(hotAdapter);
            hotAdapter.setList(projects);
        } else {
            binding.vHotProject.setVisibility(View.GONE);
        }


        /**
         * 楼盘动态
         */

        List<String> momentTitles = new ArrayList<>();
        // Only type 3 groups become moment tabs and pages. momentPics is filled in the same order
        // as the fragments, so the pager position doubles as an index into it when the page-change
        // event looks up the type name. With no such group the section and the header's "more"
        // label are hidden.
        if (model.getProjectMomentVOList() != null) {
            binding.topSelectView.setShowMore(true);
            binding.vMoment.setVisibility(View.VISIBLE);
            List<ProjectMomentVOBean> momentPics = new ArrayList<>();
            mMomentVOFragmentList.clear();
            for (ProjectMomentVOBean momentVO : model.getProjectMomentVOList()) {
                if (momentVO.getType() == 3) {
                    momentPics.add(momentVO);
                    momentTitles.add(momentVO.getTypeName() + "(" + momentVO.getTypeNum() + ")");
                    mMomentVOFragmentList.add(MomentFragment.create(momentVO).setOnItemClick((momentBean, trName) -> {
                        ProjectDetailViewExposure exposure1 = new ProjectDetailViewExposure(projectName, "" + projectId, "9", trName);
                        AppStatisticsManage.getInstance().event(exposure1);
                        MomentActivity.start(this, model.getProjectMomentVOList(), trName);
                    }));
                }
            }
            binding.pttMoment.setSelectTextSize(15);
            binding.pttMoment.setNoSelectTextSize(15);
            binding.pttMoment.setStringData(momentTitles.toArray(new String[]{}));
            binding.pttMoment.addOnItemClick(index -> binding.vpMoment.setCurrentItem(index));
            binding.vpMoment.setScroll(false);
            if (mMomentVOFragmentList.size() > 0) {
                binding.vpMoment.setAdapter(new CommonFragmentPagerAdapter(getSupportFragmentManager(), mMomentVOFragmentList));
                binding.vpMoment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        binding.pttMoment.setCurrentItem(position);
                        ProjectDetailViewExposure exposure = new ProjectDetailViewExposure(projectName, "" + projectId, "9", momentPics.get(position).getTypeName());
                        AppStatisticsManage.getInstance().event(exposure);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                binding.tvMomentMore.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    ProjectDetailViewExposure exposure1 = new ProjectDetailViewExposure(projectName, "" + projectId, "9", "全部");
                    AppStatisticsManage.getInstance().event(exposure1);
                    MomentActivity.start(this, model.getProjectMomentVOList());
                });
            } else {
                binding.topSelectView.setShowMore(false);
                binding.vMoment.setVisibility(View.GONE);
            }
        }

        // The loading cover is removed 400 ms after the build by posting to finishLoad; the
        // observer then hides it and opens the sheet to half-expanded, which onSlide turns into
        // the matching tints.
        AppExecutors.postToMainThreadDelay(() -> getViewModel().finishLoad.postValue(null), 400);
        getViewModel().finishLoad.observe(this, result -> {
            binding.flLoading.setVisibility(View.GONE);
            LogUtil.e("时间", "flLoading GONE:" + (System.currentTimeMillis() - sta));
            mBottomSheet.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        });
    }

    /**
     * Does nothing when the stored index is past the end of the list. The "view all" text shows
     * only when the selected entry has a titleUrl; the body goes through the HTML link conversion.
     */
    private void setCharaContent(ArrayList<ProjectLocationBean> projectLocation) {
        if (projectLocation.size() <= characteristicListPosition) {
            return;
        }
        String characteristicContent = projectLocation.get(characteristicListPosition).getContent();
        if (TextUtils.isEmpty(projectLocation.get(characteristicListPosition).getTitleUrl())) {
            binding.tvCharaContentAll.setVisibility(View.GONE);
        } else {
            binding.tvCharaContentAll.setVisibility(View.VISIBLE);
        }
        binding.tvCharaContentAll.setText(projectLocation.get(characteristicListPosition).getTitleUrl());

        setContentClick(binding.tvCharaContent, characteristicContent);
    }

    /**
     * LinkMovementMethod is what routes taps on a TextView to its ClickableSpans; without it the
     * links would draw but not respond.
     */
    private void setContentClick(AppCompatTextView view, String content) {
        view.setText(getClickableHtml(content));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //为了解析a标签
    private CharSequence getClickableHtml(String content) {

        // FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH separates paragraphs with a single line break
        // instead of a blank line. Each URLSpan found in the parsed text then gets a ClickableSpan
        // over the same range.
        Spanned spannedContent = Html.fromHtml(content, Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedContent);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedContent.length(), URLSpan.class);
        for (URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    //使所有a标签可点击
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {

                String url = urlSpan.getURL();
                String title = clickableHtmlBuilder.subSequence(start, end).toString();
                WebActivity.startFromSupporting(view.getContext(), url, title, new HashMap<String, Object>() {
                    {
                        put("agentId", mUserId);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_0da9fe));
                ds.setUnderlineText(true);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Every branch runs after the shared debounce check. The price-list, subscribe, PK and follow
     * branches send their analytics event before the login check, so taps by guests are also
     * counted, and return early when toLoginPage reports true.
     */
    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.oneStage || id == R.id.twoStage) {
            if (mBottomSheet != null) {
                mBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } else if (id == R.id.tvProjectPk) {
            toPkAct(v.getContext());
        } else if (id == R.id.img_project_detail_white_share) {
            // Shares a mini-program page built from housesData; the title is "project name-area
            // name" and the id parameter is the project id.
            ShareWxMiniStart.shareWxMini(this, "/pages/common/Prodetails/Prodetails",
                    housesData.getProjectName() + "-" + housesData.getAreaName(),
                    new HashMap<String, Object>() {{
                        put("id", housesData.getProjectId());
                    }}, housesData.getCoverUrl());
            CustomerShare event = new CustomerShare("2", this.housesData.getProjectName(), "" + projectId, "1");
            AppStatisticsManage.getInstance().event(event);
        } else if (id == R.id.iv_consult_agent_head || id == R.id.ll_consult_agent_head) {
            BrokerDetailActivity.start(this, consultAgent != null ? consultAgent.getUserId() : "");
        } else if (id == R.id.rl_online_consult) {
            /**
             * 在线咨询
             */
            if (housesData == null || TextUtils.isEmpty(housesData.getUserId())) {
                toast("暂无该楼盘顾问");
                return;
            }
            housesData.setUserId(mUserId);
            MobclickConstant.videoToAgentChat(this, mUserId, 2, projectId);
            CustomerEventBuild.put("agent_chat", new CustomerEventBuild()
                    .map("pos", "楼盘底部经纪人")
                    .create());
            AppStatisticsManage.getInstance().event(new UserOnlineConsultation("102", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
            ChatActivity.start(this, housesData.getUserId(), housesData);
        } else if (id == R.id.rl_call_hot) {
            if (consultAgent != null) {
                callPhone();
            } else {
                toast("暂无该楼盘顾问");
            }
        } else if (id == R.id.ivHouseDealPrice) {
            ProjectDetailViewExposure e = new ProjectDetailViewExposure(projectName, "" + projectId, "5", null);
            AppStatisticsManage.getInstance().event(e);
            if (toLoginPage(this)) return;
            if (housesData == null) return;
            CheckPriceListActivity.start(this, housesData.getProjectId(), housesData.getProjectName(), consultAgent != null ? consultAgent.getUserId() : null);
        } else if (id == R.id.tvIsPriceChange) {
            ProjectDetailViewExposure e = new ProjectDetailViewExposure(projectName, "" + projectId, "6", null);
            AppStatisticsManage.getInstance().event(e);

            if (toLoginPage(this)) return;
            // Subscribed users cancel directly. Otherwise a confirmation dialog is shown and the
            // subscription is sent only from its listener. Type 1 (price change) and type 2
            // (opening) match the branches in subscribeOrCancelSuccess.
            if (isPriceChange) {
                getViewModel().cancelDynamic(projectId, 1);
            } else {
                InformDialog idFrag = new InformDialog(2);
                idFrag.show(getSupportFragmentManager());
                idFrag.setOnInformListener(() -> {
                    getViewModel().subscribeDynamic(projectId, 1);
                });

            }
        } else if (id == R.id.tvIsOpen) {
            ProjectDetailViewExposure e = new ProjectDetailViewExposure(projectName, "" + projectId, "7", null);
            AppStatisticsManage.getInstance().event(e);

            if (toLoginPage(this)) return;
            if (isOpen) {
                getViewModel().cancelDynamic(projectId, 2);
            } else {
                InformDialog idFrag = new InformDialog(1);
                idFrag.show(getSupportFragmentManager());
                idFrag.setOnInformListener(() -> {
                    getViewModel().subscribeDynamic(projectId, 2);
                });
            }
        } else if (id == R.id.img_project_detail_white_collected || id == R.id.img_project_detail_already_collected) {
            /*
             * 判断是否登录
             */
            if (toLoginPage(this)) return;

            // The event carries the state the user is switching to, hence !isFavorite; the flag
            // itself is flipped later, in concernOrCancelSuccess.
            CollectProperties event = new CollectProperties("" + projectId, housesData.getProjectName(), !isFavorite);
            AppStatisticsManage.getInstance().event(event);
            getViewModel().followHousesProject("" + projectId);
        }
    }

    /**
     * Gives the tag view a filled rectangle in bgColor with corner value 2 and the text colour,
     * and returns the same view, since the FlowLayout adapter adds it to the layout itself.
     */
    private View insertTagView(TextView tv, String tagName, int txColor, int bgColor) {
        tv.setText(tagName);
        ShapeTools.setBackgroundOfVersion(tv, ShapeTools.createRectangle(tv.getContext(), bgColor, bgColor, 0, 2));
        tv.setTextColor(txColor);
        if (tv.getLayoutParams() == null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    -2,
                    -2);
        }
        return tv;
    }

    /**
     * Inflating with a null parent leaves the view without layout params, so wrap_content params
     * (-2) are created and given a 5dp right margin before the view is appended to the given
     * group.
     */
    private void insertTagView(ViewGroup ll_tags, String tagName, int txColor, int bgColor) {
        LayoutInflater layoutInflater = LayoutInflater.from(ll_tags.getContext());
        TextView tv = (TextView) layoutInflater.inflate(com.example.yunjj.business.R.layout.tv_tag_layout, null);
        tv.setText(tagName);
        ShapeTools.setBackgroundOfVersion(tv, ShapeTools.createRectangle(ProjectDetailActivity.this, bgColor, bgColor, 0, DensityUtil.dp2px(ProjectDetailActivity.this, 2)));
        tv.setTextColor(txColor);
        ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
        LinearLayout.LayoutParams layoutParam1 = (LinearLayout.LayoutParams) layoutParams;
        if (layoutParam1 == null) {
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    -2,
                    -2);
            layoutParam1 = layoutParams1;
        }
        layoutParam1.rightMargin = DensityUtil.dp2px(ProjectDetailActivity.this, 5);
        ll_tags.addView(tv, layoutParam1);
    }

    /**
     * 返回
     *
     * @param view
     */
    public void back(View view) {
        finish();
    }

    private String projectName;

    /**
     * PK
     *
     * @param context
     */
    private void toPkAct(Context context) {
        ProjectDetailViewExposure e = new ProjectDetailViewExposure(projectName, "" + projectId, "4", null);
        AppStatisticsManage.getInstance().event(e);
        if (toLoginPage(this)) return;
        PkProjectModel pkProjectModel = new PkProjectModel();
        pkProjectModel.setAreaName(housesData.getAreaName());
        pkProjectModel.setCoverUrl(housesData.getCoverUrl());
        pkProjectModel.setProjectName(housesData.getProjectName());
        pkProjectModel.setProjectId(housesData.getProjectId());
        pkProjectModel.setPrice(housesData.getPrice());
        pkProjectModel.setRooms(housesData.getRoomNo());
        pkProjectModel.setTags(housesData.getTags());
        pkProjectModel.setMaxArea(housesData.getMaxArea());
        pkProjectModel.setMinArea(housesData.getMinArea());
        pkProjectModel.setMaxRoomNo(housesData.getMaxRoomNo());
        pkProjectModel.setMinRoomNo(housesData.getMinRoomNo());
        pkProjectModel.setDefaultProject(true);
        HousesPkActivity.start(context, pkProjectModel, housesData);
    }


    /**
     * Login is checked first; the call helper is given mUserId, the consult agent's user id,
     * rather than a phone number.
     */
    public void callPhone() {
        CustomerEventBuild.put("agent_phone", new CustomerEventBuild()
                .map("pos", "楼盘底部经纪人")
                .create());
        checkLoginAndRun(this, () -> {
            AppCallPhoneHelper.call(this, mUserId, "102");
        });
    }

    /**
     * mPages is updated even when the page comes back empty; in that case the current list stays
     * and the user is told there are no more agents. Otherwise the adapter's data is replaced with
     * this page.
     */
    public void getChangAgentsResult(PageModel<AgentListBean> model) {
        List<AgentListBean> brokerAgentBeans = new ArrayList<>();
        mPages = model.getPages();
        if (model.getRecords() == null || model.getRecords().isEmpty()) {
            toast("没有更多经纪人");
            return;
        }
        if (model.getRecords() != null) {
            brokerAgentBeans.addAll(model.getRecords());
        }
        if (mProjectBrokerAdapter != null) {
            mProjectBrokerAdapter.setData(brokerAgentBeans);
            mProjectBrokerAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The notification prompt appears at most once per app version, and only when notifications
     * are off. The version is stored only when the prompt is shown, so a user who had
     * notifications on is still prompted later in the same version if they turn them off.
     */
    private void checkNotice() {
        String getString = SPUtils.getString("PROJECT_DETAIL_VERSION");
        String versionName = PackageUtils.getVersionName(this);
        if (TextUtils.isEmpty(getString) || !TextUtils.equals(getString, versionName)) {
            if (!NotificationsUtils.isNotificationEnabled(this)) {
                PermissionNoticeDialog dialog = new PermissionNoticeDialog(Permission.NOTICE);
                dialog.setTitleText("关注成功");
                dialog.setSubTitleText("请打开消息提醒功能，楼盘相关动态将在第一时间推送给您");
                dialog.setOpenText("去开启");
                dialog.clickListener(isOpen -> {
                    if (isOpen)
                        NotificationsUtils.openPush(ProjectDetailActivity.this);
                    return true;
                });
                dialog.show(getSupportFragmentManager());
                SPUtils.putString("PROJECT_DETAIL_VERSION", versionName);
            } else {
                toast("已关注");
            }
        } else {
            toast("已关注");
        }
    }

    /**
     * Flips the follow state, then presets the two subscribe flags to the opposite of the target
     * so that the two subscribeOrCancelSuccess calls flip them into place. Example: after
     * following, both are set to false and then flipped to true, so both buttons read "取消订阅";
     * after unfollowing, both end up false.
     */
    public void concernOrCancelSuccess() {
        isFavorite = !isFavorite;
        if (isFavorite) {
            binding.imgProjectDetailAlreadyCollected.setVisibility(View.VISIBLE);
        } else {
            binding.imgProjectDetailAlreadyCollected.setVisibility(View.GONE);
        }


        if (isFavorite) {
            checkNotice();
            isPriceChange = false;
            isOpen = false;
            isSubscribe = 1;
        } else {
            toast("已取消关注");

            isPriceChange = true;
            isOpen = true;
            isSubscribe = 0;
        }
        subscribeOrCancelSuccess(1);
        subscribeOrCancelSuccess(2);
    }

    /**
     * Flips one flag and redraws its button: type 1 is the price-change button and type 2 the
     * opening button; any other value changes nothing.
     */
    public void subscribeOrCancelSuccess(int type) {
        if (type == 1) {
            isPriceChange = !isPriceChange;
            if (isPriceChange) {
                binding.tvIsPriceChange.setText("取消订阅");
                binding.tvIsPriceChange.setTextColor(Color.parseColor("#C8B7A6"));
                binding.tvIsPriceChange.setBorderColor(Color.parseColor("#C8B7A6"));
            } else {
                binding.tvIsPriceChange.setText("立即订阅");
                binding.tvIsPriceChange.setTextColor(Color.parseColor("#FF7113"));
                binding.tvIsPriceChange.setBorderColor(Color.parseColor("#FF7113"));
            }
        } else if (type == 2) {
            isOpen = !isOpen;
            if (isOpen) {
                binding.tvIsOpen.setText("取消订阅");
                binding.tvIsOpen.setTextColor(Color.parseColor("#C8B7A6"));
                binding.tvIsOpen.setBorderColor(Color.parseColor("#C8B7A6"));
            } else {
                binding.tvIsOpen.setText("立即订阅");
                binding.tvIsOpen.setTextColor(Color.parseColor("#FF7113"));
                binding.tvIsOpen.setBorderColor(Color.parseColor("#FF7113"));
            }
        }
    }

    /**
     * Starts as an empty card so handlers can use it before refresh has replaced it with one
     * filled from the model.
     */
    private HousesData housesData = new HousesData();
    private String agentId;
    private ConsultAgentBean consultAgent;
    private int projectId;

    /**
     * Forwards the lifecycle to the surroundings map, reports RESUME for the tracking event and
     * re-reads the unread count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.projectPeripheryMapView.onResume();
        }
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.RESUME, event);
        }
        setUnReadNum();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.projectPeripheryMapView.onPause();
        }
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.PAUSE, event);
        }
    }

    /**
     * The coupon from the last refresh; the banner click and getCouponSuccess both read it.
     */
    private UserHousesDetailModel.CouponBean couponBean;

    /**
     * Teardown runs before super.onDestroy: the sheet callback and any pending touch reset are
     * removed, the map is destroyed, the EventBus registration from initView is undone, and END
     * closes the duration event started in initView.
     */
    @Override
    protected void onDestroy() {
        if (mBottomSheet != null) {
            mBottomSheet.removeBottomSheetCallback(bottomSheetCallback);
        }

        if (sheetTouchHandler != null) {
            sheetTouchHandler.removeCallbacks(sheetTouchRunnable);
        }

        if (binding != null) {
            binding.projectPeripheryMapView.onDestroy();
        }
        EventBusUtil.unRegister(this);
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.END, event);
        }

        super.onDestroy();
    }
}
