/*
 * Records, for each department id, whether the store owner has been reminded today, kept through
 * SPUtils as a boolean flag plus a next-midnight deadline. Call tryClearEachDay before
 * isRemindOwnerToday so that a flag left from an earlier day is reset, and call set once the
 * reminder is shown.
 */
package com.example.yunjj.business.store;

import com.solvitor.commonlib.util.SPUtils;

import java.util.Calendar;

/**
 * 店铺认证 提醒店铺老板
 */
public enum StoreRemindOwnerController {
    INSTANCE;

    private final static String KEY_BOOL_REMIND_OWNER_prefix = "StoreAuditSPController_KEY_BOOL_REMIND_OWNER_";
    private final static String KEY_LONG_END_DAY_TIME_prefix = "StoreAuditSPController_KEY_LONG_END_DAY_TIME_";


    public boolean isRemindOwnerToday(int deptId) {
        return SPUtils.getBoolean(getKeyOfRemindOwner(deptId));
    }

    public void clear(int deptId) {
        SPUtils.putBoolean(getKeyOfRemindOwner(deptId), false);
    }

    public void set(int deptId) {
        SPUtils.putBoolean(getKeyOfRemindOwner(deptId), true);
    }

    public void tryClearEachDay(int deptId) {
        // When no deadline is stored yet, the default is now, so the check below passes, the flag
        // is cleared and a first deadline is written.
        final long endDayTime = SPUtils.getLong(getKeyOfTime(deptId), System.currentTimeMillis());

        if (System.currentTimeMillis() >= endDayTime) {
            clear(deptId);
            // 下一天
            SPUtils.putLong(getKeyOfTime(deptId), getTimeNight());
        }
    }

    private long getTimeNight() {
        final Calendar calendar = Calendar.getInstance();

        // A lenient Calendar rolls hour 24 over into the next day, so 15:30 today becomes
        // 00:00:00.000 tomorrow.
        calendar.set(Calendar.HOUR_OF_DAY, 24);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    private String getKeyOfRemindOwner(int deptId) {
        return KEY_BOOL_REMIND_OWNER_prefix + deptId;
    }

    private String getKeyOfTime(int deptId) {
        return KEY_LONG_END_DAY_TIME_prefix + deptId;
    }
}
