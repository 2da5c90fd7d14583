/*
 * Inflates dialog_app_agreement and binds three views below its FrameLayout root to final fields;
 * the inflate overloads call bind, which looks them up and fails fast on the first missing id.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public  final class DialogAppAgreementBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvAppAgreementUnAgreement;

    /**
     * Named like a TextView but typed as Button, so the layout must declare a Button or a subclass
     * for this id, or the assignment in bind throws ClassCastException.
     */
    public final Button tvClose;

    public final TextView tvContent;

    private DialogAppAgreementBinding(FrameLayout rootView, TextView tvAppAgreementUnAgreement,
                                      Button tvClose, TextView tvContent) {
        this.rootView = rootView;
        this.tvAppAgreementUnAgreement = tvAppAgreementUnAgreement;
        this.tvClose = tvClose;
        this.tvContent = tvContent;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogAppAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAppAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is handled by addView below rather than by the inflater, so a true flag
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_app_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to FrameLayout only after tv_app_agreement_un_agreement, tv_close and
     * tv_content are all found, in that order.
     */
    public static DialogAppAgreementBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.tv_app_agreement_un_agreement;
            TextView tvAppAgreementUnAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAppAgreementUnAgreement == null) {
                break missingId;
            }

            id = R.id.tv_close;
            Button tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new DialogAppAgreementBinding((FrameLayout) rootView, tvAppAgreementUnAgreement,
                    tvClose, tvContent);
        }
        // Reached only by a break; id still holds the first id that was not found, and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
