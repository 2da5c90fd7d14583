/*
 * Base dialog fragment that inflates its content through a subclass-supplied ViewBinding, passes
 * the root to bindView, and blocks a second show until the dialog is dismissed. Dismissal clears
 * that block and forwards to an optional OnDismissEvent; destroying the view sets every
 * ViewBinding field declared on the concrete class to null so the binding does not outlive its
 * views.
 */
package com.solvitor.commonlib.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {

    protected DialogClickListener clickListener;

    private OnDismissEvent onDismissEvent;

    /**
     * True from show(FragmentManager) until onDismiss; the two-argument show neither checks nor
     * sets it.
     */
    private boolean checkIsShow;

    {
        checkIsShow = false;
    }

    public abstract String getFragmentTag();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewBinding viewBinding = createViewBinding(inflater, container);
        if (viewBinding == null) {
            // A null binding fails at view creation rather than yielding an empty dialog.
            throw new RuntimeException("请正确重载 createViewBinding!");
        }
        View rootView = viewBinding.getRoot();
        bindView(rootView);
        return rootView;
    }

    public abstract ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindView(View view);


    public void show(FragmentManager fragmentManager) {
        if (checkIsShow) {
            return;
        }
        checkIsShow = true;
        show(fragmentManager, getFragmentTag());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag is reset after super so a later show(FragmentManager) is accepted again.
        checkIsShow = false;
        if (null != onDismissEvent) {
            onDismissEvent.onDismissEvent(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        trySetNullForViewBindingField(this);
    }

    //---------------------------------public----------------------------------------
    public BaseDialog setClickListener(DialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }


    public BaseDialog setOnDismissEvent(OnDismissEvent event) {
        this.onDismissEvent = event;
        return this;
    }

    //---------------------------------private----------------------------------------

    private void trySetNullForViewBindingField(Object classObject) {
        // getDeclaredFields covers only the runtime class itself, not binding fields declared in
        // its superclasses.
        Field[] declaredFields = classObject.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            try {
                if (ViewBinding.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    field.set(classObject, null);
                }
            } catch (Exception e) {
                // A failure on one field is printed and the loop moves on to the rest.
                e.printStackTrace();
            }
        }
    }
}
