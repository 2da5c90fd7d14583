/*
 * Limits an EditText by weighted length: characters from space to 'z' count 1 and all others count
 * 2. On each change it counts from the start, cuts the text before the first character that
 * exceeds the limit, and keeps the cursor within the new length.
 */
package com.example.yunjj.business.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class AsciiLengthTextWatcher implements TextWatcher {

    /**
     * 最大长度，1 个汉字 对应 2 个 ascii
     */
    private int mAsciiLength;

    private EditText myEditText;

    /**
     * @param mEditText   EditText的实例
     * @param ascii_count 可以输入的最大ASCII 数量，一个汉字算两个 ASCII，其他字符算一个 ASCII
     */
    public AsciiLengthTextWatcher(EditText mEditText, int ascii_count) {
        this.myEditText = mEditText;
        this.mAsciiLength = ascii_count;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A null EditText or a limit of zero or less turns the check off.
        if (myEditText == null || mAsciiLength <= 0) return;

        Editable editable = myEditText.getText(); //获取EditText的text

        String str = editable.toString();//获取字符串

        int len = str.length();

        int max = mAsciiLength;

        // 超出部分只需多检查一个字符即可判断是否超长
        if (len > max) {
            // Each character costs at least 1, so max+1 characters always reveal an overflow.
            str = str.substring(0, max + 1);
        }

        int selEndIndex = Selection.getSelectionEnd(editable);

        int count_zh = 0, count_en = 0;

        //这里就是对字符串，按字符范围来判断，再计算相应的个数
        // [32，122] 范围内的字符算 1 个 ASCII
        // 其他字符算 2 个 ASCII
        for (int i = 0; i < str.length(); i++) {

            char temp = str.charAt(i);

            if (temp >= ' ' && temp <= 'z') {
                count_en++;
            } else {
                count_zh += 2;
            }

            // Example with limit 5: "ab中文" weighs 1, 2, 4, then 6 at index 3, so the text becomes
            // "ab中".
            if (count_zh + count_en > mAsciiLength) {

                String editString = str.substring(0, i);
                // setText fires this watcher again, but the shortened text fits, so that pass cuts
                // nothing.
                myEditText.setText(editString);
                editable = myEditText.getText();
                //新字符串的长度
                int newLen = editable.length();

                //获取输入后光标的位置
                selEndIndex = (selEndIndex > newLen) ? newLen : selEndIndex;

                Selection.setSelection(editable, selEndIndex);
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
