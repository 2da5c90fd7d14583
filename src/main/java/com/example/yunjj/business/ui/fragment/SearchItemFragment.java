/*
 * Receives a serialized list of hot-search rank entries in its arguments and turns each entry into
 * a SearchListItem appended to a LinearLayout. The first three rows get rank icons and only the
 * first shows the hot marker. On view setup it also sends a rank request through
 * SearchItemViewModel with the value of type.
 */
package com.example.yunjj.business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.SearchItemModel;
import cn.calmeto.http.param.SearchRankTypeParam;

import com.example.yunjj.business.R;
import com.example.yunjj.business.databinding.FragmentSearchBinding;
import com.example.yunjj.business.viewModel.SearchItemViewModel;
import com.example.yunjj.business.widget.SearchListItem;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.ArrayList;

public class SearchItemFragment extends BaseFragment {

    private static final String RANK_LIST = "rank_list";
    private FragmentSearchBinding binding;

    private ArrayList<SearchItemModel.HotSearchRankBean> mRankList;
    private int type;

    /**
     * The list is stored through putSerializable and read back in initView with getSerializable.
     */
    public static SearchItemFragment newInstance(ArrayList<SearchItemModel.HotSearchRankBean> list) {
        SearchItemFragment fragment = new SearchItemFragment();
        Bundle args = new Bundle();
        args.putSerializable(RANK_LIST, list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SearchItemViewModel getViewModel() {
        return (SearchItemViewModel) createViewModel(SearchItemViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        // Arguments are expected from newInstance; bundle is used without a null check.
        mRankList = (ArrayList<SearchItemModel.HotSearchRankBean>) bundle.getSerializable(RANK_LIST);

        getViewModel().rank(new SearchRankTypeParam(type));

        refresh();
    }

    /**
     * Appends rows without removing existing ones, so calling it again adds another copy of every
     * entry. A null or empty list adds nothing.
     */
    public void refresh() {
        if (mRankList != null && mRankList.size() > 0) {
            for (int i = 0; i < mRankList.size(); i++) {
                SearchItemModel.HotSearchRankBean bean = mRankList.get(i);
                SearchListItem item = new SearchListItem(getContext());
                item.setTitle(bean.getProjectName());
                item.setDescribe(bean.getAreaName());
                item.setRightText(bean.getPrice());
                item.setProjectId(bean.getProjectId());
                item.setCoverUrl(bean.getCoverUrl());
                // The hot marker starts hidden on every row and is turned on only for index 0.
                item.setHotVisibility(View.GONE);

                // Positions 0, 1 and 2 get the first, second and third rank icons; rows from index
                // 3 on keep no left image from here.
                if (i == 0) {
                    item.setLeftImg(getActivity().getResources().getDrawable(R.mipmap.ic_rank_1));
                    item.setHotVisibility(View.VISIBLE);
                } else if (i == 1) {
                    item.setLeftImg(getActivity().getResources().getDrawable(R.mipmap.ic_rank_2));
                } else if (i == 2) {
                    item.setLeftImg(getActivity().getResources().getDrawable(R.mipmap.ic_rank_3));
                }
                binding.searchLl.addView(item);
            }
        }
    }

}
