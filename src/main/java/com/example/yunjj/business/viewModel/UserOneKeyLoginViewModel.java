/*
 * Gives the one-key login activity a loading display it can turn on and off without any request.
 * showLoad and hideLoad feed a status-only HttpResult to handleDefaultLoad, and no LiveData is
 * observed.
 */
package com.example.yunjj.business.viewModel;

import com.example.yunjj.business.ui.UserOneKeyLoginActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

public class UserOneKeyLoginViewModel extends BaseViewModel<UserOneKeyLoginActivity> {

    public void showLoad() {
        HttpResult httpResult = new HttpResult();
        httpResult.setStatus(Status.LOADING);
        handleDefaultLoad(httpResult);
    }

    public void hideLoad() {
        HttpResult httpResult = new HttpResult();
        httpResult.setStatus(Status.SUCCESS);
        handleDefaultLoad(httpResult);
    }

    @Override
    protected void initObserver() {

    }
}
