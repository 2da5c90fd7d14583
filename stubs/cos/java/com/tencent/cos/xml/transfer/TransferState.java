/*
 * Stand-in for com.tencent.cos.xml.transfer.TransferState of Tencent Cloud's COS Android SDK, which
 * can't be had here. The states of a transfer task.
 */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    WAITING,
    IN_PROGRESS,
    PAUSED,
    RESUMED_WAITING,
    COMPLETED,
    CANCELED,
    FAILED,
    UNKNOWN,
    CONSTRAINED;

    /** The state named by the text (as toString() gives it); UNKNOWN for null or an unknown name. */
    public static TransferState getState(String state) {
        if (state == null) return UNKNOWN;
        for (TransferState s : values()) {
            if (s.name().equalsIgnoreCase(state)) return s;
        }
        return UNKNOWN;
    }
}
