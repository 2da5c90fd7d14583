/*
 * Declares four void operations reached through AppRouter.deal; three take a Context with an int,
 * one only a FragmentActivity.
 */
package com.example.yunjj.business.router.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public interface IDeal {
    void toRePortListActivity(Context context, int status);

    void toRePortDetailActivity(Context context, int id);

    void toKcDetailActivity(Context context, int id);

    void toTradePageListActivity(FragmentActivity activity);
}
