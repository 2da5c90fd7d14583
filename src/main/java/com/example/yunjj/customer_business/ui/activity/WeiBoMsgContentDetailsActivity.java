/*
 * Shows the details of one forum message notice (content review, penalty or report outcome),
 * chosen by a content id and a message type passed in the launch intent. beforeInitView reads the
 * id and closes the screen when it is missing. initView maps the type to MsgTypeEnum, switches the
 * static layout to that type, sets up the image grid and observer, then asks the activity-scoped
 * MyViewModel for the details. The view model posts into contentDetailsData, and
 * processMsgContentDetailsModel fills the text fields and the grid from the successful result.
 * msgTypeEnum is shared state: it is set once and then read by both the layout switch and the
 * result handler.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BBSMsgContentDetailsModel;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityWeiBoMsgContentDetailsBinding;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class WeiBoMsgContentDetailsActivity extends DefActivity {

    /**
     * Returns without starting anything when context is null; the type is passed as its raw int
     * code and only turned into MsgTypeEnum in initView.
     */
    public static void start(Context context, int contentId, int msgType) {
        if (context == null) return;
        Intent starter = new Intent(context, WeiBoMsgContentDetailsActivity.class);
        starter.putExtra(KEY_CONTENT_ID, contentId);
        starter.putExtra(KEY_MSG_TYPE, msgType);
        context.startActivity(starter);
    }

    private static final String KEY_CONTENT_ID = "KEY_CONTENT_ID";

    // 消息类型
    private static final String KEY_MSG_TYPE = "KEY_MSG_TYPE";

    private static final String TEST_URL = "https://cdn.example/ProjectDefault2.jpeg";
    private static final boolean DEBUG_CONTENT = false;

    /**
     * Obtained through getActivityScopeViewModel, so its LiveData lives with this activity rather
     * than with a single view.
     */
    private MyViewModel myViewModel;
    /**
     * Read from the intent with -1 as the default, so a negative value means no usable id was
     * supplied.
     */
    private int contentId;

    /**
     * Set in initView before initViewByMsgType runs and read again in
     * processMsgContentDetailsModel to build the penalty sentence.
     */
    private MsgTypeEnum msgTypeEnum;

    private ActivityWeiBoMsgContentDetailsBinding binding;
    /**
     * Filled only by processMsgContentDetailsModel; the click handler reads its data to build the
     * preview list.
     */
    private BaseQuickAdapter<BBSMsgContentDetailsModel.ResourceListBean, BaseViewHolder> mAdapter;


    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because every init and result method reaches the views through it.
        binding = ActivityWeiBoMsgContentDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        // Starter passes any int, so an absent extra yields -1 and lands in the branch below,
        // which toasts and finishes.
        contentId = getIntent().getIntExtra(KEY_CONTENT_ID, -1);
        if (contentId < 0) {
            toast("没有此内容详情");
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // Missing extras default to the verificationPass code (300), and unknown codes also map to
        // verificationPass through toMsgTypeEnum.
        msgTypeEnum = MsgTypeEnum.toMsgTypeEnum(getIntent().getIntExtra(KEY_MSG_TYPE, MsgTypeEnum.verificationPass.type));

        initViewByMsgType();
        initRecyclerView();
        // The observer is attached before the request below is issued, and mAdapter already
        // exists, so the result handler can fill the grid.
        initObserver();

        myViewModel.getMsgContentDetails(contentId);
    }

    private void initViewByMsgType() {
        if (binding == null) return;

        // Every case sets all optional rows explicitly rather than relying on layout defaults, so
        // each type gets a full, fixed visibility set. The switch covers all five enum values.
        switch (msgTypeEnum) {

            case verificationPass:
            case verificationFail: {
                binding.topTitleView.setTextTitle("内容审核通知");
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvContentTitle.setText("内容：");

                binding.tvReportTimeTitle.setVisibility(View.GONE);
                binding.tvReportTimeContent.setVisibility(View.GONE);
                binding.tvReportWhoTitle.setVisibility(View.GONE);
                binding.tvReportWhoContent.setVisibility(View.GONE);
                binding.tvReportResultTitle.setVisibility(View.GONE);
                binding.tvReportResultContent.setVisibility(View.GONE);
                binding.tvReportHandleTitle.setVisibility(View.GONE);
                binding.tvReportHandleContent.setVisibility(View.GONE);
                binding.tvMore.setVisibility(View.GONE);
                binding.tvMore.setText("");
                binding.tvCityTitle.setVisibility(View.VISIBLE);
                binding.tvCityContent.setVisibility(View.VISIBLE);
                binding.tvTopicTitle.setVisibility(View.VISIBLE);
                binding.tvTopicContent.setVisibility(View.VISIBLE);
                binding.tvDateTitle.setVisibility(View.VISIBLE);
                binding.tvDateContent.setVisibility(View.VISIBLE);
                binding.tvReasonTitle.setVisibility(View.GONE);
                binding.tvReasonContent.setVisibility(View.GONE);

                // Only the failed review shows the reason rows; a passed review keeps them GONE
                // from the reset above.
                if (msgTypeEnum == MsgTypeEnum.verificationFail) {
                    binding.tvReasonTitle.setVisibility(View.VISIBLE);
                    binding.tvReasonContent.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText("您发布的内容未通过审核，感谢你的分享");
                } else {
                    binding.tvTitle.setText("您发布的内容已通过审核，感谢你的分享");
                }

                // spaceBottom is re-anchored below the last visible row, here tvReasonContent, so
                // the bottom space follows the content for this group. The cast is guarded because
                // only ConstraintLayout params carry topToBottom.
                if (binding.spaceBottom.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) binding.spaceBottom.getLayoutParams()).topToBottom = binding.tvReasonContent.getId();
                }
                break;
            }

            case reportedByUser:
            case reportedByPlatform: {
                binding.topTitleView.setTextTitle("违规处罚通知");
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvContentTitle.setText("违规内容：");

                binding.tvReportTimeTitle.setVisibility(View.GONE);
                binding.tvReportTimeContent.setVisibility(View.GONE);
                binding.tvReportWhoTitle.setVisibility(View.GONE);
                binding.tvReportWhoContent.setVisibility(View.GONE);
                binding.tvReportResultTitle.setVisibility(View.GONE);
                binding.tvReportResultContent.setVisibility(View.GONE);
                binding.tvReportHandleTitle.setVisibility(View.GONE);
                binding.tvReportHandleContent.setVisibility(View.GONE);
                // Penalty notices hide city, topic, date and reason, and close with the tvMore
                // line, so spaceBottom is anchored to tvMore below.
                binding.tvMore.setVisibility(View.VISIBLE);
                binding.tvMore.setText("如有问题请联系平台客服(400-1234567)进行反馈，祝生活愉快！");
                binding.tvCityTitle.setVisibility(View.GONE);
                binding.tvCityContent.setVisibility(View.GONE);
                binding.tvTopicTitle.setVisibility(View.GONE);
                binding.tvTopicContent.setVisibility(View.GONE);
                binding.tvDateTitle.setVisibility(View.GONE);
                binding.tvDateContent.setVisibility(View.GONE);
                binding.tvReasonTitle.setVisibility(View.GONE);
                binding.tvReasonContent.setVisibility(View.GONE);

                if (binding.spaceBottom.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) binding.spaceBottom.getLayoutParams()).topToBottom = binding.tvMore.getId();
                }

                break;
            }

            case reportPass: {
                binding.topTitleView.setTextTitle("举报成功通知");
                // INVISIBLE, not GONE, so the title still takes its space while showing nothing.
                binding.tvTitle.setVisibility(View.INVISIBLE);
                binding.tvContentTitle.setText("举报内容：");

                binding.tvReportTimeTitle.setVisibility(View.VISIBLE);
                binding.tvReportTimeContent.setVisibility(View.VISIBLE);
                binding.tvReportWhoTitle.setVisibility(View.VISIBLE);
                binding.tvReportWhoContent.setVisibility(View.VISIBLE);
                binding.tvReportResultTitle.setVisibility(View.VISIBLE);
                binding.tvReportResultContent.setVisibility(View.VISIBLE);
                binding.tvReportHandleTitle.setVisibility(View.VISIBLE);
                binding.tvReportHandleContent.setVisibility(View.VISIBLE);
                binding.tvMore.setVisibility(View.VISIBLE);
                binding.tvMore.setText("你的反馈能够帮助我们净化平台的网络环境，感谢每一位用户对平台的支持及维护！");
                binding.tvCityTitle.setVisibility(View.GONE);
                binding.tvCityContent.setVisibility(View.GONE);
                binding.tvTopicTitle.setVisibility(View.GONE);
                binding.tvTopicContent.setVisibility(View.GONE);
                binding.tvDateTitle.setVisibility(View.GONE);
                binding.tvDateContent.setVisibility(View.GONE);
                binding.tvReasonTitle.setVisibility(View.GONE);
                binding.tvReasonContent.setVisibility(View.GONE);

                if (binding.spaceBottom.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) binding.spaceBottom.getLayoutParams()).topToBottom = binding.tvMore.getId();
                }

                // The report rows appear above the content here, so tvContentTitle is moved to sit
                // below tvReportWhoTitle.
                if (binding.tvContentTitle.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ((ConstraintLayout.LayoutParams) binding.tvContentTitle.getLayoutParams()).topToBottom = binding.tvReportWhoTitle.getId();
                }
                break;
            }
        }
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<BBSMsgContentDetailsModel.ResourceListBean, BaseViewHolder>(R.layout.item_wei_bo_msg_content_details_img) {
            @Override
            protected void convert(BaseViewHolder holder, BBSMsgContentDetailsModel.ResourceListBean item) {
                // Each cell is a 110dp square with corner radius 3 on all four corners; the play
                // icon is hidden when the item has no videoUrl.
                ImageView img = holder.getView(R.id.img);
                int w = DensityUtil.dp2px(110);
                int h = w;
                float slideR = 3.0F;

                AppImageUtil.loadCorner(img, item.picUrl, R.drawable.ic_default, w, h, slideR, slideR, slideR, slideR);

                holder.setGone(R.id.play, TextUtils.isEmpty(item.videoUrl));
            }
        };

        // Three columns, matching the column count given to GridSpacingItemDecoration.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(5.5F), false));

        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // Collects only items with a non-empty picUrl, so the preview list can be shorter than
            // the adapter data and positions differ between them.
            List<String> picList = new ArrayList<>();
            for (BBSMsgContentDetailsModel.ResourceListBean bean : mAdapter.getData()) {
                if (!TextUtils.isEmpty(bean.picUrl)) {
                    picList.add(bean.picUrl);
                }
            }

            BBSMsgContentDetailsModel.ResourceListBean bean = mAdapter.getItem(position);
            // Items with a video open the player instead of the picture preview, even when they
            // also have a picUrl.
            if (!TextUtils.isEmpty(bean.videoUrl)) {
                VideoPlayActivity.start(getActivity(), bean.videoUrl);
            } else {
                // indexOf returns the first match, so two items with the same picUrl both open at
                // the first one. An item with an empty picUrl gives -1 and nothing opens.
                int index = picList.indexOf(bean.picUrl);
                if (index >= 0) {
                    PreviewActivity.start(getActivity(), picList, index);
                }
            }
        });
    }

    private void processMsgContentDetailsModel(HttpResult<BBSMsgContentDetailsModel> result) {
        // Called for every emission, including null and failed ones, before the early return
        // below.
        handleDefaultLoad(result);
        if (result == null || !result.isSuccess()) {
            return;
        }

        BBSMsgContentDetailsModel data = result.getData();
        if (data == null) return;

        // The report time row shows publishTimestamp, the same value as the date row further down.
        binding.tvReportTimeContent.setText(TimeUtil.formatTime(data.publishTimestamp, TimeUtil.TIME_DETIAL));
        binding.tvReportWhoContent.setText(data.userName);
        binding.tvContentContent.setText(data.content);

        StringBuilder sb = new StringBuilder();
        // The province is prefixed with a dash only when present, e.g. province "A", city "B"
        // gives "A-B", and no province gives just "B".
        if (!TextUtils.isEmpty(data.provinceName)) {
            sb.append(data.provinceName).append("-");
        }
        sb.append(data.cityName);
        binding.tvCityContent.setText(sb.toString());


        // Only penalty notices replace tvTitle with a sentence built from the source of the report
        // and complainReason. Review notices keep the fixed title set in initViewByMsgType.
        if (msgTypeEnum == MsgTypeEnum.reportedByUser || msgTypeEnum == MsgTypeEnum.reportedByPlatform) {
            sb = new StringBuilder();
            if (msgTypeEnum == MsgTypeEnum.reportedByUser) {
                sb.append("经用户投诉");
            } else {
                sb.append("经平台检测");
            }
            sb.append("，你发布的内容涉及").append(data.complainReason).append("。平台已对内容进行删除。");
            binding.tvTitle.setText(sb.toString());
        }

        binding.tvTopicContent.setText(data.topTopicName + "-" + data.topicName);
        binding.tvDateContent.setText(TimeUtil.formatTime(data.publishTimestamp, TimeUtil.TIME_DETIAL));
        binding.tvReasonContent.setText(data.reason);

        // An empty or null resource list hides the divider and grid instead of showing an empty
        // grid.
        if (data.resourceList != null && !data.resourceList.isEmpty()) {
            mAdapter.setList(data.resourceList);
        } else {
            binding.divider1.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void initObserver() {
        myViewModel.contentDetailsData.observe(this, this::processMsgContentDetailsModel);

    }

    /**
     * Holds the latest details result for the activity and issues the request.
     */
    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<BBSMsgContentDetailsModel>> contentDetailsData = new MutableLiveData<>();


        public void getMsgContentDetails(int id) {
            // Both HttpUtil calls are given contentDetailsData, so the observer receives whatever
            // they post, in this order: first the load call, then the result of the Retrofit call.
            HttpService.executeHttp(() -> {
                IdParam param = new IdParam(id);
                HttpUtil.sendLoad(contentDetailsData);
                Call<Model<BBSMsgContentDetailsModel>> resultCall = HttpService.getRetrofitService().getMsgContentDetails(param);
                HttpUtil.sendResult(contentDetailsData, resultCall);
            });
        }
    }


    private void testUI() {

    }

    /**
     * Maps the int message codes from the intent to the layout variants; code 303 is not listed
     * and so falls back to verificationPass.
     */
    private enum MsgTypeEnum {

        verificationPass(300),  // 验证通过
        verificationFail(301),  // 发布内容未通过审核
        reportPass(302),        // 举报成功
        reportedByUser(304),        // 被用户举报
        reportedByPlatform(305),        // 被平台举报

        ;

        private final int type;

        MsgTypeEnum(int type) {
            this.type = type;
        }

        /**
         * Linear search over values(); the first matching code wins, and any unmatched code
         * returns verificationPass.
         */
        public static MsgTypeEnum toMsgTypeEnum(int type) {
            MsgTypeEnum result = verificationPass;
            for (MsgTypeEnum e : values()) {
                if (e.type == type) {
                    result = e;
                    break;
                }
            }
            return result;
        }
    }
}
