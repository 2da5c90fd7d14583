/*
 * Lets screens sharing this view model pass a single refresh signal.
 */
package com.example.yunjj.customer_business.viewModel;

import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.util.UnPeekLiveData;

public class WeiBoMineShareDataViewModel extends ViewModel {

    public final UnPeekLiveData<Boolean> refresh = new UnPeekLiveData<>();

}
