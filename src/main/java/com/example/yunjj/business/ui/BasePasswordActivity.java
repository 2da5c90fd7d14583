/*
 * Base for password screens: subclasses attach a watcher to each password field and implement
 * checkPassword. The watcher finds the first character that is not a letter or digit, or, failing
 * that, a length over 20. It shows a toast and, after 500 ms, truncates the text from that
 * position. While the truncation is pending, a filter blocks further input. Acceptable input calls
 * the subclass's checkPassword instead, and isPasswordValid applies the full rule.
 */
package com.example.yunjj.business.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.example.yunjj.business.base.DefActivity;

import java.lang.ref.WeakReference;

/**
 * @Description: 密码页面的基类
 */
public abstract class BasePasswordActivity extends DefActivity {

    private static int PASSWORD_MIN_LEN = 8;
    private static int PASSWORD_MAX_LEN = 20;

    /**
     * A null field is ignored, so subclasses may pass optional views.
     */
    protected void addTextWatcherForEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new CustomTextWatcher(this, editText));
    }

    private static class CustomTextWatcher implements TextWatcher {
        /**
         * Weak so a pending watcher does not keep the activity reachable; checkPassword is skipped
         * once it is gone.
         */
        private final WeakReference<BasePasswordActivity> ref;
        private final EditText mEditText;

        public CustomTextWatcher(BasePasswordActivity activity, EditText editText) {
            ref = new WeakReference<>(activity);
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int index = -1;
            for (int i = 0; i < s.length(); i++) {
                // Character.isLetterOrDigit accepts Unicode letters and digits, not only ASCII
                // ones.
                if (!Character.isLetterOrDigit(s.charAt(i))) {
                    showToast("密码只支持字母或数字!");
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                int maxLen = PASSWORD_MAX_LEN;
                if (s.length() > maxLen) {
                    showToast("密码最长为" + maxLen + "个字母或数字!");
                    // The cut position is the limit itself: a 21-character text is cut back to 20
                    // characters.
                    index = maxLen;
                }
            }

            if (index >= 0) {
                // Truncation is delayed by 500 ms. Its deletion changes the text again, and the
                // shorter text then passes and reaches checkPassword. For "ab#cd", index is 2 and
                // the text becomes "ab".
                mEditText.postDelayed(new DelRunnable(mEditText, s, index), 500);

            } else {
                if (ref.get() != null) {
                    ref.get().checkPassword();
                }
            }
        }

        private void showToast(String str) {
            ref.get().toast(str);
        }
    }

    private static class DelRunnable implements Runnable {
        private final EditText editText;
        private final Editable editable;
        private final int delIndex;

        public DelRunnable(EditText editText, Editable editable, int delIndex) {
            this.editText = editText;
            this.editable = editable;
            this.delIndex = delIndex;

            // Block further input until the pending deletion has run
            editText.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return "";
                }
            }});
        }

        @Override
        public void run() {
            editable.delete(delIndex, editable.length());
            // Leaves the field with no filters at all once the truncation is done.
            editText.setFilters(new InputFilter[]{});
        }
    }

    /**
     * 检查密码合法性
     */
    protected boolean isPasswordValid(String password) {

        // Requires 8 to 20 characters made only of letters and digits with at least one of each:
        // "abc12345" passes, "abcdefgh" fails with no digit, and "abc 1234" fails because 4
        // letters plus 3 digits is 7, not 8.
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        if (password.length() < PASSWORD_MIN_LEN) {
            return false;
        }
        if (password.length() > PASSWORD_MAX_LEN) {
            return false;
        }

        // 统计数字个数
        int digitNum = 0;
        // 统计字母个数
        int letterNum = 0;

        for (int i = 0; i < password.length(); i++) {
            if (Character.isLetter(password.charAt(i))) {
                letterNum++;
            } else if (Character.isDigit(password.charAt(i))) {
                digitNum++;
            }
        }
        // 判断 1.是否同时包含字母和数字   2.是否包含字母和数字以外的字符
        if (letterNum == 0 || digitNum == 0 || (letterNum + digitNum) != password.length()) {
            return false;
        }

        return true;
    }

    /**
     * 检查密码
     */
    protected abstract void checkPassword();

}
