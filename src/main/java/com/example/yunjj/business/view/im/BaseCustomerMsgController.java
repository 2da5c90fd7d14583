/*
 * Base for custom chat-message renderers: a chat holder calls onDraw, which inflates the subclass
 * layout into the holder, lets the subclass fill it through bindView, and wires click and
 * long-click handling. Subclasses supply the layout, the content binding, the click action and an
 * optional tag label, while the message and the other user's info are set on the controller before
 * drawing. The two state fields are transient, so only subclass fields survive serialization.
 */
package com.example.yunjj.business.view.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.GetIMUserInfoModel;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.io.Serializable;

public abstract class BaseCustomerMsgController implements Serializable {

    private transient MessageInfo messageInfo;
    private transient GetIMUserInfoModel otherUserInfoModel;


    /**
     * Order matters: the view is attached before bindView runs, and the click listener is set only
     * after bindView, so click can rely on whatever bindView looked up.
     */
    void onDraw(Context context, ICustomMessageViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(getLayoutId(), null, false);

        if (view == null) {
            return;
        }

        parent.addMessageContentView(view);

        bindView(view);

        view.setOnClickListener(this::click);

        // The parent is stored as the view tag so the long-click lambda can reach the holder's
        // listener and adapter position from the clicked view alone.
        view.setTag(parent);

        // Long clicks are consumed only when the parent is a MessageCustomHolder; otherwise false
        // is returned and the event passes on unhandled.
        view.setOnLongClickListener((v) -> {
            if (v.getTag() instanceof MessageCustomHolder) {
                MessageCustomHolder holder = (MessageCustomHolder) v.getTag();
                if (holder.getOnItemClickListener() != null) {
                    holder.getOnItemClickListener().onMessageLongClick(v, holder.getAdapterPosition(), messageInfo);
                }
                return true;
            }
            return false;
        });

        // A null or empty tag leaves the holder's tag text untouched, and a non-holder parent has
        // no tag text to show.
        if (!TextUtils.isEmpty(getCustomTag())) {
            if (parent instanceof MessageCustomHolder) {
                MessageCustomHolder holder = (MessageCustomHolder) parent;
                holder.customTagText.setText(getCustomTag());
                holder.customTagText.setVisibility(View.VISIBLE);
            }
        }
    }


    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    @Nullable
    protected abstract String getCustomTag();


    protected abstract int getLayoutId();

    protected abstract void bindView(View view);

    protected abstract void click(View view);


    public GetIMUserInfoModel getOtherUserInfoModel() {
        return otherUserInfoModel;
    }

    public void setOtherUserInfoModel(GetIMUserInfoModel otherUserInfoModel) {
        this.otherUserInfoModel = otherUserInfoModel;
    }


    /**
     * Does nothing when the container is missing or the id does not resolve to a TextView, so
     * layouts without that text view are tolerated.
     */
    protected void setText(View container, @IdRes int txtResId, String text) {
        if (container == null) {
            return;
        }
        View viewById = container.findViewById(txtResId);
        if (viewById instanceof TextView) {
            ((TextView) viewById).setText(text);
        }
    }


}
