/*
 * Collects a complaint or suggestion with photos and the signed-in user's phone number, then
 * passes them to SuggestionViewModel for upload. Picked photos are kept in two parallel lists:
 * display paths for PhotoAdapter and LocalMedia items for the upload. maxSize tracks how many more
 * photos the picker may return. toSubmitSuccessActivity opens the confirmation page with the
 * customer-suggestion code, which also finishes this screen.
 */
package com.example.yunjj.business.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.UserInfoModel;

import com.example.yunjj.business.adapter.PhotoAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityCustomerSuggestionBinding;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.SpannableStringUtils;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.SuggestionViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SuggestionActivity extends DefActivity {
    private ActivityCustomerSuggestionBinding binding;
    private PhotoAdapter adapter;
    /**
     * photoList and upPhotoList stay index-aligned. Each pick appends to both in the same order,
     * and each delete removes the same position from both.
     */
    public List<String> photoList = new ArrayList<>();
    public List<LocalMedia> upPhotoList = new ArrayList<>();
    /**
     * Remaining picks allowed, passed to the picker as its limit. It starts at 3; for example,
     * picking 2 photos leaves 1, and deleting one of them raises it back to 2.
     */
    private int maxSize = 3;

    public static void start(Context context) {
        Intent intent = new Intent(context, SuggestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        this.binding = ActivityCustomerSuggestionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        initListener();
        //为相册条目设置适配器
        adapter = new PhotoAdapter(photoList, 3);
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhoto.setAdapter(adapter);
        adapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {
                AppImageUtil.selectPhoto(SuggestionActivity.this, maxSize, new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            // A null or empty result changes nothing. Otherwise the limit shrinks
                            // by the number picked before the paths are appended.
                            maxSize -= result.size();
                            List<String> pathList = new ArrayList<String>();
                            for (LocalMedia media : result) {
                                pathList.add(media.getPath());
                            }
                            photoList.addAll(pathList);
                            upPhotoList.addAll(result);
                            adapter.setPhotoList(photoList);
                        }
                    }
                });
            }

            @Override
            public void deletePhoto(int position) {
                // Removing the same position from both lists works only because addPhoto appends
                // to them together.
                photoList.remove(position);
                upPhotoList.remove(position);
                maxSize += 1;
                adapter.setPhotoList(photoList);
            }
        });
        //联系方式
        binding.etConcatWay.setHint("电话/邮箱,便于我们与您联系");
        // The contact field is prefilled with the account phone when a user is present. It is then
        // disabled, so the user cannot type a different contact.
        UserInfoModel user = AppUserUtil.getInstance().getUser().getUser();
        if (user != null) {
            binding.etConcatWay.setText(user.getPhone());
        }
        binding.etConcatWay.setEnabled(false);
        // Colours only the first character of the tip, index 0 up to 1, in #ff6a4c.
        binding.tvConcatTip.setText(SpannableStringUtils.setTextForeground(TextViewUtils.getTextString(binding.tvConcatTip), 0, 1, "#ff6a4c"));
    }

    private void initListener() {
        binding.tvSubmit.setOnClickListener(this::toSubmit);
        binding.callService.setOnClickListener(this::callService);
    }

    private void toSubmit(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // Sends the suggestion text, the contact text and the picked LocalMedia list; the view
        // model performs the upload.
        getViewModel().upload(TextViewUtils.getTextString(binding.etSuggestion), TextViewUtils.getTextString(binding.etConcatWay), upPhotoList);
    }

    //拨打平台客服电话
    private void callService(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // The number to dial is read from the view's tag, which must hold a String for the cast
        // below.
        Object tag = view.getTag();
        String s = String.valueOf(tag);
        if (!TextUtils.isEmpty(s)) {
            AppCallPhoneHelper.callRealPhone(this, (String) tag);
        }
    }

    @Override
    public SuggestionViewModel getViewModel() {
        return createViewModel(SuggestionViewModel.class);
    }

    //跳转到提交成功页面
    public void toSubmitSuccessActivity() {
        SubmitSuccessActivity.start(this, SubmitSuccessActivity.FROM_CUSTOMER_SUGGEST_TYPE);
    }
}
