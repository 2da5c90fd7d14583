/*
 * Adapts the EasyPermissions permission helper to a Fragment host. Requests and rationale checks
 * go to the fragment itself, and the context comes from the fragment. Dialogs go on the parent
 * fragment manager. showRequestPermissionRationale is supplied by the anonymous subclass in
 * AppPermissionHelper.
 */
package com.solvitor.commonlib.util.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

abstract class AppFragmentEasyPermissionHelper extends AppBaseEasyPermissionHelper<Fragment> {

    public AppFragmentEasyPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    protected FragmentManager getFragmentManager() {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached.
        return getHost().getParentFragmentManager();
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
        // Fragment.getContext returns null while the fragment is detached.
        return getHost().getContext();
    }


}
