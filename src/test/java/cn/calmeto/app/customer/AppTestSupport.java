package cn.calmeto.app.customer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.param.SendSmsParam;
import cn.calmeto.http.param.SmsLoginParam;
import com.example.yunjj.business.constants.VrConstant;
import com.solvitor.commonlib.util.SPUtils;
import stubserver.Store;
import stubserver.StubServer;

/**
 * Test helpers: the stub server that the app is pointed at, waiting for the app's background
 * calls, and reading the screen as a person does.
 */
public final class AppTestSupport {

    private static StubServer server;

    private AppTestSupport() {
    }

    /** The stub server of this test JVM; the app's server setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(HttpService.SERVER_URL_PROPERTY, server.url());
            System.setProperty("stub.cos.url", server.url() + "cos");
            // The VR co-view channel (socket.io) of the stub server; the app's setting is this field.
            VrConstant.SOCKET_URL = server.url();
        }
        return server;
    }

    /**
     * A fresh install: SPUtils keeps the first test's preferences for the whole JVM (its init
     * takes the first Application's), so each test clears what the app stored.
     */
    public static void freshInstall() {
        server();
        SPUtils.sharedPreferences.edit().clear().commit();
    }

    /**
     * A later launch: a fresh install on which the person accepted the privacy agreement and
     * passed the onboarding (the app stores both on the first launch).
     */
    public static void laterLaunch() {
        freshInstall();
        SPUtils.putBoolean("first_user_agreement", true);
        SPUtils.putInt("key_user_portrait", 1);
    }

    /** Runs the main looper until the condition holds (the app's HTTP calls run on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Waits for the condition while the main thread's clock moves on, so the app's own delays run
     * (a list's pull-down, an upload paced file by file, a screen's timers).
     */
    public static void waitAsTimePasses(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A person's pause between taps (the app drops taps on one view within 500 ms as repeats). */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        long end = System.currentTimeMillis() + 600;
        waitFor("a pause between taps", () -> System.currentTimeMillis() >= end);
    }

    /** Every shown text of the visible views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view under root that shows exactly this text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible view of this type under root. */
    public static <T extends View> T firstOf(View root, Class<T> type) {
        T found = firstOf(root, type, null);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    /** The visible text field under root that shows this hint. */
    public static EditText field(View root, String hint) {
        EditText found = firstOf(root, EditText.class, hint);
        assertNotNull("no field \"" + hint + "\"", found);
        return found;
    }

    private static <T extends View> T firstOf(View view, Class<T> type, String hint) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (hint == null || hint.contentEquals(((TextView) view).getHint()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity that the app started last (from an activity or the application), created and shown. */
    public static Activity startNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            fail("no activity was started from " + from.getClass().getSimpleName());
        }
        return startActivity(intent.getComponent().getClassName(), intent);
    }

    /** Creates and shows the activity of this class for the intent, as the system does. */
    public static Activity startActivity(String activityClass, Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(activityClass).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown fragment of this type that the manager holds (not being removed), or null. */
    public static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null && !fragment.isRemoving()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The shown dialog fragment of this type, waiting for it. */
    public static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        FragmentManager manager = activity.getSupportFragmentManager();
        waitFor(type.getSimpleName() + " among " + manager.getFragments(), () -> shown(manager, type) != null);
        return shown(manager, type);
    }

    /** Taps the view that shows this text under root, as a person does. */
    public static void tap(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            fail("no \"" + text + "\" on screen: " + texts(root));
        }
        // A tap lands on the text's nearest view that handles clicks (a row, a tab), as on a device.
        View target = view;
        while (!handlesClicks(target) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (handlesClicks(target) ? target : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean handlesClicks(View view) {
        return view.isClickable() || view.hasOnClickListeners();
    }

    /**
     * Scrolls the lists under root, as a person does, until this text shows; the text found, or
     * null.
     */
    public static TextView scrollTo(View root, String text) {
        TextView found = findText(root, text);
        if (found != null) {
            return found;
        }
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(root, lists);
        for (RecyclerView list : lists) {
            RecyclerView.Adapter<?> adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                found = findText(root, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectLists(View view, List<RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLists(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Picks pictures in the photo picker that the app opened, as a person does there: PictureSelector
     * hands the picked files (small PNGs of these names) to the listener that the app gave it.
     */
    public static void pickImages(String... names) {
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        assertNotNull("no photo picker open", config.onResultCallListener);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
            try {
                Files.write(file.toPath(), Store.png(name));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            picked.add(LocalMedia.generateLocalMedia(file.getPath(), "image/png"));
        }
        config.onResultCallListener.onResult(picked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Prints the texts of the screen and writes a PNG of it to target/screenshots/NAME.png (a test
     * class run with @GraphicsMode(NATIVE) draws it as Android does).
     */
    public static void screenshot(String name, View root) {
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
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }

    /**
     * A person who logged in earlier with this phone: an SMS login with the code the server sent,
     * through the app's own HTTP calls, and the session kept as the login screen keeps it. The
     * user's id.
     */
    public static String logIn(String phone) {
        try {
            SendSmsParam sms = new SendSmsParam();
            sms.setPhone(phone);
            sms.setType("2");
            sms.setAreaCode("+86");
            HttpService.getRetrofitService().sendSms(sms).execute();
            SmsLoginParam login = new SmsLoginParam();
            login.setPhone(phone);
            login.setAreaCode("+86");
            login.setCode(server().store().lastSmsCode(phone));
            GetUserInfoModel user = HttpService.getRetrofitService().smsLogin(login).execute().body().getData();
            AppUserUtil.getInstance().setToken(user.getUser().getToken());
            AppUserUtil.getInstance().setUser(user);
            return user.getUser().getUserId();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The device is online: a validated Wi-Fi network (what WorkManager's network constraint and
     * the app's network checks ask for).
     */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Taps a view that opens the photo picker. PictureSelector drops an open within 600 ms (on the
     * clock that the tests move) of the last one, which an earlier test of the same JVM may have
     * made at a later clock time, so the clock is moved past that first, as real time would have.
     */
    public static void tapToPickPhotos(View view) {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            long wait = last.getLong(null) + 700 - android.os.SystemClock.elapsedRealtime();
            if (wait > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The root views of the windows on screen, oldest first: the activities' and those of the
     * popup windows and dialogs shown over them (a filter menu's options are the last one).
     */
    public static List<View> windowRoots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            List<View> out = new ArrayList<>();
            for (String name : (String[]) global.getMethod("getViewRootNames").invoke(instance)) {
                out.add((View) global.getMethod("getRootView", String.class).invoke(instance, name));
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
