/*
 * Builds a white, full-width, vertical panel for a dropdown menu, keeping the given select
 * listener and string list for later use. Attaching a menu instance stores it and then calls
 * titleShowHeight. The panel reports that its content can always be shown and that it is its own
 * content view.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;

import java.util.List;

public class DropdownMenuSelectSurroundingFacilities extends LinearLayout implements DropDownMenuView.IDropDownMenu {

    /**
     * A static mutable field, so its value is shared by all instances.
     */
    public static int animTime = 300;


    private int mPosition;

    public int positionConflict = 0;
    public boolean conflictEnable = true;
    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;
    private RecyclerView recyclerView;
    private ISelectListener iSelectListener;
    private List<String> mMoreSelectBeans;

    public DropdownMenuSelectSurroundingFacilities(Context context, String title, ISelectListener iSelectListener, List<String> list) {
        super(context);

        this.iSelectListener = iSelectListener;
        mMoreSelectBeans = list;
        setBackgroundColor(Color.WHITE);
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        MediumBoldTextView text = new MediumBoldTextView(context);
        text.setTextSize(14f);
        text.setTextColor(Color.parseColor("#666666"));
        text.setText(title);


        DensityUtil.getScreenWidth(context);
        DensityUtil.dp2px(90);

    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
        titleShowHeight();
    }

    private void titleShowHeight() {

    }

    /**
     * Always true, so the menu never blocks opening this panel.
     */
    @Override
    public boolean canShowContent() {
        return true;
    }

    @Override
    public View getContextView() {
        return this;
    }

    /**
     * A callback with no arguments, so no selection is passed through it.
     */
    public interface ISelectListener {
        void select();
    }
}
