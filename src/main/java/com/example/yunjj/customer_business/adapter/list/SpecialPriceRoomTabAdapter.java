/*
 * Drives a mixed-type list for the special-price room page. Each SpecialPriceRoomData row carries
 * a type from 1 to 6: getItemViewType returns it, getLayoutRes maps it to a layout, and convert
 * sends it to the matching binder. Apart from the type, the binders take their content from public
 * fields the caller fills before a refresh: tab models for the area strip, the featured room for
 * the countdown card, and the records and agent for the room list. The countdown card keeps one
 * adapter-wide CountDownTimer tied to its view's attach state. The type-5 row hosts a menu view
 * passed in through addSelectMenuView and cleared through removeSelectMenuView.
 */
package com.example.yunjj.customer_business.adapter.list;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.AgentListBean;
import cn.calmeto.http.model.FeaturedSpecialRoomModel;
import cn.calmeto.http.model.SpecTypeListModel;
import cn.calmeto.http.model.UserSpecialOrProjectRecordBean;
import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.business.adapter.data.SpecialPriceRoomData;
import com.example.yunjj.business.data.event.SpecialPriceRoomDetailViewToC;
import com.example.yunjj.business.listener.SelectSpecialTypeListener;
import com.example.yunjj.business.util.ChatDetailItemDecoration;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.mobclick.CustomerEventBuild;
import com.example.yunjj.business.view.NoneDataAgentView;
import com.example.yunjj.business.view.TitleSmallLineView;
import com.example.yunjj.business.view.user.UserFeedbackItemView;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.databinding.ItemSpecialRoomTabAdapterBinding;
import com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity;
import com.example.yunjj.customer_business.ui.activity.SearchSpecialRoomActivity;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Date;
import java.util.List;

public class SpecialPriceRoomTabAdapter extends BaseAdapter<SpecialPriceRoomData> {
    private int selectTypeIndex = -1;
    private boolean isSelectDiscount = false;
    private SelectSpecialTypeListener selectSpecialTypeListener;

    /**
     * Read only by the empty-state view shown when the room list has no records.
     */
    public AgentListBean agentBean;
    /**
     * Tab models for the type-2 row; null or empty hides both the strip and its card list.
     */
    public List<SpecTypeListModel> mSpecTypeListModel;
    /**
     * Taken from the first type-5 row that is bound and kept after that, so the menu view always
     * goes into that same container.
     */
    private FrameLayout selectMenuContainer;
    /**
     * Room for the type-3 countdown card; null hides the card.
     */
    public FeaturedSpecialRoomModel featuredSpecialRoomModel;
    private View selectMenuView;
    /**
     * One timer for the whole adapter. Each new countdown cancels the previous one, and detaching
     * the card cancels it and clears this field.
     */
    private CountDownTimer countDownTimer;
    /**
     * Records for the type-6 row, each turned into one inflated view; null or empty shows the
     * empty-state view instead.
     */
    public List<UserSpecialOrProjectRecordBean> userSpecialPageList;

    private DropDownMenuView dropDownMenuView;

    /**
     * Minimum height in pixels for the room-list container and the height of its empty-state view;
     * zero or less leaves the sizes unchanged.
     */
    public double specialPriceRoomMinHeight;
    /**
     * When true, a feedback item is appended after the room records.
     */
    private boolean noMore;

    public SpecialPriceRoomTabAdapter(List<SpecialPriceRoomData> data) {
        super(data);

    }

    @Override
    protected void createBaseHolder(BaseHolder holder, ViewGroup parent, int viewType) {
        super.createBaseHolder(holder, parent, viewType);

    }

    @Override
    protected void convert(BaseHolder baseHolder, SpecialPriceRoomData dataBean) {

        // Types 1 to 6 match the layouts in getLayoutRes; any other type binds nothing.
        if (1 == dataBean.type) {
            initTopSearch(baseHolder, dataBean);
        } else if (2 == dataBean.type) {
            initRadioGroup(baseHolder, dataBean);
        } else if (3 == dataBean.type) {
            showFeaturedSpecialRoom(baseHolder, dataBean);
        } else if (4 == dataBean.type) {
            // the title row has nothing to bind
        } else if (5 == dataBean.type) {
            showSelectItem(baseHolder, dataBean);
        } else if (6 == dataBean.type) {

            showSpecialPriceRoom(baseHolder, dataBean);
        }


    }

