/*
 * Stand-in for the auth page of a carrier number-authentication SDK (one-key login). It shows the
 * device's number masked, a button that logs in with it and a link to log in another way; leaving
 * the page cancels. Its views are built in code, so it needs no resources.
 */
package numberauth;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the masked number with two actions and registers itself with the helper on creation, so
 * the helper can close it later. The login button reports confirmation, while the other-login link
 * and the back key report failure codes. The answered flag stops onDestroy from also reporting a
 * cancel once any of these has already reported.
 */
public class LoginAuthActivity extends Activity {

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NumberAuthHelper helper = NumberAuthHelper.getInstance(this);
        helper.pageShown(this);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(24), dp(96), dp(24), dp(24));

        String phone = NumberAuthHelper.phone();
        TextView number = text(phone == null ? "" : phone.substring(0, 3) + "****" + phone.substring(7), 26, 0xFF333333);
        root.addView(number);
        TextView service = text("认证服务由运营商提供", 13, 0xFF999999);
        service.setPadding(0, dp(8), 0, dp(40));
        root.addView(service);

        TextView login = text("本机号码一键登录", 16, Color.WHITE);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF4A2E);
        bg.setCornerRadius(dp(24));
        login.setBackground(bg);
        login.setOnClickListener(v -> {
            answered = true;
            helper.confirmed();
        });
        root.addView(login, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)));

        TextView other = text("其他手机号登录", 14, 0xFF666666);
        other.setPadding(0, dp(20), 0, dp(20));
        other.setOnClickListener(v -> {
            answered = true;
            helper.failed(NumberAuthHelper.CODE_SWITCH, "用户切换其他登录方式");
            finish();
        });
        root.addView(other);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        answered = true;
        NumberAuthHelper.getInstance(this).failed(NumberAuthHelper.CODE_CANCEL, "用户取消登录");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (!answered) {
            NumberAuthHelper.getInstance(this).failed(NumberAuthHelper.CODE_CANCEL, "用户取消登录");
        }
        super.onDestroy();
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(this);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        t.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return t;
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
