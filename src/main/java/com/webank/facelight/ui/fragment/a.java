package com.webank.facelight.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.facelight.R;
import com.webank.facelight.ui.component.TitleBar;
import com.calmeto.debounce.DebouncedHelper;

/**
 * Base fragment that inflates a shared layout and places each page's content inside its a_4
 * container.
 */
public abstract class a extends Fragment implements View.OnClickListener {

    private LinearLayout a_4;
    private TitleBar b_3;
    private LayoutInflater c_3;

    @SuppressWarnings("unchecked")
    public <T> T a(int id) {
        return (T) a_4.findViewById(id);
    }

    public <T extends View> T b(int id) {
        View view = a(id);
        // Throws if the id is not found under a_4.
        view.setOnClickListener(this);
        return (T) view;
    }

    /**
     * Returns the container a_4, not the newly inflated view.
     */
    public View c(int layoutId) {
        View view = c_3.inflate(layoutId, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        a_4.addView(view);
        return a_4;
    }

    public abstract void o();

    @Override
    public void onClick(View view) {
        // The base handler only filters out debounced clicks.
        if(!DebouncedHelper.isDeBounceTrack(view)) return;

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.c_3 = layoutInflater;
        View view = layoutInflater.inflate(R.layout.wbcf_base_fragment_layout, viewGroup, false);
        // a_4 must be assigned before a() and o(), because both rely on it.
        a_4 = view.findViewById(R.id.wbcf_contain);
        b_3 = a(R.id.wbcf_title_bar);
        o();
        return view;
    }

    /**
     * Fails if called before onCreateView assigns b_3.
     */
    public void p() {
        b_3.setVisibility(View.GONE);
    }
}
