/*
 * Stand-in for a carrier number-authentication SDK (one-key login), which can't be had here. The
 * device's own number comes from the system property "numberauth.phone" (as the SIM would give
 * it); without one the environment check fails, as on a device without a SIM or mobile data.
 * getLoginToken opens the auth page (LoginAuthActivity) with the masked number; the person
 * confirms there and the listener gets a token for that number (see CarrierTokens), or the
 * person picks another way to log in (CODE_SWITCH) or leaves the page (CODE_CANCEL).
 */
package numberauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public final class NumberAuthHelper {

    /** The setting that holds this device's number. */
    public static final String PHONE_PROPERTY = "numberauth.phone";

    /** The person chose another way to log in on the auth page. */
    public static final String CODE_SWITCH = "switch";
    /** The person left the auth page. */
    public static final String CODE_CANCEL = "cancel";
    /** The device has no number to authenticate. */
    public static final String CODE_UNAVAILABLE = "unavailable";

    public interface TokenListener {
        void onTokenSuccess(String token);

        void onTokenFailed(String code, String msg);
    }

    private static final NumberAuthHelper INSTANCE = new NumberAuthHelper();

    private TokenListener listener;
    private WeakReference<Activity> page = new WeakReference<>(null);

    private NumberAuthHelper() {
    }

    public static NumberAuthHelper getInstance(Context context) {
        return INSTANCE;
    }

    /** Whether this device has a number that the carrier can authenticate. */
    public boolean checkEnvAvailable() {
        return phone() != null;
    }

    static String phone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || !phone.trim().matches("1\\d{10}") ? null : phone.trim();
    }

    /** Opens the auth page; the listener hears the outcome once. */
    public void getLoginToken(Context context, TokenListener listener) {
        if (!checkEnvAvailable()) {
            listener.onTokenFailed(CODE_UNAVAILABLE, "该终端不支持一键登录");
            return;
        }
        this.listener = listener;
        Intent intent = new Intent(context, LoginAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Closes the auth page if it is still open. */
    public void quitLoginPage() {
        Activity activity = page.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        page = new WeakReference<>(null);
    }

    void pageShown(Activity activity) {
        page = new WeakReference<>(activity);
    }

    /** The person confirmed the number: a token for it. */
    void confirmed() {
        String phone = phone();
        TokenListener l = take();
        if (l == null) {
            return;
        }
        if (phone == null) {
            l.onTokenFailed(CODE_UNAVAILABLE, "该终端不支持一键登录");
        } else {
            l.onTokenSuccess(CarrierTokens.issue(phone));
        }
    }

    void failed(String code, String msg) {
        TokenListener l = take();
        if (l != null) {
            l.onTokenFailed(code, msg);
        }
    }

    private TokenListener take() {
        TokenListener l = listener;
        listener = null;
        return l;
    }
}
