/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk), which needs its native library and
 * Tencent's servers and cannot run here. Takes the place of the class of the same name; keeps
 * log-in state, conversations and messages in memory in this JVM. No network.
 */
package com.tencent.imsdk.v2;

/** Base of the message elements; the element type constants are the SDK's. */
public class V2TIMElem {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
}
