/*
 * Stand-in for Tencent's TUIKit (com.tencent.qcloud.tim.uikit, the IM UI kit), which is not
 * available here. Takes the place of the kit class of the same name; works on the in-memory IM SDK
 * stand-in (com.tencent.imsdk.v2), no network.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

/**
 * Bottom of the chat: a row of the app's entries (text_custom_0 .. text_custom_5, hidden until the
 * app shows them; text_custom_0 opens the app's own panel unless the app gives it a click), the text
 * box with "+" (more actions) and 发送, and below them the panel that is open.
 */
public class InputLayout extends LinearLayout {
    private final EditText inputText;
    private final Button sendButton;
    private final TextView moreButton;
    private final LinearLayout moreGroup;
    private final FrameLayout customPanel;
    private MessageHandler messageHandler;
    private boolean panelsEnabled = true;

    public InputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.tuikit_input_layout, this, true);
        inputText = findViewById(R.id.tuikit_chat_message_input);
        sendButton = findViewById(R.id.tuikit_send_btn);
        moreButton = findViewById(R.id.tuikit_more_btn);
        moreGroup = findViewById(R.id.tuikit_more_groups);
        customPanel = findViewById(R.id.tuikit_custom_panel);

        sendButton.setOnClickListener(v -> sendText());
        moreButton.setOnClickListener(v -> togglePanel(moreGroup));
        View panelTrigger = findViewById(R.id.text_custom_0);
        if (panelTrigger != null) {
            panelTrigger.setOnClickListener(v -> togglePanel(customPanel));
        }
        inputText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hidePanels();
            }
        });
    }

    private void sendText() {
        String text = inputText.getText() == null ? "" : inputText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (messageHandler != null) {
            MessageInfo info = MessageInfoUtil.buildTextMessage(text);
            messageHandler.sendMessage(info);
        }
        inputText.setText("");
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    public EditText getInputText() {
        return inputText;
    }

    /*
     * This stand-in has no emoji panel and no built-in capture / video-record actions (the "+" panel
     * holds only the app's actions): these three switches have nothing to turn off.
     */
    public void disableEmojiInput(boolean disable) {
    }

    public void disableCaptureAction(boolean disable) {
    }

    public void disableVideoRecordAction(boolean disable) {
    }

    /** Adds an action to the "+" panel. */
    public void addAction(InputMoreActionUnit unit) {
        if (unit == null) {
            return;
        }
        View item = LayoutInflater.from(getContext()).inflate(R.layout.tuikit_input_more_action, moreGroup, false);
        ImageView icon = item.findViewById(R.id.tuikit_more_action_icon);
        TextView title = item.findViewById(R.id.tuikit_more_action_title);
        if (unit.getIconResId() != 0) {
            icon.setImageResource(unit.getIconResId());
        }
        if (unit.getTitleId() != 0) {
            title.setText(unit.getTitleId());
        } else {
            title.setText(unit.getAction());
        }
        item.setOnClickListener(v -> {
            hidePanels();
            if (unit.getOnClickListener() != null) {
                unit.getOnClickListener().onClick(v);
            }
        });
        moreGroup.addView(item);
    }

    /** The app's own panel, opened by text_custom_0. */
    public void setCustomPanelView(View view) {
        customPanel.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            customPanel.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    void setPanelsEnabled(boolean enabled) {
        panelsEnabled = enabled;
    }

    private void togglePanel(View panel) {
        if (!panelsEnabled) {
            return;
        }
        boolean open = panel.getVisibility() == VISIBLE;
        hidePanels();
        if (!open) {
            hideSoftInput();
            panel.setVisibility(VISIBLE);
        }
    }

    /** Closes the open panel; true when one was open. */
    public boolean hidePanels() {
        boolean wasOpen = moreGroup.getVisibility() == VISIBLE || customPanel.getVisibility() == VISIBLE;
        moreGroup.setVisibility(GONE);
        customPanel.setVisibility(GONE);
        return wasOpen;
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
        }
        inputText.clearFocus();
    }

    /** Who sends what the input makes. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}
