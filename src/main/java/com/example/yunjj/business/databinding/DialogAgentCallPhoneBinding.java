/*
 * Inflates dialog_agent_call_phone and gathers twelve of its views, from a Button and an EditText
 * to a ConstraintLayout Group and plain Views, into final fields on one binding. Both inflate
 * overloads end in bind, which finds each id below the ConstraintLayout root in a fixed order and
 * throws on the first absent one. The binding keeps references only; setting text, listeners or
 * visibility is left to the caller.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.widget.MediumBoldTextView;

public  final class DialogAgentCallPhoneBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button btnCall;

    public final EditText etNumber;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility changes that of every
     * view it references, so visibility set on those members one by one can be overridden through
     * this Group.
     */
    public final Group gRemarkPhone;

    public final TextView tvCallRemark;

    public final TextView tvCallRemarkHint;

    public final TextView tvCancel;

    /**
     * Typed as QMUITextView from the QMUI library, so the layout must declare that class or a
     * subclass for this id, or the assignment in bind throws ClassCastException.
     */
    public final QMUITextView tvDoubleNumberHint;

    public final TextView tvEditWidthHelper;

    public final TextView tvNumberHint;

    public final MediumBoldTextView tvTitle;

    /**
     * Typed as plain View, so only View methods are available on it without a further cast.
     */
    public final View vNumberHint;

    public final View vTitleLine;

    private DialogAgentCallPhoneBinding(ConstraintLayout rootView, Button btnCall, EditText etNumber,
                                        Group gRemarkPhone, TextView tvCallRemark, TextView tvCallRemarkHint, TextView tvCancel,
                                        QMUITextView tvDoubleNumberHint, TextView tvEditWidthHelper, TextView tvNumberHint,
                                        MediumBoldTextView tvTitle, View vNumberHint, View vTitleLine) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.etNumber = etNumber;
        this.gRemarkPhone = gRemarkPhone;
        this.tvCallRemark = tvCallRemark;
        this.tvCallRemarkHint = tvCallRemarkHint;
        this.tvCancel = tvCancel;
        this.tvDoubleNumberHint = tvDoubleNumberHint;
        this.tvEditWidthHelper = tvEditWidthHelper;
        this.tvNumberHint = tvNumberHint;
        this.tvTitle = tvTitle;
        this.vNumberHint = vNumberHint;
        this.vTitleLine = vTitleLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogAgentCallPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAgentCallPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater gets the parent only for layout params; if attachToParent is true, addView
        // attaches the root, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_agent_call_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the twelve ids in field order below the root, then casts the root to
     * ConstraintLayout; a root of another type throws ClassCastException only after all lookups
     * succeed.
     */
    public static DialogAgentCallPhoneBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If etNumber is absent, btnCall has been found, id holds R.id.etNumber and the break
        // skips the remaining ten searches, so the message names only that first gap.
        missingId: {
            id = R.id.btnCall;
            Button btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.etNumber;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.gRemarkPhone;
            Group gRemarkPhone = ViewBindings.findChildViewById(rootView, id);
            if (gRemarkPhone == null) {
                break missingId;
            }

            id = R.id.tvCallRemark;
            TextView tvCallRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvCallRemark == null) {
                break missingId;
            }

            id = R.id.tvCallRemarkHint;
            TextView tvCallRemarkHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCallRemarkHint == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDoubleNumberHint;
            QMUITextView tvDoubleNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (tvDoubleNumberHint == null) {
                break missingId;
            }

            id = R.id.tvEditWidthHelper;
            TextView tvEditWidthHelper = ViewBindings.findChildViewById(rootView, id);
            if (tvEditWidthHelper == null) {
                break missingId;
            }

            id = R.id.tvNumberHint;
            TextView tvNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberHint == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vNumberHint;
            View vNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (vNumberHint == null) {
                break missingId;
            }

            id = R.id.vTitleLine;
            View vTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (vTitleLine == null) {
                break missingId;
            }

            // Every argument here is non-null, since each null result already left the block.
            return new DialogAgentCallPhoneBinding((ConstraintLayout) rootView, btnCall, etNumber,
                    gRemarkPhone, tvCallRemark, tvCallRemarkHint, tvCancel, tvDoubleNumberHint,
                    tvEditWidthHelper, tvNumberHint, tvTitle, vNumberHint, vTitleLine);
        }
        // getResourceName yields the full package:type/entry name, which is easier to match to the
        // layout in a crash log than the raw int id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
