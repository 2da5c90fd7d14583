/*
 * Shows the moments of one project bean either as a two-column grid or as a single horizontal row
 * with item spacing. The create methods pack the bean and the layout flag into the fragment
 * arguments, and initView reads them back once the binding is inflated, then builds the adapter.
 * The click listener is handed to the adapter only inside initView, so setOnItemClick has to be
 * called before the view is created for clicks to be delivered.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.business.util.ChatDetailItemDecoration;
import com.example.yunjj.customer_business.adapter.list.MomentListAdapter;
import com.example.yunjj.customer_business.databinding.FragmentMomentBinding;
import com.solvitor.commonlib.base.BaseFragment;

import java.io.Serializable;
import java.util.List;

/**
 * Shows the moment list of one ProjectMomentVOBean, which is passed as a Serializable argument.
 */
public class MomentFragment extends BaseFragment {
    /**
     * Argument keys; create writes them and initView reads them, so both sides must use these same
     * constants.
     */
    private static final String MOMENT_FRAGMENT_BEAN = "moment_fragment_bean";
    private static final String MOMENT_FRAGMENT_IS_TRANSVERSE = "moment_fragment_is_transverse";
    private FragmentMomentBinding binding;
    /**
     * Held only in this instance, not in the arguments, so a fragment recreated from its arguments
     * starts with a null listener until it is set again.
     */
    private MomentListAdapter.OnItemClick mOnItemClick;


    /**
     * 创建一个Fragment
     *
     * @param bean 初始化Fragment的数据
     * @return 返回一个Fragment实现类
     */
    public static MomentFragment create(ProjectMomentVOBean bean) {
        // Defaults the flag to false, which gives the horizontal row.
        return create(bean, false);
    }

    /**
     * 创建一个Fragment
     *
     * @param bean        初始化Fragment的数据
     * @param transverse  true:两列网格; false:横向列表,带分割线
     * @return 返回一个Fragment实现类
     */
    public static MomentFragment create(ProjectMomentVOBean bean, boolean transverse) {
        MomentFragment momentFragment = new MomentFragment();
        Bundle data = new Bundle();
        data.putSerializable(MOMENT_FRAGMENT_BEAN, bean);
        data.putBoolean(MOMENT_FRAGMENT_IS_TRANSVERSE, transverse);
        momentFragment.setArguments(data);
        return momentFragment;
    }

    /**
     * 设置条目点击事件
     */
    public MomentFragment setOnItemClick(MomentListAdapter.OnItemClick onItemClick) {
        // Returns this so it can be chained straight after create.
        mOnItemClick = onItemClick;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMomentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            Serializable bean = getArguments().getSerializable(MOMENT_FRAGMENT_BEAN);
            // A missing flag reads as false, so such a fragment uses the horizontal layout.
            boolean isTransverse = getArguments().getBoolean(MOMENT_FRAGMENT_IS_TRANSVERSE);
            // Missing arguments or a bean of another type leave the list without an adapter.
            if (bean instanceof ProjectMomentVOBean) {
                ProjectMomentVOBean momentVOBean = (ProjectMomentVOBean) bean;
                List<ProjectMomentVOBean.MomentListBean> momentList = momentVOBean.getMomentList();
                // The adapter receives the moment list and the bean's type name together.
                MomentListAdapter momentListAdapter = new MomentListAdapter(momentList, momentVOBean.getTypeName());
                // true gives a two-column grid; false gives a horizontal single row.
                if (isTransverse) {
                    binding.rvHouse.setLayoutManager(new GridLayoutManager(getContext(), 2));
                } else {
                    binding.rvHouse.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                    // The check keeps spacing from stacking if initView runs again on the same
                    // RecyclerView.
                    if (binding.rvHouse.getItemDecorationCount() == 0) {
                        binding.rvHouse.addItemDecoration(new ChatDetailItemDecoration(11, 9));
                    }
                }
                // Passes the listener as it stands at this moment, which may be null if it was
                // never set.
                momentListAdapter.setOnItemClick(mOnItemClick);
                binding.rvHouse.setAdapter(momentListAdapter);
            }
        }
    }
}
