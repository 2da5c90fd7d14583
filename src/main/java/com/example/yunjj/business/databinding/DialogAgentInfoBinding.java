/*
 * Inflates dialog_agent_info and binds six of its views, including a CircleImageView and a
 * RelativeLayout container, to final fields next to the LinearLayout root. Both inflate overloads
 * end in bind, whose lookups fill the constructor arguments in field order and stop at the first
 * id not found.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.example.yunjj.business.play.CircleImageView;

public  final class DialogAgentInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Looked up by id below the root, so it is a separate view from rootView even though both are
     * LinearLayouts.
     */
    public final LinearLayout bottomAgentInfo;

    /**
     * CircleImageView is this project's own class; the layout must use it or a subclass for this
     * id, or the assignment in bind throws ClassCastException.
     */
    public final CircleImageView ivBottomHead;

    public final ImageView ivCallHotlie;

    public final ImageView ivOnlineConsultation;

    public final RelativeLayout onlineConsult;

    public final TextView tvCallHotlie;

    private DialogAgentInfoBinding(LinearLayout rootView, LinearLayout bottomAgentInfo,
                                   CircleImageView ivBottomHead, ImageView ivCallHotlie, ImageView ivOnlineConsultation,
                                   RelativeLayout onlineConsult, TextView tvCallHotlie) {
        this.rootView = rootView;
        this.bottomAgentInfo = bottomAgentInfo;
        this.ivBottomHead = ivBottomHead;
        this.ivCallHotlie = ivCallHotlie;
        this.ivOnlineConsultation = ivOnlineConsultation;
        this.onlineConsult = onlineConsult;
        this.tvCallHotlie = tvCallHotlie;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAgentInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAgentInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root itself
        // rather than the parent; attachment, when asked for, happens via addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_agent_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a view inflated from dialog_agent_info or an equivalent tree; the cast to LinearLayout
     * happens only after all six ids are found.
     */
    public static DialogAgentInfoBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable tracks the lookup in progress; when bottom_agent_info is absent the
        // block exits at once, no other view is searched, and the message names bottom_agent_info.
        missingId: {
            id = R.id.bottom_agent_info;
            LinearLayout bottomAgentInfo = ViewBindings.findChildViewById(rootView, id);
            if (bottomAgentInfo == null) {
                break missingId;
            }

            id = R.id.iv_bottom_head;
            CircleImageView ivBottomHead = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomHead == null) {
                break missingId;
            }

            id = R.id.iv_call_hotlie;
            ImageView ivCallHotlie = ViewBindings.findChildViewById(rootView, id);
            if (ivCallHotlie == null) {
                break missingId;
            }

            id = R.id.iv_online_consultation;
            ImageView ivOnlineConsultation = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineConsultation == null) {
                break missingId;
            }

            id = R.id.online_consult;
            RelativeLayout onlineConsult = ViewBindings.findChildViewById(rootView, id);
            if (onlineConsult == null) {
                break missingId;
            }

            id = R.id.tv_call_hotlie;
            TextView tvCallHotlie = ViewBindings.findChildViewById(rootView, id);
            if (tvCallHotlie == null) {
                break missingId;
            }

            return new DialogAgentInfoBinding((LinearLayout) rootView, bottomAgentInfo, ivBottomHead,
                    ivCallHotlie, ivOnlineConsultation, onlineConsult, tvCallHotlie);
        }
        // The message is built from the resource name of the id that failed, not from the Java
        // field name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
