/*
 * Callback run from BaseDialog.onDismiss after its show block is cleared.
 */
package com.solvitor.commonlib.widget.dialog;

import android.content.DialogInterface;

public interface OnDismissEvent {
    void onDismissEvent(DialogInterface dialog);
}
