/*
 * Starts a phone call to another user from an Activity or Fragment host, using short-lived helper
 * instances built by the static entry points. For calls by user id, the constructor binds to a
 * host-scoped MyViewModel and attaches one-shot observers to its two LiveData. It then either
 * requests a privacy number directly (customer app) or shows a dialog where an agent picks an
 * outgoing line or the contact's remark phone. Each observer shows loading while its request runs,
 * then detaches and either passes a number to systemCall or sends the error code to chat,
 * certification or a toast. systemCall dials and, outside the customer app, may watch the host
 * lifecycle to open a feedback screen after the call.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentGetRemarkPhoneModel;
import cn.calmeto.http.model.CallPhoneModel;
import cn.calmeto.http.param.CallPhoneParam;
import cn.calmeto.http.param.IdStringParam;

import com.example.yunjj.business.data.repository.ContactsLocalDataSource;
import com.example.yunjj.business.dialog.AgentCallPhoneDialog;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.CloundNumberCallbackDialogActivity;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseActivity;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.BackStackManager;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.Objects;

import retrofit2.Call;

/**
 * 使用：call(this, otherUserId)
 */
public class AppCallPhoneHelper<T> {

    /**
     * context, owner and viewModel are all set by initHost from the host, so every constructor
     * path must run initHost before anything else touches them.
     */
    private Context context;
    private LifecycleOwner owner;
    private T host;
    private AppCallPhoneHelper.MyViewModel viewModel;
    private String otherUserId;
    /**
     * type, callSource and objectId go unchanged into MyViewModel.call as the request's type
     * value, source and object id.
     */
    private TYPE type;
    private String callSource;
    private String objectId;

    /**
     * Order matters: initHost supplies the owner and viewModel that initObserve needs, and the
     * observers are attached before start sends a request, so the loading and result posts have a
     * listener.
     */
    private AppCallPhoneHelper(T host, String otherUserId, TYPE type, String callSource, String objectId) {
        initHost(host);
        this.otherUserId = otherUserId;
        this.type = type;
        this.callSource = callSource;
        this.objectId = objectId;
        initObserve(owner);
        start();
    }

    /**
     * Real-phone path: an empty number only shows a toast and returns before initHost, so there is
     * no host type check and nothing is dialed. Otherwise no view model request is made and the
     * number is dialed at once.
     */
    private AppCallPhoneHelper(T host, String realPhone, boolean isNeedCallback) {
        if (TextUtils.isEmpty(realPhone)) {
            AppToastUtil.toast("号码错误");
            return;
        }
        initHost(host);
        systemCall(realPhone, isNeedCallback);
    }

    /**
     * @param host        Activity或者Fragment。
     * @param otherUserId 被叫人id。
     */
    public static <T> void call(T host, @NonNull String otherUserId) {
        call(host, otherUserId, null);
    }

    /**
     * @param host        Activity或者Fragment。
     * @param otherUserId 被叫人id。
     * @param oldCallSource 拨打来源。
     */
    public static <T> void call(T host, @NonNull String otherUserId, @Nullable String oldCallSource) {
        // A plain call uses the callee id as the object id. For example, call(host, "42") sends
        // type value 1 with objectId "42", and callSource is null when it arrives through the
        // two-argument overload.
        new AppCallPhoneHelper<>(host, otherUserId, TYPE.NORMAL, oldCallSource, otherUserId);
    }

    /**
     * 按特定的类型拨打电话，
     * @param host        Activity或者Fragment。
     * @param type       特定类型。
     * @param specialIdOfType  特定类型对应的id。
     * @param otherUserId 被叫人id。
     */
    public static <T> void callSpecialType(T host, @NonNull TYPE type, @NonNull String specialIdOfType,
                                           @NonNull String otherUserId) {
        new AppCallPhoneHelper<>(host, otherUserId, type, null, specialIdOfType);
    }

    /**
     * @param host        Activity或者Fragment。
     * @param findRoomId  找房单id。
     * @param otherUserId 被叫人id。
     */
    public static <T> void callWithFindRoom(T host, int findRoomId, @NonNull String otherUserId) {
        // The int id is sent as text: findRoomId 7 becomes objectId "7" with type value 2.
        new AppCallPhoneHelper<>(host, otherUserId, TYPE.FIND_ROOM, null, String.valueOf(findRoomId));
    }

    /**
     * @param host        Activity或者Fragment。
     * @param entrustedId 委托找房单id。
     * @param otherUserId 被叫人id。
     */
    public static <T> void callWithEntrusted(T host, @NonNull String entrustedId, @NonNull String otherUserId) {
        new AppCallPhoneHelper<>(host, otherUserId, TYPE.ENTRUSTED, null, entrustedId);
    }

    /**
     * 拨打真实电话并在返回时出现反馈弹窗
     *
     * @param host      Activity或者Fragment。
     * @param realPhone 真实电话号码。
     */
    public static <T> void callRealPhoneWithCallback(T host, @NonNull String realPhone) {
        new AppCallPhoneHelper<>(host, realPhone, true);
    }

