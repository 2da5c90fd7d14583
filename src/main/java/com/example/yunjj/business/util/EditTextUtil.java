/*
 * Corrects amount input in an EditText as the user types, usually from a text watcher. It clears a
 * lone ".", collapses a leading zero not followed by "." back to "0", and cuts the fraction to two
 * digits. The negative variant also applies the zero rule after "-". Each rule that rewrites the
 * text returns at once, so only one correction happens per call.
 */
package com.example.yunjj.business.util;

import android.text.TextUtils;
import android.widget.EditText;

public class EditTextUtil {
    private final static String ZERO = "0";
    private final static String POINTER = ".";
    private final static int POINTER_LENGTH = 2;
    private static int curSelection;


    /**
     * maxLength is not read.
     */
    public static void keepTwoDecimals(EditText balanceEd,int maxLength) {

        String number = TextViewUtils.getTextString(balanceEd);
        if (number.length() == 1 && TextUtils.equals(number.substring(0,1),POINTER)){
            balanceEd.setText("");
            return;
        }

        // "05" becomes "0" and "0.5" is kept. The caret is moved to the end because the text was
        // replaced.
        if (number.length()>1 && TextUtils.equals(number.substring(0,1),ZERO) &&
                !TextUtils.equals(number.substring(1,2),POINTER)){
            balanceEd.setText(number.substring(0,1));
            balanceEd.setSelection(balanceEd.length());
            return;
        }

        String[] num = number.split("\\.");

        // "12.345" splits into "12" and "345", so the text is cut at 2 + 1 + 2 = 5 characters to
        // "12.34".
        if (num.length == 2 && num[1].length() > POINTER_LENGTH) {
            // The caret is saved before setText and clamped to the shorter text afterwards, so
            // setSelection never gets an index past the end.
            curSelection = balanceEd.getSelectionEnd();
            balanceEd.setText(number.substring(0, num[0].length() + 1 + POINTER_LENGTH));
            balanceEd.setSelection(curSelection > balanceEd.length() ? balanceEd.length() : curSelection);
        }
    }


    public static void keepTwoDecimalsNegative(EditText balanceEd) {

        String number = TextViewUtils.getTextString(balanceEd);
        if (number.length() == 1 && TextUtils.equals(number.substring(0,1),POINTER)){
            balanceEd.setText("");
            return;
        }

        if (number.length()>1 && TextUtils.equals(number.substring(0,1),ZERO) &&
                !TextUtils.equals(number.substring(1,2),POINTER)){
            balanceEd.setText(number.substring(0,1));
            balanceEd.setSelection(balanceEd.length());
            return;
        }

        // "-05" becomes "-0". This runs after the plain-zero check, which does not match a leading
        // "-".
        if (number.length()>2 && TextUtils.equals(number.substring(0,2),"-0") &&
                !TextUtils.equals(number.substring(2,3),POINTER)){
            balanceEd.setText(number.substring(0,2));
            balanceEd.setSelection(balanceEd.length());
            return;
        }

        String[] num = number.split("\\.");

        if (num.length == 2 && num[1].length() > POINTER_LENGTH) {
            curSelection = balanceEd.getSelectionEnd();
            balanceEd.setText(number.substring(0, num[0].length() + 1 + POINTER_LENGTH));
            balanceEd.setSelection(curSelection > balanceEd.length() ? balanceEd.length() : curSelection);
        }
    }


}
