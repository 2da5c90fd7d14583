/*
 * Decides from a TextView's Layout whether all of its text is shown.
 */
package com.solvitor.commonlib.util;

import android.text.Layout;
import android.widget.TextView;

public class ViewTools {

    /**
     * 文本是否已完整显示（没有被行数限制截断）。需在布局完成后调用。
     */
    public static boolean showCheckAll(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return true;
        }
        int lines = layout.getLineCount();
        if (lines == 0) {
            return true;
        }
        if (layout.getEllipsisCount(lines - 1) > 0) {
            return false;
        }
        int max = textView.getMaxLines();
        CharSequence text = textView.getText();
        // The text is fully shown when the last line ends at the text's length and the line count
        // stays within maxLines; a maxLines of zero or less counts as no limit.
        return layout.getLineEnd(lines - 1) >= (text == null ? 0 : text.length()) && (max <= 0 || lines <= max);
    }
}
