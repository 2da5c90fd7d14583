/*
 * Shows one rental room's detail screen as a collapsing media header above a single list whose
 * header views hold the sections and whose rows hold related listings. onCreate inflates every
 * section once and attaches the fixed ones. It then binds listeners and observers and starts the
 * detail request. Each successful load is stored in viewModel.data, and a fixed sequence of
 * display methods fills the sections, adding or removing the optional room, cost and question
 * headers at computed indices. Click handlers, the scroll-driven shortcut bar and the collect,
 * share and QR flows all read that shared viewModel.data and do little or nothing while it is
 * still null.
 */
package com.example.yunjj.customer_business.ui.activity.rent_house;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.model.ProjectMomentVOBean;
import cn.calmeto.http.model.RHListModel;
import cn.calmeto.http.model.RentalDetailModel;
import cn.calmeto.http.param.CreateQrCodeParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.HorizontalSpacingItemDecoration;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.view.im.BaseCustomerMsgController;
import com.example.yunjj.business.view.im.RentalMsgController;
import com.example.yunjj.business.widget.GyroscopeObserverJava;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.adapter.RHDetailAgentTagAdapter;
import com.example.yunjj.customer_business.adapter.RHDetailFacilityAdapter;
import com.example.yunjj.customer_business.adapter.RHDetailInfoAdapter;
import com.example.yunjj.customer_business.adapter.RHDetailMediaAdapter;
import com.example.yunjj.customer_business.adapter.RHDetailQuestionAdapter;
import com.example.yunjj.customer_business.adapter.RHDetailTagsAdapter;
import com.example.yunjj.customer_business.adapter.RHShortcutAdapter;
import com.example.yunjj.customer_business.adapter.RHouseDetailPagerAdapter;
import com.example.yunjj.customer_business.adapter.RHouseDetailRoomAdapter;
import com.example.yunjj.customer_business.bean.RHDetailTagsBean;
import com.example.yunjj.customer_business.bean.RHMediaBean;
import com.example.yunjj.customer_business.bean.RHouseDetailMultiBean;
import com.example.yunjj.customer_business.databinding.ActivityRhDetailBinding;
import com.example.yunjj.customer_business.databinding.HeadRhouseDetailCommunityBinding;
import com.example.yunjj.customer_business.databinding.HeadRhouseDetailCostBinding;
import com.example.yunjj.customer_business.databinding.HeadRhouseDetailInfo2Binding;
import com.example.yunjj.customer_business.databinding.HeadRhouseDetailInfoBinding;
import com.example.yunjj.customer_business.databinding.HeadRhouseDetailQuestionsBinding;
import com.example.yunjj.customer_business.databinding.HeadRhouseLabelBinding;
import com.example.yunjj.customer_business.databinding.HeadRhouseRoomsBinding;
import com.example.yunjj.customer_business.dialog.poster.PosterCustomerRnetHouse;
import com.example.yunjj.customer_business.ui.activity.BrokerDetailActivity;
import com.example.yunjj.customer_business.ui.activity.SecondHandMomentActivity;
import com.example.yunjj.customer_business.viewModel.rent_house.RhDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Handles its own view clicks through onClick, which dispatches on the view id. The view model's
 * data field holds the loaded detail and stays null until the first successful load, so every
 * handler that reads it checks for null first.
 */
public class RHDetailActivity extends DefActivity implements View.OnClickListener {

    private static final String TAG = "RHDetailActivity";


    /**
     * Intent extra carrying the room id as an int. onCreate copies it into viewModel.roomId, and
     * both the report screen and the QR request read it from there.
     */
    public static final String KEY_ID = "rent_room_id";

    /**
     * Intent extra carrying an agent id string. onCreate copies it into viewModel.specifyAgent,
     * which stays null when the one-argument start overload was used.
     */
    public static final String KEY_SPECIFYAGENT_ID = "specifyAgent_id";

