/*
 * Lets a user report a listing as false by choosing a reason, giving name, gender and phone, and
 * attaching up to five photos. initView builds the six-item reason list, the photo grid and the
 * text watchers, then initListener wires the click handlers. Every selection change and every edit
 * re-runs checkNameAndPhone, which only restyles the confirm button. On confirm, onClick validates
 * the input again, fills a ShProjectReportParam and passes it with the picked media to the view
 * model. shProjectReport closes the screen once a true result arrives.
 */
package com.example.yunjj.customer_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.UserInfoModel;
import cn.calmeto.http.param.ShProjectReportParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.adapter.PhotoAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.customer_business.R;
import com.example.yunjj.customer_business.bean.FalseHouseTypeBean;
import com.example.yunjj.customer_business.databinding.ActivityReportFalseHouseBinding;
import com.example.yunjj.customer_business.viewModel.ReportFalseHouseViewModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.FileUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ReportFalseHouseActivity extends DefActivity {
    private static final String REPORT_FALSE_HOUSE_ID = "report_false_house_id";
    private ActivityReportFalseHouseBinding binding;

    /**
     * Listing id read from the intent extra in initView, defaulting to 0 when absent, and sent as
     * the report's opShProjectId.
     */
    private int mId;
    /**
     * Report type code: 0 means nothing chosen yet, 1 to 6 are list positions plus one, 7 is the
     * "mine" option and 8 is the "other" option, which needs a written reason.
     */
    private int type;
    /**
     * Starts at 1 to match tvMan being preselected in initView; the woman button sets 2.
     */
    private int gender = 1;
    private PhotoAdapter photoAdapter;
    /**
     * photoList (paths for display) and upPhotoList (media for upload) are appended and removed
     * together, so the same index refers to the same photo in both.
     */
    public final List<String> photoList = new ArrayList<>();
    public final List<LocalMedia> upPhotoList = new ArrayList<>();
    /**
     * Caps the photo picker and also sets the grid's column count, so all five photos fit on one
     * row.
     */
    private final int maxSize = 5;
    private final List<FalseHouseTypeBean> falseHouseTypeBeans = new ArrayList<>();
    private BaseQuickAdapter<FalseHouseTypeBean, BaseViewHolder> typeAdapter;


    private void initListener() {
        binding.llMineType.setOnClickListener(this::onClick);
        binding.llOtherType.setOnClickListener(this::onClick);
        binding.tvMan.setOnClickListener(this::onClick);
        binding.tvWoman.setOnClickListener(this::onClick);
        binding.tvConfirm.setOnClickListener(this::onClick);
    }

    /**
     * Debounced; the three text fields are read up front because only the confirm branch uses
     * them.
     */
    private void onClick(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();
        String reasonString = TextViewUtils.getTextString(binding.etReason);
        String nameString = TextViewUtils.getTextString(binding.etName);
        String phoneString = TextViewUtils.getTextString(binding.etPhone);

        // Clears any list selection so that only one reason kind is active; the reason box is
        // hidden because type 7 does not require text.
        if (id == R.id.ll_mine_type) {//我的原因
            for (FalseHouseTypeBean bean : falseHouseTypeBeans) {
                bean.setTypeSelect(false);
            }
            typeAdapter.notifyDataSetChanged();
            binding.ivMineType.setSelected(true);
            binding.ivOtherType.setSelected(false);
            binding.llReasonTitle.setVisibility(View.GONE);
            binding.rlReason.setVisibility(View.GONE);

            type = 7;
            checkNameAndPhone();

        } else if (id == R.id.ll_other_type) {//其他原因
            for (FalseHouseTypeBean bean : falseHouseTypeBeans) {
                bean.setTypeSelect(false);
            }
            typeAdapter.notifyDataSetChanged();
            binding.ivMineType.setSelected(false);
            binding.ivOtherType.setSelected(true);
            binding.llReasonTitle.setVisibility(View.VISIBLE);
            binding.rlReason.setVisibility(View.VISIBLE);
            type = 8;
            checkNameAndPhone();

        } else if (id == R.id.tv_man) {//男
            binding.tvMan.setSelected(true);
            binding.tvMan.setTextColor(getResources().getColor(R.color.white));
            binding.tvWoman.setSelected(false);
            binding.tvWoman.setTextColor(getResources().getColor(R.color.color_333333));
            gender = 1;

        } else if (id == R.id.tv_woman) {//女
            binding.tvMan.setSelected(false);
            binding.tvMan.setTextColor(getResources().getColor(R.color.color_333333));
            binding.tvWoman.setSelected(true);
            binding.tvWoman.setTextColor(getResources().getColor(R.color.white));
            gender = 2;

        } else if (id == R.id.tv_confirm) {//确认提交
            // Checks run in order: reason text for type 8, then a chosen type, then name, then
            // phone, and the first failure toasts and stops. For example, type 8 with a
            // 10-character reason stops at the first check.
            if (type == 8) {
                if (TextUtils.isEmpty(reasonString) || reasonString.length() < 15) {
                    toast("举报说明不能小于15字");
                    return;
                }
            } else if (type == 0) {
                toast("请选择举报类型");
                return;
            }

            if (TextUtils.isEmpty(nameString)) {
                toast("请输入姓名");
                return;
            }

            // The phone is only checked for being non-empty and at most 20 characters long.
            if (TextUtils.isEmpty(phoneString) || phoneString.length() > 20) {
                toast("请输入合法的手机号码");
                return;
            }
            ShProjectReportParam reportParam = new ShProjectReportParam();
            reportParam.setUserId(AppUserUtil.getInstance().getUserId());
            reportParam.setOpShProjectId(mId);
            reportParam.setReportName(nameString);
            reportParam.setPhone(phoneString);
            // The reason text is sent for every type, even when its box is hidden.
            reportParam.setExplain(reasonString);
            reportParam.setType(type);
            reportParam.setGender(gender);
            // Only the view model receives the param and media list; a success result comes back
            // through shProjectReport.
            getViewModel().upload(reportParam, upPhotoList);
        }

    }

    public static void start(Context context, int id) {
        // A null context is ignored, so no activity is started.
        if (context == null) return;
        Intent intent = new Intent(context, ReportFalseHouseActivity.class);
        intent.putExtra(REPORT_FALSE_HOUSE_ID, id);
        context.startActivity(intent);
    }

    @Override
    public ReportFalseHouseViewModel getViewModel() {
        return createViewModel(ReportFalseHouseViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityReportFalseHouseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

        // The order of these six entries sets their type codes 1 to 6, so reordering them changes
        // the codes that are submitted.
        mId = getIntent().getIntExtra(REPORT_FALSE_HOUSE_ID, 0);
        falseHouseTypeBeans.clear();
        falseHouseTypeBeans.add(new FalseHouseTypeBean("房源不存在", false));
        falseHouseTypeBeans.add(new FalseHouseTypeBean("房源所属小区错误", false));
        falseHouseTypeBeans.add(new FalseHouseTypeBean("房源无法带看/约看", false));
        falseHouseTypeBeans.add(new FalseHouseTypeBean("房源已售", false));
        falseHouseTypeBeans.add(new FalseHouseTypeBean("价格造假", false));
        falseHouseTypeBeans.add(new FalseHouseTypeBean("图片造假", false));
        typeAdapter = new BaseQuickAdapter<FalseHouseTypeBean, BaseViewHolder>(R.layout.item_false_house_type, falseHouseTypeBeans) {

            @Override
            protected void convert(BaseViewHolder holder, FalseHouseTypeBean bean) {
                ImageView ivType = holder.getView(R.id.iv_type);
                holder.setText(R.id.tv_type, bean.getTypeName());
                if (bean.isTypeSelect()) {
                    ivType.setSelected(true);
                } else {
                    ivType.setSelected(false);
                }
            }
        };
        binding.rvType.setAdapter(typeAdapter);
        // Selects only the tapped entry. For example, position 2 gives type 3. It also clears the
        // mine/other options and hides the reason box.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < falseHouseTypeBeans.size(); i++) {
                if (i == position) {
                    falseHouseTypeBeans.get(i).setTypeSelect(true);
                    type = position + 1;
                } else {
                    falseHouseTypeBeans.get(i).setTypeSelect(false);
                }
            }
            typeAdapter.notifyDataSetChanged();
            binding.ivMineType.setSelected(false);
            binding.ivOtherType.setSelected(false);
            binding.llReasonTitle.setVisibility(View.GONE);
            binding.rlReason.setVisibility(View.GONE);
            checkNameAndPhone();
        });

        // The initial button styling matches the default gender of 1.
        binding.tvMan.setSelected(true);
        binding.tvMan.setTextColor(getResources().getColor(R.color.white));
        binding.tvWoman.setSelected(false);
        UserInfoModel user = AppUserUtil.getInstance().getUser().getUser();
        if (user != null) {
            // The phone field is prefilled from the logged-in user when one is available.
            binding.etPhone.setText(user.getPhone());
        }
        initPhotoAdapter();
        initListener();
        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter, for example to "42/100". Past 100 characters it deletes the
                // character before the cursor. Changing the Editable here runs afterTextChanged
                // again, so the counter settles at "100/100".
                String content = s.length() + "/100";
                binding.tvWordsNumber.setText(content);
                // 1.有内容
                int length = s.length();
                if (length > 0) {
                    binding.rlReason.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_6corner_stroke_ffe5e0, null));
                    if (length > 100) {
                        int selectionStart = binding.etReason.getSelectionStart();
                        s.delete(selectionStart - 1, selectionStart);
                        toast("最多输入100个字符");
                    }
                } else {
                    // 2.无内容
                    binding.rlReason.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_6corner_stroke_f5f5f5, null));
                }
            }
        });

        // Each of these fields re-evaluates the confirm styling after every edit; the reason field
        // also has the counter watcher above.
        binding.etName.addTextChangedListener(new CheckTextWatcher());
        binding.etPhone.addTextChangedListener(new CheckTextWatcher());
        binding.etReason.addTextChangedListener(new CheckTextWatcher());


    }

    private void initPhotoAdapter() {
        // 1.初始化适配器
        photoAdapter = new PhotoAdapter(photoList, maxSize, true);
        // 2.设置布局管理器
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, maxSize));
        // 3.设置适配器
        binding.rvPhoto.setAdapter(photoAdapter);
        // 4.监听回调
        photoAdapter.setOnHandlePhotoListener(new PhotoAdapter.OnHandlePhotoListener() {
            @Override
            public void addPhoto() {
                // The picker limit is maxSize minus the adapter's current data size. For example,
                // with 2 photos it allows 3 more.
                AppImageUtil.selectPhoto(ReportFalseHouseActivity.this, maxSize - photoAdapter.getDataSize(), new AppImageUtil.IOnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty result adds nothing, but the count label is still
                        // refreshed.
                        if (result != null && result.size() > 0) {
                            List<String> urls = FileUtils.localMedia2PathString(result);
                            photoList.addAll(urls);

                            upPhotoList.addAll(result);
                            photoAdapter.notifyDataSetChanged();

                        }
                        setPicCount();
                    }
                });

            }

            @Override
            public void deletePhoto(int index) {
                // Both lists drop the same index, which keeps the display and upload lists
                // aligned.
                photoList.remove(index);

                upPhotoList.remove(index);

                photoAdapter.notifyDataSetChanged();
                setPicCount();
            }
        });
    }

    /**
     * Styling only: the confirm click is always handled, and onClick does the real validation.
     */
    private void setConfirm(boolean isOK) {
        if (isOK) {
            binding.tvConfirm.setSelected(true);
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.tvConfirm.setSelected(false);
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    /**
     * 检验姓名和电话
     */
    private void checkNameAndPhone() {
        // Trims text first, so whitespace-only counts as empty. Type 8 needs reason, name and
        // phone, other nonzero types need name and phone, and type 0 always shows disabled. The
        // 15-character minimum is checked only on submit.
        if (type == 8) {
            if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etReason).trim()) && !TextUtils.isEmpty(TextViewUtils.getTextString(binding.etName).trim()) && !TextUtils.isEmpty(TextViewUtils.getTextString(binding.etPhone).trim())) {
                setConfirm(true);
            } else {
                setConfirm(false);
            }
        } else if (type != 0) {
            if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etName).trim()) && !TextUtils.isEmpty(TextViewUtils.getTextString(binding.etPhone).trim())) {
                setConfirm(true);
            } else {
                setConfirm(false);
            }
        } else {
            setConfirm(false);
        }
    }

    private class CheckTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            checkNameAndPhone();
        }
    }

    private void setPicCount() {
        // Shows the adapter's current size over the cap, for example "3/5".
        String picCount = photoAdapter.getDataSize() + "/" + maxSize;
        binding.tvPicCount.setText(picCount);
    }

    public void shProjectReport(Boolean bool) {
        // A null or false result leaves the screen open with no message.
        if (bool == null || !bool) return;
        toast("提交成功！感谢您的反馈");
        finish();
    }
}
