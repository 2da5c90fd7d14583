/*
 * Activity that routes back presses to the topmost BaseFragment and pushes fragments onto the back
 * stack. onBackPressed keeps only BaseFragment instances from the manager's list and checks the
 * last one. A SwitchBaseFragment there may consume the press; otherwise doBackPressed runs the
 * default behaviour. pushFragment adds each fragment with a back-stack entry so
 * SwitchBaseFragment.finish can pop it.
 */
package com.example.yunjj.business.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理 {@link SwitchBaseFragment} 的 Activity
 */
public abstract class SwitchBaseActivity extends DefActivity {

    // 供子类处理
    protected void doBackPressed() {
        // Subclasses override this to change what happens when no fragment consumes the press.
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Copied so removeIf does not change the fragment manager's own list.
        List<Fragment>  fragments              = new ArrayList<>(supportFragmentManager.getFragments());
        fragments.removeIf(item -> !(item instanceof BaseFragment));
        if (fragments.isEmpty()) {
            // 没有 BaseFragment 则直接执行返回操作。
            doBackPressed();
            return;
        }

        //有 SwitchBaseFragment,判断处理返回事件是否被 SwitchBaseFragment 拦截
        Fragment fragment = fragments.get(fragments.size() - 1);
        boolean  handle   = true;
        if (fragment instanceof SwitchBaseFragment) {
            // A true result means the fragment handled the press, so the activity's default is
            // skipped. A fragment that is not a SwitchBaseFragment never blocks it.
            handle = !((SwitchBaseFragment) fragment).onBackPressed();
        }
        if (handle) {
            doBackPressed();
        }
    }

    /**
     * @param fragment   子级节点对象
     * @param parentView 要依附的父级节点
     */
    public void pushFragment(Fragment fragment, ViewGroup parentView) {
        // The tag is the simple class name, so repeated pushes of one class share a tag.
        // commitAllowingStateLoss lets a push after state saving go through without throwing.
        getSupportFragmentManager().beginTransaction()
                .add(parentView.getId(), fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null) // 加入返回栈
                .commitAllowingStateLoss();
    }
}
