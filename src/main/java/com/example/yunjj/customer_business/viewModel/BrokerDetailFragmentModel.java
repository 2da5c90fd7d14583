/*
 * Holds a list's paging state: the current page starts at 1, and callers set pages and
 * enableLoadMore.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BrokerDetailFragmentModel extends ViewModel {
    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();

    public int current = 1;

    public int pages;
}
