/*
 * Shows one second-hand house entrust request and lets the customer edit it, cancel it, chat with
 * or call the agent, or start certification. The page opens either with a full MyEntrustModel,
 * which initView renders at once, or with just an id. In both cases onResume asks the view model
 * for fresh details by mId on every resume. getShEntrustDetails fills the header, address, area,
 * layout, decoration and price rows through the three SpanUtils helpers. It then resets the
 * progress steps and redraws them from the model's userStatus and status. getShEntrustCancel
 * reports the outcome of a cancel request.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.MyEntrustModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ActivityEntrustDetailBinding;
import com.example.yunjj.customer_business.viewModel.EntrustDetailViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;

/**
 * desc:二手房委托详情
 */
public class EntrustDetailActivity extends DefActivity {

    /**
     * Assigned in createViewBinding; initView calls initListener, which reads this field, so
     * createViewBinding must run before initView.
     */
    private ActivityEntrustDetailBinding binding;

    //参数
    private int mId;
    /**
     * Extra key for the id-only entry; initView reads it with a default of 0 when the extra is
     * absent.
     */
    private static final String ENTRUST_PROJECT_ID = "ENTRUST_PROJECT_ID";
    //参数，item数据
    private static final String ENTRUST_DETAIL_ITEM_BEAN = "entrust_detail_item_bean";

    //item数据
    private MyEntrustModel item;

    //防重
    private boolean isCall = false;


