/*
 * Holds the VR socket host and path, plus the close action value.
 */
package com.example.yunjj.business.constants;

/**
 * vr
 */

public class VrConstant {

    public static String SOCKET_URL = "https://vrhouse.4dkankan.com";

    public static String SOCKET_PATH = "/vr-node";

    public static final String ACTION_VALUE_CLOSE = "close";

}
