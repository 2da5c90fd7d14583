/*
 * Binds a BaseViewModel to SearchItemFragment without LiveData of its own; initObserver registers
 * nothing.
 */
package com.example.yunjj.business.viewModel;

import cn.calmeto.http.param.SearchRankTypeParam;

import com.example.yunjj.business.ui.fragment.SearchItemFragment;
import com.solvitor.commonlib.base.BaseViewModel;

public class SearchItemViewModel extends BaseViewModel<SearchItemFragment> {

    @Override
    protected void initObserver() {
    }


    public void rank(final SearchRankTypeParam param){

    }

}
