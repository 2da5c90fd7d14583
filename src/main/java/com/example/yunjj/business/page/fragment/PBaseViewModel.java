/*
 * ViewModel base holding two UnPeekLiveData streams of HTTP results that wrap a PageModel:
 * pageModelData feeds full page loads, and singleItemUpdateData carries a record that replaces one
 * shown row.
 */
package com.example.yunjj.business.page.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.model.PageModel;

import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

/**
 * 通用的 满足大部分需求的 分页和列表的 ViewModel，
 * 定义了 基础的 {@link PageModel} 类型的 2个 UnPeekLiveData<br/>
 */
public abstract class PBaseViewModel<D> extends ViewModel {

    public final MutableLiveData<HttpResult<PageModel<D>>> pageModelData = new UnPeekLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<D>>> singleItemUpdateData = new UnPeekLiveData<>();
}
