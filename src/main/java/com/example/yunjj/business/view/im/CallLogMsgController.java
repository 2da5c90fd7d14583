/*
 * Renders a call-log chat message showing the call duration and plays the call recording on tap,
 * toggling play and stop through the shared AudioPlayer singleton.
 */
package com.example.yunjj.business.view.im;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TimeUtil;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;

public class CallLogMsgController extends BaseCustomerMsgController {

    /**
     * These fields are not transient, so unlike the base controller state they are kept when the
     * controller is serialized.
     */
    int Id;

    int Duration;

    String RecUrl;


    private transient View vPlay;

    @Override
    protected int getLayoutId() {
        return R.layout.item_chat_custom_msg_call_log;
    }

    @Nullable
    @Override
    protected String getCustomTag() {
        return null;
    }

    @Override
    protected void bindView(View view) {

        // Kept so click and the playback callback can swap the play icon later.
        vPlay = view.findViewById(R.id.v_item_chat_call_log_play);


        // Duration is multiplied by 1000 before formatting, for example 65 becomes 65000.
        setText(view, R.id.tv_item_chat_call_log, TimeUtil.secToTime(Duration * 1000));
    }

    @Override
    protected void click(View view) {
        // Messages without a recording URL do nothing on tap.
        if (TextUtils.isEmpty(RecUrl)) {
            return;
        }
        // Tapping while this same recording is playing stops it; any other state, including
        // another recording playing, starts this one.
        if (AudioPlayer.getInstance().isPlaying()
                && AudioPlayer.getInstance().getPath().equals(RecUrl)) {
            AudioPlayer.getInstance().stopPlay();
        } else {
            // The stop icon is shown while playing, and the completion callback restores the start
            // icon whether or not playback succeeded.
            vPlay.setBackgroundResource(R.mipmap.ic_play_circle_black_stop);
            AudioPlayer.getInstance().startPlaySync(RecUrl, new AudioPlayer.Callback() {
                @Override
                public void onCompletion(Boolean success) {
                    vPlay.setBackgroundResource(R.mipmap.ic_play_circle_black_start);
                }
            });
        }
    }
}
