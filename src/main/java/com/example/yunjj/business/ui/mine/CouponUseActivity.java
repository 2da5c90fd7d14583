/*
 * Shows a form for using a coupon: the holder's name and a masked ID number, an editable bank card
 * number and up to three photos, then submits them. The coupon arrives as a serializable intent
 * extra through start, and initView fills the form from it. initView then asks the view model for
 * the user's check info, and refresh replaces the name and ID shown with that result. Submitting
 * hands the selected media to the view model's upload. uploadImageSuccess, given the resulting
 * image string, sends it together with the bank card, the checked name and ID, and the coupon id.
 */
package com.example.yunjj.business.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.GetUserInfoCheckModel;
import cn.calmeto.http.model.UserCouponListModel;
import cn.calmeto.http.param.CouponUseParam;

import com.example.yunjj.business.adapter.PhotoAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityCouponUseBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.CouponUseViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 优惠券的使用页面
 */
public class CouponUseActivity extends DefActivity {
    public static final String USER_COUPON = "userCoupon";
    private PhotoAdapter adapter;
    private final int maxSize = 3;
    /**
     * Paths shown by the adapter. This list stays index-aligned with upPhotoList, which holds the
     * matching LocalMedia entries sent for upload, so deletePhoto can remove the same position
     * from both.
     */
    public final List<String> photoList = new ArrayList<>();
    private ActivityCouponUseBinding binding;
    public final List<LocalMedia> upPhotoList = new ArrayList<>();
    private UserCouponListModel.RecordsBean userCoupon;
    private GetUserInfoCheckModel userInfoCheckModel;

    public static void start(Activity activity, UserCouponListModel.RecordsBean userCoupon) {
        Intent intent = new Intent(activity, CouponUseActivity.class);
        intent.putExtra(USER_COUPON, userCoupon);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCouponUseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        // May be null when the screen is started without the extra; the fields below then stay
        // empty until refresh fills the name and ID.
        userCoupon = (UserCouponListModel.RecordsBean) getIntent().getSerializableExtra(USER_COUPON);

        if (userCoupon != null) {
            binding.tvRealName.setText(userCoupon.getRealName());
            String idCard = userCoupon.getIdNumber();
            if (!TextUtils.isEmpty(idCard) && idCard.length() >= 18) {
                // Keeps the first five characters and everything from index 14, hiding the nine in
                // between; an 18-character number becomes 5 characters + 9 asterisks + 4
                // characters = 18 characters. Shorter values leave the field unset.
                String idCardStr = idCard.substring(0, 5) + "*********" + idCard.substring(14);
                binding.tvIdCard.setText(idCardStr);
            }
            binding.etBankCard.setText(userCoupon.getBankCode());
        }

        adapter = new PhotoAdapter(photoList, maxSize);
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhoto.setAdapter(adapter);
        adapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {
                // Asks only for the free slots: with one photo already added, at most 3 - 1 = 2
                // more can be picked.
                AppImageUtil.selectPhoto(CouponUseActivity.this, maxSize - adapter.getDataSize(), new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null) {
                            List<String> data = new ArrayList<>();
                            for (LocalMedia selectedPhoto : result) {
                                data.add(selectedPhoto.getPath());
                            }
                            if (data.size() > 0) {
                                // Both lists get the new entries in the same order as result,
                                // which keeps the two lists aligned.
                                photoList.addAll(data);
                                upPhotoList.addAll(result);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

            @Override
            public void deletePhoto(int pos) {
                photoList.remove(pos);
                upPhotoList.remove(pos);
                adapter.notifyDataSetChanged();
            }
        });
        getViewModel().getUserInfoCheck();
    }

    /**
     * Overwrites the name and masked ID with the checked values and stores the model for
     * uploadImageSuccess. A null model shows an error toast and closes the screen.
     */
    public void refresh(GetUserInfoCheckModel totalBean) {
        if (totalBean != null) {
            userInfoCheckModel = totalBean;
            binding.tvRealName.setText(totalBean.getRealName());
            String idCard = totalBean.getCardId();
            if (TextUtils.isEmpty(idCard)) {
                return;
            }
            if (idCard.length() >= 18) {
                String idCardStr = idCard.substring(0, 5) + "*********" + idCard.substring(14);
                binding.tvIdCard.setText(idCardStr);
            }
        } else {
            AppToastUtil.toast("数据异常");
            finish();
        }
    }

    @Override
    public CouponUseViewModel getViewModel() {
        return createViewModel(CouponUseViewModel.class);
    }

    /**
     * Expects refresh to have stored a non-null check model and the coupon extra to be present,
     * since both are dereferenced here.
     */
    public void uploadImageSuccess(String imagesList) {
        CouponUseParam param = new CouponUseParam();
        param.setImages(imagesList);
        param.setBankCode(binding.etBankCard.getText().toString());
        param.setIdNumber(userInfoCheckModel.getCardId());
        param.setName(userInfoCheckModel.getRealName());
        param.setId(userCoupon.getId());
        getViewModel().uploadUserCoupon(param);
    }

    private void initListener() {
        binding.tvSubmit.setOnClickListener(this::toSubmit);
    }

    private void toSubmit(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        // Only the bank card is required; with zero photos the request still goes on to upload.
        if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.etBankCard))) {
            toast("请输入银行卡号");
            return;
        }
        getViewModel().upload(upPhotoList);
    }
}
