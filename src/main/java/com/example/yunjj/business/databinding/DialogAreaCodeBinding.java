/*
 * Inflates dialog_area_code and binds four TextViews below its LinearLayout root to final fields
 * named after their ids; the inflate overloads call bind, which looks up each id and throws on the
 * first absent one.
 */
package com.example.yunjj.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.yunjj.business.R;

public  final class DialogAreaCodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The four fields mirror the ids as written; bind searches them in declared order, tv_code852,
     * tv_code853, tv_code86, then tv_code886.
     */
    public final TextView tvCode852;

    public final TextView tvCode853;

    public final TextView tvCode86;

    public final TextView tvCode886;

    private DialogAreaCodeBinding(LinearLayout rootView, TextView tvCode852, TextView tvCode853,
                                  TextView tvCode86, TextView tvCode886) {
        this.rootView = rootView;
        this.tvCode852 = tvCode852;
        this.tvCode853 = tvCode853;
        this.tvCode86 = tvCode86;
        this.tvCode886 = tvCode886;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAreaCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAreaCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true the root is added
        // by addView, so the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_area_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayout after all four lookups pass, so a wrong root type shows up
     * as ClassCastException rather than as the missing-view error.
     */
    public static DialogAreaCodeBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // If tv_code86 is absent, the two earlier views are found, id holds R.id.tv_code86,
        // tv_code886 is never searched, and the message names tv_code86.
        missingId: {
            id = R.id.tv_code852;
            TextView tvCode852 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode852 == null) {
                break missingId;
            }

            id = R.id.tv_code853;
            TextView tvCode853 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode853 == null) {
                break missingId;
            }

            id = R.id.tv_code86;
            TextView tvCode86 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode86 == null) {
                break missingId;
            }

            id = R.id.tv_code886;
            TextView tvCode886 = ViewBindings.findChildViewById(rootView, id);
            if (tvCode886 == null) {
                break missingId;
            }

            return new DialogAreaCodeBinding((LinearLayout) rootView, tvCode852, tvCode853, tvCode86,
                    tvCode886);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
