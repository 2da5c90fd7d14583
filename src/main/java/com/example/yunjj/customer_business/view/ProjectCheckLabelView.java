/*
 * Shows a row of three selectable media labels (VR, picture, video) and a separate "check more"
 * label, and reports which one is tapped. At init the three labels go into `views` in a fixed
 * order, and the picture label starts out selected. `setOnClickTag` tags each label that is not
 * GONE with its index in `views` and appends it to `showViews`; `setShowType` hides a label and
 * then calls it again. A tap must pass the debounce check, then either fires `CheckMoreListener`
 * or selects the label and passes its tag to `OnCheckLabelListener`.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.example.yunjj.customer_business.R;
import com.calmeto.debounce.DebouncedHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class ProjectCheckLabelView extends FrameLayout implements View.OnClickListener {

    private LinearLayout llBody;
    private TextView ivVR;
    private TextView ivPic;
    private TextView ivVideo;
    private TextView tvCheckMore;

    /**
     * The three media labels in a fixed order; a label's index in this list is the tag it reports
     * when clicked.
     */
    private ArrayList<View> views = new ArrayList<>();
    /**
     * Labels found not GONE by `setOnClickTag` are appended here; `setCurrentItem` looks up its
     * position in this list.
     */
    private ArrayList<View> showViews = new ArrayList<>();

    private OnCheckLabelListener mOnCheckLabelListener;
    private CheckMoreListener checkMoreListener;

    public ProjectCheckLabelView(Context context) {
        super(context);
        initView(context, null);
    }

    public ProjectCheckLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProjectCheckLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_check_label, this);
    }

    private void initView(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.view_check_label, this);
        llBody = findViewById(R.id.ll_body);
        ivVR = findViewById(R.id.view_check_label_iv_vr);
        ivPic = findViewById(R.id.view_check_label_iv_pic);
        ivVideo = findViewById(R.id.view_check_label_iv_video);
        tvCheckMore = findViewById(R.id.tv_check_more);

        // This order fixes the tags: VR is 0, picture is 1 and video is 2.
        views.add(ivVR);
        views.add(ivPic);
        views.add(ivVideo);

        ivVR.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        tvCheckMore.setOnClickListener(this);

        ivPic.setSelected(true);

        // Tags the labels that are not GONE as they came from the layout.
        setOnClickTag();
    }

    /**
     * Clears all three media labels before selecting `v`, so only `v` among them stays selected.
     */
    private void setTextSelected(View v) {
        ivPic.setSelected(false);
        ivVR.setSelected(false);
        ivVideo.setSelected(false);
        v.setSelected(true);
    }

    public void addOnCheckLabelListener(OnCheckLabelListener onCheckLabelListener) {
        mOnCheckLabelListener = onCheckLabelListener;
    }

    public void setCheckMoreListener(CheckMoreListener checkMoreListener) {
        this.checkMoreListener = checkMoreListener;
    }

    /**
     * Changes only the highlight and fires no listener; a position past the end of `showViews`
     * throws IndexOutOfBoundsException.
     */
    public void setCurrentItem(int position) {
        View view = showViews.get(position);
        setTextSelected(view);
    }

    public interface OnCheckLabelListener {
        void onCheck(int position);
    }

    public interface CheckMoreListener {
        void onCheckMore();
    }

    public static final int STATE_HIDE = 0;
    public static final int STATE_HIDE_VIDEO = 1;
    public static final int STATE_HIDE_IMAGE = 2;
    public static final int STATE_HIDE_VR = 3;

    @IntDef({STATE_HIDE, STATE_HIDE_VIDEO, STATE_HIDE_IMAGE, STATE_HIDE_VR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

    }

    /**
     * STATE_HIDE makes the whole body INVISIBLE, so it still takes up space; the other states
     * remove one label with GONE. Nothing here makes a label visible again.
     */
    public void setShowType(@State int type) {
        switch (type) {
            case STATE_HIDE:
                llBody.setVisibility(INVISIBLE);
                break;
            case STATE_HIDE_VR:
                ivVR.setVisibility(GONE);
                break;
            case STATE_HIDE_VIDEO:
                ivVideo.setVisibility(GONE);
                break;
            case STATE_HIDE_IMAGE:
                ivPic.setVisibility(GONE);
                break;
            default:
                break;
        }

        setOnClickTag();
    }

    public void setShowMore(boolean isShowMore) {
        if (isShowMore) {
            tvCheckMore.setVisibility(VISIBLE);
        } else {
            tvCheckMore.setVisibility(GONE);
        }
    }

    /**
     * Tags keep the index from `views`, so gaps can appear. Example: with VR GONE, picture is
     * tagged 1 and video 2, and both are appended to `showViews`.
     */
    public void setOnClickTag() {
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).getVisibility() != GONE) {
                views.get(i).setTag(i);
                showViews.add(views.get(i));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that fail the debounce check are ignored entirely.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        if (v.getId() == R.id.tv_check_more) {
            if (checkMoreListener != null) {
                checkMoreListener.onCheckMore();
            }
        } else {
            setTextSelected(v);
            if (mOnCheckLabelListener != null) {
                v.getTag();
                // Only labels tagged by `setOnClickTag` carry an Integer; an untagged label is
                // still highlighted but reports nothing.
                if (v.getTag() instanceof Integer) {
                    mOnCheckLabelListener.onCheck((Integer) v.getTag());
                }
            }
        }
    }

}