    /**
     * 普通直接调用系统拨打真实电话
     *
     * @param host      Activity或者Fragment。
     * @param realPhone 真实电话号码。
     */
    public static <T> void callRealPhone(T host, @NonNull String realPhone) {
        new AppCallPhoneHelper<>(host, realPhone, false);
    }

    /**
     * Only BaseActivity or BaseFragment hosts are accepted; any other type throws. The view model
     * is scoped to the activity or fragment, so helpers on the same host share one MyViewModel and
     * its LiveData. For a fragment, getContext can return null if the fragment is detached.
     */
    private void initHost(T host) {
        this.host = host;
        if (host instanceof BaseActivity) {
            BaseActivity activity = ((BaseActivity) host);
            viewModel = activity.getActivityScopeViewModel(AppCallPhoneHelper.MyViewModel.class);
            owner = activity;
            context = activity;
        } else if (host instanceof BaseFragment) {
            BaseFragment fragment = (BaseFragment) host;
            viewModel = fragment.getFragmentScopeViewModel(AppCallPhoneHelper.MyViewModel.class);
            owner = fragment;
            context = fragment.getContext();
        } else {
            throw new RuntimeException("请检查AppCallPhoneHelper.call() 的入参");
        }
    }

    private void initObserve(LifecycleOwner owner) {
        // Observers left on this host by earlier helpers are dropped before this helper attaches its own.
        viewModel.callPhoneLiveData.removeObservers(owner);
        viewModel.getRemarkPhoneLiveData.removeObservers(owner);
        // Loading results only show a non-cancelable loading indicator. The first non-loading
        // result removes this observer, so each helper handles one final response.
        viewModel.callPhoneLiveData.observe(owner, new Observer<HttpResult<CallPhoneModel>>() {
            @Override
            public void onChanged(HttpResult<CallPhoneModel> result) {
                if (result.isLoad()) {
                    LoadingUtil.show(context, false);
                } else {
                    viewModel.callPhoneLiveData.removeObserver(this);
                    LoadingUtil.hide();
                    // On success the middle number is dialed, and the feedback flow is requested
                    // only when the response's realPhone flag equals 1.
                    if (result.isSuccess()) {
                        // 系统拨号
                        systemCall(result.getData().middleNumber, result.getData().realPhone == 1);
                    } else {
                        // For result codes 6600 and 6603 the user is sent to the chat with the
                        // callee, unless the top activity is already a ChatActivity for that same
                        // user, and the server message is shown as a toast.
                        if (result.getCode() == 6600 || result.getCode() == 6603) {
                            Activity activity = BackStackManager.getInstance().getTopActivity();
                            if (!(activity instanceof ChatActivity)
                                    || !Objects.equals(otherUserId, ((ChatActivity) activity).getOtherUserId())) {
                                ChatActivity.start(context, otherUserId);
                            }
                            AppToastUtil.toast(result.getMsg());
                        } else if (result.getCode() == 6602) {
                            // 调用弹出认证弹窗
                            if (App.isCustomer()) {
                                // For code 6602, the customer app opens certification. Other apps
                                // show the real-name check dialog on the fragment manager that
                                // matches the host type.
                                Router.customer.user.startCustomerCertificationViewModel(context);
                            } else if (host instanceof BaseActivity) {
                                CheckRealNameDialog.show(
                                        ((BaseActivity) host)
                                                .getSupportFragmentManager(),
                                        (Runnable) null);
                            } else if (host instanceof BaseFragment) {
                                CheckRealNameDialog.show(
                                        ((BaseFragment) host)
                                                .getParentFragmentManager(),
                                        (Runnable) null);
                            }
                        } else {
                            // Any other failure shows the server message, or a generic
                            // network-error text when that message is empty.
                            AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "网络错误，请重新尝试" : result.getMsg());
                        }
                    }
                }
            }
        });

