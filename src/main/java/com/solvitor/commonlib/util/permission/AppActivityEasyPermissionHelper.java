/*
 * Adapts the EasyPermissions permission helper to a FragmentActivity host. Permission requests,
 * rationale checks and the context all go straight to the activity. Its support fragment manager
 * is where rationale dialogs are shown. showRequestPermissionRationale is supplied by the
 * anonymous subclass in AppPermissionHelper.
 */
package com.solvitor.commonlib.util.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

abstract class AppActivityEasyPermissionHelper extends AppBaseEasyPermissionHelper<FragmentActivity> {


    public AppActivityEasyPermissionHelper(FragmentActivity host) {
        super(host);
    }

    @Override
    protected FragmentManager getFragmentManager() {
        // Rationale dialogs attach to this manager, so they live in the activity's own fragment
        // stack.
        return getHost().getSupportFragmentManager();
    }


    @Override
    public void directRequestPermissions(int requestCode, @NonNull String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }


}
