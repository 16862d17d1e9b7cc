package com.braviro.mobile.score.chat.helper;

import com.braviro.mobile.score.common.CommonUtils;

import java.util.Calendar;

/**
 * A group's daily no-speaking window: it starts at a whole hour and lasts a number of hours,
 * possibly past midnight. The time of day is the server's.
 */
public final class ShutUpChecker {

    private ShutUpChecker() {
    }

    /**
     * True when the server's current hour falls in [startHour, startHour + hours). No hours means
     * no window; 24 or more means the whole day.
     */
    public static boolean isInShutUpWindow(int startHour, int hours) {
        Calendar now = Calendar.getInstance();
        now.setTime(CommonUtils.getServerDate());
        return isInWindow(now.get(Calendar.HOUR_OF_DAY), startHour, hours);
    }

    static boolean isInWindow(int hour, int startHour, int hours) {
        if (hours <= 0) {
            return false;
        }
        if (hours >= 24) {
            return true;
        }
        int offset = ((hour - startHour) % 24 + 24) % 24;
        return offset < hours;
    }
}