    private void initTopSearch(BaseHolder baseHolder, SpecialPriceRoomData dataBean) {
        // Logs the search_project event, then opens the search screen, after the same debounce
        // check as the other handlers.
        baseHolder.getView(R.id.ll_to_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                CustomerEventBuild.send("search_project");

                SearchSpecialRoomActivity.start(v.getContext());
            }

        });
    }

    private void showSpecialPriceRoom(BaseHolder baseHolder, SpecialPriceRoomData dataBean) {
        LinearLayout linearLayout = (LinearLayout) baseHolder.getView(R.id.ll_special_list);
        if (specialPriceRoomMinHeight > 0) {
            linearLayout.setMinimumHeight((int) specialPriceRoomMinHeight);
        }
        // The children are rebuilt on each bind, so clearing first keeps a rebind from stacking
        // duplicate rooms.
        linearLayout.removeAllViews();
        Context context = linearLayout.getContext();
        if (userSpecialPageList == null || userSpecialPageList.isEmpty()) {
            NoneDataAgentView noneDataAgentView = new NoneDataAgentView(context);
            // Fills the container, or takes the set minimum height when there is one, so the empty
            // state covers the space the list would.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (specialPriceRoomMinHeight > 0) {
                layoutParams.height = (int) specialPriceRoomMinHeight;
            }
            noneDataAgentView.setLayoutParams(layoutParams);
            noneDataAgentView.setDescribe(NoneDataAgentView.DESCRIBE.DESCRIBE_SPECIAL_PRICE_ROOM);
            // The text comes from getSendText, which a subclass can override.
            noneDataAgentView.setSendText(getSendText());
            noneDataAgentView.setAgentInfo(agentBean);
            linearLayout.addView(noneDataAgentView);
            return;
        }

        for (UserSpecialOrProjectRecordBean userSpecialOrProjectRecordBean : userSpecialPageList) {
            // Inflated without a parent, so the root's XML layout params are dropped and addView
            // gives it the container's defaults.
            ItemSpecialRoomTabAdapterBinding binding = ItemSpecialRoomTabAdapterBinding.inflate(LayoutInflater.from(linearLayout.getContext()));
            binding.specialRoomView.showData(userSpecialOrProjectRecordBean);
            // Marks taps from these views with the SpecialRoomList source for the detail screen's
            // view event.
            binding.specialRoomView.setSpecialRoomDetailEventSource(SpecialPriceRoomDetailViewToC.Source.SpecialRoomList);
            linearLayout.addView(binding.getRoot());
        }
        // Reached only when records exist, because the empty branch returned earlier.
        if (noMore) {
            UserFeedbackItemView itemView = new UserFeedbackItemView(context);
            linearLayout.addView(itemView);
        }

    }

    /**
     * Text passed to the empty-state view; public so a subclass can supply its own.
     */
    public String getSendText(){
        return "";
    }
    private void initRadioGroup(BaseHolder baseHolder, SpecialPriceRoomData dataBean) {
        HorizontalScrollView radioGroupFrameLayout = (HorizontalScrollView) baseHolder.getView(R.id.radioGroupFrameLayout);
        RecyclerView mIndicateItemTabRecycler = (RecyclerView) baseHolder.getView(R.id.recommendRv);

        // The tab strip is rebuilt on each bind, and clearing it first prevents a second row of
        // tabs.
        radioGroupFrameLayout.removeAllViews();
        if (mSpecTypeListModel == null || mSpecTypeListModel.size() == 0) {
            radioGroupFrameLayout.setVisibility(View.GONE);
            mIndicateItemTabRecycler.setVisibility(View.GONE);
            return;
        }
        radioGroupFrameLayout.setVisibility(View.VISIBLE);
        mIndicateItemTabRecycler.setVisibility(View.VISIBLE);

        Context context = radioGroupFrameLayout.getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Creates one TitleSmallLineView per tab model, each with a 30dp right margin. Each is
        // tagged with its model so the click handler can find the rooms to show.
        for (SpecTypeListModel specTypeListModel : mSpecTypeListModel) {
            TitleSmallLineView titleSmallLineView = new TitleSmallLineView(context);
            titleSmallLineView.setTitle(specTypeListModel.getTitle());
            titleSmallLineView.setTag(specTypeListModel);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams1.gravity = Gravity.BOTTOM;
            layoutParams1.setMargins(0, 0, DensityUtil.dp2px(context, 30), 0);
            titleSmallLineView.setLayoutParams(layoutParams1);
            // A generated id lets the handler find the tapped child by comparing ids.
            titleSmallLineView.setId(View.generateViewId());
            titleSmallLineView.setOnClickListener(view -> {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                int id = view.getId();
                // Selects only the tapped tab and stores its position in checkIndex. Tapping the
                // third tab sets it to 2, which is logged as tag "3".
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    TitleSmallLineView titleSmallLineView1 = (TitleSmallLineView) linearLayout.getChildAt(i);
                    titleSmallLineView1.setSelect(titleSmallLineView1.getId() == id);
                    if (titleSmallLineView1.getId() == id) {
                        checkIndex = i;
                    }
                }
                // isMob starts false, so the first click after construction sends no room_list_tab
                // event; that click is the automatic one made while binding. Every later click
                // sends the event, including the automatic clicks on rebind.
                if (isMob) {
                    CustomerEventBuild.put("room_list_tab", new CustomerEventBuild().map("tag", String.valueOf(checkIndex + 1)).create());
                    CustomerEventBuild.send("room_list_tab");
                }
                isMob = true;
                View checkedRadioButtonId = linearLayout.findViewById(id);
                Object tag = checkedRadioButtonId.getTag();
                if (tag instanceof SpecTypeListModel) {
                    SpecTypeListModel tempSpecTypeListModel = (SpecTypeListModel) tag;

                    List<RoomListBean> list = tempSpecTypeListModel.getHouse();
                    // Each tab change sets a new horizontal layout manager, the slide-in layout
                    // animation and a new card adapter, so the chosen tab's cards animate in.
                    mIndicateItemTabRecycler.setLayoutManager(new LinearLayoutManager(mIndicateItemTabRecycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
                    LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mIndicateItemTabRecycler.getContext(), R.anim.layout_animation_slide_right_in);
                    mIndicateItemTabRecycler.setLayoutAnimation(controller);

                    if (list.size() > 0) {
                        SpecialPriceAreaTabAdapter mSpecialPriceAreaTabAdapter = new SpecialPriceAreaTabAdapter(list);
                        mSpecialPriceAreaTabAdapter.setType(tempSpecTypeListModel.getType());
                        mIndicateItemTabRecycler.setAdapter(mSpecialPriceAreaTabAdapter);
                        // The spacing decoration is added only once, because adding it on each
                        // click would stack the spacing again every time.
                        if (mIndicateItemTabRecycler.getItemDecorationCount() == 0) {
                            mIndicateItemTabRecycler.addItemDecoration(new ChatDetailItemDecoration(7, 0));
                        }
                    } else {
                        // An empty house list removes the adapter so the previous tab's cards
                        // disappear.
                        mIndicateItemTabRecycler.setAdapter(null);
                    }


                }
            });
            linearLayout.addView(titleSmallLineView);
        }
        // Clicking the first tab in code selects it and fills the card list while binding. The
        // strip cannot be empty here, since that case returned above.
        View childAt = linearLayout.getChildAt(0);
        childAt.performClick();
        radioGroupFrameLayout.addView(linearLayout);

    }

    /**
     * Zero-based index of the selected tab, kept across binds and used only for the event tag.
     */
    private int checkIndex = 0;

    private boolean isMob;

    /**
     * Both binding and reattaching call this method, so every step here has to tolerate running
     * again on the same view.
     */
    public void showFeaturedSpecialRoom(BaseHolder baseHolder, SpecialPriceRoomData dataBean) {
        FeaturedSpecialRoomModel bean = featuredSpecialRoomModel;
        View clFlashSale = baseHolder.getView(R.id.clFlashSale);
        // The attach listener is registered once per view. It is stored as a tag keyed by the
        // view's own id, so a rebind of that view finds the tag and skips adding another.
        if (clFlashSale.getTag(R.id.clFlashSale) == null) {
            View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // On reattach this restarts the countdown by running the binder again, with
                    // the holder and row captured when the listener was registered.
                    if (countDownTimer == null) {
                        showFeaturedSpecialRoom(baseHolder, dataBean);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Stops the timer while the card is off screen, so it does not keep writing to
                    // detached views.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
            };
            clFlashSale.setTag(R.id.clFlashSale, attachListener);
            clFlashSale.addOnAttachStateChangeListener(attachListener);
        }
        if (bean == null) {
            clFlashSale.setVisibility(View.GONE);
            return;
        }
        clFlashSale.setVisibility(View.VISIBLE);

        ImageView iv_flash_sale = baseHolder.getView(R.id.iv_flash_sale);
        TextView tv_flash_sale_project_name = baseHolder.getView(R.id.tv_flash_sale_project_name);
        TextView tv_flash_sale_good_sum_money = baseHolder.getView(R.id.tv_flash_sale_good_sum_money);
        TextView tv_flash_sale_sum_money = baseHolder.getView(R.id.tv_flash_sale_sum_money);
        TextView tv_prefer_sum_money = baseHolder.getView(R.id.tv_prefer_sum_money);
        TextView tv_flash_sale_day = baseHolder.getView(R.id.tv_flash_sale_day);
        TextView tv_flash_sale_hh = baseHolder.getView(R.id.tv_flash_sale_hh);
        TextView tv_flash_sale_ss = baseHolder.getView(R.id.tv_flash_sale_ss);
        TextView tv_flash_sale_mm = baseHolder.getView(R.id.tv_flash_sale_mm);

        AppImageUtil.loadRadio(iv_flash_sale, bean.getCoverUrl());
        CustomerTextUtils.setText(tv_flash_sale_project_name, bean.getProjectName() + bean.getRoomNo());
        // The drop, current and original prices are divided by 10000 before formatting, so 125000
        // is passed as 12.5 and followed by 万. With no drop, the badge shows the 特价好房 text instead
        // of an amount.
        if (bean.getPreferSumMoney() > 0) {
            float preferSumMoney = bean.getPreferSumMoney() / 10000.0f;
            SpanUtils.with(tv_prefer_sum_money)
                    .append("直降")
                    .setForegroundColor(0xFFFFFFFF)
                    .setFontSize(8, true)
                    .setBold(false)
                    .append("\n")
                    .append(NumberUtil.formatLast0(preferSumMoney))
                    .setFontSize(9, true)
                    .setForegroundColor(0xFFFDEB03)
                    .setBold()
                    .append("万")
                    .setFontSize(7, true)
                    .setForegroundColor(0xFFFDEB03)
                    .setBold()
                    .create();
        } else {
            SpanUtils.with(tv_prefer_sum_money)
                    .append("特价\n好房")
                    .setFontSize(9, true)
                    .setForegroundColor(0xFFFDEB03)
                    .setBold()
                    .create();
        }

        if (bean.getGoodSumMoney() > 0) {
            SpanUtils.with(tv_flash_sale_good_sum_money)
                    .append("现价：")
                    .setFontSize(12, true)
                    .setBold(false)
                    .append(NumberUtil.formatLast0(bean.getGoodSumMoney() / 10000.f) + "万")
                    .setFontSize(14, true)
                    .setBold()
                    .create();
        } else {
            SpanUtils.with(tv_flash_sale_good_sum_money)
                    .append("现价：")
                    .setFontSize(12, true)
                    .setBold(false)
                    .append("暂无")
                    .setFontSize(14, true)
                    .setBold()
                    .create();
        }
        // The original price shows struck through only when it is positive; otherwise it is
        // hidden.
        if (bean.getSumMoney() > 0) {
            tv_flash_sale_sum_money.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder("原价: ");
            builder.append(NumberUtil.formatLast0(bean.getSumMoney() / 10000.0f))
                    .append("万");
            SpanUtils.with(tv_flash_sale_sum_money)
                    .append(builder.toString())
                    .setStrikethrough()
                    .create();
        } else {
            tv_flash_sale_sum_money.setVisibility(View.GONE);
        }
        // Captures this bind's bean, so the tap opens whichever room was featured at the latest
        // bind.
        clFlashSale.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            CustomerEventBuild.send("room_list_dead_line_buy");
            CustomerSpecialPriceRoomDetailActivity.start(v.getContext(), bean.getRoomId(),
                    new SpecialPriceRoomDetailViewToC(SpecialPriceRoomDetailViewToC.Source.FlashSale)
            );
        });

        String expireTime = bean.getExpiredTime();

        // With a missing or unparsable expiry time, the method returns before the timer code, so
        // no new countdown starts.
        if (TextUtils.isEmpty(expireTime)) {
            return;
        }
        long nowTime = System.currentTimeMillis();
        Date date = TimeUtil.formatTime(expireTime, TimeUtil.TIME_DETIAL);
        if (null == date) {
            return;
        }
        long millis = date.getTime();
        // Milliseconds left until expiry, measured against the device clock.
        long mss = millis - nowTime;

        // Cancels any earlier countdown before starting a new one, so only one timer writes to the
        // card.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(mss, 1000) {
            @Override
            public void onTick(long time) {
                // Splits the whole seconds left into days, hours, minutes and seconds. For
                // example, 90061000 ms gives 90061 s, then 1501 min 1 s, then 25 h 1 min, then 1
                // day 1 h.
                int count = Long.valueOf(time / 1000).intValue();
                int day = 0, hh = 0, mm = 0, ss = count;
                if (count >= 60) {
                    mm = count / 60;
                    ss = count % 60;
                }

                if (mm >= 60) {
                    hh = mm / 60;
                    mm = mm % 60;
                }

                if (hh >= 24) {
                    day = hh / 24;
                    hh = hh % 24;
                }

                tv_flash_sale_day.setText(day + "天");
                // Hours, minutes and seconds are zero-padded to two digits; days are not padded.
                String hhStr = hh < 10 ? "0" + hh : hh + "";
                tv_flash_sale_hh.setText(hhStr);
                String mmStr = mm < 10 ? "0" + mm : mm + "";
                tv_flash_sale_ss.setText(mmStr);
                String ssStr = ss < 10 ? "0" + ss : ss + "";
                tv_flash_sale_mm.setText(ssStr);
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's type also serves as its view type, which getLayoutRes receives to choose the
        // layout.
        return data.get(position).type;
    }

    @Override
    public int getLayoutRes(int i) {
        if (1 == i) {
            return R.layout.item_customer_special_price_room_top_search;
        } else if (2 == i) {
            return R.layout.item_customer_special_price_room_special_area;
        } else if (3 == i) {
            return R.layout.item_customer_special_price_room_time_zone;
        } else if (4 == i) {
            return R.layout.item_customer_special_price_room_special_title;
        } else if (5 == i) {
            return R.layout.item_customer_special_price_room_screen_view;
        } else if (6 == i) {
            return R.layout.item_customer_special_price_room_special_item;
        }
        // Types outside 1 to 6 fall back to the base adapter's layout.
        return super.getLayoutRes(i);
    }

    private void showSelectItem(BaseHolder baseHolder, SpecialPriceRoomData dataBean) {
        if (selectMenuContainer == null) {
            // The type-5 row's item view is itself the FrameLayout container.
            selectMenuContainer = (FrameLayout) baseHolder.itemView;
        }
        // Adds the pending menu view only to an empty container, so binding again does not add it
        // twice.
        if (selectMenuView != null && selectMenuContainer.getChildCount() == 0) {
            selectMenuContainer.addView(selectMenuView);
        }
    }

    public void removeSelectMenuView() {
        // Clearing the field keeps a later bind from adding the removed view back.
        selectMenuView = null;
        if (selectMenuContainer != null) {
            selectMenuContainer.removeAllViews();
        }
    }

    public void addSelectMenuView(View selectMenuView) {
        this.selectMenuView = selectMenuView;
        // If no type-5 row has been bound yet, the view is only stored here, and showSelectItem
        // adds it later.
        if (selectMenuContainer != null && selectMenuContainer.getChildCount() == 0) {
            selectMenuContainer.addView(selectMenuView);
        }
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
    }
}
