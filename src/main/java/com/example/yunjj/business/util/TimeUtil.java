package com.example.yunjj.business.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间的格式化、解析与相对时间文字
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtil {

    /** yyyy-MM-dd HH:mm:ss */
    public static final SimpleDateFormat TIME_DETIAL = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /** yyyy-MM-dd HH:mm */
    public static final SimpleDateFormat TIME_DETIAL2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /** yyyy-MM-dd */
    public static final SimpleDateFormat TIME_DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /** yyyy年MM月dd日 */
    public static final SimpleDateFormat TIME_DAY_STR = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    /** yyyy.MM.dd */
    public static final SimpleDateFormat TIME_DAY_DOT = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** 服务端时间的默认格式 yyyy-MM-dd HH:mm:ss（每次新建，可在任意线程用） */
    public static SimpleDateFormat getDefaultFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.CHINA);
    }

    /** yyyy-MM-dd（每次新建） */
    public static SimpleDateFormat getFormatOfTimeDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    //--------------------------------- format / parse ----------------------------------------

    public static String formatTime(long millis, SimpleDateFormat format) {
        synchronized (format) {
            return format.format(new Date(millis));
        }
    }

    /**
     * 按 format 解析；空串或格式不符时返回 null
     */
    public static Date formatTime(String time, SimpleDateFormat format) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            synchronized (format) {
                return format.parse(time);
            }
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 按 from 解析再按 to 输出；解析失败时原样返回（null 时为空串）
     */
    public static String formatTime(String time, SimpleDateFormat from, SimpleDateFormat to) {
        Date date = formatTime(time, from);
        if (date == null) {
            return time == null ? "" : time;
        }
        synchronized (to) {
            return to.format(date);
        }
    }

    public static String millis2String(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd HH:mm */
    public static String millis2StringNoSec(long millis) {
        return millis2String(millis, "yyyy-MM-dd HH:mm");
    }

    /**
     * yyyy-MM-dd HH:mm:ss（或只有日期 yyyy-MM-dd）转毫秒；解析失败返回 -1
     */
    public static long string2Millis(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        Date date = string2Date(time, DEFAULT_PATTERN);
        if (date == null) {
            date = string2Date(time, "yyyy-MM-dd");
        }
        return date == null ? -1 : date.getTime();
    }

    public static String date2String(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date string2Date(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getNowString() {
        return millis2String(getNowMills(), DEFAULT_PATTERN);
    }

    /**
     * 某月第一天 yyyy-MM-dd，month 从 1 起
     */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return date2String(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 某月最后一天 yyyy-MM-dd，month 从 1 起
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return date2String(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 时长（毫秒）转 mm:ss，满一小时为 HH:mm:ss
     */
    public static String secToTime(long millis) {
        long totalSeconds = Math.max(millis, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    //--------------------------------- relative texts ----------------------------------------

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 动态/评论时间：刚刚、x分钟前、x小时前、昨天 HH:mm、今年 MM-dd、更早 yyyy-MM-dd
     */
    public static String getTimeFormatWeiBo(long millis) {
        long now = getNowMills();
        long diff = now - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        if (diff < DAY && sameDay(target, today)) {
            return diff / HOUR + "小时前";
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(now - DAY);
        if (sameDay(target, yesterday)) {
            return "昨天 " + millis2String(millis, "HH:mm");
        }
        if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return millis2String(millis, "MM-dd");
        }
        return millis2String(millis, "yyyy-MM-dd");
    }

    /**
     * 资讯列表时间（入参 yyyy-MM-dd HH:mm:ss）：刚刚、x分钟前、x小时前、x天前（7 天内），更早为 yyyy-MM-dd
     */
    public static String getTimeFormatText1(String time) {
        long millis = string2Millis(time);
        if (millis < 0) {
            return time == null ? "" : time;
        }
        return relativeText(millis);
    }

    /**
     * 资讯更新时间的日期部分 yyyy-MM-dd（用作链接参数）
     */
    public static String getTimeFormatText2(String time) {
        long millis = string2Millis(time);
        if (millis < 0) {
            return time == null ? "" : time;
        }
        return millis2String(millis, "yyyy-MM-dd");
    }

    /**
     * 最近登录时间：刚刚、x分钟前、x小时前、x天前（7 天内），更早为 yyyy-MM-dd；0 为"暂无"
     */
    public static String getTimeFormatText5(long millis) {
        if (millis <= 0) {
            return "暂无";
        }
        return relativeText(millis);
    }

    private static String relativeText(long millis) {
        long diff = getNowMills() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return millis2String(millis, "yyyy-MM-dd");
    }
}