        // 经纪人拨打联系人自己备注的手机号
        viewModel.getRemarkPhoneLiveData.observe(owner, new Observer<HttpResult<AgentGetRemarkPhoneModel>>() {
            @Override
            public void onChanged(HttpResult<AgentGetRemarkPhoneModel> result) {
                // Same one-shot pattern as the privacy-number observer: loading shows an
                // indicator, and the first final result removes the observer.
                if (result.isLoad()) {
                    LoadingUtil.show(context, false);
                } else {
                    viewModel.getRemarkPhoneLiveData.removeObserver(this);
                    LoadingUtil.hide();
                    if (result.isSuccess()) {
                        // A success with null data or an empty remark phone only shows a toast. A
                        // non-empty remark phone is dialed with the feedback flow requested.
                        if (result.getData() == null || TextUtils.isEmpty(result.getData().remarkPhone)) {
                            AppToastUtil.toast("该客户不存在备注手机号，请添加后再进行拨打");
                        } else {
                            systemCall(result.getData().remarkPhone, true);
                        }
                    } else {
                        AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "网络错误，请重新尝试" : result.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Agent-side chooser: the remark-phone option appears only when otherUserId is non-empty.
     * Choosing a line sends the privacy-number request with that outgoing phone, and choosing
     * remark fetches the contact's remark phone. Either way the dialog closes, and the result
     * arrives through the observers attached in initObserve.
     */
    private void showAgentCallDialog() {
        AgentCallPhoneDialog dialog = new AgentCallPhoneDialog();
        dialog.setShowRemarkPhone(!TextUtils.isEmpty(otherUserId));
        dialog.setiCall(new AgentCallPhoneDialog.ICall() {
            @Override
            public void call(String outgoingPhone) {
                viewModel.call(type.value, callSource, objectId, outgoingPhone);
                dialog.dismiss();
            }

            @Override
            public void callRemark() {
                viewModel.getCustomerRemarkPhone(otherUserId);
                dialog.dismiss();
            }
        });
        // An Activity host uses its own support fragment manager, and a Fragment host uses its
        // parent fragment manager.
        if (host instanceof BaseActivity) {
            dialog.show(((BaseActivity) host).getSupportFragmentManager());
        } else if (host instanceof BaseFragment) {
            dialog.show(((BaseFragment) host).getParentFragmentManager());
        }
    }

    /**
     * The customer app skips the chooser and requests a number with a null outgoing phone.
     */
    public void start() {
        if (App.isCustomer()) {
            viewModel.call(type.value, callSource, objectId, null);
        } else {
            showAgentCallDialog();
        }
    }

    /**
     * The feedback flow runs only when requested and outside the customer app. The observer
     * records a pause and, on the next resume, opens the feedback screen with the callee id and
     * dialed number, then removes itself. With an empty otherUserId it stays attached until
     * destroy. It is added before PhoneUtil.call so that any pause caused by dialing is recorded.
     * Helpers built by callRealPhone never set otherUserId, so for them no feedback screen opens.
     */
    private void systemCall(String phone, boolean isNeedCallback) {
        if (isNeedCallback && !App.isCustomer()) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                boolean needShowFeedbackDialog = false;

                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        needShowFeedbackDialog = true;
                    } else if (event == Lifecycle.Event.ON_RESUME) {
                        if (needShowFeedbackDialog) {
                            if (!TextUtils.isEmpty(otherUserId)) {
                                CloundNumberCallbackDialogActivity.startWithRealPhone(context, otherUserId, phone);
                                owner.getLifecycle().removeObserver(this);
                            }
                        }
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
        PhoneUtil.call(context, phone);
    }

    /**
     * Holds the two request streams shared by every helper in the same host scope. Each request
     * runs inside HttpService.executeHttp, posts a loading state first, then posts the result of
     * the Retrofit call.
     */
    public static class MyViewModel extends ViewModel {
        public UnPeekLiveData<HttpResult<CallPhoneModel>> callPhoneLiveData = new UnPeekLiveData<>();
        public UnPeekLiveData<HttpResult<AgentGetRemarkPhoneModel>> getRemarkPhoneLiveData = new UnPeekLiveData.Builder<HttpResult<AgentGetRemarkPhoneModel>>().setAllowNullValue(true).create();
        ContactsLocalDataSource contactsLocalDataSource = new ContactsLocalDataSource();

        public void call(int type, String callSource, String objectId, String outgoingPhone) {
            // outgoingPhone is null for customer calls and holds the chosen line for agent calls.
            CallPhoneParam param = new CallPhoneParam(outgoingPhone, callSource, type, objectId);
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(callPhoneLiveData);
                Call call = HttpService.getRetrofitService()
                        .getPrivacyPhone(param);
                HttpUtil.sendResult(callPhoneLiveData, call);
            });
        }

        /**
         * 只经纪人调用
         * 查某个客户的备注电话
         */
        public void getCustomerRemarkPhone(String otherUserId) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getRemarkPhoneLiveData);
                Call call = HttpService.getRetrofitService()
                        .getRemarkPhone(new IdStringParam(otherUserId));
                HttpUtil.sendResult(getRemarkPhoneLiveData, call);
            });
        }
    }

    /**
     * Only the numeric value is kept and sent as the request type; the text label is passed to the
     * constructor but not stored.
     */
    public enum TYPE {

        NORMAL(1, "普通电话"),
        FIND_ROOM(2, "找房单拨打"),
        ENTRUSTED(3, "委托单"),
        CALL_OWNER_WITH_SH(4, "二手房联系业主"),
        CALL_OWNER_WITH_RH(5, "租房联系业主"),
        CALL_CUSTOMER(6, "联系客户（客户管理）"),
        ;

        TYPE(int value, String name) {
            this.value = value;
        }

        public int value;
    }
}
