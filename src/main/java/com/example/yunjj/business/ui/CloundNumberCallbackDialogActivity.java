/*
 * Records the outcome of a call with a user as a follow-up entry, shown as a dialog-style screen.
 * Two static launchers put the user and either a phone number or a comma-separated option list
 * into the intent. initView reads these extras, builds the option list and binds a RecyclerView of
 * single-choice rows. The current choice lives in selectPosition, which both the row binder and
 * save read; choosing the last row reveals a free-text box whose text replaces that option. Saving
 * calls addFollow on the view model, and the observer set up in initView closes the screen once
 * the request succeeds.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityCloundNumberCallbackDialogBinding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.FollowUpViewModel;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class CloundNumberCallbackDialogActivity extends DefActivity{

    private ActivityCloundNumberCallbackDialogBinding binding;

    private static final String KEY_PHONE = "key_phone";

    private static final String KEY_CONTENT_STR = "key_content_str";

    private static final String KEY_USER_ID = "key_user_id";

    private static final String KEY_FINDROOMID = "key_findRoomId";

    private static final String KEY_IS_REAL_PHONE = "key_is_real_phone";

    /**
     * Set by whichever launcher was used; besides the extras supplied, it only picks the record
     * type code that save sends.
     */
    private boolean isRealPhone;

    /*
    客户挂掉电话（拒接）
    电话提示空号
    电话无人接听
    客户无意向买房
    客户有意向买房
    加客户微信
    其它
     */
    private final static List<String> DEF_CALLBACK_STR_LIST = new ArrayList<String>(){{
        // Fallback options used when no custom list arrives; as with any list, save treats the
        // final entry as the free-text choice.
        add("客户挂掉电话（拒接）");
        add("电话提示空号");
        add("电话无人接听");
        add("客户无意向买房");
        add("客户有意向买房");
        add("加客户微信");
        add("其它");
    }};

    /**
     * Puts no phone extra, so phone stays null and initView then requires a non-empty userId.
     * contentStr is a comma-separated option list. NEW_TASK lets a non-Activity context start the
     * screen.
     */
    public static void startWithMiddlePhone(Context context, String userId,String contentStr, int findRoomId) {
        Intent intent = new Intent(context, CloundNumberCallbackDialogActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_CONTENT_STR, contentStr);
        intent.putExtra(KEY_FINDROOMID, findRoomId);
        intent.putExtra(KEY_IS_REAL_PHONE, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Supplies no option list, so the screen shows the preset options.
     */
    public static void startWithRealPhone(Context context, String userId, String phone) {
        Intent intent = new Intent(context, CloundNumberCallbackDialogActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_PHONE, phone);
        intent.putExtra(KEY_IS_REAL_PHONE, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private List<String> contentStrList;

    private String phone;

    private String userId;

    private int findRoomId;

    /**
     * -1 means nothing is chosen yet; save refuses to submit until a row has been tapped.
     */
    private int selectPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Pan mode shifts the window so the focused free-text field stays above the keyboard,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCloundNumberCallbackDialogBinding.inflate(getLayoutInflater());
    }

    private BaseQuickAdapter quickAdapter;

    private FollowUpViewModel viewModel;

    @Override
    public void initView() {
        initListener();
        isRealPhone = getIntent().getBooleanExtra(KEY_IS_REAL_PHONE, false);
        phone = getIntent().getStringExtra(KEY_PHONE);
        userId = getIntent().getStringExtra(KEY_USER_ID);
        findRoomId = getIntent().getIntExtra(KEY_FINDROOMID,0);
        // At least one of userId or phone must be present; otherwise the screen closes before the
        // list or view model is set up.
        if(TextUtils.isEmpty(userId) && TextUtils.isEmpty(phone)){
            toast("客户信息不存在");
            finish();
            return;
        }
        String contentStr = getIntent().getStringExtra(KEY_CONTENT_STR);
        if(!TextUtils.isEmpty(contentStr)){
            contentStrList = new ArrayList<>();
            // For example, "a,,b," splits to ["a","","b"] because split drops trailing empty
            // pieces; the empty middle piece is skipped, leaving two options.
            String[] contentStrArr = contentStr.split(",");
            for (String s : contentStrArr) {
                if(!TextUtils.isEmpty(s)){
                    contentStrList.add(s);
                }
            }
        }
        // Covers both a missing extra and one made only of commas.
        if(contentStrList == null || contentStrList.isEmpty()){
            contentStrList = DEF_CALLBACK_STR_LIST;
        }

        initRecyclerView();
        viewModel = getActivityScopeViewModel(FollowUpViewModel.class);
        // Handed to the view model before any save can call addFollow.
        viewModel.userId = userId;
        // Runs for each addFollow result; handleDefaultLoad is applied first, and only a success
        // shows the toast and closes the screen.
        viewModel.addFollow.observe(this,result->{
            handleDefaultLoad(result);
            if(result.isSuccess()){
                AppToastUtil.toast("添加通话反馈成功");
                finish();
            }
        });
    }

    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_clound_number_callback, contentStrList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String contentStr) {
                MediumBoldTextView tvItemCnc = helper.getView(R.id.tv_item_cnc);
                View vItemCnc = helper.getView(R.id.v_item_cnc);
                // Compared with the live layout position, so each rebind after
                // notifyDataSetChanged moves the highlight to the tapped row.
                boolean isSelect = helper.getLayoutPosition() == selectPosition;
                tvItemCnc.setText(contentStr);
                tvItemCnc.setMedium(isSelect);
                vItemCnc.setBackgroundResource(isSelect ? R.drawable.ic_radio_select : R.drawable.ic_radio_unselect);

                // Runs for every bound row, so the free-text area is visible exactly while the
                // last option is selected and hides again once another row is chosen.
                binding.llOther.setVisibility(selectPosition == contentStrList.size() - 1 ? View.VISIBLE : View.GONE);
            }
        };
        binding.recyclerView.setAdapter(quickAdapter);
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rebinding all rows is what clears the old highlight and toggles the free-text area.
            selectPosition = position;
            quickAdapter.notifyDataSetChanged();
        });
    }

    private void initListener() {
        binding.tvCancel.setOnClickListener(this::close);
        binding.tvSave.setOnClickListener(this::save);
        // A tap on the root view closes the screen without saving.
        binding.getRoot().setOnClickListener(v -> {
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            finish();
        });
        binding.etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Live character counter; for example, 12 typed characters show 12/100.
                binding.tvOtherLength.setText(s.length() + "/100");
            }
        });
    }

    private void close(View v){
        if(!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        finish();
    }

    private void save(View v){
        if(!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }
        // Rejects both the unselected -1 and any index beyond the list.
        if(selectPosition < 0 || selectPosition >= contentStrList.size()){
            AppToastUtil.toast("请选择通话反馈");
            return;
        }
        String feedBackText = contentStrList.get(selectPosition);
        // The last option stands for a custom answer, so the trimmed typed text is sent instead of
        // the label; input that is empty or only whitespace is refused.
        if(selectPosition == contentStrList.size() - 1){
            feedBackText = TextViewUtils.getTextString(binding.etOther).trim();
            if(TextUtils.isEmpty(feedBackText)){
                AppToastUtil.toast("请填写反馈文本");
                return;
            }
        }
        // The first argument is 4 for real-phone launches and 6 otherwise; for middle-phone
        // launches phone is null. Success is handled by the observer in initView.
        viewModel.addFollow(
                isRealPhone ? 4 : 6
                ,feedBackText
                ,0L
                ,null
                ,phone);
    }

}
