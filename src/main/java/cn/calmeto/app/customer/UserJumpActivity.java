/*
 * Blank pass-through screen that reads a jumpType query parameter from the launching URI, forwards
 * the original intent to the login screen when it equals 1 or to MainActivity otherwise, then
 * finishes itself.
 */
package cn.calmeto.app.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.yunjj.business.ui.UserLoginActivity;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * 跳转页
 */
public class UserJumpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.v("UserJumpActivity 跳转开始");

        setContentView(new FrameLayout(this));

        goAnyWhere();
        // Finishing right after starting the target keeps this screen off the back stack.
        finish();
    }

    private void goAnyWhere() {
        // Stays 0 when there is no data URI or parsing throws, so both cases fall through to
        // MainActivity.
        int jumpType = 0;
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                jumpType = NumberUtil.stringToInt(uri.getQueryParameter("jumpType"));
            } catch (Exception ignored) {
            }
        }

        // Copying the incoming intent carries its data URI, extras and flags on to the target;
        // only the component class is replaced below.
        Intent intent = new Intent(getIntent());

        if (jumpType == 1) {    // 登录
            intent.setClass(this, UserLoginActivity.class);
        } else {
            intent.setClass(this, MainActivity.class);
        }

        startActivity(intent);
    }
}
