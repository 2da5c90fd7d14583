/*
 * Renders two toggle tabs, one for picking a project and one for picking a time, and forwards each
 * tab tap to an OnSelectProjectOrTimeListener. onClick debounces the tap and notifies the
 * listener. It then flips the tapped tab's selected state and arrow icon, and selecting one tab
 * clears the other. The time tab's text is written and read through setTimeValue and getTimeValue.
 */
package com.example.yunjj.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.business.R;
import com.example.yunjj.business.util.TextViewUtils;
import com.calmeto.debounce.DebouncedHelper;

public class CustomSelectProjectAndTimeView extends FrameLayout implements View.OnClickListener{

    private Context context;
    private TextView tvSelectTime,tvSelectProject;
    private ImageView ivIcon1,ivIcon2;
    private View layoutSelectProject,layoutSelectTime;
    private View viewSelectEndLine;

    /**
     * Null until setOnSelectProjectOrTimeListener is called; while it is null, onClick ignores
     * every tap, so the tabs do not toggle either.
     */
    private OnSelectProjectOrTimeListener onSelectProjectOrTimeListener;

    public CustomSelectProjectAndTimeView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomSelectProjectAndTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSelectProjectAndTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_select_project_and_time,this);

        viewSelectEndLine = findViewById(R.id.view_select_end_line);
        layoutSelectProject = findViewById(R.id.layout_select_project);
        layoutSelectTime = findViewById(R.id.layout_select_time);
        tvSelectTime = findViewById(R.id.tv_select_time);
        tvSelectProject = findViewById(R.id.tv_select_project);

        ivIcon1 = findViewById(R.id.iv_icon1);
        ivIcon2 = findViewById(R.id.iv_icon2);

        layoutSelectProject.setOnClickListener(this);
        layoutSelectTime.setOnClickListener(this);
    }

    public View getEndLineView(){
        return  viewSelectEndLine;
    }

    @Override
    public void onClick(View v) {
        // When DebouncedHelper.isDeBounceTrack returns false, the tap is dropped before the
        // listener or any tab state is touched.
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return;
        }

        if (onSelectProjectOrTimeListener == null){
            return;
        }

        if (v == layoutSelectProject){
            // The listener fires before the toggle, so inside selectProject,
            // tvSelectProject.isSelected() still reports the state from before this tap.
            onSelectProjectOrTimeListener.selectProject();
            // Example: if time is selected and project is tapped, project becomes selected with
            // the blue icon and resetTimeStatus greys the time tab. Tapping project again only
            // deselects it and leaves time unselected.
            if (!tvSelectProject.isSelected()){
                tvSelectProject.setSelected(true);
                resetTimeStatus();
                ivIcon1.setImageResource(R.drawable.ic_select_right_blue);
            } else{
                tvSelectProject.setSelected(false);
                ivIcon1.setImageResource(R.drawable.ic_select_right_gray);
            }
        } else if (v == layoutSelectTime){
            // Mirrors the project branch: the listener runs first, then the time tab toggles, and
            // turning it on clears the project tab.
            onSelectProjectOrTimeListener.selectTime();
            if (!tvSelectTime.isSelected()){
                tvSelectTime.setSelected(true);
                resetProjectStatus();
                ivIcon2.setImageResource(R.drawable.ic_select_right_blue);
            } else{
                tvSelectTime.setSelected(false);
                ivIcon2.setImageResource(R.drawable.ic_select_right_gray);
            }
        }
    }

    /**
     * Public so callers can clear the time tab's highlight directly; it leaves the tab's text
     * untouched and does not notify the listener.
     */
    public void resetTimeStatus(){
        tvSelectTime.setSelected(false);
        ivIcon2.setImageResource(R.drawable.ic_select_right_gray);
    }

    public void setTimeValue(String selectTime){
        tvSelectTime.setText(selectTime);
    }

    /**
     * Reads the text from the TextView itself rather than from a stored field, so it returns
     * whatever setTimeValue or the layout last put there.
     */
    public String getTimeValue(){
        return TextViewUtils.getTextString(tvSelectTime);
    }

    /**
     * Counterpart of resetTimeStatus for the project tab, also called from the time branch of
     * onClick when time turns on.
     */
    public void resetProjectStatus(){
        tvSelectProject.setSelected(false);
        ivIcon1.setImageResource(R.drawable.ic_select_right_gray);
    }

    public void setOnSelectProjectOrTimeListener(OnSelectProjectOrTimeListener onSelectProjectOrTimeListener) {
        this.onSelectProjectOrTimeListener = onSelectProjectOrTimeListener;
    }

    public interface OnSelectProjectOrTimeListener{
        void selectProject();
        void selectTime();
    }
}
