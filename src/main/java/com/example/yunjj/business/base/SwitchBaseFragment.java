/*
 * Fragment base whose default back handling pops its manager's back stack and reports the press as
 * consumed to SwitchBaseActivity.
 */
package com.example.yunjj.business.base;

import com.solvitor.commonlib.base.BaseFragment;

/**
 * 用于 {@link SwitchBaseActivity} 的 Fragment
 * <p>
 * 基类
 */
public abstract class SwitchBaseFragment extends BaseFragment {

    public boolean onBackPressed() {
        finish();
        return true;
    }

    protected void finish() {
        getParentFragmentManager().popBackStack();
    }
}
