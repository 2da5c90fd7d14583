/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender, phone, certification
 * state and personal profile text, plus logout, password change and account removal. initView
 * wires the click handlers and then asks the nested view model for user info. When that result
 * succeeds, the view model's observer caches it in AppUserUtil, fills the screen through
 * refreshData and posts RefreshUserInfoEvent. Most edits either go through updateUserInfo, whose
 * success is followed by a fresh getUserInfo, or open another screen whose RESULT_OK return
 * triggers the same reload. Logout and account removal both end in loginOutSuccess.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.BaseParam;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.UserInfoModel;

import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityPersonalInfoBinding;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.event.RefreshUserInfoEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.mine.ModifyPasswordActivity;
import com.example.yunjj.business.ui.mine.PersonalProfileActivity;
import com.example.yunjj.business.ui.mine.VerifyPhoneNumberActivity;
import com.example.yunjj.business.util.LoginStatusUtil;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.widget.dialog.LogoutDialog;
import com.example.yunjj.business.widget.dialog.SelectSexDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

import retrofit2.Call;

public class PersonalInfoActivity extends DefActivity {

    /**
     * Each of these three request codes triggers a user-info reload in onActivityResult when the
     * opened screen returns RESULT_OK.
     */
    private static final int MODIFY_NICK_NAME_REQUEST_CODE = 100;
    private static final int CERTIFICATE_SUCCESS_REQUEST_CODE = 101;
    private static final int PERSONAL_PROFILE_REQUEST_CODE = 102;

    private ActivityPersonalInfoBinding binding;
    /**
     * nickName, phone and individualSignature are cached from the last refresh so the editing
     * screens can be opened with the current values.
     */
    private String nickName;
    private String phone;
    private String individualSignature;

