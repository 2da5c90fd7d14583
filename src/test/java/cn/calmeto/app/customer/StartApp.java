package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.screenshot;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startActivity;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.business.dialog.UserAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stub server, points the app at it and starts the
 * manifest's launcher as Android does on a fresh install. Prints the texts of each screen shown
 * and writes a PNG of it to target/screenshots/: the privacy agreement, then, after accepting it
 * and leaving the onboarding login, the Home tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() {
        System.out.println("stub server: " + server().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("launcher activity", launch);
        FragmentActivity welcome = (FragmentActivity) startActivity(launch.getComponent().getClassName(), launch);

        UserAgreementDialog agreement = dialog(welcome, UserAgreementDialog.class);
        screenshot("1-agreement", agreement.requireDialog().getWindow().getDecorView());
        tap(agreement.requireView(), "我同意");

        Activity login = startNext(startNext(welcome));
        screenshot("2-login", login.getWindow().getDecorView());
        login.onBackPressed();
        Activity main = startNext(login);
        waitFor("Home data", () -> findText(main.getWindow().getDecorView(), "新房折扣") != null);
        screenshot("3-home", main.getWindow().getDecorView());
        waitFor("projects on Home", () -> scrollTo(main.getWindow().getDecorView(), "天河云璟花园") != null);
        screenshot("4-home-projects", main.getWindow().getDecorView());
    }
}
