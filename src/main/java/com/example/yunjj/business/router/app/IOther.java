/*
 * Declares miscellaneous operations reached through AppRouter.other, each returning nothing and
 * taking a Context or Activity with ids, codes or holder objects.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.CrmCustomerDetails;

import java.io.Serializable;

public interface IOther {
    /**
     * These three methods share the same Context and int parameters and differ only by name, so
     * the caller selects the mode by which method it calls.
     */
    void startShAuditDetailActivityForAdd(Context context, int id);

    void startShAuditDetailActivityForEdit(Context context, int id);

    void startShAuditDetailActivityForSelect(Context context, int id);

    /**
     * firstType and sexForString are marked nullable; sexForString is a boxed Integer rather than
     * int, so null can be passed for it.
     */
    void startCustomerNeedsActivityWithAdd(
            int requestCode,
            Activity activity,
            @Nullable String firstType,
            @Nullable Integer sexForString,
            CrmCustomerDetails crmCustomerDetails
    );

    /**
     * String implements Serializable, so overload choice depends on static types: a
     * FragmentActivity plus a String selects the String overload below, while a Context-typed
     * variable plus a String selects this one.
     */
    void SelectContactsActivity_start(Context context, Serializable selectCustomerListControl);

    void SelectContactsActivity_start(FragmentActivity fragmentActivity, String transFerCustomerListParamHolder);

    void ChatSettingActivity_start(Context context, String chatId);

    // recommend  跳转到地图选房
    void startAppMapFindRoomActivity(Context activity);

    void showRecallUserDialog(Context context);

    void toPurchaseOrderActivity(FragmentActivity fragmentActivity);

    void SelectContactsActivity_startForSendInvitationEvaluation(Context context, int id);
}
