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
 * Base fragment that inflates a shared layout and places each page's content inside its
 * container.
 */
public abstract class a extends Fragment implements View.OnClickListener {

    private LinearLayout container;
    private TitleBar titleBar;
    private LayoutInflater inflater;

    @SuppressWarnings("unchecked")
    public <T> T a(int id) {
        return (T) container.findViewById(id);
    }

    public <T extends View> T b(int id) {
        View view = a(id);
        // Throws if the id is not found under container.
        view.setOnClickListener(this);
        return (T) view;
    }

    /**
     * Returns the container, not the newly inflated view.
     */
    public View c(int layoutId) {
        View view = inflater.inflate(layoutId, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        container.addView(view);
        return container;
    }

    public abstract void o();

    @Override
    public void onClick(View view) {
        // The base handler only filters out debounced clicks.
        if(!DebouncedHelper.isDeBounceTrack(view)) return;

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.inflater = layoutInflater;
        View view = layoutInflater.inflate(R.layout.wbcf_base_fragment_layout, viewGroup, false);
        // container must be assigned before a() and o(), because both rely on it.
        container = view.findViewById(R.id.wbcf_contain);
        titleBar = a(R.id.wbcf_title_bar);
        o();
        return view;
    }

    /**
     * Fails if called before onCreateView assigns titleBar.
     */
    public void p() {
        titleBar.setVisibility(View.GONE);
    }
}
