/*
 * Shows a paged, pull-to-refresh list of messages in one of three categories, chosen by an int
 * `pageType` argument, and turns a tap on a message into navigation. `initView` reads the argument
 * and builds the adapter. It wires refresh and load-more to `reqList`, which asks
 * `FragmentSysMsgViewModel` for a page. The outcome comes back through the public `showListResult`
 * or `reqError`, which merge the page and settle the refresh layout. The view model's `pageNumber`
 * is shared state: `showListResult` writes it and load-more reads it. A tap goes to
 * `processItemClick`, which switches on the extras message type and on `App.isCustomer()`, opens a
 * screen and records a `PushClick` statistics event naming what was opened; types it does not
 * handle fall back to a web detail page built by `getH5Url` through `toH5Detail`.
 */
package com.example.yunjj.business.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SysActivationCodeMode;
import cn.calmeto.http.model.SysExtrasModel;
import cn.calmeto.http.model.SysMsgItemModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.business.R;
import com.example.yunjj.business.adapter.SysMsgItemAdapter;
import com.example.yunjj.business.data.bean.StartVrWatchData;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.PushClick;
import com.example.yunjj.business.databinding.FragmentSysMsgListBinding;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.event.RefreshBrokerApplyStatusEvent;
import com.example.yunjj.business.event.RefreshCertificationEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.CommissionDetailsActivity;
import com.example.yunjj.business.ui.UserCouponInfoActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.ui.mine.MyCouponActivity;
import com.example.yunjj.business.ui.mine.UserMyWalletActivity;
import com.example.yunjj.business.ui.mine.broker.MyLotteryTicketActivity;
import com.example.yunjj.business.ui.mine.broker.WaitOpenInvoiceDetailActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.viewModel.FragmentSysMsgViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds on `BaseFragment`, which supplies `createViewModel`, `baseActivity` and `TAG` used
 * throughout; the view model is fetched through `getViewModel` at every use rather than kept in a
 * field.
 */
public class FragmentSysMsgList extends BaseFragment {

    /**
     * Every call goes back to `createViewModel`. Load-more reads `pageNumber` through here, so it
     * sees the value `showListResult` stored only if the same instance comes back each time.
     */
    public FragmentSysMsgViewModel getViewModel() {
        return ((FragmentSysMsgViewModel) createViewModel(FragmentSysMsgViewModel.class));
    }

    /**
     * Puts `pageType` into the arguments bundle rather than a field, so the value is still there
     * when the system recreates the fragment; `initView` reads it back under the same key.
     */
    public static FragmentSysMsgList create(int pageType) {
        FragmentSysMsgList fragmentSysMsgList = new FragmentSysMsgList();
        Bundle bundle = new Bundle();
        // The key must match the one read in `initView`, or the fragment silently falls back to
        // `pageType` 0.
        bundle.putInt("pageType", pageType);
        fragmentSysMsgList.setArguments(bundle);
        return fragmentSysMsgList;
    }


