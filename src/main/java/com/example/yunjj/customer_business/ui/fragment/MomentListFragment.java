/*
 * Shows moment entries in a vertical list built from the arguments bundle, which one of the two
 * factories fills with either a single bean or a list of beans. initView reads both keys and uses
 * the binding that createViewBinding stores. A single bean is shown alone, with the adapter's
 * extra flag set to false. A missing or empty list shows the no-data view instead. Otherwise a
 * copy of the list is shown with its first entry dropped and a closing text entry appended.
 */
package com.example.yunjj.customer_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectMomentVOBean;

import com.example.yunjj.customer_business.adapter.list.MomentTypeListAdapter;
import com.example.yunjj.customer_business.databinding.FragmentMomentListBinding;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;

public class MomentListFragment extends BaseFragment {

    private static final String MOMENT_PROJECT_MOMENT_VO_BEAN = "moment_project_moment_vo_bean";
    private static final String MOMENT_PROJECT_MOMENT_VO_BEAN_LIST = "moment_project_moment_vo_bean_list";

    private FragmentMomentListBinding binding;
    private ProjectMomentVOBean bean;
    private ArrayList<ProjectMomentVOBean> beans;

    public static MomentListFragment newInstance(ProjectMomentVOBean bean) {

        Bundle args = new Bundle();
        // Stored as a Serializable under a private key; initView reads it back with the same key
        // and casts it, so the key and the type must stay in step.
        args.putSerializable(MOMENT_PROJECT_MOMENT_VO_BEAN, bean);
        MomentListFragment fragment = new MomentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MomentListFragment newInstance(ArrayList<ProjectMomentVOBean> beans){

        Bundle args = new Bundle();
        args.putSerializable(MOMENT_PROJECT_MOMENT_VO_BEAN_LIST, beans);
        MomentListFragment fragment = new MomentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMomentListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {

        // A fragment created without either factory has no arguments, so no adapter is set and the
        // no-data view keeps its layout visibility.
        if (getArguments() != null){
            bean = (ProjectMomentVOBean)getArguments().getSerializable(MOMENT_PROJECT_MOMENT_VO_BEAN);
            beans = (ArrayList<ProjectMomentVOBean>)getArguments().getSerializable(MOMENT_PROJECT_MOMENT_VO_BEAN_LIST);

            // Hidden up front; only the empty-list branch below makes it visible again.
            binding.ndvNoData.setVisibility(View.GONE);

            // The single-bean key is checked first, so it wins over the list key if both were set.
            if (bean != null){
                //单个
                beans = new ArrayList<>();
                beans.add(bean);

                MomentTypeListAdapter adapter = new MomentTypeListAdapter(beans, false);
                binding.rvMoment.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvMoment.setAdapter(adapter);
            }else if (beans == null || beans.isEmpty()){
                //列表
                binding.ndvNoData.setVisibility(View.VISIBLE);
            }else {
                // Works on a copy, so the removal and the appended entry below never touch the
                // list object read from the arguments.
                beans = new ArrayList<>(beans);
                // With three beans, rows 2 and 3 plus the closing entry are shown (three rows). A
                // one-element list shows only the closing entry.
                beans.remove(0);
                beans.add(new ProjectMomentVOBean("没有图片了~", 5));
                MomentTypeListAdapter adapter = new MomentTypeListAdapter(beans);
                binding.rvMoment.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvMoment.setAdapter(adapter);
            }
        }
    }
}
