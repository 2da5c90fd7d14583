/*
 * Holds the base addresses for the app and customer sides as fixed strings, four of each, indexed
 * 0 to 3. It derives a versioned API root from each one by appending the same path segment. getUrl
 * consults App.isCustomer() and returns a string.
 */
package cn.calmeto.http.constants;

import com.solvitor.commonlib.App;

public class DomainAddressConstant {
    /**
     * Indexes 0, 2 and 3 in each group hold the same address. Index 1 holds a different host with
     * an explicit port.
     */
    private static final String app_url_0 = "https://app.host-one.example/";
    private static final String app_url_1 = "https://api.host-two.example:10443/";
    private static final String app_url_2 = "https://app.host-one.example/";
    private static final String app_url_3 = "https://app.host-one.example/";
    private static final String customer_url_0 = "https://app.host-one.example/";
    private static final String customer_url_1 = "https://api.host-two.example:10443/";
    private static final String customer_url_2 = "https://app.host-one.example/";
    private static final String customer_url_3 = "https://app.host-one.example/";
    /**
     * Each versioned root is its same-index base plus one shared path segment. The bases end in a
     * slash, so the joined root needs no extra separator. Changing the segment means editing all
     * eight lines.
     */
    private static final String app_url_version_0 = DomainAddressConstant.app_url_0 + "one-web-yjj/v1.0/";
    private static final String app_url_version_1 = DomainAddressConstant.app_url_1 + "one-web-yjj/v1.0/";
    private static final String app_url_version_2 = DomainAddressConstant.app_url_2 + "one-web-yjj/v1.0/";
    private static final String app_url_version_3 = DomainAddressConstant.app_url_3 + "one-web-yjj/v1.0/";
    private static final String customer_url_version_0 = DomainAddressConstant.customer_url_0 + "one-web-yjj/v1.0/";
    private static final String customer_url_version_1 = DomainAddressConstant.customer_url_1 + "one-web-yjj/v1.0/";
    private static final String customer_url_version_2 = DomainAddressConstant.customer_url_2 + "one-web-yjj/v1.0/";
    private static final String customer_url_version_3 = DomainAddressConstant.customer_url_3 + "one-web-yjj/v1.0/";

    public static String getUrl() {
        App.isCustomer();
        return "";
    }
}