    /**
     * Puts the model into the intent, where initView reads it back as a Serializable extra, so the
     * page can render before any request returns.
     */
    public static void start(Context context, MyEntrustModel item) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(ENTRUST_DETAIL_ITEM_BEAN, item);
        context.startActivity(intent);
    }

    /**
     * Id-only entry: item stays null and nothing is rendered until getShEntrustDetails receives a
     * model, so chat and call taps do nothing until then.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(ENTRUST_PROJECT_ID, id);
        context.startActivity(intent);
    }

    @Override
    public EntrustDetailViewModel getViewModel() {
        return createViewModel(EntrustDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because every later method reaches its views through it.
        binding = ActivityEntrustDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        // Listeners are attached before the data is read, so taps work even when only an id was
        // passed.
        initListener();

        Serializable serial = getIntent().getSerializableExtra(ENTRUST_DETAIL_ITEM_BEAN);

        // The check is also false when the model extra is missing. In that case the int extra is
        // used, so mId falls back to 0 when neither extra was supplied.
        if (serial instanceof MyEntrustModel) {
            item = (MyEntrustModel) serial;
            mId = item.getId();
            getShEntrustDetails(item);
        } else {
            mId = getIntent().getIntExtra(ENTRUST_PROJECT_ID, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the call guard each time the page comes back, for example after returning from
        // the dialer, so the agent can be called again.
        isCall = false;
        //请求接口，获取最新状态数据
        getViewModel().getShEntrustDetails(mId);
    }

    /**
     * Header style: the first part is larger and bold, and the second part is a smaller medium
     * weight, both in one TextView.
     */
    private void setTopTextView(TextView textView, String a, String b) {
        SpanUtils.with(textView).append(a).setFontSize(18, true).setBold()
                .append(b).setFontSize(16, true)
                .setMedium()
                .create();
    }

    /**
     * Row style: a grey 14 label, a 15dp gap converted to pixels, then a bold dark 15 value.
     */
    private void setCenterTextView(TextView textView, String a, String b) {
        SpanUtils.with(textView)
                .append(a).setFontSize(14, true)
                .setForegroundColor(getResources().getColor(R.color.color_666666))
                .appendSpace(DensityUtil.dp2px(this, 15))
                .append(b).setFontSize(15, true).setBold()
                .setForegroundColor(getResources().getColor(R.color.color_333333))
                .create();
    }

    /**
     * Price style: the same label and gap as the middle rows, but the value is drawn at 21 in red
     * to stand out.
     */
    private void setBottomTextView(TextView textView, String a, String b) {
        SpanUtils.with(textView)
                .append(a).setFontSize(14, true).setBold()
                .setForegroundColor(getResources().getColor(R.color.color_333333))
                .appendSpace(DensityUtil.dp2px(this, 15))
                .append(b).setFontSize(21, true).setBold()
                .setForegroundColor(getResources().getColor(R.color.color_f94441))
                .create();
    }

    private void initListener() {
        binding.ivEdit.setOnClickListener(this::onClick);
        binding.ivDelete.setOnClickListener(this::onClick);
        binding.ivChat.setOnClickListener(this::onClick);
        binding.ivCall.setOnClickListener(this::onClick);
        binding.rlItem.setOnClickListener(this::onClick);
        binding.llCertification.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // A tap the debounce check rejects is ignored, so quick double taps do not open two
        // screens or dialogs.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        int id = view.getId();
        Context context = view.getContext();
        //编辑
        if (id == R.id.iv_edit) {
            // Editing is keyed only by mId, so it works even before the model has loaded.
            WebStart.toEditEntrust(context, mId);
        }
        //删除
        else if (id == R.id.iv_delete) {
            // 显示删除确认弹窗
            ConfirmDialog confirmDialog = new ConfirmDialog();
            // The cancel request is sent only from the confirm callback; closing the dialog in any
            // other way sends nothing.
            confirmDialog.setOnConfirmListener(() -> {
                //调接口确定删除
                getViewModel().getShEntrustCancel(mId);
            });
            confirmDialog.show(getSupportFragmentManager());
        }
        //聊天
        else if (id == R.id.iv_chat) {
            //进入私聊页面
            if (item != null) {
                // Uses the agent id from the loaded model; this tap is ignored while item is null.
                ChatActivity.start(this, item.getAgentId());
            }
        }
        //通话
        else if (id == R.id.iv_call) {
            // Both this guard and the isCall flag are needed. The first tap sets isCall, and
            // further taps only show a toast until onResume clears the flag.
            if (item != null) {
                //防重
                if (isCall) {
                    // The first tap sets isCall, and later taps until the page resumes show this
                    // toast instead of dialling again.
                    toast("正在获取经纪人号码");
                    return;
                }
                isCall = true;

                //拨打经纪人电话
                AppCallPhoneHelper.call(this, item.getAgentId());
            }
        }
        //未实名状态点击
        else if (id == R.id.ll_certification) {
            //跳转到用户认证页面，未实名/未认证客户都跳这里
            Router.customer.user.startCustomerCertificationViewModel(context);
        }

    }

    /**
     * Renders one model into every view. It stores the model so that the chat, call and link
     * handlers use the latest data, and it returns early on null.
     */
    public void getShEntrustDetails(MyEntrustModel item) {
        if (item == null) {
            return;
        }
        this.item = item;
        //楼盘名
        String communityName = item.getCommunityName();
        //栋
        String buildingStr = item.getBuilding();
        //座
        String unitStr = item.getUnit() + "座";
        // A unit of "0" drops the unit part. For example, building "3", unit "2" and house "1501"
        // give "-3幢2座1501房", while unit "0" gives "-3幢1501房".
        if (item.getUnit().equals("0")) {
            unitStr = "";
        }

        //号
        String houseNumberStr = item.getHouseNumber();


        // Reuses unitStr as the whole room label that follows the community name in the header.
        unitStr = "-" + buildingStr + "幢" + unitStr + houseNumberStr + "房";

        //最上方：楼盘，栋座号
        setTopTextView(binding.tvPriceRoomNo, communityName, unitStr);

        //中间栏

        //区域
        String cityName = item.getCityName();
        String areaName = item.getAreaName();
        // Joins city and district with a dash, for example city A and district B give "A-B".
        String areaStr = cityName + "-" + areaName;

        setCenterTextView(binding.tvAddress, "区域", areaStr);

        //面积：
        double area = item.getArea();
        String areaStr1 = "暂无";
        // A zero or negative area shows the "暂无" placeholder; an area of 89.5 shows "89.5m²".
        if (area > 0) {
            areaStr1 = item.getArea() + "m²";
        }

        setCenterTextView(binding.tvArea, "面积", areaStr1);

        //户型：
        int room = item.getRoom();
        int parlour = item.getParlour();
        int bathroom = item.getBathroom();

        //组装房型字段
        StringBuilder sb = new StringBuilder();
        // Each part appears only when it is positive. Room 3, parlour 2 and bathroom 0 give
        // "3室2厅"; all zeros fall through to "暂无".
        if (room > 0) {
            sb.append(room).append("室");
        }
        if (parlour > 0) {
            sb.append(parlour).append("厅");
        }
        if (bathroom > 0) {
            sb.append(bathroom).append("卫");
        }
        if (sb.length() == 0) {
            sb.append("暂无");
        }
        setCenterTextView(binding.tvHouseType, "户型", sb.toString());

        //装修
        String decoration = CustomerTextUtils.decorationFormat(item.getDecoration());
        // An empty formatted decoration value also shows the placeholder.
        if (TextUtils.isEmpty(decoration)) {
            decoration = "暂无";
        }

        setCenterTextView(binding.tvStatus, "装修", decoration);

        //最下方：期望售价
        String expectedPriceStr = NumberUtil.formatLast0(item.getExpectedPrice() / 10000.00f) + "万元";

        // The price is divided by 10000 before formatting, so 1250000 becomes 125 and is then
        // shown with the 万元 suffix.
        setBottomTextView(binding.tvPrice, "期望售价", expectedPriceStr);


        //======初始化颜色============
        //简单、快速粗暴的初始化
        //注意区分状态和userStatus

        //分隔线初始颜色
        binding.vDivider.setBgColorAndFill(Color.parseColor("#FBBBAF"));
        //失败原因先隐藏
        binding.tvFailReason.setVisibility(View.GONE);
        //状态说明先显示
        binding.tvRoomResourcesStateContent.setVisibility(View.VISIBLE);
        //聊天和电话先隐藏
        binding.ivChat.setVisibility(View.GONE);
        // These baseline values are set on every render because the same views are restyled on
        // each refresh. Without them, a divider colour, fail reason or chat button from an earlier
        // state would remain.
        binding.ivCall.setVisibility(View.GONE);


        //======进程条===========

        //刷新后获取最新user状态
        AppUserUtil.getInstance().getUser().getIsCheck();

        // A userStatus of 2 shows the certification entry and edit button and skips the progress
        // steps. Delete visibility is not changed in this branch.
        int userStatus = item.getUserStatus();
        if (userStatus == 2) {
            //未实名未认证
            binding.tvRealNameTrue.setVisibility(View.GONE);
            binding.llCertification.setVisibility(View.VISIBLE);

            //这个状态下可以编辑
            binding.ivEdit.setVisibility(View.VISIBLE);
        } else {
            binding.ivEdit.setVisibility(View.GONE);

            //已实名/已审核
            binding.tvRealNameTrue.setVisibility(View.VISIBLE);
            // From here on, every step is first reset to grey or unselected. The checks below then
            // only need to light up the steps that have been reached.
            binding.llCertification.setVisibility(View.GONE);

            //全部设置为初始颜色，便于下面进行判断，例如:  当前状态是第1步,只需setClean第2步,判断的时候才方便
            binding.tvStaffContact.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvStaffContactContent.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvRoomResourcesState.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvRoomResourcesState.setText("房源上线销售");
            binding.tvRoomResourcesStateContent.setTextColor(getResources().getColor(R.color.color_666666));
            binding.tvRoomResourcesStateContent.setText("房源全权授权经纪人，由经纪人发布到平台进行销售维护");
            // Returns dividers 2 to 4 to their initial look before the checks below colour some of
            // them.
            binding.vDivider2.initBgColorAndFill();
            binding.vDivider3.initBgColorAndFill();
            binding.vDivider4.initBgColorAndFill();

            //第2步
            binding.vDot2.setImageResource(R.mipmap.icon_customer_entrust_detail_current);
            //第3步
            binding.vDot3.getLayoutParams().height = DensityUtil.dp2px(this, 14);
            // Dots are resized by changing their layout height: 14dp marks a step not yet reached
            // and 20dp marks a current or finished step.
            binding.vDot3.setImageResource(R.mipmap.icon_customer_entrust_detail_unselect);
            //第4步 圆点和大小
            binding.vDot4.getLayoutParams().height = DensityUtil.dp2px(this, 14);
            binding.vDot4.setImageResource(R.mipmap.icon_customer_entrust_detail_unselect);

            //状态60及以上（72、74、75除外）不可删除
            if (item.getStatus() >= 60 && item.getStatus() != 72 && item.getStatus() != 74 && item.getStatus() != 75) {
                // Runs when status is 60 or more, except 72, 74 and 75. For example, 60 hides
                // delete, while 74 or 45 keep it visible.
                binding.ivDelete.setVisibility(View.GONE);
            } else {
                binding.ivDelete.setVisibility(View.VISIBLE);
            }

            //状态小于30时允许修改委托信息
            if (item.getStatus() < 30) {
                // In this branch, editing is allowed only while status is below 30; this overrides
                // the visibility set before the status checks.
                binding.ivEdit.setVisibility(View.VISIBLE);
            } else {
                binding.ivEdit.setVisibility(View.GONE);
            }


            //经纪人联系
            if (userStatus >= 3) {
                //变色
                binding.tvStaffContact.setTextColor(getResources().getColor(R.color.color_333333));
                // A userStatus of 3 or more means the agent-contact step is done: its text
                // darkens, divider 2 fills, and dot 3 becomes current at 20dp.
                binding.tvStaffContactContent.setTextColor(getResources().getColor(R.color.color_333333));
                //设置连线颜色和大小
                binding.vDivider2.setBgColorAndFill(Color.parseColor("#FBBBAF"));
                //第2步
                binding.vDot2.setImageResource(R.mipmap.icon_customer_entrust_detail_select);
                //第3步
                binding.vDot3.setImageResource(R.mipmap.icon_customer_entrust_detail_current);
                binding.vDot3.getLayoutParams().height = DensityUtil.dp2px(this, 20);

                // Above 3, step 3 is also finished, so the current dot is replaced with the
                // selected one while keeping the 20dp height.
                if (userStatus > 3) {
                    binding.vDot3.setImageResource(R.mipmap.icon_customer_entrust_detail_select);
                }
            }

            //第3步
            if (userStatus == 4) {
                //房源上线销售
                binding.tvRoomResourcesState.setText("房源上线销售");
                // A userStatus of 4 means the listing step is current: divider 3 fills, dot 4
                // becomes current, and chat and call are shown.
                binding.tvRoomResourcesState.setTextColor(getResources().getColor(R.color.color_333333));

                binding.vDivider3.setBgColorAndFill(Color.parseColor("#FBBBAF"));
                //第4步 圆点和大小
                binding.vDot4.setImageResource(R.mipmap.icon_customer_entrust_detail_current);
                binding.vDot4.getLayoutParams().height = DensityUtil.dp2px(this, 20);

                //聊天和电话状态
                binding.ivChat.setVisibility(View.VISIBLE);
                binding.ivCall.setVisibility(View.VISIBLE);

            }

            //第4步
            if (userStatus == 5) {
                //房源上线销售
                binding.tvRoomResourcesState.setText("房源上线销售");
                // A userStatus of 5 means the listing is live: both later dividers fill, dot 4 is
                // selected, and chat and call are shown.
                binding.tvRoomResourcesState.setTextColor(getResources().getColor(R.color.color_333333));

                binding.vDivider3.setBgColorAndFill(Color.parseColor("#FBBBAF"));
                binding.vDivider4.setBgColorAndFill(Color.parseColor("#FBBBAF"));

                binding.vDot4.setImageResource(R.mipmap.icon_customer_entrust_detail_select);
                binding.vDot4.getLayoutParams().height = DensityUtil.dp2px(this, 20);

                //聊天和电话状态
                binding.ivChat.setVisibility(View.VISIBLE);
                binding.ivCall.setVisibility(View.VISIBLE);

                //当前状态说明必须重写配置

                //SpanUtils给TextView设置多个文字颜色以及点击事件
                SpanUtils spanUtils = SpanUtils.with(binding.tvRoomResourcesStateContent);
                // A transparent highlight stops a coloured background from flashing over the text
                // when the link is tapped.
                binding.tvRoomResourcesStateContent.setHighlightColor(Color.TRANSPARENT);
                spanUtils.append("房源全权授权经纪人，由经纪人发布到平台进行销售维护")
                        .setForegroundColor(Color.parseColor("#666666"));
                // This gap is passed as a raw 30, unlike the dp-converted gaps in the row helpers.
                spanUtils.appendSpace(30);

                spanUtils.append("查看")
                        .setForegroundColor(Color.parseColor("#0DA9FE"))
                        .setClickSpan(Color.parseColor("#0DA9FE"), false,
                                v -> {
                                    //跳转详情

                                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                                        return;
                                    }
                                    // The text link is debounced and opens the listing by the
                                    // model's project id.
                                    Router.customer.secondHand.startSecondHandRoomDetailActivity(this, item.getShProjectId());
                                });

                Drawable right = ResourcesCompat.getDrawable(getResources(),
                        R.mipmap.ic_right_arrow_blue, null);

                // If the arrow drawable fails to load, the text link is still built without it.
                if (right != null) {
                    int size = DensityUtil.dp2px(this, 14);
                    // An image span needs explicit bounds to size the drawable; here it is 14dp
                    // square.
                    right.setBounds(0, 0, size, size);
                    // Tints the arrow with the same blue as the link text.
                    right.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#0DA9FE"),
                            PorterDuff.Mode.SRC_ATOP));

                    spanUtils.appendImage(right, 2)
                            .setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // The arrow has its own click span that opens the same
                                    // listing, without the debounce check the text link uses.
                                    Router.customer.secondHand.startSecondHandRoomDetailActivity(EntrustDetailActivity.this, item.getShProjectId());
                                }
                            });
                }
                // Nothing set through spanUtils appears on the TextView until create is called.
                spanUtils.create();
            }

            //第5步
            if (userStatus >= 6) {

                //userStatus=6/7/8/9/10 都有第5步
                //根据userStatus获取状态
                if (userStatus == 6) {
                    // Values 6 to 10 each set their own title. Any value above 10 keeps the title
                    // set during the reset.
                    binding.tvRoomResourcesState.setText("房源取消发布");
                } else if (userStatus == 7) {
                    binding.tvRoomResourcesState.setText("房源取消发布");
                } else if (userStatus == 8) {
                    binding.tvRoomResourcesState.setText("房源下架");
                } else if (userStatus == 9) {
                    binding.tvRoomResourcesState.setText("房源删除");
                } else if (userStatus == 10) {
                    binding.tvRoomResourcesState.setText("房源取消发布");
                }

                binding.vDivider3.setBgColorAndFill(Color.parseColor("#FBBBAF"));
                binding.vDivider4.setBgColorAndFill(Color.parseColor("#FBBBAF"));

                //失败原因
                String s = "";
                // Statuses 6 and 7 add the server's failure reason. For 10, or anything above it,
                // s stays empty, yet the reason view is still made visible.
                if (userStatus == 6) {
                    s = "房源信息发布无效，原因：" + item.getFailReason();
                } else if (userStatus == 7) {
                    s = "房源信息发布无效，原因：" + item.getFailReason();
                } else if (userStatus == 8) {
                    s = "经纪人下架房源，经纪人选择重新上架后可查看房源";
                } else if (userStatus == 9) {
                    s = "经纪人删除房源发布信息";
                }

                // The reason replaces the status description: the former is shown and the latter
                // hidden.
                CustomerTextUtils.setText(binding.tvFailReason, s);
                binding.tvFailReason.setVisibility(View.VISIBLE);
                //状态说明隐藏
                binding.tvRoomResourcesStateContent.setVisibility(View.GONE);

                binding.tvRoomResourcesState.setTextColor(getResources().getColor(R.color.color_333333));

                //第4步已失效，所有一定要重置属性
                binding.vDot4.setImageResource(R.mipmap.icon_customer_entrust_detail_clean);
                // Dot 4 is switched to the cleared icon at 20dp, because step 4 no longer applies
                // once the listing is withdrawn.
                binding.vDot4.getLayoutParams().height = DensityUtil.dp2px(this, 20);

            }


        }


    }

    /**
     * True data means the entrust was cancelled, so the page shows a toast and closes. Otherwise
     * it stays open and shows an error.
     */
    public void getShEntrustCancel(HttpResult<Boolean> httpResult) {
        if (httpResult.getData()) {
            toast("委托已取消");
            finish();
        } else {
            // Prefers the server's message and falls back to a fixed text when that message is
            // empty.
            toast(TextUtils.isEmpty(httpResult.getMsg()) ? "取消委托失败,请稍后再试" : httpResult.getMsg());
        }

    }

}
