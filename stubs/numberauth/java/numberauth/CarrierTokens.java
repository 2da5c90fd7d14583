/*
 * Stand-in for the carrier's number-authentication service (one-key login), which can't be had
 * here. The carrier issues a short-lived token for the number of the device that asks for it; the
 * app's server hands the token back to the carrier and gets that number. Here both sides run in
 * one JVM: the auth page (NumberAuthHelper) issues tokens into this registry, and the stub
 * server's one-key login route redeems them. A token tells nothing by itself; it names its number
 * only here, once, within TOKEN_TTL_MS.
 */
package numberauth;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CarrierTokens {

    /** A token can be redeemed this long after it was issued. */
    public static final long TOKEN_TTL_MS = 5 * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, Issued> TOKENS = new ConcurrentHashMap<>();

    private static final class Issued {
        final String phone;
        final long time;

        Issued(String phone, long time) {
            this.phone = phone;
            this.time = time;
        }
    }

    private CarrierTokens() {
    }

    /** A new token for this number. */
    static String issue(String phone) {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        TOKENS.put(token.toString(), new Issued(phone, System.currentTimeMillis()));
        return token.toString();
    }

    /**
     * The number the token was issued for, as the carrier's service answers the app's server; null
     * for a token it never issued, one already redeemed, or one past its lifetime.
     */
    public static String redeem(String token) {
        Issued issued = token == null ? null : TOKENS.remove(token);
        if (issued == null || System.currentTimeMillis() - issued.time > TOKEN_TTL_MS) {
            return null;
        }
        return issued.phone;
    }
}
