/*
 * Displays the requirement details carried by a serialized SysExtrasData extra and offers a button
 * to chat with that record's user. start puts the object into the intent. initView casts it back
 * and closes at once when the extra is absent or of another type. Every text field goes through
 * setText, which swaps empty values for a fixed placeholder.
 */
package com.example.yunjj.business.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.SysExtrasModel;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.databinding.ActivityCommissionDetailsBinding;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;

@Deprecated
public class CommissionDetailsActivity extends DefActivity {

    private static final String COMMISSION_DETAILS_ACTIVITY_DATA = "commission_details_activity_data";

    private SysExtrasModel.SysExtrasData mData;

    private ActivityCommissionDetailsBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityCommissionDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        Serializable obj = getIntent().getSerializableExtra(COMMISSION_DETAILS_ACTIVITY_DATA);
        // instanceof is also false for null, so a missing extra ends the screen before mData is
        // read.
        if(obj instanceof SysExtrasModel.SysExtrasData){
            mData = (SysExtrasModel.SysExtrasData)obj;
        }else {
            finish();
            return;
        }

        // The budget gets its own empty check because it carries a label prefix, and setText would
        // only ever see the prefixed, non-empty string.
        setText(binding.totalPrice, "预算总价：" + (TextUtils.isEmpty(mData.getTotalPrice()) ? "不限" : mData.getTotalPrice()));
        setText(binding.nickName, mData.getNickName());
        setText(binding.createTime, mData.getCreateTime());
        setText(binding.areaString, mData.getAreaString());
        setText(binding.rooms, mData.getRooms());
        setText(binding.areas, mData.getAreas());
        setText(binding.decoration, mData.getDecoration());
        setText(binding.existingHouse, mData.getExistingHouse());
        binding.onlineContact.setOnClickListener((v)->{
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            ChatActivity.start(this,mData.getUserId());
        });
    }

    /**
     * Null and empty content both show the same placeholder the budget uses.
     */
    private void setText(TextView tv, String content){
        tv.setText(TextUtils.isEmpty(content) ? "不限" : content);
    }

    public static void start(Context context, SysExtrasModel.SysExtrasData data){
        Intent intent = new Intent(context, CommissionDetailsActivity.class);
        intent.putExtra(COMMISSION_DETAILS_ACTIVITY_DATA, data);
        context.startActivity(intent);
    }

}
