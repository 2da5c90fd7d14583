/*
 * Binds system message rows with the title and content parsed as HTML, the creation time, a
 * detail-link label chosen by message type, and a copy button whose clicks reach the owner through
 * the adapter's child-click mechanism.
 */
package com.example.yunjj.business.adapter;

import android.text.Html;
import android.widget.TextView;

import cn.calmeto.http.model.SysMsgItemModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.R;

import java.util.ArrayList;

public class SysMsgItemAdapter extends BaseQuickAdapter<SysMsgItemModel, BaseViewHolder> {


    public SysMsgItemAdapter() {
        super(R.layout.item_sys_msg, new ArrayList<SysMsgItemModel>());
        // Registering this id lets the owner receive taps on the copy button through the
        // BaseQuickAdapter child-click listener, rather than through a listener set here.
        addChildClickViewIds(R.id.copy_activation_code);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgItemModel item) {
        // The button shows only when the extras model has msgType 28 and the raw extras string is
        // non-empty; in every other case setGone hides it.
        boolean showCopyActivationCode = item.getExtrasModel() != null && item.getExtrasModel().getMsgType() == 28 && item.getExtras() != null && !item.getExtras().isEmpty();
        helper.setGone(R.id.copy_activation_code, !showCopyActivationCode);
        TextView text_title = helper.getView(R.id.text_title);
        TextView text_content = helper.getView(R.id.text_content);
        TextView timeText = helper.getView(R.id.text_time);
        TextView tvToDetail = helper.getView(R.id.tv_to_detail);
        if (item.getExtrasModel() != null && item.getExtrasModel().getMsgType() == 32) {
            tvToDetail.setText("去聊天");
        } else {
            tvToDetail.setText("查看详情");
        }
        timeText.setText(item.getCreateTime());
        text_content.setText(Html.fromHtml(item.getContent()));
        text_title.setText(Html.fromHtml(item.getTitle()));
    }
}
