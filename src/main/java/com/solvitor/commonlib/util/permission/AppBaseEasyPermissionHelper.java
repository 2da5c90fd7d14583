/*
 * Shared base for the activity and fragment permission helpers. It keeps EasyPermissions' host
 * handling and adds one hook, getFragmentManager, which each subclass answers for its host type.
 */
package com.solvitor.commonlib.util.permission;

import androidx.fragment.app.FragmentManager;

import pub.devrel.easypermissions.helper.PermissionHelper;

abstract class AppBaseEasyPermissionHelper<T> extends PermissionHelper<T> {

    private static final String TAG = AppBaseEasyPermissionHelper.class.getName();

    public AppBaseEasyPermissionHelper(T host) {
        super(host);
    }

    @Override
    public T getHost(){
        return super.getHost();
    }

    /**
     * The manager on which showReqPermissionDialog places its rationale dialog.
     */
    protected abstract FragmentManager getFragmentManager();
}
