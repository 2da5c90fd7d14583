/*
 * Fallback that shows the unknown-message layout; it binds nothing, ignores clicks and returns an
 * empty custom tag.
 */
package com.example.yunjj.business.view.im;

import android.view.View;

import com.example.yunjj.business.R;

public class UnknownMsgController extends BaseCustomerMsgController {
    @Override
    protected void bindView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_unknown;
    }

    @Override
    protected String getCustomTag() {
        return "";
    }

    @Override
    protected void click(View view) {

    }


}
