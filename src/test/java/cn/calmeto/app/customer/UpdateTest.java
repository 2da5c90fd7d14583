package cn.calmeto.app.customer;

import static cn.calmeto.app.customer.AppTestSupport.dialog;
import static cn.calmeto.app.customer.AppTestSupport.findText;
import static cn.calmeto.app.customer.AppTestSupport.laterLaunch;
import static cn.calmeto.app.customer.AppTestSupport.server;
import static cn.calmeto.app.customer.AppTestSupport.shown;
import static cn.calmeto.app.customer.AppTestSupport.tap;
import static cn.calmeto.app.customer.AppTestSupport.texts;
import static cn.calmeto.app.customer.AppTestSupport.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.calmeto.app.customer.viewModel.MainViewModel;
import com.example.yunjj.business.ui.mine.AboutUsActivity;
import com.example.yunjj.business.widget.dialog.UpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The main screen checks for a newer version at start and offers it in the update dialog;
 * "关于我们" checks on request.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void setUp() {
        laterLaunch();
    }

    @After
    public void tearDown() {
        // The seed's version again (the server lives for the whole test JVM).
        server().store().publishVersion("1.8.4", "1.优化找房体验\n2.修复已知问题", 0);
    }

    @Test
    public void aNewerVersionIsOfferedAtStart() {
        server().store().publishVersion("1.9.0", "1.新增地图找房\n2.修复已知问题", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View update = dialog(main, UpdateDialog.class).requireView();
        List<String> shown = texts(update);
        assertTrue(shown.toString(), shown.contains("无忧找房V1.9.0功能迭代"));
        assertTrue(shown.toString(), shown.contains("1.新增地图找房\n2.修复已知问题"));

        // Updating hands the server's download address to the system download manager.
        tap(update, "立即更新");
        assertTrue(texts(update) + " / " + ShadowToast.getTextOfLatestToast(), findText(update, "下载进度：0%") != null);
    }

    @Test
    public void aNewerVersionWithATwoDigitPartIsOfferedAtStart() {
        // 1.10.0 is newer than the installed 1.8.4, though it sorts before it as text.
        server().store().publishVersion("1.10.0", "优化体验", 0);
        UpdateDialog offered = updateDialogAtStart();
        assertTrue(offered != null && findText(offered.requireView(), "无忧找房V1.10.0功能迭代") != null);
    }

    @Test
    public void startCheckOffersOnlyNewerVersionsAndRespectsASkip() {
        // Nothing newer than the installed 1.8.4: no dialog.
        assertNull(updateDialogAtStart());

        // A newer optional version; skipping it keeps it away for the rest of the day.
        server().store().publishVersion("1.9.0", "优化体验", 0);
        UpdateDialog offered = updateDialogAtStart();
        tap(offered.requireView(), "暂不更新");
        assertTrue(offered.isRemoving() || offered.getView() == null);
        assertNull(updateDialogAtStart());

        // A forced version shows anyway and cannot be skipped.
        server().store().publishVersion("1.9.1", "重要更新", 1);
        UpdateDialog forced = updateDialogAtStart();
        assertTrue(texts(forced.requireView()).toString(), findText(forced.requireView(), "无忧找房V1.9.1功能迭代") != null);
        assertNull(findText(forced.requireView(), "暂不更新"));
    }

    @Test
    public void aboutUsCheckSaysUpToDateOrOffersTheUpdate() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        View root = about.getWindow().getDecorView();
        tap(root, "检查更新");
        waitFor("the up-to-date toast", () -> "当前已是最新版！".equals(ShadowToast.getTextOfLatestToast()));

        server().store().publishVersion("1.9.0", "优化体验", 0);
        AboutUsActivity again = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(again.getWindow().getDecorView(), "检查更新");
        assertTrue(findText(dialog(again, UpdateDialog.class).requireView(), "无忧找房V1.9.0功能迭代") != null);

        // Parts compare as numbers: 1.10.0 is newer than the installed 1.8.4.
        server().store().publishVersion("1.10.0", "优化体验", 0);
        AboutUsActivity later = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        tap(later.getWindow().getDecorView(), "检查更新");
        assertTrue(findText(dialog(later, UpdateDialog.class).requireView(), "无忧找房V1.10.0功能迭代") != null);
    }

    /** Starts the main screen, waits for its version check, and returns the update dialog it shows, or null. */
    private static UpdateDialog updateDialogAtStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel model = new ViewModelProvider(main).get(MainViewModel.class);
        waitFor("the version check", () -> model.getCheckUpdateData.getValue() != null
                && model.getCheckUpdateData.getValue().isLoadFinish());
        shadowOf(Looper.getMainLooper()).idle();
        return shown(main.getSupportFragmentManager(), UpdateDialog.class);
    }
}
