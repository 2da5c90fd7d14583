/*
 * Renders a text tip message: onDraw inflates the tip layout with no parent, adds it to the
 * message item and then binds it. bindView picks senderShowText when the message is the user's own
 * and receiverShowText otherwise.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.yunjj.business.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

public class TipMsgController extends BaseCustomerMsgController {
    public String senderShowText;
    public String receiverShowText;


    @Override
    void onDraw(Context context, ICustomMessageViewGroup parent) {
        View messageContentView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        if (messageContentView == null) {
            return;
        }
        parent.addMessageItemView(messageContentView);
        bindView(messageContentView);
    }

    @Override
    protected void bindView(View view) {
        // Nothing is bound while message info is null, which leaves the layout's default text in
        // place.
        if (getMessageInfo() != null) {
            if (getMessageInfo().isSelf()) {
                setText(view, R.id.text_msg, senderShowText);
            } else {
                setText(view, R.id.text_msg, receiverShowText);
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_tip;
    }

    @Override
    protected String getCustomTag() {
        // Returns null as the custom tag, unlike the empty string of the unknown-message
        // controller.
        return null;
    }

    @Override
    protected void click(View view) {

    }
}
