/*
 * Shows a chat message's read label and an error indicator. init binds both from an inflated
 * layout into the two view fields. Callers then push state in: isRead and isPeerRead set the label
 * text, and changeStyle toggles the status image. The view stores nothing beyond these two view
 * references.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.App;

public class ChatMsgStatusView extends FrameLayout {

    private TextView tvRead;
    private ImageView imgStatus;

    public ChatMsgStatusView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChatMsgStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatMsgStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so tvRead and imgStatus are bound before any setter can run;
     * without it the setters would dereference null fields.
     */
    private void init(Context context){
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_msg_status,this);
        imgStatus = findViewById(R.id.img_status);
        tvRead = findViewById(R.id.tv_read);
    }

    /**
     * Maps the flag straight to the label: true shows "已读", false shows "未读".
     */
    public void isRead(boolean isRead){
        tvRead.setText(isRead ? "已读" : "未读");
    }

    /**
     * Sets the same two labels as isRead. Only when App.isCustomer() is false does it also recolor
     * the label: color_999999 when read, theme_color when unread.
     */
    public void isPeerRead(boolean isRead) {
        tvRead.setText(isRead ? "已读" : "未读");
        if(!App.isCustomer()){
            tvRead.setTextColor(ResourcesCompat.getColor(isRead ? getResources() : getResources(),
                    isRead ? R.color.color_999999 : R.color.theme_color , null));
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden status image takes no space in the layout.
     */
    public void changeStyle(boolean isError) {
        if (isError) {
            imgStatus.setVisibility(VISIBLE);
        } else {
            imgStatus.setVisibility(View.GONE);
        }
    }
}