    /**
     * Opens the detail for one room without an agent id. The room strip's click handler also uses
     * this to open a sibling room as a new screen stacked on top of this one.
     */
    public static void start(Context context, int roomId) {
        Intent intent = new Intent(context, RHDetailActivity.class);
        intent.putExtra(KEY_ID, roomId);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above but also passes an agent id, which ends up in
     * viewModel.specifyAgent.
     */
    public static void start(Context context, int roomId, String specifyAgentId) {
        Intent intent = new Intent(context, RHDetailActivity.class);
        intent.putExtra(KEY_ID, roomId);
        intent.putExtra(KEY_SPECIFYAGENT_ID, specifyAgentId);
        context.startActivity(intent);
    }

    /**
     * Root binding from createViewBinding. onCreate reads it right after super.onCreate, so it
     * must already be set by then.
     */
    private ActivityRhDetailBinding binding;
    /**
     * Activity-scoped view model holding the room id, the loaded detail, the selected info tab and
     * the live data observed in bindObserve.
     */
    private RhDetailViewModel viewModel;

    /**
     * Header bindings are inflated once in onCreate and reused on every load. The label, info,
     * info2 and community roots stay attached as headers. The rooms, cost and question roots are
     * added or removed per load by the display methods.
     */
    private HeadRhouseLabelBinding headLabelBinding;
    private HeadRhouseDetailInfoBinding headInfoBinding;
    private HeadRhouseDetailInfo2Binding headInfo2Binding;
    private HeadRhouseDetailCostBinding costBinding;
    private HeadRhouseDetailQuestionsBinding questionsBinding;
    private HeadRhouseDetailCommunityBinding communityBinding;
    private HeadRhouseRoomsBinding roomsBinding;


    /**
     * Vertical manager of the main list, shared by the scroll listener, which looks up position 1,
     * and the shortcut click handler, which scrolls by offset.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shows list1 or list2 depending on rental status. Its selected index is driven by both the
     * scroll listener and its own click handler.
     */
    private RHShortcutAdapter shortcutAdapter;
    private RHouseDetailPagerAdapter pagerAdapter;
    private RHDetailTagsAdapter tagsAdapter;
    private RHDetailInfoAdapter infoAdapter;
    private RHDetailFacilityAdapter facilityAdapter;
    private RHDetailMediaAdapter mediaAdapter;
    private RHDetailQuestionAdapter questionAdapter;
    private RHDetailQuestionAdapter question2Adapter;
    private RHDetailAgentTagAdapter agentTagAdapter;
    private RHouseDetailRoomAdapter roomAdapter;
    /**
     * Latest app bar state, null until the first offset callback. updateCollectStatus reads it to
     * pick the not-collected icon.
     */
    private SimpleOnOffsetChangedListener.State appBarState;

    /**
     * Absolute value of the app bar's latest vertical offset, written by the offset listener on
     * each state callback.
     */
    private int absOffset;
    /**
     * Window coordinates filled by getLocationInWindow during scrolling. Index 1, the y value, is
     * compared with the shortcut bar's bottom. The arrays persist between scroll events, so a
     * section that is not re-measured keeps its last position.
     */
    private final int[] costLocation = new int[2];
    private final int[] communityLocation = new int[2];
    private final int[] recommendLocation = new int[2];

    /**
     * Share dialog currently open, or null. share() sets it, the dialog's dismiss event clears it,
     * and the QR observer posts the poster only while it is set and still added.
     */
    private SimpleShareDialog shareDialog;

    /**
     * Marks that the mid-scroll toolbar styling has already been applied, so repeated intermediate
     * offsets skip restyling. Reaching the expanded or collapsed state clears it.
     */
    private boolean flag = false;
    /**
     * Set by displayMediaHead once a VR moment has been seen. onResume uses it to decide whether
     * to register the gyroscope.
     */
    private boolean hasVr = false;


    /**
     * Shortcut labels for a rented room, which has no cost section. The indices 0..2 must match
     * the branches in the scroll and click listeners.
     */
    private List<String> list1 = Arrays.asList("房源", "小区", "推荐");
    /**
     * Shortcut labels when the cost section is present. The indices 0..3 map to listing, cost,
     * community and recommendations in both listeners.
     */
    private List<String> list2 = Arrays.asList("房源", "费用", "小区", "推荐");


    /**
     * Inflates the root layout and keeps it in binding for the rest of the class.
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRhDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Builds the full view tree before any data arrives. It sets up the toolbar and shortcut bar,
     * inflates every header and attaches the fixed ones, adds the disclaimer footer, then binds
     * listeners and observers and triggers the detail request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first because binding is read right after this call.
        super.onCreate(savedInstanceState);

        // Fetched before the intent is read, because the extras are stored directly on the view
        // model.
        viewModel = getActivityScopeViewModel(RhDetailViewModel.class);

        // Starts with the status bar style used for the expanded app bar. The offset listener
        // switches modes from then on.
        StatusBarUtil.setDarkMode(this);
        StatusHeightUtil.setMargin(this, binding.clToolbar);

        // 处理入参
        Intent intent = getIntent();
        // Without an intent, roomId and specifyAgent keep whatever values the view model already
        // holds.
        if (intent != null) {
            // A missing room id falls back to 0.
            viewModel.roomId = intent.getIntExtra(KEY_ID, 0);
            viewModel.specifyAgent = intent.getStringExtra(KEY_SPECIFYAGENT_ID);
        }

        // Scrim triggers once the visible app bar height falls to 62dp plus the status bar height.
        int scrimVisibleHeight = DensityUtil.dp2px(this, 62) + StatusHeightUtil.getStatusBarHeight(this);
        binding.collapsingToolbarLayout.setScrimVisibleHeightTrigger(scrimVisibleHeight);

        // Reuses the shortcut bar's existing margin params when there are any. The cast requires
        // the parent to supply MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.rViewShortcut.getLayoutParams();
        // Falls back to full-width params 40dp high when no params were set yet.
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 40));
        }
        // Places the shortcut bar just below the toolbar: 44dp plus the status bar height.
        lp.topMargin = DensityUtil.dp2px(this, 44) + StatusHeightUtil.getStatusBarHeight(this);
        binding.rViewShortcut.setLayoutParams(lp);
        // Horizontal row of section labels.
        binding.rViewShortcut.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Leaves 50dp between neighbouring shortcut labels.
        binding.rViewShortcut.addItemDecoration(new HorizontalSpacingItemDecoration(DensityUtil.dp2px(this, 50)));

        shortcutAdapter = new RHShortcutAdapter(this);
        binding.rViewShortcut.setAdapter(shortcutAdapter);
        // No item animator, so changing the selected shortcut redraws at once without a change
        // animation.
        binding.rViewShortcut.setItemAnimator(null);

        // Media pager adapter. Its pages are set later by displayMediaHead on each load.
        mediaAdapter = new RHDetailMediaAdapter(this);
        binding.headMedia.viewPager2.setAdapter(mediaAdapter);

        linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Header views are added in a fixed order: label, info, info2, community. Room, cost and
        // question headers are inserted between them later at computed indices, so the order here
        // fixes those indices.
        pagerAdapter = new RHouseDetailPagerAdapter(this);
        // Starts from an empty header layout so the first added header is index 0, as the later
        // index-based inserts expect.
        pagerAdapter.removeAllHeaderView();

        // Inflated against the list with attachToParent false, so the layout params suit the list
        // but the view is attached only through addHeaderView.
        headLabelBinding = HeadRhouseLabelBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        headLabelBinding.rvTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Example: on a screen with density 3 these come to 57px and 30px.
        int left = DensityUtil.dp2px(getActivity(), 19f);
        int mid = DensityUtil.dp2px(getActivity(), 10f);
        // Edge spacing for the horizontal tag row. The first item gets 19dp on the left, the last
        // gets 19dp on the right, and the others get 10dp gaps.
        headLabelBinding.rvTags.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                int count = layoutManager.getItemCount();
                // A single tag is both first and last, so it gets 19dp on each side.
                if (position == 0) {
                    outRect.left = left;
                }
                // Example: with three tags, positions 0 and 1 get a 10dp right gap and position 2
                // gets 19dp.
                if (position == count - 1) {
                    outRect.right = left;
                } else {
                    outRect.right = mid;
                }
            }
        });

        tagsAdapter = new RHDetailTagsAdapter(this);
        headLabelBinding.rvTags.setAdapter(tagsAdapter);
        // First header, at index 0.
        pagerAdapter.addHeaderView(headLabelBinding.getRoot());


        headInfoBinding = HeadRhouseDetailInfoBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        // Two-column grid of label and value pairs filled by displayInfo.
        headInfoBinding.rvInfo.setLayoutManager(new GridLayoutManager(this, 2));
        headInfoBinding.rvInfo.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(this, 12), false, true));
        infoAdapter = new RHDetailInfoAdapter();
        headInfoBinding.rvInfo.setAdapter(infoAdapter);
        facilityAdapter = new RHDetailFacilityAdapter(this);
        // Five facility icons per row, filled from rentSupList.
        headInfoBinding.rvFacility.setLayoutManager(new GridLayoutManager(this, 5));
        headInfoBinding.rvFacility.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(this, 14)));
        headInfoBinding.rvFacility.setAdapter(facilityAdapter);
        // Second header, at index 1.
        pagerAdapter.addHeaderView(headInfoBinding.getRoot());


        headInfo2Binding = HeadRhouseDetailInfo2Binding.inflate(getLayoutInflater(), binding.recyclerView, false);
        headInfo2Binding.rvAgentTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // 8dp between neighbouring agent tags.
        headInfo2Binding.rvAgentTags.addItemDecoration(new HorizontalSpacingItemDecoration(DensityUtil.dp2px(this, 8)));
        agentTagAdapter = new RHDetailAgentTagAdapter(this);
        headInfo2Binding.rvAgentTags.setAdapter(agentTagAdapter);
        // Third header, at index 2. displayRoomInfo inserts the room strip right after it, at
        // index 3.
        pagerAdapter.addHeaderView(headInfo2Binding.getRoot());

        // Inflated now but not attached. displayRoomInfo adds it only for shared rentals that have
        // rooms.
        roomsBinding = HeadRhouseRoomsBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        roomsBinding.rvRoomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        roomAdapter = new RHouseDetailRoomAdapter(this);
        roomsBinding.rvRoomList.setAdapter(roomAdapter);

        // Example: on a screen with density 3 these are 33px at the ends and 24px between rooms.
        int room_left = DensityUtil.dp2px(getActivity(), 11f);
        int room_mid = DensityUtil.dp2px(getActivity(), 8f);
        // Same edge rule for the room strip: 11dp at both ends and 8dp between items.
        roomsBinding.rvRoomList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                int count = layoutManager.getItemCount();
                if (position == 0) {
                    outRect.left = room_left;
                }
                // A lone room is both first and last, so it gets 11dp on both sides.
                if (position == count - 1) {
                    outRect.right = room_left;
                } else {
                    outRect.right = room_mid;
                }
            }
        });


        // Inflated but not attached here. displayCost inserts it only for rooms that are not
        // rented.
        costBinding = HeadRhouseDetailCostBinding.inflate(getLayoutInflater(), binding.recyclerView, false);

        // Shared grey for the unit suffixes in the four cost labels below.
        int hintColor = getAppColor(R.color.color_aaaaaa);

        // Each cost label is a 12sp dark name followed by a 10sp grey unit. Here it is rent per
        // month.
        SpanUtils.with(costBinding.tvLabelRentalFee)
                .append("房租").setFontSize(12, true).setForegroundColor(getAppColor(R.color.color_333333))
                .append("(元/月)").setForegroundColor(hintColor).setFontSize(10, true)
                .create();
        SpanUtils.with(costBinding.tvLabelDeposit)
                .append("押金").setFontSize(12, true).setForegroundColor(getAppColor(R.color.color_333333))
                .append("(元)").setForegroundColor(hintColor).setFontSize(10, true)
                .create();
        SpanUtils.with(costBinding.tvLabelAgencyFee)
                .append("中介费").setFontSize(12, true).setForegroundColor(getAppColor(R.color.color_333333))
                .append("(元)").setForegroundColor(hintColor).setFontSize(10, true)
                .create();
        SpanUtils.with(costBinding.tvLabelPropertyCosts)
                .append("物业费").setFontSize(12, true).setForegroundColor(getAppColor(R.color.color_333333))
                .append("(元/月)").setForegroundColor(hintColor).setFontSize(10, true)
                .create();


        // Inflated but not attached here. displayQuestion inserts it when there are questions to
        // show.
        questionsBinding = HeadRhouseDetailQuestionsBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        questionsBinding.rvQuestion.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        questionsBinding.rvQuestion2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Two adapters of the same type split one question list across two horizontal rows.
        questionAdapter = new RHDetailQuestionAdapter();
        question2Adapter = new RHDetailQuestionAdapter();
        questionsBinding.rvQuestion.setAdapter(questionAdapter);
        questionsBinding.rvQuestion2.setAdapter(question2Adapter);

        // Community block holding the cover, the name, the rent count and the periphery map.
        communityBinding = HeadRhouseDetailCommunityBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        // Added last in onCreate, so it stays the last header. displayQuestion relies on that to
        // insert just before it.
        pagerAdapter.addHeaderView(communityBinding.getRoot());

        // Plain footer below all list rows, built in code with 9sp grey text.
        TextView textView = new TextView(this);
        textView.setTextSize(9f);
        textView.setTextColor(getAppColor(R.color.color_999999));
        // 20dp top and bottom padding and 19dp left and right, matching the tag row's edge
        // spacing.
        int p1 = DensityUtil.dp2px(this, 20f);
        int p2 = DensityUtil.dp2px(this, 19f);
        textView.setPadding(p2, p1, p2, p1);
        textView.setText(R.string.text_rental_detail_disclaimer);
        pagerAdapter.addFooterView(textView);

        // Attached only after all fixed headers and the footer are in place.
        binding.recyclerView.setAdapter(pagerAdapter);

        // Listeners are bound before observers, and both before the request, so no result can
        // arrive before its handlers exist.
        bindListener();
        bindObserve();

        // Runs after listeners and observers are bound, so results land on fully built headers.
        viewModel.appRhIndex(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The gyroscope is registered only when VR media exists, but onPause always unregisters
        // it.
        if (hasVr) {
            // Registered with the application context rather than the activity.
            GyroscopeObserverJava.newInstance().register(App.getApp());
        }
        if (communityBinding != null) {
            // Forwards the resume step to the periphery map view. onPause and onDestroy forward
            // theirs the same way.
            communityBinding.projectPeripheryMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called even when nothing was registered, for example for a room without VR.
        GyroscopeObserverJava.newInstance().unRegister();
        if (communityBinding != null) {
            communityBinding.projectPeripheryMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is released before the activity finishes its own teardown.
        if (communityBinding != null) {
            communityBinding.projectPeripheryMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Wires the toolbar and header clicks to onClick. It also adds the app bar offset listener,
     * the pager and scroll callbacks, and the item click listeners of every adapter. It runs after
     * onCreate has inflated all header bindings.
     */
    private void bindListener() {

        // These views all share onClick, which dispatches by view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivReport.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.ivAgentHead.setOnClickListener(this);
        binding.headMedia.tvMediaVr.setOnClickListener(this);
        binding.headMedia.tvMediaVideo.setOnClickListener(this);
        binding.headMedia.tvMediaImage.setOnClickListener(this);
        binding.headMedia.tvImageNumber.setOnClickListener(this);

        // Header views can be bound here because onCreate inflated them before calling this.
        headLabelBinding.tvBargain.setOnClickListener(this);
        headInfoBinding.tvRentalNumber.setOnClickListener(this);

        headInfo2Binding.ivAgentAvatar.setOnClickListener(this);
        headInfo2Binding.tvTabDetail.setOnClickListener(this);
        headInfo2Binding.tvTabHotPoint.setOnClickListener(this);
        headInfo2Binding.tvTabOwnerInfo.setOnClickListener(this);
        headInfo2Binding.ivIM.setOnClickListener(this);
        headInfo2Binding.ivPhone.setOnClickListener(this);


        // Toolbar styling follows the app bar state. Expanded and mid-scroll use white icons with
        // a dark status bar. Collapsed uses grey icons, shows the title and shortcut bar, and
        // switches the status bar to light mode.
        binding.appbar.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State previousState, State state, int verticalOffset) {
                // Stored before branching, so updateCollectStatus sees the newest state when a
                // later collect result arrives.
                appBarState = state;
                absOffset = Math.abs(verticalOffset);

                if (state == State.EXPANDED) {
                    // Clearing flag lets the next intermediate offset restyle the toolbar again.
                    flag = false;
                    ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                    // The collected icon is the same in every state. Only the not-collected icon
                    // changes between white and grey.
                    if (viewModel.data != null && viewModel.data.collect == 1) {
                        binding.ivCollect.setImageResource(R.mipmap.icon_customer_project_collected);
                    } else {
                        binding.ivCollect.setImageResource(R.mipmap.ic_titlebar_collect_white);
                    }
                    binding.ivReport.setImageResource(R.mipmap.ic_titlebar_report_white);
                    binding.ivShare.setImageResource(R.mipmap.icon_customer_project_share);
                    binding.tvTitle.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        StatusBarUtil.setDarkMode(getActivity());
                    }

                    // The shortcut bar is visible only while the app bar is collapsed.
                    binding.rViewShortcut.setVisibility(View.GONE);

                }
                // 折叠
                else if (state == State.COLLAPSED) {
                    flag = false;
                    // Grey back arrow for the light collapsed toolbar.
                    ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                    if (viewModel.data != null && viewModel.data.collect == 1) {
                        binding.ivCollect.setImageResource(R.mipmap.icon_customer_project_collected);
                    } else {
                        binding.ivCollect.setImageResource(R.mipmap.icon_customer_project_white_no_collected);
                    }
                    // Grey report and share icons contrast with the light collapsed toolbar.
                    binding.ivReport.setImageResource(R.mipmap.ic_titlebar_report_gray);
                    binding.ivShare.setImageResource(R.mipmap.icon_customer_project_share_gray);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    if (getActivity() != null) {
                        StatusBarUtil.setLightMode(getActivity());
                    }

                    binding.rViewShortcut.setVisibility(View.VISIBLE);

                } else {
                    // Runs on every intermediate callback but changes visibility only when the bar
                    // is not already gone.
                    if (binding.rViewShortcut.getVisibility() != View.GONE) {
                        binding.rViewShortcut.setVisibility(View.GONE);
                    }
                    // Applies the expanded-style icons once per move away from a fixed state.
                    // Later intermediate offsets skip this block until flag is cleared.
                    if (!flag) {
                        flag = true;
                        binding.tvTitle.setVisibility(View.GONE);
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                        if (viewModel.data != null && viewModel.data.collect == 1) {
                            binding.ivCollect.setImageResource(R.mipmap.icon_customer_project_collected);
                        } else {
                            binding.ivCollect.setImageResource(R.mipmap.ic_titlebar_collect_white);
                        }

                        binding.ivReport.setImageResource(R.mipmap.ic_titlebar_report_white);
                        binding.ivShare.setImageResource(R.mipmap.icon_customer_project_share);
                        StatusBarUtil.setDarkMode(getActivity());
                    }

                }
            }
        });


        binding.headMedia.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the default page-change handling before updating the counter.
                super.onPageSelected(position);
                // The counter is 1-based. Example: page index 0 of 5 shows "1/5".
                binding.headMedia.tvImageNumber.setText(String.format(Locale.CHINA, "%d/%d", position + 1, mediaAdapter.getItemCount()));

                // Moves the type highlight to the type of the page now shown. Example: swiping
                // from the last VR page onto the first image highlights the image tab.
                RHMediaBean data = mediaAdapter.getItem(position);
                setMediaBar(data.type);
            }
        });

        // Highlights the shortcut for the section under the shortcut bar. It compares the bar's
        // bottom with each section's top as each scroll step arrives.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // View at adapter position 1, fetched again on every scroll event.
            private View viewByPosition;
            // Starts true, so the cost section is measured until a rented status is seen.
            private boolean hasCostItem = true;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Once set to false this flag stays false for this listener, so a rented room
                // never consults the cost position.
                if (viewModel.data != null && viewModel.data.rentalStatus == 1) {
                    hasCostItem = false;
                }

                // The cost header's location is refreshed only while the cost section exists.
                if (hasCostItem) {
                    costBinding.getRoot().getLocationInWindow(costLocation);
                }
                // The community header is measured on every scroll event.
                communityBinding.getRoot().getLocationInWindow(communityLocation);

                // Adapter position 1 is the first list row after the header block, which starts
                // the recommendation area. When it is not laid out, the last measured location is
                // reused.
                viewByPosition = linearLayoutManager.findViewByPosition(1);
                if (viewByPosition != null) {
                    viewByPosition.getLocationInWindow(recommendLocation);
                }

                // Defaults to the first label, the listing section.
                int selectedIndex = 0;

                if (hasCostItem) {
                    // Example with cost: bar bottom 300 and cost top 500 give index 0. After
                    // scrolling so the cost top is 250 and the community top is 800, the index is
                    // 1.
                    if (binding.rViewShortcut.getBottom() < costLocation[1]) {
                        selectedIndex = 0;
                    } else if (binding.rViewShortcut.getBottom() < communityLocation[1]) {
                        selectedIndex = 1;
                    } else if (binding.rViewShortcut.getBottom() < recommendLocation[1]) {
                        selectedIndex = 2;
                    } else {
                        selectedIndex = 3;
                    }
                } else {
                    // Without the cost section the labels shift down by one. Example: bar bottom
                    // 300 below the community top at 280 but above the recommendations at 900
                    // gives index 1.
                    if (binding.rViewShortcut.getBottom() < communityLocation[1]) {
                        selectedIndex = 0;
                    } else if (binding.rViewShortcut.getBottom() < recommendLocation[1]) {
                        selectedIndex = 1;
                    } else {
                        selectedIndex = 2;
                    }
                }


                // Pushes a change only when the section differs, so most scroll pixels cause no
                // redraw.
                if (selectedIndex != shortcutAdapter.getSelectedIndex()) {
                    shortcutAdapter.setSelectedIndex(selectedIndex);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }
        });

        // Tapping a shortcut collapses the app bar first, then scrolls the section below the bar
        // and marks it selected.
        shortcutAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Has its own flag, separate from the scroll listener's, but follows the same rule.
            private boolean hasCostItem = true;
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                binding.appbar.setExpanded(false);
                if (viewModel.data != null && viewModel.data.rentalStatus == 1) {
                    hasCostItem = false;
                }

                if (hasCostItem) {
                    // Listing label: back to the top of the header block.
                    if (position == 0) {
                        linearLayoutManager.scrollToPosition(0);
                        shortcutAdapter.setSelectedIndex(0);
                    } else if (position == 1) {
                        // Scrolls the header block so the section's top sits 40dp below the list
                        // top. Example: with 40dp = 120px and the cost top at 900px, the offset is
                        // -780.
                        linearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(getActivity(), 40) - costBinding.getRoot().getTop());
                        shortcutAdapter.setSelectedIndex(1);
                    } else if (position == 2) {
                        // Same formula as for cost, using the community header's top.
                        linearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(getActivity(), 40) - communityBinding.getRoot().getTop());
                        shortcutAdapter.setSelectedIndex(2);
                    } else if (position == 3) {
                        if (pagerAdapter.getItemCount() > 1) {
                            // Recommendations start at list position 1 and are placed 32dp below
                            // the list top. This is skipped when the adapter has one row or fewer.
                            linearLayoutManager.scrollToPositionWithOffset(1, DensityUtil.dp2px(getActivity(), 32));
                            shortcutAdapter.setSelectedIndex(3);
                        }
                    }
                } else {
                    // Rented room: three labels, namely listing, community and recommendations.
                    if (position == 0) {
                        linearLayoutManager.scrollToPosition(0);
                        shortcutAdapter.setSelectedIndex(0);
                    } else if (position == 1) {
                        // Uses the same 40dp formula as the branch with cost.
                        linearLayoutManager.scrollToPositionWithOffset(0, DensityUtil.dp2px(getActivity(), 40) - communityBinding.getRoot().getTop());
                        shortcutAdapter.setSelectedIndex(1);
                    } else if (position == 2) {
                        if (pagerAdapter.getItemCount() > 1) {
                            linearLayoutManager.scrollToPositionWithOffset(1, DensityUtil.dp2px(getActivity(), 32));
                            shortcutAdapter.setSelectedIndex(2);
                        }
                    }
                }

            }
        });

        // Opens the full-screen viewer that matches the tapped page's media type.
        mediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped page's media item.
                RHMediaBean data = mediaAdapter.getItem(position);
                // Media type 1 is VR and requires login, type 2 is video, and type 3 opens the
                // moments gallery at the tapped image.
                if (data.type == RHMediaBean.TYPE_VR) {
                    // vr
                    checkLoginAndRun(RHDetailActivity.this, () -> {
                        // Needs both a URL and loaded detail. Otherwise a toast reports a bad VR
                        // link.
                        if (!TextUtils.isEmpty(data.mediaUrl) && viewModel.data != null) {
                            String userId = null;
                            // Passes the agent's user id when there is an agent, and null
                            // otherwise.
                            if (viewModel.data.projectAgent != null) {
                                userId = viewModel.data.projectAgent.getUserId();
                            }
                            // Starts the VR viewer with the room id, a fixed value, the VR URL and
                            // the agent id.
                            VrActivity.startWithWatching(RHDetailActivity.this,
                                    viewModel.data.roomId,
                                    5,
                                    data.mediaUrl,
                                    userId
                            );
                        } else {
                            AppToastUtil.toast("VR链接异常");
                        }
                    });
                } else if (data.type == RHMediaBean.TYPE_VIDEO) {
                    // video
                    if (!TextUtils.isEmpty(data.mediaUrl)) {
                        // Plays the video in a separate screen. An empty URL gives a toast
                        // instead.
                        VideoPlayActivity.start(RHDetailActivity.this, data.mediaUrl);
                    } else {
                        AppToastUtil.toast("视频地址异常");
                    }
                } else if (data.type == RHMediaBean.TYPE_IMAGE) {
                    // image
                    if (viewModel.data != null && viewModel.data.projectMomentVOList != null && !viewModel.data.projectMomentVOList.isEmpty()) {
                        // Agent user id for the gallery, or null without an agent.
                        String agent = null;
                        if (viewModel.data.projectAgent != null) {
                            agent = viewModel.data.projectAgent.getUserId();
                        }
                        // When no moment list exists the tap does nothing. Example: a pager
                        // showing only the cover image has no moments, so tapping it opens
                        // nothing.
                        SecondHandMomentActivity.start(
                                RHDetailActivity.this, false,
                                viewModel.data.projectMomentVOList,
                                data.imageUrl,
                                viewModel.data.roomId,
                                agent,
                                "房源瞬间"
                        );
                    }
                }
            }
        });

        // Opens chat with the agent, carrying the house card and, for most questions, the tapped
        // question text.
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Chat needs an agent to talk to, so taps do nothing without one.
                if (viewModel.data == null || viewModel.data.projectAgent == null) {
                    return;
                }
                // The question text at the tapped position in the first row.
                String item = questionAdapter.getItem(position);
                // Cannot be null here, because viewModel.data was just checked.
                BaseCustomerMsgController msgController = getRentalMsgController();
                ChatActivity.SendList sendList = ChatActivity.SendList.create().putCustomer(msgController);
                // "其他问题" opens the chat with only the house card. Any other question is also sent
                // as text.
                if (!TextUtils.equals(item, "其他问题")) {
                    sendList.putText(item);
                }
                // Opens the chat with the agent's user id and the prepared messages.
                ChatActivity.start(RHDetailActivity.this, viewModel.data.projectAgent.getUserId(), sendList);
            }
        });

        // Same behaviour for the second row. Positions here count from the fourth question,
        // because that row holds the rest of the list.
        question2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (viewModel.data == null || viewModel.data.projectAgent == null) {
                    return;
                }
                String item = question2Adapter.getItem(position);
                BaseCustomerMsgController msgController = getRentalMsgController();
                ChatActivity.SendList sendList = ChatActivity.SendList.create().putCustomer(msgController);
                if (!TextUtils.equals(item, "其他问题")) {
                    sendList.putText(item);
                }
                ChatActivity.start(RHDetailActivity.this, viewModel.data.projectAgent.getUserId(), sendList);
            }
        });


        // Cost, community and bottom-bar clicks also route through onClick.
        costBinding.tvConsultCost.setOnClickListener(this);
        communityBinding.clCommunityGroup.setOnClickListener(this);
        binding.llOnlineConsult.setOnClickListener(this);
        binding.llCallHot.setOnClickListener(this);


        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Sibling room at the tapped position in the strip.
                RentalDetailModel.RoomListDTO item = roomAdapter.getItem(position);

                // Opens the sibling room as a new instance of this activity, without an agent id,
                // instead of reloading this one.
                RHDetailActivity.start(RHDetailActivity.this, item.roomId);
            }
        });


        // Type 23 opens that community. Type 22 opens the full same-community list and passes the
        // current room id in the id list.
        pagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Row model at the tapped position. Its item type decides the action.
                RHouseDetailMultiBean item = pagerAdapter.getItem(position);

                // 23: 附近小区条目
                if (item.getItemType() == RHouseDetailMultiBean.TYPE_COMMUNITY
                        && item.data instanceof RentalDetailModel.RentalCommunity) {

                    // Safe cast, because the instanceof test above passed.
                    RentalDetailModel.RentalCommunity data = (RentalDetailModel.RentalCommunity) item.data;

                    // Opens the tapped nearby community's detail.
                    RHCommunityDetailsActivity.start(RHDetailActivity.this, data.communityId);

                }
                // 22: 查看更多
                else if (item.getItemType() == RHouseDetailMultiBean.TYPE_RENTAL_FOOTER) {

                    // Needs the current community. The view-more row exists only when the
                    // same-community list was non-empty and the total exceeded 3.
                    if (viewModel.data != null && viewModel.data.rentalCommunityVO != null) {
                        int communityId = viewModel.data.rentalCommunityVO.communityId;
                        String communityName = viewModel.data.rentalCommunityVO.communityName;

                        // Single-element id list holding this room's id.
                        ArrayList<Integer> ids = new ArrayList<>();
                        ids.add(viewModel.data.roomId);
                        RhSameActivityCommunityActivity.start(RHDetailActivity.this, communityId, communityName, ids);
                    }

                }

            }
        });


    }

    /**
     * Builds the house card attached to chat messages. It returns null when no detail is loaded,
     * and every caller checks for data first.
     */
    private BaseCustomerMsgController getRentalMsgController() {

        // Callers that chat with an agent check data first, so this branch is not reached through
        // them.
        if (viewModel.data == null) {
            return null;
        }

        // Card model filled field by field from the loaded detail.
        RentalMsgController rentalMsgController = new RentalMsgController();

        // The room's cover image becomes the card image.
        rentalMsgController.cover = viewModel.data.coverUrl;

        // villageName stays unset when there is no community.
        if (viewModel.data.rentalCommunityVO != null) {
            rentalMsgController.villageName = viewModel.data.rentalCommunityVO.communityName;
        }

        // A whole rental (rentalType 1) uses the title alone. A shared rental prefixes the room
        // name, for example "A-Title".
        rentalMsgController.title = viewModel.data.rentalType == 1 ?
                viewModel.data.title
                : viewModel.data.roomName + "-" + viewModel.data.title;
        // Formatting through %s turns a null room type into the text null.
        rentalMsgController.structName = String.format("%s", viewModel.data.getRoomTypeStr());

        rentalMsgController.roomId = viewModel.data.roomId;
        rentalMsgController.rentalId = viewModel.data.rentalId;
        // A null fee gives "-元/月". Otherwise formatLast0 formats the fee before the unit.
        rentalMsgController.price = String.format("%s元/月", viewModel.data.rentalFee == null ? "-" : NumberUtil.formatLast0(viewModel.data.rentalFee.floatValue()));
        // Status and type are copied so the card can reflect a rented room and the rental kind.
        rentalMsgController.rentalStatus = viewModel.data.rentalStatus;
        rentalMsgController.rentalType = viewModel.data.rentalType;

        return rentalMsgController;

    }


    /**
     * A null app bar state, before the first offset callback, falls back to the white icon.
     */
    private void updateCollectStatus(int collect) {
        // 1 means collected, and that icon is the same in every app bar state.
        if (collect == 1) {
            binding.ivCollect.setImageResource(R.mipmap.icon_customer_project_collected);
        } else {
            // The not-collected icon is white over the expanded media and a different variant when
            // collapsed.
            if (appBarState == SimpleOnOffsetChangedListener.State.EXPANDED) {
                binding.ivCollect.setImageResource(R.mipmap.ic_titlebar_collect_white);
            } else if (appBarState == SimpleOnOffsetChangedListener.State.COLLAPSED) {
                binding.ivCollect.setImageResource(R.mipmap.icon_customer_project_white_no_collected);
            } else {
                // 防止 上面的 appBarState == null
                binding.ivCollect.setImageResource(R.mipmap.ic_titlebar_collect_white);
            }

        }
    }

    /**
     * Observes the detail load, the info tab selection, collect results and QR results. Each
     * observer is tied to this activity's lifecycle.
     */
    private void bindObserve() {

        viewModel.rentalDetailLiveData.observe(this, listResult -> {
            // Runs on every emission so the default loading and error UI stays in step.
            handleDefaultLoad(listResult);
            // Loading emissions only drive the default loading UI and carry no data to render.
            if (listResult.isLoad()) {
                return;
            }

            // Success alone is not enough: a null payload is treated as a failure too.
            if (listResult.isSuccess() && listResult.getData() != null) {
                RentalDetailModel data = listResult.getData();
                // Stored before any display method runs, because the listeners and observers read
                // viewModel.data.
                viewModel.data = data;


                // Call order matters. displayRoomInfo must insert the room header before
                // displayCost computes its index, and displayQuestion counts headers after cost
                // has been placed.
                displayOther(data);
                // Each step fills one area: the media pager, then the labels and info blocks, then
                // the optional headers, and finally the list rows.
                displayMediaHead(data);
                displayLabel(data);
                displayInfo(data);
                displayInfo2(data);
                displayRoomInfo(data);
                displayCost(data);
                displayQuestion(data);
                displayCommunity(data);
                displayList(data);

            } else {
                // A failed load or a success without data closes the screen rather than showing
                // empty headers.
                finish();
            }

        });


        // Tabs 0 and 1 both show the agent section, so the initial value and an explicit selection
        // render alike.
        viewModel.detailInfoSelectedTab.observe(this, selectedTab -> {
            headInfo2Binding.groupAgent.setVisibility(selectedTab == 0 || selectedTab == 1 ? View.VISIBLE : View.GONE);
            // The agent text line also needs non-empty agentText, so an empty text stays hidden on
            // every tab.
            if (viewModel.data != null && !TextUtils.isEmpty(viewModel.data.agentText)) {
                headInfo2Binding.tvAgentSayText.setVisibility(selectedTab == 0 || selectedTab == 1 ? View.VISIBLE : View.GONE);
            } else {
                headInfo2Binding.tvAgentSayText.setVisibility(View.GONE);
            }

            // Tab 2 shows selling points and tab 3 shows owner info. Each is hidden on every other
            // tab.
            headInfo2Binding.tvHotPoint.setVisibility(selectedTab == 2 ? View.VISIBLE : View.GONE);
            headInfo2Binding.tvOwnerInfo.setVisibility(selectedTab == 3 ? View.VISIBLE : View.GONE);

            // Dark for the selected tab title, grey for the others.
            int selectedColor = getResources().getColor(R.color.color_333333);
            int unSelectedColor = getResources().getColor(R.color.color_999999);

            // The selected tab title is 17sp bold and dark. The others are 15sp, regular and grey.
            // Example: selectedTab 2 enlarges only the selling-points title.
            SpanUtils.with(headInfo2Binding.tvTabDetail)
                    .append("经纪人想说")
                    .setForegroundColor(selectedTab == 0 || selectedTab == 1 ? selectedColor : unSelectedColor)
                    .setFontSize(selectedTab == 0 || selectedTab == 1 ? 17 : 15, true)
                    .setBold(selectedTab == 0 || selectedTab == 1)
                    .create();

            SpanUtils.with(headInfo2Binding.tvTabHotPoint)
                    .append("核心卖点")
                    .setForegroundColor(selectedTab == 2 ? selectedColor : unSelectedColor)
                    .setFontSize(selectedTab == 2 ? 17 : 15, true)
                    .setBold(selectedTab == 2)
                    .create();

            SpanUtils.with(headInfo2Binding.tvTabOwnerInfo)
                    .append("业主信息")
                    .setForegroundColor(selectedTab == 3 ? selectedColor : unSelectedColor)
                    .setFontSize(selectedTab == 3 ? 17 : 15, true)
                    .setBold(selectedTab == 3)
                    .create();
        });


        // extraObj holds the collect value sent with the request, so on success the state flips: 1
        // becomes 0 and anything else becomes 1.
        viewModel.rentalCollectLiveData.observe(this, listResult -> {
            // Updates the default loading UI before the result is read.
            handleDefaultLoad(listResult);
            if (listResult.isSuccess() && listResult.getData() != null) {
                // true means the server accepted the toggle. false shows the server message, or a
                // generic failure toast when it is empty.
                boolean data = listResult.getData();
                // Unboxes the value sent with the request. The cast requires extraObj to be a
                // non-null Integer.
                int extraObj = (int) listResult.getExtraObj();
                // 1 表示收藏
                if (data) {

                    if (viewModel.data != null) {
                        // Example: sending 1 means the room was collected, so collect becomes 0
                        // and the icon switches to the not-collected variant for the current app
                        // bar state.
                        viewModel.data.collect = extraObj == 1 ? 0 : 1;
                        updateCollectStatus(viewModel.data.collect);
                    }

                    // 同步更新 rentalDetailLiveData 中的收藏状态

                    HttpResult<RentalDetailModel> value = viewModel.rentalDetailLiveData.getValue();
                    // Also patches the cached detail result, so a replay of that value on
                    // re-observation shows the new collect state.
                    if (value != null && value.getData() != null) {
                        // Same flipped value as in viewModel.data.
                        value.getData().collect = extraObj == 1 ? 0 : 1;
                    }


                } else {

                    // Uses the server's message when present, otherwise a generic failure text.
                    AppToastUtil.toast(TextUtils.isEmpty(listResult.getMsg()) ? "操作失败！" : listResult.getMsg());
                }

            }
        });


        // The poster is shown only while the share dialog is still attached. The dialog clears its
        // field on dismiss, so a late QR result is dropped.
        viewModel.createQrCodeData.observe(this, listResult -> {

            // Updates the default loading UI for the QR request.
            handleDefaultLoad(listResult);
            // Only success is handled here. Failures are left to handleDefaultLoad.
            if (listResult.isSuccess()) {
                if (shareDialog != null && shareDialog.isAdded()) {
                    // The poster is built from the QR code buffer and the current detail.
                    shareDialog.showPosterView(new PosterCustomerRnetHouse(
                            this,
                            listResult.getData().getBuffer(),
                            viewModel.data
                    ));
                }
            }
        });


    }

    /**
     * Rebuilds the list below the headers. Type 20 is a section title, 21 a same-community room,
     * 22 "view more", 23 a nearby community, and 24 closes the nearby section.
     */
    private void displayList(RentalDetailModel data) {

        // A fresh list on every load, so rows from an earlier room do not remain.
        List<RHouseDetailMultiBean> list = new ArrayList<>();

        // The same-community section is added only when that list has rows.
        if (data.sameCommunityList != null && !data.sameCommunityList.isEmpty()) {
            // 20: 标题
            RHouseDetailMultiBean multiBean = new RHouseDetailMultiBean(RHouseDetailMultiBean.TYPE_TITLE);
            multiBean.title = "同小区在租房源";
            list.add(multiBean);

            // Row count used to spot the last row for its divider.
            int size = data.sameCommunityList.size();


            for (int i = 0; i < size; i++) {

                RHListModel sameCommunityBean = data.sameCommunityList.get(i);

                // 21: 同小区房源条目
                RHouseDetailMultiBean bean = new RHouseDetailMultiBean(RHouseDetailMultiBean.TYPE_RENTAL);
                bean.data = sameCommunityBean;
                // Every row draws a divider except the last in its section.
                bean.showBottomLine = i != size - 1;

                list.add(bean);
            }

            // 如果 大于3条，则显示 查看更多 按钮
            if (data.sameCommunityTotal > 3) {
                RHouseDetailMultiBean multiBean1 = new RHouseDetailMultiBean(RHouseDetailMultiBean.TYPE_RENTAL_FOOTER);
                multiBean1.data = data.sameCommunityTotal;
                list.add(multiBean1);
            }

        }


        // The nearby section follows the same pattern, with a closing footer instead of a
        // view-more row.
        if (data.nearCommunityList != null && !data.nearCommunityList.isEmpty()) {
            RHouseDetailMultiBean multiBean = new RHouseDetailMultiBean(RHouseDetailMultiBean.TYPE_TITLE);
            multiBean.title = "附近小区";
            list.add(multiBean);

            int size = data.nearCommunityList.size();
            for (int i = 0; i < size; i++) {

                RentalDetailModel.RentalCommunity community = data.nearCommunityList.get(i);

                RHouseDetailMultiBean bean = new RHouseDetailMultiBean(RHouseDetailMultiBean.TYPE_COMMUNITY);
                bean.data = community;
                bean.showBottomLine = i != size - 1;

                list.add(bean);
            }

            // Closing row for the nearby section, carrying no data.
            list.add(new RHouseDetailMultiBean(RHouseDetailMultiBean.TYPE_COMMUNITY_FOOTER));
        }


        // Replaces all list rows below the headers. The headers are not touched.
        pagerAdapter.setList(list);
    }

    /**
     * A rented room (rentalStatus 1) hides share, collect and report. Without an agent, the bottom
     * bar is hidden and the list's bottom margin is set to 0 to close the gap.
     */
    private void displayOther(RentalDetailModel data) {
        // The same rented test also selects list1 for the shortcut bar below.
        binding.ivShare.setVisibility(data.rentalStatus == 1 ? View.GONE : View.VISIBLE);
        binding.ivCollect.setVisibility(data.rentalStatus == 1 ? View.GONE : View.VISIBLE);
        binding.ivReport.setVisibility(data.rentalStatus == 1 ? View.GONE : View.VISIBLE);

        // Sets the icon from the loaded collect value, using the current app bar state.
        updateCollectStatus(data.collect);

        // With an agent, the bottom bar shows the agent's head image, name and department.
        if (data.projectAgent != null) {

            AppImageUtil.loadHead(binding.ivAgentHead, data.projectAgent.getHeadImage(), AppImageUtil.notCropHeadOptions);

            // Shows the real name, or the user name when the real name is empty.
            binding.tvAgentName.setText(
                    TextUtils.isEmpty(data.projectAgent.getRealName()) ?
                            data.projectAgent.getUserName()
                            : data.projectAgent.getRealName()
            );

            binding.tvCompany.setText(data.projectAgent.getDepartmentName());


        } else {

            // Without an agent there is no one to chat with or call from the bottom bar.
            binding.containerBottom.setVisibility(View.GONE);

            // The cast requires the list to be a direct child of a CoordinatorLayout.
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            lp.bottomMargin = 0;

            binding.recyclerView.setLayoutParams(lp);
        }

        // Picks the shortcut labels that match whether the cost section exists.
        shortcutAdapter.setList(data.rentalStatus == 1 ? list1 : list2);

    }

    /**
     * Returns early without community data, leaving the community header unfilled. The map starts
     * on the first periphery entry when one exists.
     */
    private void displayCommunity(RentalDetailModel data) {
        // Community summary shared with the info header's name and count.
        RentalDetailModel.RentalCommunity community = data.rentalCommunityVO;
        if (community == null) {
            return;
        }

        // Requests the cover as a 121 by 84 dp thumbnail.
        AppImageUtil.loadThumbImage(
                communityBinding.ivCommunityCover,
                community.coverUrl,
                DensityUtil.dp2px(this, 121),
                DensityUtil.dp2px(this, 84),
                AppImageUtil.defaultOptions
                );

        communityBinding.tvCommunityName.setText(community.communityName);
        // Example: rentCount 7 shows "在租7套".
        communityBinding.tvSaleNumber.setText(String.format(Locale.CHINA, "在租%d套", community.rentCount));
        communityBinding.tvAddress.setText(community.address);


        if (data.projectPeripheryList != null && data.projectPeripheryList.size() > 0) {
            // The map gets the periphery entries and the community's coordinates.
            communityBinding.projectPeripheryMapView.setData(data.projectPeripheryList, community.latitude, community.longitude);
            communityBinding.projectPeripheryMapView.setSelectPosition(0);
        }

    }

    /**
     * Shows the question header only for unrented rooms with a non-empty question list. It is
     * inserted at childCount - 1, which is the slot just before the last header (community).
     * Example: five headers (label, info, info2, cost, community) put it at index 4.
     */
    private void displayQuestion(RentalDetailModel data) {

        // The adapter's container of header views. The insert and remove steps below act on it.
        LinearLayout headerLayout = pagerAdapter.getHeaderLayout();
        if (headerLayout != null) {
            // Shown only when the room is not rented and there is at least one question.
            if (data.rentalStatus != 1
                    && data.questionList != null
                    && !data.questionList.isEmpty()) {
                // Checking for the container id keeps a reload from adding the same view twice.
                if (headerLayout.findViewById(R.id.questionContainer) == null) {
                    //不存在
                    int size = headerLayout.getChildCount() - 1;
                    // Inserts just before the last header, which is the community header added
                    // last in onCreate.
                    pagerAdapter.addHeaderView(questionsBinding.getRoot(), size);
                }
            } else {
                // 存在
                if (headerLayout.findViewById(R.id.questionContainer) != null) {
                    // Detaches the question header for a rented room or an empty question list.
                    pagerAdapter.removeHeaderView(questionsBinding.getRoot());
                }
            }

        }

        // The title and rows are filled whenever a list exists, even while the header is detached.
        if (data.questionList != null) {
            int size = data.questionList.size();
            // Example: five questions give the title "有问必答(5)".
            questionsBinding.tvQuestionsTitle.setText(String.format(Locale.CHINA, "有问必答(%d)", size));

            // The first three questions fill the top row and the rest go to the second row.
            // Example: five questions give 3 + 2. With three or fewer, the second row is hidden.
            if (data.questionList.size() > 3) {
                questionsBinding.rvQuestion2.setVisibility(View.VISIBLE);
                // subList returns views backed by questionList, so both rows read the same
                // underlying list.
                questionAdapter.setList(data.questionList.subList(0, 3));
                question2Adapter.setList(data.questionList.subList(3, data.questionList.size()));
            } else {
                questionsBinding.rvQuestion2.setVisibility(View.GONE);
                // The second adapter keeps its old rows, but its row is hidden.
                questionAdapter.setList(data.questionList);
            }
        }

    }

    /**
     * Inserts or removes the cost header, then fills it. The cost section exists only while the
     * room is not rented (rentalStatus != 1). It goes in at header index 3, or at 4 when the room
     * strip occupies index 3. This relies on displayRoomInfo running first in the observer.
     * Example: label 0, info 1, info2 2, rooms 3, so cost lands at 4, just ahead of the community
     * header.
     */
    private void displayCost(RentalDetailModel data) {


        // The adapter's header container, checked for an existing cost view before any change.
        LinearLayout headerLayout = pagerAdapter.getHeaderLayout();
        if (headerLayout != null) {
            // A rented room removes an attached cost header and adds nothing.
            if (data.rentalStatus == 1) {
                // The container id check keeps a reload from removing a header that is not there.
                if (headerLayout.findViewById(R.id.costContainer) != null) {
                    pagerAdapter.removeHeaderView(costBinding.getRoot());
                }

            } else {
                // The check keeps the cost header from being added twice on a reload.
                if (headerLayout.findViewById(R.id.costContainer) == null) {
                    // Index 3 is the slot right after info2 when there is no room strip.
                    int index = 3;
                    // Uses the same test as displayRoomInfo, so cost lands after the strip exactly
                    // when the strip exists.
                    if (data.rentalType == 2 && data.roomList != null && !data.roomList.isEmpty()) {
                        index = 4;
                    }
                    pagerAdapter.addHeaderView(costBinding.getRoot(), index);
                }
            }
        }


        // A missing rent shows "-". A missing deposit or agency fee shows "待商议".
        costBinding.tvRentalFee.setText(data.rentalFee == null ? "-" : String.format("￥%s", NumberUtil.formatLast0(data.rentalFee.floatValue())));
        costBinding.tvDeposit.setText(data.deposit == null ? "待商议" : String.format("￥%s", NumberUtil.formatLast0(data.deposit.floatValue())));
        costBinding.tvAgencyFee.setText(data.agencyFee == null ? "待商议" : String.format("￥%s", NumberUtil.formatLast0(data.agencyFee.floatValue())));
        // The property fee is formatted directly, with no missing-value text.
        costBinding.tvPropertyCosts.setText(String.format("￥%s", NumberUtil.formatLast0(data.propertyCosts)));


        // Monthly pay is known only when rent is known.
        if (data.rentalFee != null) {
            // Monthly pay is rent plus property fee. Example: 2000 + 100 gives "￥2100". Property
            // fee is added without a null check.
            String pstr = "￥" + NumberUtil.formatLast0(data.rentalFee + data.propertyCosts);
            costBinding.tvMPay.setText(pstr);
        } else {
            costBinding.tvMPay.setText("待商议");
        }

        // First-payment total. When rent, deposit and agency fee are all known, the exact sum is
        // shown. Example: 2000 + 100 property + 2000 deposit + 1000 agency = "￥5100".
        if (data.rentalFee != null && data.deposit != null && data.agencyFee != null) {
            String pstr = "￥" + NumberUtil.formatLast0(
                    data.rentalFee + data.propertyCosts + data.deposit + data.agencyFee
            );
            costBinding.tvFMPay.setText(pstr);
        } else if (data.deposit != null && data.agencyFee != null) {
            costBinding.tvFMPay.setText("待商议");
        } else if (data.rentalFee == null) {
            costBinding.tvFMPay.setText("待商议");
        } else {

            // Rent is known but deposit or agency fee is missing, so the known parts are summed
            // and marked "起". Example: rent 2000, property 100 and deposit 2000, with no agency
            // fee, gives "￥4100起".
            float price = data.rentalFee + data.propertyCosts;
            if (data.deposit != null) {
                price += data.deposit;
            }

            if (data.agencyFee != null) {
                price += data.agencyFee;
            }

            String pstr = "￥" + NumberUtil.formatLast0(price);
            SpanUtils.with(costBinding.tvFMPay)
                    .append(pstr).setFontSize(15, true)
                    .append("起").setFontSize(11, true)
                    .create();
        }

    }

    /**
     * The room strip appears only for shared rentals (rentalType 2) with a non-empty room list,
     * inserted at header index 3 right after info2. Any other data removes it.
     */
    private void displayRoomInfo(RentalDetailModel data) {


        // Only shared rentals (rentalType 2) that have rooms get the strip.
        if (data.rentalType == 2 && data.roomList != null && !data.roomList.isEmpty()) {
            LinearLayout headerLayout = pagerAdapter.getHeaderLayout();
            // Adds the strip when there is no header container yet or it lacks the room container.
            if (headerLayout == null || headerLayout.findViewById(R.id.llRoomContainer) == null) {
                //不存在
                pagerAdapter.addHeaderView(roomsBinding.getRoot(), 3);
            }

            // The strip learns whether any VR moment exists, using the same test as the media
            // header: type 1 with a non-empty moment list.
            boolean hasVrMoment = false;

            if (data.projectMomentVOList != null && !data.projectMomentVOList.isEmpty()) {
                for (ProjectMomentVOBean projectMomentVOBean : data.projectMomentVOList) {
                    List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                    int type = projectMomentVOBean.getType();
                    if (type == 1 && momentList != null && !momentList.isEmpty()) {
                        hasVrMoment = true;
                        break;
                    }
                }
            }

            // Passes the VR flag to the strip before its rows are set.
            roomAdapter.setHasVr(hasVrMoment);
            // Replaces the strip's rooms with this load's list.
            roomAdapter.setList(data.roomList);
        } else {
            // Runs on every load without rooms, whether or not the strip is attached.
            pagerAdapter.removeHeaderView(roomsBinding.getRoot());
        }


    }

    /**
     * The tab shown first follows the priority agent text, then selling points, then owner info.
     * When all three are empty, the selected tab is left unchanged.
     */
    private void displayInfo2(RentalDetailModel data) {

        // The spacer shows only when at least one of the three texts exists.
        if (TextUtils.isEmpty(data.agentText)
                && TextUtils.isEmpty(data.sellingText)
                && TextUtils.isEmpty(data.ownerText)) {
            headInfo2Binding.space.setVisibility(View.GONE);
        } else {
            headInfo2Binding.space.setVisibility(View.VISIBLE);
        }

        // A tab and its text are filled only when the text exists. Otherwise the tab is hidden and
        // the old text is left as it was.
        if (TextUtils.isEmpty(data.sellingText)) {
            headInfo2Binding.tvTabHotPoint.setVisibility(View.GONE);
        } else {
            headInfo2Binding.tvTabHotPoint.setVisibility(View.VISIBLE);
            headInfo2Binding.tvHotPoint.setText(data.sellingText);
        }

        if (TextUtils.isEmpty(data.ownerText)) {
            headInfo2Binding.tvTabOwnerInfo.setVisibility(View.GONE);
        } else {
            headInfo2Binding.tvTabOwnerInfo.setVisibility(View.VISIBLE);
            headInfo2Binding.tvOwnerInfo.setText(data.ownerText);
        }

        // Without agent text, the agent group, its tab and the text line are all hidden.
        if (TextUtils.isEmpty(data.agentText)) {
            headInfo2Binding.groupAgent.setVisibility(View.GONE);
            headInfo2Binding.tvTabDetail.setVisibility(View.GONE);
            headInfo2Binding.tvAgentSayText.setVisibility(View.GONE);
        } else {
            headInfo2Binding.groupAgent.setVisibility(View.VISIBLE);
            headInfo2Binding.tvTabDetail.setVisibility(View.VISIBLE);
            headInfo2Binding.tvAgentSayText.setVisibility(View.VISIBLE);
            headInfo2Binding.tvAgentSayText.setText(data.agentText);
        }

        // Agent avatar, name, service count and tags are filled only when an agent exists.
        if (data.projectAgent != null) {

            AppImageUtil.loadHead(headInfo2Binding.ivAgentAvatar, data.projectAgent.getHeadImage(), AppImageUtil.notCropHeadOptions);

            // Shows the real name, or the user name when the real name is empty.
            headInfo2Binding.tvAgentName.setText(
                    TextUtils.isEmpty(data.projectAgent.getRealName()) ?
                            data.projectAgent.getUserName()
                            : data.projectAgent.getRealName()
            );

            // Shows the service count after its label, using a fixed orange-red color.
            SpanUtils.with(headInfo2Binding.tvVisitNumber)
                    .append("服务人数 ").append(String.valueOf(data.projectAgent.getNumber()))
                    .setForegroundColor(Color.parseColor("#FFFF552E"))
                    .create();

            // Agent tags from the detail.
            agentTagAdapter.setList(data.agentTagList);
        }


        // Tab 1 is chosen for agent text. Tab 0 is not set here, although the tab observer treats
        // it the same as 1.
        if (!TextUtils.isEmpty(data.agentText)) {
            viewModel.detailInfoSelectedTab.setValue(1);
        } else if (!TextUtils.isEmpty(data.sellingText)) {
            viewModel.detailInfoSelectedTab.setValue(2);
        } else if (!TextUtils.isEmpty(data.ownerText)) {
            viewModel.detailInfoSelectedTab.setValue(3);
        }
    }

    /**
     * Fills the basic-info grid as label and value pairs and the community line. Example: an
     * unrented room gets 8 rows and a rented room gets 6.
     */
    private void displayInfo(RentalDetailModel data) {
        // 基本信息

        List<Pair<String, String>> infoList = new ArrayList<>();
        // Rental kind and lease term are listed for every room.
        infoList.add(Pair.create("出租方式:", data.getRentalTypeStr()));
        infoList.add(Pair.create("租期:", data.getRentalPeriodStr()));

        if (data.rentalStatus != 1) { // 不是已租
            // Move-in and viewing times are listed only for unrented rooms. isNecessary == 1 means
            // move in anytime. Otherwise moveInTime is reformatted to yyyy-MM-dd.
            infoList.add(Pair.create("入住时间:", data.isNecessary == 1 ? "随时入住" : TimeUtil.millis2String(TimeUtil.string2Millis(data.moveInTime), "yyyy-MM-dd")));
            infoList.add(Pair.create("看房时间:", data.getViewTimeStr()));
        }


        // Decoration is listed for every room.
        infoList.add(Pair.create("装修:", data.getDecorationStr()));
        // isHasElevator 1 gives "有". Any other value gives "无".
        infoList.add(Pair.create("电梯:", data.isHasElevator == 1 ? "有" : "无"));
        // Water and electricity strings are joined with no separator.
        infoList.add(Pair.create("用水用电:", data.getWaterTypeStr() + data.getElectricityTypeStr()));
        // House type is the last row.
        infoList.add(Pair.create("房屋类型:", data.getHouseTypeStr()));

        infoAdapter.setList(infoList);


        // The community name and count are set only when present. Otherwise the previous text
        // stays.
        if (data.rentalCommunityVO != null) {
            headInfoBinding.tvCommunityName.setText(data.rentalCommunityVO.communityName);
            headInfoBinding.tvRentalNumber.setText(String.format(Locale.CHINA, "在租%d套", data.rentalCommunityVO.rentCount));
        }

        // Facility icons for the second grid.
        facilityAdapter.setList(data.rentSupList);

    }

    /**
     * Fills the title, price, rented badge, tag row and room basics. A rented room greys out the
     * title, the brackets and the tags.
     */
    private void displayLabel(RentalDetailModel data) {
        Drawable leftDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_left_bracket, null);
        Drawable rightDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_right_bracket, null);
        // If either bracket drawable fails to load, plain bracket characters are put in the text
        // instead.
        if (leftDrawable != null && rightDrawable != null) {

            if (data.rentalStatus == 1) {
                // mutate() gives these drawables their own state, so tinting them grey for a
                // rented room does not recolor other uses of the same resource.
                leftDrawable.mutate().setTint(getAppColor(R.color.color_999999));
                rightDrawable.mutate().setTint(getAppColor(R.color.color_999999));
            }

            // Bracket image, rental kind, bracket image, a 12dp gap, then the title. Shared
            // rentals prefix the room name, so room B with title T ends in "B-T".
            SpanUtils.with(headLabelBinding.tvTitle)
                    .appendImage(leftDrawable, 2)
                    .append(data.rentalType == 1 ? "整租" : "合租")
                    .appendImage(rightDrawable, 2)
                    .appendSpace(DensityUtil.dp2px(12))
                    .append((data.rentalType == 1 ? "" : data.roomName + "-") + data.title)
                    .create();
        } else {
            // Same content as the styled title, with text brackets and a single space instead of
            // the gap.
            String titleStr = "【" + (data.rentalType == 1 ? "整租" : "合租") + "】 " +
                    (data.rentalType == 1 ? "" : data.roomName + "-") + data.title;
            headLabelBinding.tvTitle.setText(titleStr);
        }

        // A null rent shows "-". The amount uses a typeface loaded from assets on each call, and
        // the unit is 14sp.
        SpanUtils.with(headLabelBinding.tvPrice)
                .append(data.rentalFee == null ? "-" : NumberUtil.formatLast0(data.rentalFee.floatValue()))
                .setTypeface(Typeface.createFromAsset(getAssets(), "baron_neue_bold.otf"))
                .append("元/月")
                .setFontSize(14, true)
                .create();


        // The rented badge shows only for rentalStatus 1.
        headLabelBinding.tvRented.setVisibility(data.rentalStatus == 1 ? View.VISIBLE : View.GONE);
        // The action text changes for a rented room. onClick sends a matching prefilled question
        // in that case.
        headLabelBinding.tvBargain.setText(data.rentalStatus == 1 ? "咨询更多相似房源" : "我要砍价");
        if (data.rentalStatus == 1) {
            headLabelBinding.tvTitle.setTextColor(getAppColor(R.color.color_999999));
        } else {
            headLabelBinding.tvTitle.setTextColor(getAppColor(R.color.color_333333));
        }

        // Regular tag colors, used for every tag after the first.
        int fontColor;
        int bgColor;

        if (data.rentalStatus == 1) {
            fontColor = getAppColor(R.color.color_999999);
            bgColor = getAppColor(R.color.color_f2f2f2);
        } else {
            fontColor = getAppColor(R.color.color_0da9fe);
            bgColor = Color.parseColor("#FFF2FAFF");
        }

        // blueColor holds the highlight text color used by the first tag.
        int blueColor = getAppColor(R.color.color_ff4a2e);
        int fontColor2;
        int bgColor2;

        if (data.rentalStatus == 1) {
            fontColor2 = getAppColor(R.color.color_999999);
            bgColor2 = getAppColor(R.color.color_f2f2f2);
        } else {
            fontColor2 = blueColor;
            bgColor2 = Color.parseColor("#FFFFF4F2");
        }

        // The first tag added uses the highlight colors and later tags use the regular ones. A
        // rented room makes both sets grey. Values equal to "-" produce no tag.
        List<RHDetailTagsBean> tagList = new ArrayList<>();

        if (data.newHouseTag == 1) {
            tagList.add(new RHDetailTagsBean("新上房源", fontColor2, bgColor2));
        }

        // Example: with no new-house tag but a known viewing time, the viewing-time tag comes
        // first and takes the highlight colors.
        if (!Objects.equals(data.getViewTimeStr(), "-")) {
            if (tagList.size() == 0) {
                tagList.add(new RHDetailTagsBean(data.getViewTimeStr(), fontColor2, bgColor2));
            } else {
                tagList.add(new RHDetailTagsBean(data.getViewTimeStr(), fontColor, bgColor));
            }

        }

        // The elevator tag follows the same first-or-later color rule.
        if (data.isHasElevator == 1) {
            if (tagList.size() == 0) {
                tagList.add(new RHDetailTagsBean("有电梯", fontColor2, bgColor2));
            } else {
                tagList.add(new RHDetailTagsBean("有电梯", fontColor, bgColor));
            }

        }

        // The lease-term tag follows the same first-or-later color rule.
        if (!Objects.equals(data.getRentalPeriodStr(), "-")) {
            if (tagList.size() == 0) {
                tagList.add(new RHDetailTagsBean(data.getRentalPeriodStr(), fontColor2, bgColor2));
            } else {
                tagList.add(new RHDetailTagsBean(data.getRentalPeriodStr(), fontColor, bgColor));
            }
        }
        // Replaces the tag row with this load's tags.
        tagsAdapter.setList(tagList);


        // Room layout, area, floor and orientation.
        headLabelBinding.tvHouseType.setText(data.getRoomTypeStr());
        headLabelBinding.tvArea.setText(String.format("%sm²", NumberUtil.formatLast0(data.area)));
        // Example: a floor string of 5 and totalFloor 18 give "5/共18层".
        headLabelBinding.tvFloor.setText(String.format(Locale.CHINA, "%s/共%d层", data.getFloorStr(), data.totalFloor));
        headLabelBinding.tvOrientation.setText(data.getAspectStr());


    }

    /**
     * Builds the media pager in the fixed order VR, images, video, regardless of server order,
     * using one pass per type.
     */
    private void displayMediaHead(RentalDetailModel data) {
        // VR 1  视频 2  图片 3

        List<RHMediaBean> list = new ArrayList<>();
        // Set when at least one video moment has items.
        boolean hasVideo = false;
        // Set when at least one image moment has items.
        boolean hasImage = false;

        // With no moment list, all three passes are skipped and the cover fallback below applies.
        if (data.projectMomentVOList != null && !data.projectMomentVOList.isEmpty()) {
            // First pass collects VR items, so they occupy the first pages.
            for (ProjectMomentVOBean projectMomentVOBean : data.projectMomentVOList) {
                List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                int type = projectMomentVOBean.getType();
                if (type == 1 && momentList != null && !momentList.isEmpty()) {
                    // hasVr is only ever set to true here, so once a VR moment has been seen it
                    // stays true for this activity. onResume then keeps re-registering the
                    // gyroscope.
                    hasVr = true;
                    for (ProjectMomentVOBean.MomentListBean bean : momentList) {
                        RHMediaBean mediaBean = new RHMediaBean();
                        mediaBean.type = RHMediaBean.TYPE_VR;
                        mediaBean.mediaUrl = bean.getMediaUrl();
                        mediaBean.imageUrl = bean.getImagesUrl();
                        list.add(mediaBean);
                    }
                }
            }

            // Second pass appends image items after all VR items.
            for (ProjectMomentVOBean projectMomentVOBean : data.projectMomentVOList) {
                List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                int type = projectMomentVOBean.getType();
                if (type == 3 && momentList != null && !momentList.isEmpty()) {
                    hasImage = true;
                    for (ProjectMomentVOBean.MomentListBean bean : momentList) {
                        RHMediaBean mediaBean = new RHMediaBean();
                        mediaBean.type = RHMediaBean.TYPE_IMAGE;
                        mediaBean.mediaUrl = bean.getMediaUrl();
                        mediaBean.imageUrl = bean.getImagesUrl();
                        list.add(mediaBean);
                    }
                }

            }


            // Third pass appends video items last.
            for (ProjectMomentVOBean projectMomentVOBean : data.projectMomentVOList) {
                List<ProjectMomentVOBean.MomentListBean> momentList = projectMomentVOBean.getMomentList();
                int type = projectMomentVOBean.getType();
                if (type == 2 && momentList != null && !momentList.isEmpty()) {
                    hasVideo = true;
                    for (ProjectMomentVOBean.MomentListBean bean : momentList) {
                        RHMediaBean mediaBean = new RHMediaBean();
                        mediaBean.type = RHMediaBean.TYPE_VIDEO;
                        mediaBean.mediaUrl = bean.getMediaUrl();
                        mediaBean.imageUrl = bean.getImagesUrl();
                        list.add(mediaBean);
                    }
                }

            }
        }


        // Registers here as well as in onResume, because data can arrive after onResume has run.
        if (hasVr) {
            GyroscopeObserverJava.newInstance().register(App.getApp());
            binding.headMedia.tvMediaVr.setVisibility(View.VISIBLE);
        } else {
            binding.headMedia.tvMediaVr.setVisibility(View.GONE);
        }

        // The video tab appears only when there is video.
        if (hasVideo) {
            binding.headMedia.tvMediaVideo.setVisibility(View.VISIBLE);
        } else {
            binding.headMedia.tvMediaVideo.setVisibility(View.GONE);
        }

        // The image tab is shown only when another media type exists, since a lone image set needs
        // no type switch.
        if (hasImage && (hasVr || hasVideo)) {
            binding.headMedia.tvMediaImage.setVisibility(View.VISIBLE);
        } else {
            binding.headMedia.tvMediaImage.setVisibility(View.GONE);
        }




        // With no moments, the cover image alone fills the pager if present, and the type bar and
        // page counter are hidden.
        if (list.isEmpty()) {
            // An empty cover URL leaves the pager with no pages.
            if (!TextUtils.isEmpty(data.coverUrl)) {
                RHMediaBean bean0 = new RHMediaBean();
                bean0.type = RHMediaBean.TYPE_IMAGE;
                bean0.imageUrl = data.coverUrl;
                list.add(bean0);
            }

            // With no moments there is nothing to switch between or count.
            binding.headMedia.llMediaBar.setVisibility(View.GONE);
            binding.headMedia.tvImageNumber.setVisibility(View.GONE);
        } else {
            binding.headMedia.llMediaBar.setVisibility(View.VISIBLE);
            binding.headMedia.tvImageNumber.setVisibility(View.VISIBLE);
        }

        // Pages are set before the first image index is looked up.
        mediaAdapter.setList(list);
        int firstIndex = mediaAdapter.getImageFirstIndex();


        // Opens on the first image without animation, even when VR or video items come before it.
        binding.headMedia.viewPager2.setCurrentItem(firstIndex, false);

        // Guards an empty pager, for example when there are no moments and no cover URL.
        if (!mediaAdapter.getData().isEmpty() && firstIndex < mediaAdapter.getData().size()) {
            // Highlights the type of the starting page directly.
            RHMediaBean rhMediaBean = mediaAdapter.getItem(firstIndex);
            setMediaBar(rhMediaBean.type);

        }
    }

    /**
     * 设置 Vr/Video/Image 是否选中
     *
     * @param type 当前选中的媒体类型
     */
    private void setMediaBar(int type) {

        // Dark text for the unselected types and a fixed accent color for the selected one.
        int unSelectedColor = getResources().getColor(R.color.color_333333);
        int selectedColor = Color.parseColor("#FF552E");

        // Example: type 2 makes the video tab white text on the accent color, while VR and image
        // get dark text on a 0, fully transparent, background.
        binding.headMedia.tvMediaVr.setTextColor(type == 1 ? Color.WHITE : unSelectedColor);
        binding.headMedia.tvMediaVr.setBackgroundColor(type == 1 ? selectedColor : 0);

        binding.headMedia.tvMediaVideo.setTextColor(type == 2 ? Color.WHITE : unSelectedColor);
        binding.headMedia.tvMediaVideo.setBackgroundColor(type == 2 ? selectedColor : 0);

        binding.headMedia.tvMediaImage.setTextColor(type == 3 ? Color.WHITE : unSelectedColor);
        binding.headMedia.tvMediaImage.setBackgroundColor(type == 3 ? selectedColor : 0);

    }

    /**
     * 选中某一个 media
     *
     * @param select 要切换到的媒体类型
     * @param index  当前页下标
     */
    private void selectedMediaType(int select, int index) {
        // Ignores a stale page index and repeated taps on the already active type.
        if (index >= mediaAdapter.getData().size()) {
            // A page index past the end is ignored.
            return;
        }

        // Tapping the type of the page already shown does nothing.
        if (mediaAdapter.getItem(index).type == select) {
            return;
        }


        if (select == 1) {
            // VR items are always placed first, so the first page is the first VR item.
            binding.headMedia.viewPager2.setCurrentItem(0);
        } else if (select == 2) {
            // Jumps, with animation, to the first video page the adapter reports.
            binding.headMedia.viewPager2.setCurrentItem(mediaAdapter.getVideoFirstIndex());
        } else if (select == 3) {
            // Jumps, with animation, to the first image page the adapter reports.
            binding.headMedia.viewPager2.setCurrentItem(mediaAdapter.getImageFirstIndex());
        }

    }


    /**
     * Single click handler for the toolbar, media bar, tabs, agent, cost, community, chat and call
     * views, dispatching on the view id.
     */
    @Override
    public void onClick(View v) {
        // Drops taps that arrive within the debounce window.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // View id that selects the branch below.
        int id = v.getId();

        // Closes this screen.
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivReport) {

            // Report needs login. It uses viewModel.roomId from the intent, so it works before the
            // detail loads.
            checkLoginAndRun(getActivity(), () -> {
                RHReportHouseActivity.start(getActivity(), viewModel.roomId);
            });

        } else if (id == R.id.ivCollect) {
            if (viewModel.data != null) {
                // Sends the current collect value. The collect observer flips it once the request
                // succeeds.
                viewModel.rentCollect(viewModel.data.collect);
            }

        } else if (id == R.id.tvMediaVr) {
            // The current page lets selectedMediaType ignore taps on the active type.
            selectedMediaType(1, binding.headMedia.viewPager2.getCurrentItem());
        } else if (id == R.id.tvMediaVideo) {
            selectedMediaType(2, binding.headMedia.viewPager2.getCurrentItem());
        } else if (id == R.id.tvMediaImage) {
            selectedMediaType(3, binding.headMedia.viewPager2.getCurrentItem());
        } else if (id == R.id.tvImageNumber) {
            // 不处理

        } else if (id == R.id.tvTabDetail) {
            // Each tab click sets the selected tab, and the tab observer updates visibility and
            // styling.
            viewModel.detailInfoSelectedTab.setValue(1);
        } else if (id == R.id.tvTabHotPoint) {
            viewModel.detailInfoSelectedTab.setValue(2);
        } else if (id == R.id.tvTabOwnerInfo) {
            viewModel.detailInfoSelectedTab.setValue(3);
        } else if (id == R.id.ivAgentHead || id == R.id.ivAgentAvatar) {
            // Both avatar views open the same broker detail.
            if (viewModel.data != null && viewModel.data.projectAgent != null) {
                BrokerDetailActivity.start(this, viewModel.data.projectAgent.getUserId());
            }

        } else if (id == R.id.tvConsultCost) {
            // Sends the house card with a prefilled request for the cost breakdown.
            if (viewModel.data != null && viewModel.data.projectAgent != null) {

                BaseCustomerMsgController msgController = getRentalMsgController();
                ChatActivity.SendList sendList = ChatActivity.SendList.create().putCustomer(msgController);
                sendList.putText("咨询费用明细");
                ChatActivity.start(this, viewModel.data.projectAgent.getUserId(), sendList);
            }

        } else if (id == R.id.tvBargain) {
            // Sends the house card. The text differs only for a rented room.
            if (viewModel.data != null && viewModel.data.projectAgent != null) {

                BaseCustomerMsgController msgController = getRentalMsgController();
                ChatActivity.SendList sendList = ChatActivity.SendList.create().putCustomer(msgController);
                // For a rented room a prefilled question about similar listings is sent. Otherwise
                // only the house card is attached.
                if (viewModel.data.rentalStatus == 1) {
                    sendList.putText("请问附近有相似的在租房源吗？");
                }
                ChatActivity.start(this, viewModel.data.projectAgent.getUserId(), sendList);
            }

        } else if (id == R.id.ivIM || id == R.id.ll_online_consult) {
            // Plain chat carrying the house card only.
            if (viewModel.data != null && viewModel.data.projectAgent != null) {

                BaseCustomerMsgController msgController = getRentalMsgController();
                ChatActivity.SendList sendList = ChatActivity.SendList.create().putCustomer(msgController);
                ChatActivity.start(this, viewModel.data.projectAgent.getUserId(), sendList);
            }


        } else if (id == R.id.clCommunityGroup || id == R.id.tvRentalNumber) {
            // Both the community block and the info header's rent count open the community detail.
            if (viewModel.data != null && viewModel.data.rentalCommunityVO != null) {
                RHCommunityDetailsActivity.start(this, viewModel.data.rentalCommunityVO.communityId);
            }

        } else if (id == R.id.ll_call_hot || id == R.id.ivPhone) {
            // Login is required first. The call goes through AppCallPhoneHelper with the agent's
            // user id and a fixed string argument.
            checkLoginAndRun(getActivity(), () -> {
                if (viewModel.data != null && viewModel.data.projectAgent != null) {
                    AppCallPhoneHelper.call(this, viewModel.data.projectAgent.getUserId(), "110");
                }
            });

        } else if (id == R.id.ivShare) {
            // Sharing requires login, and share() does nothing until detail data has loaded.
            checkLoginAndRun(getActivity(), () -> {
                share();
            });
        }
    }

    /**
     * Builds and shows the share dialog. Does nothing while no detail is loaded.
     */
    private void share() {
        if (viewModel.data == null) {
            return;
        }

        // A new dialog on each share, replacing any earlier reference.
        shareDialog = SimpleShareDialog.create();
        // Clearing the field on dismiss keeps the QR observer from posting to a closed dialog.
        shareDialog.setOnDismissEvent((shareDialog1) -> shareDialog = null);


        // The same title text as the label header's plain fallback.
        String title = "【" + (viewModel.data.rentalType == 1 ? "整租" : "合租") + "】 " +
                (viewModel.data.rentalType == 1 ? "" : viewModel.data.roomName + "-") + viewModel.data.title;
        shareDialog.title(title);

        // Share path built from the room id, with the other two arguments null.
        shareDialog.miniProgramPath(WXConstants.getRenalDetailUrl(viewModel.data.roomId, null, null));
        // The room cover is used as the share image.
        shareDialog.bitmap(viewModel.data.coverUrl);

        // Starts with two actions. The poster action is intercepted so its first tap can request a
        // QR code.
        shareDialog.showAction(
                SimpleShareDialog.ShowActionAttr.wechat_mini_program,
                SimpleShareDialog.ShowActionAttr.poster_generate
        ).interceptActionClick(SimpleShareDialog.ShowActionAttr.poster_generate, (dialog, action) -> {
            // The first poster tap is intercepted. It clears its own interceptor, swaps the
            // actions to picture sharing and saving, and requests the QR code. Returning true
            // consumes the tap.
            dialog.interceptActionClick(SimpleShareDialog.ShowActionAttr.poster_generate, null)
                    .removeAllShowAction()
                    .addShowAction(
                            SimpleShareDialog.ShowActionAttr.wechat_pic,
                            SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                            SimpleShareDialog.ShowActionAttr.save_pic
                    );

            // The request carries the room id from the intent. The type and live type are fixed
            // values.
            CreateQrCodeParam param = new CreateQrCodeParam();
            param.setType(13);
            param.setId(viewModel.roomId);
            param.setLiveType(1);
            // The result arrives in the createQrCodeData observer, which shows the poster if this
            // dialog is still open.
            viewModel.createQrCode(param);
            // true consumes the tap, so the dialog does not run its default action.
            return true;
        }).show(getSupportFragmentManager());

    }


}