    @Override
    public ViewBinding createViewBinding() {
        // Assigns binding as a side effect of returning it; every handler and refresh method below
        // reads views through this field.
        return binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initListener();

        // A successful profile update toasts the returned string and reloads the full user info,
        // so labels changed locally, such as gender, are replaced by server values.
        getViewModel().updateInfoData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                toast(result.getData());
                getViewModel().getUserInfo();
            }
        });

        // First load; the result reaches the screen through the view model's getUserInfoData
        // observer, not through this call.
        getViewModel().getUserInfo();
    }

    @Override
    public PersonalInfoViewModel getViewModel() {
        return createViewModel(PersonalInfoViewModel.class);
    }

    private void initListener() {
        binding.ilMyAvatar.setOnClickListener(this::toSelectAvatar);
        binding.ilPhone.setOnClickListener(this::toModifyPhoneNumber);
        binding.ilMyNickname.setOnClickListener(this::toModifyNickName);
        binding.ilSex.setOnClickListener(this::showSexDialog);
        binding.tvLogout.setOnClickListener(this::toLogin);
        binding.ilCertification.setOnClickListener(this::toCertificate);
        binding.ilUnregister.setOnClickListener(this::unRegister);
        binding.ilModifyPassword.setOnClickListener(this::toModifyPassword);

        //个人简介
        binding.ilPersonalProfile.setOnClickListener(v -> {
            // Clicks rejected by DebouncedHelper return early here, as in every click handler
            // below.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Passes the cached signature so the editor starts from the current text; a RESULT_OK
            // return reloads user info.
            PersonalProfileActivity.startForResult(getActivity(), individualSignature, PERSONAL_PROFILE_REQUEST_CODE);
        });
    }

    private void unRegister(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // Only the right-hand "注销" button is given an action, which calls userRemoveAccount; the
        // cancel button adds no listener here.
        CommonConfirmDialog dialog = new CommonConfirmDialog("是否注销账号");
        dialog.setRightButtonText("注销");
        dialog.setLeftButtonText("取消");
        dialog.setRightButtonClickListener(v1 -> getViewModel().userRemoveAccount());
        dialog.show(getSupportFragmentManager());
    }


    private void toSelectAvatar(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        AppImageUtil.selectPhoto(this, 1, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty selection aborts before any upload starts.
                if (result == null || result.isEmpty()) return;

                // Uploads the picked images; on success the pair's second element is the list of
                // URLs, and only its first entry becomes the avatar, while an empty list sends
                // nothing.
                NormalUploadWrap.with(PersonalInfoActivity.this).observeSuccess(data -> {
                    if (data.second.isEmpty()) {
                        return;
                    }

                    // A fresh model with only avatarUrl set, so the update request carries just
                    // that field.
                    UserInfoModel userInfoModel = new UserInfoModel();
                    userInfoModel.setAvatarUrl(data.second.get(0));
                    getViewModel().updateUserInfo(userInfoModel);

                }).uploadImg(result);
            }
        });
    }

    private void toModifyPhoneNumber(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // Passes the raw, unmasked phone; no request code is used, so coming back from this screen
        // does not reload.
        VerifyPhoneNumberActivity.start(this, phone);
    }


    private void toModifyNickName(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        ModifyNicknameActivity.start(this, nickName, MODIFY_NICK_NAME_REQUEST_CODE);
    }

    private void showSexDialog(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        SelectSexDialog dialog = new SelectSexDialog();
        dialog.show(getSupportFragmentManager());
        // "男" maps to gender 1 and any other label to 2; the row text is set right away, and the
        // reload after a successful update overwrites it.
        dialog.setOnSelectSexListener(sex -> {
            UserInfoModel userInfoModel = new UserInfoModel();
            userInfoModel.setGender(TextUtils.equals("男", sex) ? 1 : 2);
            getViewModel().updateUserInfo(userInfoModel);

            binding.ilSex.setRightText(sex);
        });
    }

    private void toLogin(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        LogoutDialog logoutDialog = new LogoutDialog();
        logoutDialog.show(getSupportFragmentManager());
        // Only confirming in the logout dialog calls userLoginOut; its observer then calls
        // loginOutSuccess.
        logoutDialog.setOnLogoutListener(() -> getViewModel().userLoginOut());
    }

    private void toCertificate(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // Opened with a request code so a RESULT_OK return reloads the certification label.
        Router.customer.user.startCustomerCertificationViewModel(this, CERTIFICATE_SUCCESS_REQUEST_CODE);
    }

    private void toModifyPassword(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        // Started without a request code, so returning from it does not refresh this screen.
        ModifyPasswordActivity.start(this);
    }


    public static void start(Context context) {
        // A null context is ignored silently.
        if (context == null) {
            return;
        }

        context.startActivity(new Intent(context, PersonalInfoActivity.class));
    }

    /**
     * Fills the screen from customer user info; a null model or null user leaves every view
     * unchanged.
     */
    public void refreshData(GetUserInfoModel getUserInfoModel) {
        if (getUserInfoModel == null || getUserInfoModel.getUser() == null) {
            return;
        }

        int checkType = getUserInfoModel.getIsCheck();
        // isCheck -1, 0, 1 and 2 map to not certified, pending, rejected and approved; any other
        // value keeps the previous label.
        if (checkType == -1) {
            binding.ilCertification.setRightText("未认证");
        } else if (checkType == 0) {
            binding.ilCertification.setRightText("待审核");
        } else if (checkType == 1) {
            binding.ilCertification.setRightText("不通过");
        } else if (checkType == 2) {
            binding.ilCertification.setRightText("通过");
        }

        //个人简介
        individualSignature = getUserInfoModel.getUser().getIndividualSignature();
        binding.ilPersonalProfile.setRightText(individualSignature);

        nickName = getUserInfoModel.getUser().getNickName();
        binding.ilMyNickname.setRightText(nickName);

        // Gender 1 shows "男"; every other value, including 0, shows "女".
        binding.ilSex.setRightText(getUserInfoModel.getUser().getGender() == 1 ? "男" : "女");

        phone = getUserInfoModel.getUser().getPhone();
        // The raw number stays in the field for the verification screen; only the masked form from
        // PhoneUtil.getHidePhone is displayed.
        binding.ilPhone.setRightText(PhoneUtil.getHidePhone(phone));

        AppImageUtil.loadHead(binding.ilMyAvatar.getAvatarImageView(), getUserInfoModel.getUser().getAvatarUrl());
    }

    /**
     * Broker variant with its own field names and a 0–3 certification scale; a null model changes
     * nothing.
     */
    public void refreshBrokerData(BrokerUserInfoModel brokerUserInfoModel) {
        if (brokerUserInfoModel == null) {
            return;
        }

        int checkType = brokerUserInfoModel.getIsCheck();
        if (checkType == 0) {
            binding.ilCertification.setRightText("未实名认证");
        } else if (checkType == 1) {
            binding.ilCertification.setRightText("已实名认证");
        } else if (checkType == 2) {
            binding.ilCertification.setRightText("审核中");
        } else if (checkType == 3) {
            binding.ilCertification.setRightText("认证失败");
        }

        nickName = brokerUserInfoModel.getUserName();
        binding.ilMyNickname.setRightText(nickName);

        // Sex 1 and 2 map to "男" and "女"; any other value shows "未知".
        switch (brokerUserInfoModel.getSex()) {
            case 1:
                binding.ilSex.setRightText("男");
                break;
            case 2:
                binding.ilSex.setRightText("女");
                break;
            default:
                binding.ilSex.setRightText("未知");
                break;
        }

        phone = brokerUserInfoModel.getAccount();
        binding.ilPhone.setRightText(PhoneUtil.getHidePhone(brokerUserInfoModel.getAccount()));

        // Two-line shop label: department name, then "id:" and the department id, e.g. a name
        // followed by "\nid:12".
        binding.ilMyShop.setRightText(brokerUserInfoModel.getDepartmentName() + "\nid:" + brokerUserInfoModel.getDepartmentId());

        String headImage = brokerUserInfoModel.getHeadImage();
        // An empty head image falls back to the default drawable instead of loading a URL.
        if (TextUtils.isEmpty(headImage)) {
            binding.ilMyAvatar.setAvatar(R.drawable.ic_def_no_man);
        } else {
            AppImageUtil.loadHead(binding.ilMyAvatar.getAvatarImageView(), headImage);
        }
    }

    /**
     * Shared exit for logout and account removal: the stored login status is cleared before the
     * screen closes.
     */
    public void loginOutSuccess() {
        LoginStatusUtil.setLoginStatus(false);

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with one of the three codes reloads; every result is still passed on to
        // super.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MODIFY_NICK_NAME_REQUEST_CODE:
                case CERTIFICATE_SUCCESS_REQUEST_CODE:
                case PERSONAL_PROFILE_REQUEST_CODE:
                    //重新获取用户信息进行显示
                    getViewModel().getUserInfo();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each public method posts a loading state and then sends its Retrofit call's result into its
     * own LiveData; initObserver reacts to these on owner, the activity.
     */
    public static class PersonalInfoViewModel extends BaseViewModel<PersonalInfoActivity> {

        public MutableLiveData<HttpResult<String>> updateInfoData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<GetUserInfoModel>> getUserInfoData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> agentLoginOutData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> userLoginOutData = new MutableLiveData<>();
        private final MutableLiveData<HttpResult<String>> userRemoveAccountData = new MutableLiveData<>();

        @Override
        protected void initObserver() {
            getUserInfoData.observe(owner, result -> {
                handleDefaultLoad(result);
                if (result.isSuccess()) {

                    // The user is cached globally before the views update, and the event
                    // afterwards lets other screens reload.
                    AppUserUtil.getInstance().setUser(result.getData());

                    owner.refreshData(result.getData());

                    // 通知刷新
                    RefreshUserInfoEvent.post();
                }
            });

            agentLoginOutData.observe(owner, result -> {
                handleDefaultLoad(result);
                // Both logout observers are gated by isLoadFinish, while the account-removal
                // observer below is gated by isSuccess.
                if (result.isLoadFinish()) {
                    owner.loginOutSuccess();
                }
            });

            userLoginOutData.observe(owner, result -> {
                handleDefaultLoad(result);
                if (result.isLoadFinish()) {
                    owner.loginOutSuccess();
                }
            });

            userRemoveAccountData.observe(owner, result -> {
                handleDefaultLoad(result);
                if (result.isSuccess()) {
                    owner.loginOutSuccess();
                }
            });
        }

        public void updateUserInfo(UserInfoModel userInfoModel) {
            HttpService.executeHttp(() -> {
                HttpResult.sendLoad(updateInfoData);

                // App.isCustomer picks the endpoint, customer updateUserInfo or broker
                // updateAgentInfo; both use the same model and report into updateInfoData.
                if (App.isCustomer()) {
                    Call<Model<String>> call = HttpService.getRetrofitService()
                            .updateUserInfo(userInfoModel);
                    HttpUtil.sendResult(updateInfoData, call);
                } else {
                    Call<Model<String>> call = HttpService.getBrokerRetrofitService()
                            .updateAgentInfo(userInfoModel);
                    HttpUtil.sendResult(updateInfoData, call);
                }
            });
        }

        public void getUserInfo() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getUserInfoData);

                // Uses the customer Retrofit service with an empty BaseParam whatever
                // App.isCustomer returns.
                Call<Model<GetUserInfoModel>> call = HttpService.getRetrofitService()
                        .getUserInfo(new BaseParam());
                HttpUtil.sendResult(getUserInfoData, call);
            });
        }

        public void userLoginOut() {
            HttpService.executeHttp(() -> {
                // sendLoad and sendResult here are the inherited view-model helpers rather than
                // the HttpUtil ones used above.
                sendLoad(userLoginOutData);

                Call<Model<String>> call = HttpService.getRetrofitService().userLoginOut(new BaseParam());
                sendResult(userLoginOutData, call);
            });
        }

        public void userRemoveAccount() {
            HttpService.executeHttp(() -> {
                sendLoad(userRemoveAccountData);

                Call<Model<String>> call = HttpService.getRetrofitService().userRemoveAccount(new BaseParam());
                sendResult(userRemoveAccountData, call);
            });
        }
    }
}
