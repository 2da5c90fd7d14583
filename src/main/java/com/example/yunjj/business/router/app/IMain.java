/*
 * Declares main-screen operations reached through AppRouter.main. Unlike the void members,
 * getStartPageActivityIntent returns an Intent for the caller to use, and
 * canFunctionWorkByHttpRetCode returns a flag from no arguments.
 */
package com.example.yunjj.business.router.app;

import android.content.Context;
import android.content.Intent;

public interface IMain {
    void startMainActivity(Context context, int tab);

    void startMainActivity(Context context);

    // 联系贴士页面
    void toAssistantActivity(Context context);

    /**
     * 启动页可以启动了
     */
    Intent getStartPageActivityIntent(Context context);


    boolean canFunctionWorkByHttpRetCode();
}
