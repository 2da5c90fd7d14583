/*
 * Stand-in for the face-check page of WeBank's face-check SDK (a local AAR that can't be had
 * here): it shows whose check this is (name and masked ID number of the pending order) and a
 * button that starts it; leaving the page fails the check as cancelled. Views are built in code.
 */
package com.webank.facelight.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.facelight.FaceCheck;

public class FaceCheckActivity extends Activity {

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FaceCheck.Order order = FaceCheck.pendingOrder();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(24);
        root.setPadding(pad, dp(80), pad, pad);
        root.addView(text("人脸核身", 20, 0xFF333333));
        if (order != null) {
            String id = order.idNo == null || order.idNo.length() < 8 ? "" :
                    order.idNo.substring(0, 4) + "**********" + order.idNo.substring(order.idNo.length() - 4);
            TextView who = text(order.name + "  " + id, 15, 0xFF666666);
            who.setPadding(0, dp(12), 0, dp(40));
            root.addView(who);
        }
        TextView start = text("开始核身", 16, Color.WHITE);
        start.setGravity(Gravity.CENTER);
        start.setBackgroundColor(0xFF4C88FF);
        start.setOnClickListener(v -> {
            answered = true;
            FaceCheck.finish(true, "人脸核身成功");
            finish();
        });
        root.addView(start, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        if (!answered) {
            FaceCheck.finish(false, "用户取消人脸核身");
        }
        super.onDestroy();
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        return t;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
