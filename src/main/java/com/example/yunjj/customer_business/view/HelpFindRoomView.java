/*
 * Wraps a tappable text view and routes its taps to onClick. The owner sets projectName and
 * projectId beforehand with the setters. On a tap that passes the debounce check, onClick sends
 * both values in an exposure event and then opens the find-house page.
 */
package com.example.yunjj.customer_business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.yunjj.business.data.event.ProjectDetailViewExposure;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.customer_business.R;
import com.calmeto.debounce.DebouncedHelper;

/**
 * Button that records an analytics event of type 14 and then opens the find-house web page.
 */
public class HelpFindRoomView extends FrameLayout implements View.OnClickListener {
    /**
     * This inner view is the only tap target.
     */
    private TextView mHelpFindRoom;
    private String projectName;
    private String projectId;

    public HelpFindRoomView(Context context) {
        // This constructor inflates view_help_find_room and attaches the click listener.
        // All constructors make the button respond.
        super(context);
        initView(context);
    }


    /**
     * The setters only store their values, which onClick reads at tap time. Setting them after
     * construction still takes effect, and an unset value stays null.
     */
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public HelpFindRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HelpFindRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_help_find_room, this);
        mHelpFindRoom = findViewById(R.id.help_find_room);
        // Only the inner help_find_room view gets the listener, not this container.
        mHelpFindRoom.setOnClickListener(this);
    }


    /**
     * This overload repeats the two-argument one without attrs and is used by the one-argument
     * constructor.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_help_find_room, this);

        mHelpFindRoom = findViewById(R.id.help_find_room);
        mHelpFindRoom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap that fails the debounce check returns here, with no event sent and no page opened.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // 这里需要埋点  类型（14：帮我找房）
        ProjectDetailViewExposure event =
                new ProjectDetailViewExposure(projectName,
                        projectId + "", "14", null);
        // The event carries projectName and projectId as a string, so a null id is sent as the
        // text "null". It is sent before the page opens.
        AppStatisticsManage.getInstance()
                .event(event);

        // The page is started from the tapped view's context.
        WebStart.toFindHouseForMe(v.getContext());
    }
}
