/*
 * Holds four Integer setting states for card display, detailed introduction, project and
 * advertising. Each is an UnPeekLiveData built with null values disallowed. No requests are made
 * here; whichever screens share this view model set and observe the values.
 */
package com.example.yunjj.business.viewModel;

import androidx.lifecycle.ViewModel;

import com.solvitor.commonlib.util.UnPeekLiveData;

public class ShopSettingStatusViewModel extends ViewModel {
    //名片展示设置
    public UnPeekLiveData<Integer> cardLiveData = new UnPeekLiveData.Builder<Integer>()
            .setAllowNullValue(false)
            .create();

    //详细介绍设置
    public UnPeekLiveData<Integer> detailLiveData = new UnPeekLiveData.Builder<Integer>()
            .setAllowNullValue(false)
            .create();

    //项目设置
    public UnPeekLiveData<Integer> projectLiveData = new UnPeekLiveData.Builder<Integer>()
            .setAllowNullValue(false)
            .create();

    //广告设置
    public UnPeekLiveData<Integer> advLiveData = new UnPeekLiveData.Builder<Integer>()
            .setAllowNullValue(false)
            .create();


}