    /**
     * Assigned in `createViewBinding` and used by `initView`, `showListResult` and `reqError`, so
     * those may only run after the view has been created.
     */
    private FragmentSysMsgListBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Passes false for attach because the framework adds the returned root view to the
        // container itself.
        binding = FragmentSysMsgListBinding.inflate(inflater, container, false);
        return binding;
    }


    /**
     * Decides which view-model request `reqList` issues and which group name the click events
     * carry; it keeps 0 when the fragment has no arguments.
     */
    private int pageType = 0; // 0: 系统消息, 1: 用户消息, 2: 楼盘动态
    /**
     * Created in `initView`; the click listeners and `showListResult` read and change its data
     * list.
     */
    private SysMsgItemAdapter itemAdapter;

    @Override
    public void initView(View view) {
        // A fragment built without `create` has no arguments, so it keeps `pageType` 0 and loads
        // the first category.
        if (getArguments() != null) {
            pageType = getArguments().getInt("pageType");
        }

        // Pull-down reloads from page 1 and pull-up asks for the page after the last one received;
        // neither asks for a loading dialog.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh header keeps spinning until `showListResult` or `reqError` calls
                // `finishRefresh`; a page-1 result then replaces the whole list.
                reqList(1, false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 2 has arrived `pageNumber` is 2, so this requests page 3. A failed
                // request leaves `pageNumber` unchanged, so the next pull-up asks for the same
                // page again.
                reqList(getViewModel().pageNumber + 1, false);
            }
        });


        itemAdapter = new SysMsgItemAdapter();
        // The adapter shows this view when its data list is empty, both before anything has loaded
        // and when a page-1 result brings no records.
        itemAdapter.setEmptyView(getEmptyView());
        // Row taps and taps on child views inside a row go to two separate listeners defined
        // further down.
        itemAdapter.setOnItemClickListener(onItemClickListener);
        itemAdapter.setOnItemChildClickListener(onItemChildClickListener);

        // Uses the host activity as context, since the fragment's own context is only guaranteed
        // once it is attached.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.recyclerView.setAdapter(itemAdapter);

        // The first load of page 1 passes true to show a loading indicator. It runs each time
        // `initView` runs, so a recreated view starts again from page 1.
        reqList(1, true);
    }

    /**
     * Value 0 selects the system request and 2 the project request; any other value, including 1,
     * falls through to the user-message request. Results are delivered back through
     * `showListResult` or `reqError`.
     */
    private void reqList(int pageNumber, boolean showLoading) {
        if (pageType == 0) {
            getViewModel().getSysMsgData(pageNumber, showLoading);
        } else if (pageType == 2) {
            getViewModel().getProjectDynamicData(pageNumber, showLoading);
        } else {
            getViewModel().getUserMsgData(pageNumber, showLoading);
        }
    }


    /**
     * The result does not say whether a refresh or a load-more started the request, so both
     * animations are ended before anything else.
     */
    public void showListResult(PageModel<SysMsgItemModel> pageModel) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        // A null page only stops the animations; the shown list and `pageNumber` stay as they
        // were.
        if (pageModel == null) {
            return;
        }
        // The server's current page becomes the base for the next load-more. A reply for page 3
        // sets `pageNumber` to 3 even if page 2 never arrived.
        getViewModel().pageNumber = pageModel.getCurrent();

        // Any page-1 reply clears the list first, so a pull-to-refresh replaces the data instead
        // of appending to it.
        if (pageModel.getCurrent() == 1) {
            itemAdapter.getData().clear();
            itemAdapter.notifyDataSetChanged();
        }

        // Drops records already in the adapter, compared with `SysMsgItemModel.equals` through
        // `List.contains`. Example: 20 items are shown and page 2 returns 20 records, one of which
        // is already present; 19 are appended.
        List<SysMsgItemModel> list = new ArrayList<>();
        for (SysMsgItemModel sysMsg : pageModel.getRecords()) {
            if (!itemAdapter.getData().contains(sysMsg)) {
                list.add(sysMsg);
            }
        }
        // `addData` is skipped when every record was a duplicate or the page was empty, so no
        // needless change notification is sent.
        if (!list.isEmpty()) {
            itemAdapter.addData(list);
        }

        // Load-more stays on while fewer items are shown than the server's total. With total 45
        // and pages of 20, the counts 20 and 40 keep it on and 45 turns it off. Dropped duplicates
        // lower the count, so the switch can stay on past the last page.
        binding.refreshLayout.setEnableLoadMore(itemAdapter.getData().size() < pageModel.getTotal());
    }

    /**
     * A failed request only stops the animations; the data and `pageNumber` are unchanged, so
     * pulling again retries the same page.
     */
    public void reqError() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    /**
     * `Fragment.getContext` returns null while the fragment is not attached; this falls back to
     * `baseActivity` so the router calls that use `getContext()` get a non-null context whenever
     * `baseActivity` is set.
     */
    @Override
    public Context getContext() {
        Context context = super.getContext();
        return context == null ? baseActivity : context;
    }


    /**
     * Builds a new empty-state view with a picture that depends on whether the app runs as the
     * customer build; it is called once, from `initView`.
     */
    private View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(baseActivity);
        if (App.isCustomer()) {
            noneDataView.setNoneImageResource(R.drawable.ic_empty);
        } else {
            noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
        }
        noneDataView.setNoneText("暂无消息");
        return noneDataView;
    }


    /**
     * Reads the item from `itemAdapter` by position rather than from the `adapter` parameter;
     * `processItemClick` returns at once if the item is null.
     */
    private final OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            processItemClick(itemAdapter.getItem(position));
        }
    };

    /**
     * Only taps on the copy button inside a row are handled. The code is copied only when the
     * parsed extras report type 28 and the raw extras string is non-empty; the string is then
     * parsed again into `SysActivationCodeMode`. Any exception from parsing or from missing data
     * is caught and ignored, so nothing is copied and no toast appears.
     */
    private final OnItemChildClickListener onItemChildClickListener = new OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (view.getId() == R.id.copy_activation_code) {
                SysMsgItemModel msgItemModel = itemAdapter.getItem(position);
                try {
                    // The type comes from the already-parsed extras model, while the code itself
                    // comes from a second parse of the raw JSON string into a different class.
                    if (msgItemModel.getExtrasModel() != null && msgItemModel.getExtrasModel().getMsgType() == 28) {
                        if (msgItemModel.getExtras() != null && !msgItemModel.getExtras().isEmpty()) {
                            SysActivationCodeMode sysActivationCodeMode = JsonUtil.jsonToBean(SysActivationCodeMode.class, msgItemModel.getExtras());
                            String active_code = sysActivationCodeMode.getData().getActive_code();
                            processCopy(active_code);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * Puts the code on the primary clipboard as plain text, replacing what was there before, then
     * shows a confirmation toast.
     */
    private void processCopy(String code) {
        ClipboardManager clipboard = (ClipboardManager) baseActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", code);
        clipboard.setPrimaryClip(clip);
        AppToastUtil.toast("已复制到剪切板");
    }


    /**
     * Fills a `PushClick` event with the fields every path shares, then navigates. Paths that end
     * in `break` record this event with `pushControl` as the controller. Paths that call
     * `toH5Detail` `return` instead, because `toH5Detail` records its own event; a second record
     * would count the click twice.
     */
    private void processItemClick(SysMsgItemModel msgItemModel) {
        if (msgItemModel == null) {
            return;
        }
        SysExtrasModel extrasModel = msgItemModel.getExtrasModel();

        // The same fields are filled again in `toH5Detail`; any change to how an event is
        // described has to be made in both places.
        PushClick pushClickEvent = new PushClick();
        // The reported type comes from the item-level `getMsgType`, while the `switch` below uses
        // the type inside the extras model; the two are read separately.
        pushClickEvent.push_msg_type = "" + msgItemModel.getMsgType();
        pushClickEvent.push_msg_extras = msgItemModel.getExtras();
        // Maps `pageType` 0, 1 and 2 to a group name. Any other value leaves the group unset,
        // although `reqList` treats such values as user messages.
        if (pageType == 0) {
            pushClickEvent.push_msg_group = "SYSTEM";
        } else if (pageType == 1) {
            pushClickEvent.push_msg_group = "USER";
        } else if (pageType == 2) {
            pushClickEvent.push_msg_group = "PROJECT";
        }
        pushClickEvent.push_msg_id = "" + msgItemModel.getMsgId();
        pushClickEvent.push_msg_title = msgItemModel.getTitle();
        pushClickEvent.push_msg_content = msgItemModel.getContent();
        pushClickEvent.PushClick_source = "2";

        String pushControl;
        // A message without an extras model always opens the web detail page. That URL is recorded
        // as the controller, and the method returns before the `switch`.
        if (extrasModel == null) {
            pushControl = getH5Url(msgItemModel);
            pushClickEvent.push_msg_controler = pushControl;
            AppStatisticsManage.getInstance().event(pushClickEvent);

            WebActivity.start(baseActivity, pushControl, "消息");
            return;
        }
        int msgType = extrasModel.getMsgType();

        // stays null when nothing was opened; the click is still recorded
        pushControl = null;

        // Each case usually tests `App.isCustomer()` and whether `extrasModel.getData()` is
        // present, then starts a screen and sets `pushControl` to a class name or URL. A case that
        // opens nothing leaves `pushControl` null, and the click is still recorded.
        switch (msgType) {
            // Coupon-type messages: non-customers get the web detail page instead, and customers
            // open the coupon list.
            case 3:
            case 2:
            case 4:
            case 5:
            case 16: {
                if (!App.isCustomer()) {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
                MyCouponActivity.start(baseActivity);
                pushControl = MyCouponActivity.class.getName();
            }
            break;

            // Both types open the lottery ticket screen, with the message type passed on as its
            // argument.
            case 6:
            case 7: {
                MyLotteryTicketActivity.start(baseActivity, msgType);
                pushControl = MyLotteryTicketActivity.class.getName();
            }
            break;

            // Without data, these messages fall back to the web page. Customers open the project
            // dynamics list for type 11 and the project detail for the others; other users open
            // their project detail tagged with the message-list source. In every branch the
            // project id is `objectId` converted by `NumberUtil.stringToInt`.
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 1003: { // 楼盘通知消息
                if (extrasModel.getData() == null) {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
                if (App.isCustomer()) {
                    if (msgType == 11) {
                        // Each `break` inside this nested `if` leaves the whole `switch`, so the
                        // event is still recorded with the controller set just before.
                        int projectId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                        Router.customer.project.startProjectDynamicsListActivity(baseActivity, projectId);
                        pushControl = "com.example.yunjj.customer_business.ui.activity.ProjectDynamicsListActivity";
                        break;
                    }
                    Router.customer.project.startProjectDetail(baseActivity, NumberUtil.stringToInt(extrasModel.getData().getObjectId()));

                    pushControl = "com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity";
                    break;
                }
                ProjectDetailViewToB source = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.MsgList);
                Router.app.project.startProjectDetailActivitySensors(baseActivity, NumberUtil.stringToInt(extrasModel.getData().getObjectId()), source);
                pushControl = "com.example.yunjj.app_business.ui.activity.ProjectDetailActivity";
            }
            break;

            // With data present nothing is opened: the block falls to `break` with `pushControl`
            // still null, and only a missing data object leads to the web page.
            case 14:
            case 15: {
                if (extrasModel.getData() == null) {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
            }
            break;

            // Customers get the web page. Other users open the entrust detail by numeric id, and
            // any failure in the conversion or navigation is caught, which leaves `pushControl`
            // null while the click is still recorded.
            case 34:
            case 36:
            case 37: {
                if (App.isCustomer()) {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
                String entrustId = extrasModel.getData().getObjectId();
                try {
                    int id = NumberUtil.stringToInt(entrustId);
                    Router.app.secondHand.startEntrustedByCustomerDetailActivity(baseActivity, id);
                    pushControl = "com.example.yunjj.app_business.ui.activity.EntrustedByCustomerDetailActivity";
                } catch (Exception e) {

                }
            }
            break;

            // For customers all three types open their entrust detail. For other users, type 43
            // opens the entrusted list with the fixed argument 20 and leaves `id` unused, while 35
            // and 41 open the entrusted-by-customer detail.
            case 35:
            case 41:
            case 43: {
                String entrustId = extrasModel.getData().getObjectId();
                try {
                    int id = NumberUtil.stringToInt(entrustId);
                    if (App.isCustomer()) {
                        Router.customer.secondHand.startEntrustDetailActivity(baseActivity, id);
                        pushControl = "com.example.yunjj.customer_business.ui.activity.EntrustDetailActivity";
                    } else if (msgType == 43) {
                        Router.app.secondHand.startEntrustedActivity(baseActivity, 20);
                        pushControl = "com.example.yunjj.app_business.ui.activity.EntrustedByCustomerActivity";
                    } else {
                        Router.app.secondHand.startEntrustedByCustomerDetailActivity(baseActivity, id);
                        pushControl = "com.example.yunjj.app_business.ui.activity.EntrustedByCustomerDetailActivity";
                    }
                } catch (Exception e) {

                }
                // This `break` sits inside the braces but still ends the `switch` for this case,
                // the same as the trailing `break` used by the other cases.
                break;
            }
            // Customers get the web page. Other users open the second-hand detail, and the third
            // argument is true only for type 38.
            case 38:
            case 39: {
                if (App.isCustomer()) {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
                String shId = extrasModel.getData().getObjectId();
                int id = NumberUtil.stringToInt(shId);
                Router.app.secondHand.startSecondHandDetailActivity(baseActivity, id, msgType == 38);
                pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity";
            }
            break;

            // The same object id opens the entrust detail for customers and the second-hand
            // detail, with false, for other users. Failures are swallowed and leave the controller
            // null.
            case 40: {
                String shId = extrasModel.getData().getObjectId();
                try {
                    int id = NumberUtil.stringToInt(shId);
                    if (App.isCustomer()) {
                        Router.customer.secondHand.startEntrustDetailActivity(baseActivity, id);
                        pushControl = "com.example.yunjj.customer_business.ui.activity.EntrustDetailActivity";
                    } else {
                        Router.app.secondHand.startSecondHandDetailActivity(baseActivity, id, false);
                        pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity";
                    }
                } catch (Exception e) {

                }
            }
            break;

            // Customers get the web page. Other users open agent management with the fixed mode 2
            // and the agent id from the data.
            case 45: {
                if (App.isCustomer()) {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
                String agentId = extrasModel.getData().getObjectId();
                try {
                    int id = NumberUtil.stringToInt(agentId);
                    Router.app.agent.agentManage(baseActivity, 2, id);
                    pushControl = "com.example.yunjj.app_business.ui.activity.AgentManageActivity";
                } catch (Exception e) {

                }
            }
            break;

            // Customers get the web page. Other users open shop management, which needs no id from
            // the message.
            case 48:
            case 49: {
                if (App.isCustomer()) {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
                Router.app.agent.shopManage(baseActivity);
                pushControl = "com.example.yunjj.app_business.ui.activity.ShopManageActivity";
            }
            break;

            // Customers get nothing opened and a null controller. For other users the id is
            // appended to a menu-tab path, so an object id "15" becomes "newsDetail?id=15", and
            // the value returned by `WebStart` is recorded.
            case 60: {
                if (App.isCustomer()) {
                    break;
                }
                try {
                    String agentId = extrasModel.getData().getObjectId();
                    int id = NumberUtil.stringToInt(agentId);
                    pushControl = WebStart.toMenuTabUrl(baseActivity, "newsDetail?id=" + id);
                } catch (Exception e) {

                }
            }
            break;

            // Customers open the user wallet for both types. For other users only 61 opens the
            // wallet; 62 falls through to the final `break` with nothing opened and a null
            // controller.
            case 61:
            case 62: {
                if (App.isCustomer()) {
                    UserMyWalletActivity.start(baseActivity);
                    pushControl = UserMyWalletActivity.class.getName();
                    break;
                }
                if (msgType == 61) {
                    try {
                        Router.app.agent.toMyWallet(baseActivity);
                        pushControl = "com.example.yunjj.app_business.ui.activity.wallet.MyWalletActivity";
                    } catch (Exception e) {

                    }
                    break;
                }

            }
            break;

            // Only customers are handled: the object id opens the frozen-details web page, and
            // whatever `WebStart` returns becomes the controller.
            case 63: {
                if (!App.isCustomer()) {
                    break;
                }
                String frozenDetailId = extrasModel.getData().getObjectId();
                try {
                    pushControl = WebStart.toFrozenDetails(baseActivity, frozenDetailId);
                } catch (Exception e) {

                }
            }
            break;

            // Other users open the purchase orders with argument 0 without reading any message
            // data. Customers open the find-house web page with the needs id taken from the data.
            case 65: {
                if (!App.isCustomer()) {
                    Router.app.agent.toPurchaseOrderActivity(baseActivity, 0);
                    pushControl = "com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity";
                    break;
                }
                try {
                    String needsId = extrasModel.getData().getObjectId();
                    WebStart.toFindHouseForMe(baseActivity, 0, needsId);
                    pushControl = "findRoom";
                } catch (Exception e) {

                }
            }
            break;

            // Opens purchase orders with argument 1 for both kinds of user; no role check is made
            // here.
            case 67: {
                Router.app.agent.toPurchaseOrderActivity(baseActivity, 1);
                pushControl = "com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity";
            }
            break;

            // Customers get nothing. This and the next case pass `getActivity()` rather than
            // `baseActivity` to the router.
            case 70: {
                if (App.isCustomer()) {
                    break;
                }
                Router.app.agent.toVisitorActivity(getActivity());
                pushControl = "com.example.yunjj.app_business.ui.activity.VisitorActivity";
            }
            break;

            case 71: {
                if (App.isCustomer()) {
                    break;
                }
                Router.app.agent.toBusinessConfigurationActivity(getActivity());
                pushControl = "com.example.yunjj.app_business.ui.activity.BusinessConfigurationActivity";
            }
            break;

            // Nothing opens without data or for customers. For other users the `room_id` query
            // parameter is taken from the data link; a link ending in "?room_id=abc" yields "abc".
            // VR watching starts only when that value is non-empty, yet the controller is set
            // either way.
            case 86: {
                if (extrasModel.getData() == null) {
                    break;
                }
                if (App.isCustomer()) {
                    break;
                }
                String link = extrasModel.getData().getLink();
                String roomId = UrlUtil.urlParse(link).get("room_id");

                if (!TextUtils.isEmpty(roomId)) {
                    VrActivity.startWithWatching(getActivity(), StartVrWatchData.createWithAgent(roomId));
                }
                pushControl = "com.example.yunjj.business.ui.VrActivity";
            }
            break;

            // Opens the main activity with the fixed argument 2, for any user type.
            case 87: {
                Router.app.main.startMainActivity(baseActivity, 2);
                pushControl = "com.example.yunjj.yunbroker.MainActivity";
            }
            break;

            // Shows a dialog rather than a screen, so `pushControl` stays null in the recorded
            // event.
            case 89: { // 回访用户通知
                Router.app.other.showRecallUserDialog(baseActivity);
            }
            break;

            // The customer info screen takes both the string user id and the int customer id from
            // the data.
            case 90: {
                int customerId = extrasModel.getData().getCustomerId();
                String userId = extrasModel.getData().getUserId();

                Router.app.customer.toCustomerInfo(baseActivity, userId, customerId);
                pushControl = "com.example.yunjj.app_business.ui.activity.CustomerInfoActivity";
            }
            break;

            // Uses the overridden `getContext()`, which falls back to `baseActivity` when the
            // fragment is detached. A failed conversion or navigation leaves the controller null.
            case 91: {
                try {
                    String rentHouseId = extrasModel.getData().getObjectId();
                    int id = NumberUtil.stringToInt(rentHouseId);
                    Router.app.rentHouse.startRentHouseDetailActivity(getContext(), id);
                    pushControl = "com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity";
                } catch (Exception e) {

                }

            }
            break;

            // Without data nothing opens; otherwise the follow-up record id opens its detail
            // screen.
            case 95: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String followId = extrasModel.getData().getObjectId();
                int id = NumberUtil.stringToInt(followId);
                Router.app.secondHand.startShFollowDetailsActivity(baseActivity, id);
                pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowDetailsActivity";
            }
            break;

            // Needs a positive id and a positive `type`. Types 1, 2 and 3 open the audit detail in
            // select, add or edit mode. Any other positive type, for example 4 with id 7, opens
            // nothing but still sets the controller.
            case 96: {
                try {
                    if (extrasModel.getData() != null) {
                        String auditId = extrasModel.getData().getObjectId();
                        int type = extrasModel.getData().type;
                        int id = NumberUtil.stringToInt(auditId);
                        if (id > 0 && type > 0) {
                            if (type == 1) {
                                Router.app.other.startShAuditDetailActivityForSelect(baseActivity, id);
                            } else if (type == 2) {
                                Router.app.other.startShAuditDetailActivityForAdd(baseActivity, id);
                            } else if (type == 3) {
                                Router.app.other.startShAuditDetailActivityForEdit(baseActivity, id);
                            }
                            pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity";
                        }
                    }
                } catch (Exception e) {

                }
            }
            break;

            // Customers open their certification screen. Other users first post
            // `RefreshCertificationEvent` so its listeners reload certification state, then open
            // the result screen.
            case 20:
            case 22: {
                if (App.isCustomer()) {
                    Router.customer.user.startCustomerCertificationViewModel(baseActivity);
                    pushControl = "com.example.yunjj.customer_business.ui.activity.CustomerCertificationActivity";
                    break;
                }

                RefreshCertificationEvent.post();
                Router.app.agent.toCertificationResult(baseActivity);
                pushControl = "com.example.yunjj.app_business.ui.activity.CertificationResultActivity";
            }
            break;

            // The same split as the previous case, except that other users open the certification
            // info screen instead of the result screen.
            case 21: {
                if (App.isCustomer()) {
                    Router.customer.user.startCustomerCertificationViewModel(baseActivity);
                    pushControl = "com.example.yunjj.customer_business.ui.activity.CustomerCertificationActivity";
                    break;
                }

                RefreshCertificationEvent.post();
                Router.app.agent.toCertificationInfo(baseActivity);
                pushControl = "com.example.yunjj.app_business.ui.activity.CertificationInfoActivity";
            }
            break;

            // The coupon info screen receives the object id, the whole message item and its
            // message id.
            case 27: {
                if (extrasModel.getData() == null) {
                    break;
                }
                UserCouponInfoActivity.start(baseActivity, extrasModel.getData().getObjectId(), msgItemModel, msgItemModel.getMsgId());
                pushControl = UserCouponInfoActivity.class.getName();
            }
            break;

            // Customers without data get nothing, and customers with data open the coupon list;
            // other users get the web page.
            case 29: {
                if (App.isCustomer()) {
                    if (extrasModel.getData() == null) {
                        break;
                    }
                    MyCouponActivity.start(baseActivity);
                    pushControl = MyCouponActivity.class.getName();

                } else {
                    toH5Detail(baseActivity, msgItemModel);
                    return;
                }
            }
            break;

            // The whole data object is handed to the commission details screen rather than only an
            // id.
            case 30: {
                if (extrasModel.getData() == null) {
                    break;
                }
                CommissionDetailsActivity.start(baseActivity, extrasModel.getData());
                pushControl = CommissionDetailsActivity.class.getName();
            }
            break;

            // The object id is used as the chat session id.
            case 32: { // 聊天通知
                String sessionId = extrasModel.getData().getObjectId();
                ChatActivity.start(baseActivity, sessionId);
                pushControl = ChatActivity.class.getName();
            }
            break;

            // Both types only post a broker-apply status event, with 3 for type 50 and 2 for type
            // 51; nothing opens and the controller stays null.
            case 50:
                RefreshBrokerApplyStatusEvent.post(3);
                break;

            case 51: {
                RefreshBrokerApplyStatusEvent.post(2);
            }
            break;

            case 57: {
                Router.app.agent.personalInfoHead(baseActivity);
                pushControl = "com.example.yunjj.app_business.ui.activity.AgentPersonalInfoHeadActivity";
            }
            break;


            // Opens the certification result screen directly, without posting the refresh event
            // that cases 20 and 22 send first.
            case 1004: {
                Router.app.agent.toCertificationResult(baseActivity);
                pushControl = "com.example.yunjj.app_business.ui.activity.CertificationResultActivity";
            }
            break;

            // Without data nothing opens; otherwise the report record id is converted to an int
            // and its detail screen opens.
            case 1001: { // 带看房记录推送
                if (extrasModel.getData() == null) {
                    break;
                }
                int reportRecordId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                Router.app.deal.toRePortDetailActivity(baseActivity, reportRecordId);
                pushControl = "com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitDetailActivity";
            }
            break;

            // Opens the message-detail web page from the message id, and whatever `WebStart`
            // returns is recorded as the controller.
            case 1005:
                pushControl = WebStart.toMsgDetail(baseActivity, String.valueOf(msgItemModel.getMsgId()));
                break;

            // Opens the link from the data with a null title, and the link itself is recorded as
            // the controller.
            case 1006:
                WebActivity.start(baseActivity, extrasModel.getData().getLink(), null);
                pushControl = extrasModel.getData().getLink();
                break;
            // Opens nothing; the click is still recorded with a null controller.
            case 1007:
                break;

            // The invoice id comes from a dedicated getter on the data, not from `objectId`.
            case 1012: {
                WaitOpenInvoiceDetailActivity.start(baseActivity, extrasModel.getData().getInvoiceId());
                pushControl = WaitOpenInvoiceDetailActivity.class.getName();
            }
            break;

            // Only a non-empty link is opened, and the same link is recorded as the controller.
            case 1100: { // 跳转指定h5链接
                if (extrasModel.getData() == null || TextUtils.isEmpty(extrasModel.getData().getLink())) {
                    break;
                }
                pushControl = extrasModel.getData().getLink();
                WebActivity.start(baseActivity, pushControl);
            }
            break;

            // Loads an activity class by the fully qualified name carried in the message and
            // starts it. Only `ClassNotFoundException` is caught: it is logged and leaves the
            // controller null.
            case 1101: {
                if (extrasModel.getData() == null || TextUtils.isEmpty(extrasModel.getData().getAndroidController())) {
                    break;
                }
                String className = extrasModel.getData().getAndroidController();
                try {
                    Class<?> aClass = Class.forName(className);
                    Intent intent = new Intent(baseActivity, aClass);
                    baseActivity.startActivity(intent);
                    pushControl = aClass.getName();
                } catch (ClassNotFoundException e) {
                    LogUtil.error(TAG, "启动Activity 失败:" + className, e);
                }
            }
            break;

            // Customers and other users each open their own project detail through variants that
            // start it in a new task. The `break` in the customer branch skips the other-user
            // call. Conversion or navigation errors are logged.
            case 1102: {
                if (extrasModel.getData() == null) {
                    break;
                }
                if (TextUtils.isEmpty(extrasModel.getData().getObjectId())) {
                    break;
                }
                try {
                    int projectId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                    if (App.isCustomer()) {
                        Router.customer.project.startProjectDetailWithNewTask(baseActivity, projectId);
                        pushControl = "com.example.yunjj.customer_business.ui.activity.ProjectDetailActivity";
                        break;
                    }

                    ProjectDetailViewToB source = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.MsgList);
                    Router.app.project.startProjectDetailActivityWithNewTaskSensors(baseActivity, projectId, source);
                    pushControl = "com.example.yunjj.app_business.ui.activity.ProjectDetailActivity";
                } catch (Exception e) {
                    LogUtil.error(TAG, "解析楼盘id失败", e);
                }
            }
            break;

            // The same shape as the previous case, for special-price rooms, with one screen for
            // customers and another for other users.
            case 1103: {
                if (extrasModel.getData() == null) {
                    break;
                }
                if (TextUtils.isEmpty(extrasModel.getData().getObjectId())) {
                    break;
                }
                try {
                    int roomId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                    if (App.isCustomer()) {
                        Router.customer.project.startSpecialPriceRoomDetailActivity(baseActivity, roomId);
                        pushControl = "com.example.yunjj.customer_business.ui.activity.CustomerSpecialPriceRoomDetailActivity";
                        break;
                    }

                    Router.app.project.startSpecialRoomDetailActivityWithNewTask(baseActivity, roomId);
                    pushControl = "com.example.yunjj.app_business.ui.activity.SpecialRoomDetailActivity";
                } catch (Exception e) {
                    LogUtil.error(TAG, "解析特价房id失败", e);
                }
            }
            break;

            // Opens a second-hand room detail for customers and the second-hand detail, with
            // false, for other users; errors are logged.
            case 1104: {
                if (extrasModel.getData() == null || TextUtils.isEmpty(extrasModel.getData().getObjectId())) {
                    break;
                }
                try {
                    int shId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                    if (App.isCustomer()) {
                        Router.customer.secondHand.startSecondHandRoomDetailActivity(baseActivity, shId);
                        pushControl = "com.example.yunjj.customer_business.ui.activity.SecondHandRoomDetailActivity";
                        break;
                    }

                    Router.app.secondHand.startSecondHandDetailActivity(baseActivity, shId, false);
                    pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity";

                } catch (Exception e) {
                    LogUtil.error(TAG, "解析二手房id失败", e);
                }
            }
            break;

            // Opens a second-hand list screen for either kind of user and needs no message data.
            case 1105: {
                if (App.isCustomer()) {
                    Router.customer.secondHand.startSecondHandRoomActivity(baseActivity);
                    pushControl = "com.example.yunjj.customer_business.ui.activity.second_hand.SHMainActivity";
                    break;
                }

                Router.app.secondHand.startSecondHandList(baseActivity);
                pushControl = "com.example.yunjj.app_business.ui.activity.SecondHandHouseListActivity";
            }
            break;

            // Customers get nothing. Because `||` short-circuits, the real-name dialog check runs
            // only when the partnership type equals 2; if the type differs or the check fails, the
            // toast is shown and nothing opens.
            case 1106:
            case 94: {

                if (App.isCustomer()) {
                    break;
                }
                // 消息无权限
                if (AppUserUtil.getInstance().getBrokerUserInfo().getPartnershipType() != 2
                        || !CheckRealNameDialog.check(baseActivity)) {
                    AppToastUtil.toast("您所属的门店没有开通抢单获客功能");
                    break;
                }
                Router.app.other.toPurchaseOrderActivity(baseActivity);
                pushControl = "com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity";
            }
            break;
            // Opens the poster detail for non-customers when an object id is present, but sets no
            // controller.
            case 1107: {
                if (App.isCustomer()) {
                    break;
                }
                if (extrasModel.getData() == null || TextUtils.isEmpty(extrasModel.getData().getObjectId())) {
                    break;
                }
                int posterId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                Router.app.agent.toPosterDetail(baseActivity, posterId);
            }
            break;
            // Opens the small-area detail through the customer router, whatever the user type.
            case 1108: {
                if (extrasModel.getData() == null || TextUtils.isEmpty(extrasModel.getData().getObjectId())) {
                    break;
                }
                int areaId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                Router.customer.secondHand.startSmallAreaDetailActivity(baseActivity, areaId);
                pushControl = "com.example.yunjj.customer_business.ui.activity.SmallAreaDetailActivity";
            }
            break;
            // Only customers are handled: a non-empty object id opens the rental house detail.
            case 1109: {
                if (!App.isCustomer()) {
                    break;
                }
                if (extrasModel.getData() == null || TextUtils.isEmpty(extrasModel.getData().getObjectId())) {
                    break;
                }
                int rentHouseId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                Router.customer.rental.startRentHouseDetail(baseActivity, rentHouseId);
                pushControl = "com.example.yunjj.customer_business.ui.activity.rent_house.RHDetailActivity";
            }
            break;
            // Customers open the rental main screen. Other users need a non-null activity, a
            // passed real-name check and a non-empty head image before the rental list opens; this
            // branch sets no controller.
            case 1110: {
                if (App.isCustomer()) {
                    Router.customer.rental.startRHMainActivity(baseActivity);
                    pushControl = "com.example.yunjj.customer_business.ui.activity.rent_house.RHMainActivity";
                    break;
                }
                if (baseActivity != null && CheckRealNameDialog.check(baseActivity)) {
                    if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                        AppToastUtil.toast("需要上传头像并且头像通过审核");
                    } else {
                        Router.app.rentHouse.startRentHouseListActivity(baseActivity);
                    }
                }
            }
            break;

            // The topic id decides the screen. An object id of "0" opens the microblog main
            // screen, and "12" opens topic 12.
            case 1111: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String id = extrasModel.getData().getObjectId();
                if (TextUtils.isEmpty(id)) {
                    break;
                }
                int topicId = NumberUtil.stringToInt(id);
                if (topicId <= 0) {
                    Router.customer.weiBo.startWeiBoMainActivity(baseActivity);
                    pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMainActivity";
                    break;
                }
                Router.customer.weiBo.startWeiBoDetailsActivity(baseActivity, topicId);
                pushControl = "com.example.yunjj.customer_business.ui.activity.TopicDetailActivity";
            }
            break;

            // Customers get nothing; other users open the college page through the overridden
            // `getContext()`.
            case 1112: {

                if (App.isCustomer()){
                    break;
                }
                else {
                    Router.app.agent.CollegePageActivity_start(getContext());
                    pushControl = "com.example.yunjj.app_business.ui.activity.college.CollegePageActivity";
                }
            }
            break;
            // The extra braces only add a block; each `break` inside still leaves the `switch`.
            case 2102:{
                {
                    if (extrasModel.getData() == null) {
                        break;
                    }
                    String caseId = extrasModel.getData().getObjectId();
                    if (TextUtils.isEmpty(caseId)) {
                        break;
                    }
                    Router.app.deal.toKcDetailActivity(baseActivity, NumberUtil.stringToInt(caseId));
                    pushControl = "com.example.yunjj.app_business.ui.activity.deal.KcDetailActivity";
                }
            }
            break;
            // Cases 300 to 305 all open the same content-details screen and pass the message type
            // on, so the screen receives which of the six kinds it is.
            case 300: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String id = extrasModel.getData().getObjectId();
                if (TextUtils.isEmpty(id)) {
                    break;
                }
                int topicId = NumberUtil.stringToInt(id);
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(baseActivity, topicId, msgType);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
            break;
            case 301: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String id = extrasModel.getData().getObjectId();
                if (TextUtils.isEmpty(id)) {
                    break;
                }
                int topicId = NumberUtil.stringToInt(id);
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(baseActivity, topicId, msgType);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
            break;
            case 302: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String id = extrasModel.getData().getObjectId();
                if (TextUtils.isEmpty(id)) {
                    break;
                }
                int topicId = NumberUtil.stringToInt(id);
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(baseActivity, topicId, msgType);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
            break;
            case 303: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String id = extrasModel.getData().getObjectId();
                if (TextUtils.isEmpty(id)) {
                    break;
                }
                int topicId = NumberUtil.stringToInt(id);
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(baseActivity, topicId, msgType);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
            break;
            case 304: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String id = extrasModel.getData().getObjectId();
                if (TextUtils.isEmpty(id)) {
                    break;
                }
                int topicId = NumberUtil.stringToInt(id);
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(baseActivity, topicId, msgType);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
            break;
            case 305: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String id = extrasModel.getData().getObjectId();
                if (TextUtils.isEmpty(id)) {
                    break;
                }
                int topicId = NumberUtil.stringToInt(id);
                Router.customer.weiBo.startWeiBoMsgContentDetailsActivity(baseActivity, topicId, msgType);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMsgContentDetailsActivity";
            }
            break;
            // Cases 306 and 307 both open the microblog main screen with the fixed arguments 2 and
            // true.
            case 306: {
                Router.customer.weiBo.startWeiBoMainActivity(baseActivity, 2, true);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMainActivity";
            }
            break;
            case 307: {
                Router.customer.weiBo.startWeiBoMainActivity(baseActivity, 2, true);
                pushControl = "com.example.yunjj.customer_business.ui.activity.WeiBoMainActivity";
            }
            break;

            // Prefills a `CrmCustomerDetails` from the message's user name, id and phone, with the
            // fixed source 13, before opening the customer needs screen in add mode.
            case 311: {
                if (extrasModel.getData() == null) {
                    break;
                }
                SysExtrasModel.SysExtrasData data = extrasModel.getData();
                CrmCustomerDetails details = new CrmCustomerDetails();
                details.name = data.getUserName();
                details.userId = data.getUserId();
                details.phone = data.getUserPhone();
                details.source = 13;
                if (baseActivity != null) {
                    Router.app.other.startCustomerNeedsActivityWithAdd(1, baseActivity, data.getUserId(), null, details);
                    pushControl = "com.example.yunjj.app_business.ui.activity.CustomerNeedsActivity";
                }
            }
            break;

            // Opens customer info by the user id alone, and only when `baseActivity` is non-null.
            case 312:
            case 313: {
                if (extrasModel.getData() == null) {
                    break;
                }
                String userId = extrasModel.getData().getUserId();
                if (baseActivity != null) {
                    Router.app.customer.toCustomerInfo(baseActivity, userId);
                    pushControl = "com.example.yunjj.app_business.ui.activity.CustomerInfoActivity";
                }
            }
            break;

            // Starts the rental select screen with mode 2, the house id and request code 888; no
            // controller is recorded.
            case 314:
            {
                int houseId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                if(baseActivity != null){
                    Router.app.rentHouse.startForResultSelect(baseActivity,2, houseId, 888);
                }
            }
            break;

            // Type 100 opens the owner add/edit screen, mapping `dataType` 1 to 2 and any other
            // value to 0. Type 315 opens the select screen with mode 1. Both use request code 888.
            case 315:
            case 100:
            {
                int houseId = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                int dataType = NumberUtil.stringToInt(extrasModel.getData().dataType);
                if(baseActivity != null){
                    if(msgType == 100){
                        Router.app.rentHouse.startForResultAddEditRoleOwner(baseActivity,1, dataType == 1 ? 2 :0, houseId, 888);
                    }else{
                        Router.app.rentHouse.startForResultSelect(baseActivity,1, houseId, 888);
                    }
                }
            }
            break;

            // Cases 316 to 318 convert the object id and open the matching second-hand audit
            // detail.
            case 316: {
                // 跳转评估审核详情
                int id = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                Router.app.secondHand.toCollateAuditDetail(baseActivity,id);
                pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.ShCollateAuditDetailActivity";
            }
            break;

            case 317: {
                // 跳转评估报告审核详情
                int id = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                Router.app.secondHand.toCollateReportAuditDetail(baseActivity,id);
                pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.ShCollateReportDetailActivity";
            }
            break;

            case 318: {
                // 二手房纠错通知
                int id = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                Router.app.secondHand.toCollateErrorAuditDetail(baseActivity,id);
                pushControl = "com.example.yunjj.app_business.ui.activity.second_hand.ShCollateAuditDetailActivity";
            }
            break;
            // Without data nothing opens; otherwise the second-hand deal detail opens when
            // `baseActivity` is non-null.
            case 400: {
                if (extrasModel.getData() == null) {
                    break;
                }
                int id = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                if(null != baseActivity){
                    Router.app.secondHand.startShDealDetailActivity(baseActivity, id);
                    pushControl = "com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity";
                }
            }
            break;
            // Cases 401, 402 and 405 open their screens only for a positive id, so an id of 0 or
            // less leaves the controller null.
            case 401:{
                if (extrasModel.getData() == null) {
                    break;
                }
                // 二手房归集款及缴费清单审核
                int id = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                if(id > 0) {
                    Router.app.secondHand.startShDealCollectionAndPayDetailActivity(getContext(),id);
                    pushControl = "com.example.yunjj.app_business.sh_deal.ShDealCollectionAndPayAuditActivity";
                }
            }
            break;
            case 402:{
                if (extrasModel.getData() == null) {
                    break;
                }
                int id = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                if(id > 0){
                    Router.app.secondHand.startShDealAchievementActivity(getContext(),id);
                    pushControl = "com.example.yunjj.app_business.sh_deal.detail.ShDealAchievementActivity";
                }
            }
            break;
            case 405:{
                if (extrasModel.getData() == null) {
                    break;
                }
                // 二手房合作分账审核
                int id = NumberUtil.stringToInt(extrasModel.getData().getObjectId());
                if(id > 0){
                    Router.app.secondHand.toSplitBillAuditDetail(getActivity(),id);
                    pushControl = "com.example.yunjj.app_business.sh_deal.detail.ShDealSplitBillAuditDetailActivity";
                }
            }  break;
            // Unhandled types open the web detail and `return`, so only the event from
            // `toH5Detail` is recorded.
            default: {
                toH5Detail(baseActivity, msgItemModel);
            }
            return;
        }

        // The controller may still be null here when the chosen case opened nothing.
        pushClickEvent.push_msg_controler = pushControl;

        AppStatisticsManage.getInstance().event(pushClickEvent);
    }

    /**
     * Opens the web detail and records its own click event with the URL as controller. A null
     * context makes it return before either happens, so that click is not recorded at all.
     */
    private void toH5Detail(Context context, SysMsgItemModel model) {
        if (context == null) {
            return;
        }
        String h5Url = getH5Url(model);

        WebActivity.start(context, h5Url, "消息");

        PushClick pushClickEvent = new PushClick();
        pushClickEvent.push_msg_type = "" + model.getMsgType();
        pushClickEvent.push_msg_extras = model.getExtras();
        if (pageType == 0) {
            pushClickEvent.push_msg_group = "SYSTEM";
        } else if (pageType == 1) {
            pushClickEvent.push_msg_group = "USER";
        } else if (pageType == 2) {
            pushClickEvent.push_msg_group = "PROJECT";
        }
        pushClickEvent.push_msg_id = "" + model.getMsgId();
        pushClickEvent.push_msg_title = model.getTitle();
        pushClickEvent.push_msg_content = model.getContent();
        pushClickEvent.PushClick_source = "2";
        pushClickEvent.push_msg_controler = h5Url;

        AppStatisticsManage.getInstance().event(pushClickEvent);
    }

    /**
     * Fills the two `%s` slots with the message id and the current user id. A message id of 42
     * yields `msgId=42`, and a null user id is written as the text "null" by `String.format`.
     */
    private String getH5Url(SysMsgItemModel msgItemModel) {
        String format = "https://app.msgcenter.example/one-web-yjj/v1.0/" + "api/msg/detail?msgId=%s&uid=%s&system=android&model=phone&appId=public";
        return String.format(format, msgItemModel.getMsgId(), AppUserUtil.getInstance().getUserId());
    }
}
