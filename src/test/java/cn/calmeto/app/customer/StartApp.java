package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.scrollTo;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.startActivity;
import static cn.calmeto.app.customer.AppTestSupport.startNext;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.business.dialog.UserAgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
    public void start() throws Exception {
        System.out.println("stub server: " + server().url());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("launcher activity", launch);
        FragmentActivity welcome = (FragmentActivity) startActivity(launch.getComponent().getClassName(), launch);

        UserAgreementDialog agreement = dialog(welcome, UserAgreementDialog.class);
        show("1-agreement", agreement.requireDialog().getWindow().getDecorView());
        tap(agreement.requireView(), "我同意");

        Activity login = startNext(startNext(welcome));
        show("2-login", login.getWindow().getDecorView());
        login.onBackPressed();
        Activity main = startNext(login);
        waitFor("Home data", () -> findText(main.getWindow().getDecorView(), "新房折扣") != null);
        show("3-home", main.getWindow().getDecorView());
        waitFor("projects on Home", () -> scrollTo(main.getWindow().getDecorView(), "天河云璟花园") != null);
        show("4-home-projects", main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws IOException {
        System.out.println("== screen " + name + ": " + String.join(" | ", texts(root)));
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }
}
