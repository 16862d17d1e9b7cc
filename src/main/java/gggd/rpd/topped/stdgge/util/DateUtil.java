/*
 * Converts between epoch milliseconds, epoch seconds, Date objects and formatted text, and builds
 * Chinese captions for elapsed time, recent times and weekdays. Wall time is read or written in
 * one of three zones: the device default, Asia/Shanghai, or the zone named by the public static
 * timeZoneId, which is read afresh on every call. Compact 14-digit yyyyMMddHHmmss text is read in
 * two ways: parseMillis and parseCompactDate treat it as Shanghai time, while parseCompactOrNow,
 * reformatCompactDate and formatCompactNow use the device zone. The short public methods near the
 * end forward to these helpers, and formatTimeText chooses between compact text and epoch seconds.
 * Each SimpleDateFormat and Calendar is a local of the call that uses it, and parse failures are
 * generally caught and turned into a fallback such as 0, an empty string, the current time or the
 * unchanged input.
 */
package gggd.rpd.topped.stdgge.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class DateUtil {
    /**
     * Mutable and public, so a change affects every later call that reads it. A fixed GMT offset
     * never follows daylight-saving rules.
     */
    public static String timeZoneId = "GMT+0800";
    /**
     * Fixed-length units in long arithmetic. Comparisons against dayMillis measure elapsed time,
     * not calendar days, which differ across a daylight-saving change.
     */
    public static final long dayMillis = 24 * 60 * 60 * 1000L;
    public static final long hourMillis = 60 * 60 * 1000L;
    public static final long minuteMillis = 60 * 1000L;
    public static String fullDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static String shortDateTimeFormat = "MM-dd HH:mm";
    public static String monthDayTimeFormat = "MM月dd日 HH:mm";
    public static String timeFormat = "HH:mm";
    public static String fileTimeFormat = "yyyy-MM-dd_HH_mm_ss_SSS";
    /**
     * Mutable and public: parseMillis compares the requested pattern to this field's current value
     * to decide on Shanghai parsing, and several compact helpers build their formatter from it.
     */
    public static String compactDateTimeFormat = "yyyyMMddHHmmss";
    /** Server times and match times travel as compact text. */
    public static final String DEFAULT_PATTERN = "yyyyMMddHHmmss";
    /**
     * These aliases hold the same pattern text, so passing any of them to parseMillis selects
     * Shanghai parsing, because the check is by string equality.
     */
    public static final String FORMAT_COMPACT = "yyyyMMddHHmmss";
    public static final String ServerTime_FORMAT = "yyyyMMddHHmmss";
    public static final String matchTimeFormat = "yyyyMMddHHmmss";
    public static final String sourceFormat = "yyyyMMddHHmmss";
    public static final String dateTimeFormat = "yyyyMMddHHmmss";
    /** The format that parseDateInZone reads server time with, in the zone of timeZoneId. */
    public static final String DEFAULT_ZONE = "yyyyMMddHHmmss";
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String dateFormatPattern = "yyyyMMddHHmmss";
    public static final String defaultFullFormatString = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String MEDIA_NO_FORMAT = "yyyyMMdd_HHmmss";
    public static void initCalendar(){
        Calendar calendar = Calendar.getInstance();
    }
    public static long nowMillis()
    {
        return System.currentTimeMillis();
    }
    /**
     * Returns true only when the signed distance is strictly greater than gap. With isLateRefEarly
     * false it measures laterTime minus lateTime, otherwise the reverse. Example: lateTime 1000,
     * laterTime 5000, gap 3000, false gives 4000 > 3000, so true. With true it gives -4000, so
     * false.
     */
    public static boolean isGapExceeded(long lateTime, long laterTime, long gap,boolean isLateRefEarly)
    {
        long gapLater = isLateRefEarly?(lateTime-laterTime):(laterTime-lateTime);
        long delayMills = gapLater-gap;
        return delayMills>0;
    }
    /**
     * parseMillis returns 0 for empty or unreadable text. That instant is treated as the epoch, so
     * a past-direction check (isTimeAfterNow false) is then true for any gap smaller than the
     * current time.
     */
    public static boolean isTimeBeyondGap(String time,String timeFormat,long gap, boolean isTimeAfterNow)
    {
        long lateTime = parseMillis(time,timeFormat);
        return isBeyondGap(lateTime,gap, isTimeAfterNow);
    }
    public static boolean isBeyondGap(long lateTime,long gap, boolean isTimeAfterNow)
    {
        // With isTimeAfterNow true the test is lateTime minus now > gap, meaning lateTime lies
        // more than gap ahead. With false it is now minus lateTime > gap, meaning more than gap
        // has passed.
        long nowMillis = nowMillis();
        long laterTime = nowMillis;
        long earlyTime =lateTime;
        return isGapExceeded(earlyTime,laterTime,gap, isTimeAfterNow);
    }
    public static boolean isTimeAfterNow(String date,String timeFormat)
    {
        // A zero gap with the future direction means strictly later than now. Empty or unparsable
        // text yields 0, which is never after now, so the result is false.
        return isTimeBeyondGap(date,timeFormat,0,true);
    }

    /**
     * The server's compact text is read as its own (Shanghai) time, other forms in the device zone.
     * Empty or unparsable input returns 0, which callers such as formatElapsedSince treat as missing.
     */
    public static long parseMillis(String date, String timeFormat) {
        if(TextUtils.isEmpty(date)) return 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat(timeFormat);
        // Only this exact pattern gets the Shanghai zone. Every other pattern, even one with the
        // same fields in another order, is parsed in the device zone.
        if (compactDateTimeFormat.equals(timeFormat)) dateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return dateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // Error on parsing time form
            return 0;
        }
    }
    public static Date parseDateInZone(String source, String format) {
        // Reads through timeZoneId at call time. A failed or empty parse gives the current time,
        // not null.
        return parseDateOrNow(source,format,timeZoneId);
    }

    public static Date parseDateOrNow(String source, String fromat,String zoneId) {
        // An empty source or pattern and a ParseException both end in new Date(). Callers cannot
        // tell a fallback from a real parse of the current moment.
        if(TextUtils.isEmpty(source)||TextUtils.isEmpty(fromat))return new Date();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromat);
            // An empty zone id leaves the formatter on the device default. An id that TimeZone
            // does not recognise resolves to GMT.
            if(!TextUtils.isEmpty(zoneId))
            {
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
            }
            return simpleDateFormat.parse(source);
        }catch (ParseException e){
        }
        return new Date();
    }
    public static Date parseDateDefaultZone(String source, String format) {
        return parseDateOrNow(source,format,"");
    }
    public static Date parseUtcDate(String source, String format) {
        return parseDateOrNow(source,format,"UTC");
    }
    /**
     * Whole hours, truncated: a 90-minute span returns 1. Equal dates or a later first argument
     * return -1. Both arguments must be non-null.
     */
    public static int hoursBetween(Date smdate, Date bdate) {
        if (smdate.before(bdate)) {
            long beforeTime = (smdate).getTime();
            long afterTime = (bdate).getTime();
            return (int) ((afterTime - beforeTime) / hourMillis);
        } else {
            return -1;
        }

    }
    public static boolean isDifferentDaySinceNow(long oldTimeMillis,int hourAsDateStart)
    {
        long nowTimeMillis = nowMillis();
        return isDifferentDayAfterSeparation(nowTimeMillis,oldTimeMillis,hourAsDateStart);
    }
    public static boolean isDifferentDayAfterSeparation(long lateTime,long earlyTime,int hourAsDateStart)
    {
        // The guards run in order. A non-positive or earlier lateTime means no new day, and a
        // missing earlyTime (0 or less) counts as a new day. A gap over 24 hours is always a new
        // day, without looking at the calendar.
        if(lateTime<=0)return false;
        if(lateTime<earlyTime)return false;
        if(earlyTime<=0)return true;
        if(lateTime-earlyTime>dayMillis) return true;
        Calendar lateCal = Calendar.getInstance();
        lateCal.setTimeInMillis(lateTime);
        // Shifting both instants back by hourAsDateStart hours makes a day begin at that hour.
        // Example with 5: 03:00 and 06:00 on the same date become 22:00 of the previous day and
        // 01:00, so the day-of-year values differ and the result is true.
        lateCal.add(Calendar.HOUR_OF_DAY, -hourAsDateStart);
        Calendar earlyCal = Calendar.getInstance();
        earlyCal.setTimeInMillis(earlyTime);
        earlyCal.add(Calendar.HOUR_OF_DAY, -hourAsDateStart);
        if(lateCal.getTimeInMillis()<=earlyCal.getTimeInMillis())return false;
        // Comparing only day-of-year is enough here, because the gap is at most 24 hours: two such
        // instants with equal day-of-year are on the same date. A year boundary still gives
        // different values, such as 365 and 1.
        int before = lateCal.get(Calendar.DAY_OF_YEAR);
        int after = earlyCal.get(Calendar.DAY_OF_YEAR);
        return (before!=after);
    }
    /**
     * Keeps today's date in timeZoneId's zone and replaces the time fields. Calendar is lenient by
     * default, so out-of-range values roll over; hourOfDay 24 becomes 00:00 of the next day.
     */
    public static Date todayAt(int hourOfDay, int minute, int second) {
        TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        Calendar calendar = Calendar.getInstance(tz);
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date tomorrowAt(int hourOfDay, int minute, int second) {
        TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        Calendar calendar = Calendar.getInstance(tz);
        calendar.setTime(new Date());
        // The day is advanced before the fields are set, so rollover from large field values is
        // counted from tomorrow's date.
        calendar.add(Calendar.DAY_OF_MONTH,1);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Midnight at the start of today in timeZoneId's zone, which can differ from the device's
     * midnight and even from the device's date.
     */
    public static Date todayStartOfDay(){
        TimeZone tz = TimeZone.getTimeZone(timeZoneId);
        Calendar calendar = Calendar.getInstance(tz);
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
    /**
     * Formatting to yy/MM/dd and parsing back drops the time of day, and gives device-zone
     * midnight because this pattern is not the compact one. The two-digit year is read back by
     * SimpleDateFormat's century window, so instants far from the present can land in another
     * century.
     */
    public static long truncateToDay(long milliseconds) {
        String dayStr = formatMillis(milliseconds,"yy/MM/dd");
        return parseMillis(dayStr,"yy/MM/dd");
    }
    public static long parseDayMillis(String time,String timeFormat) {
        // A failed parse gives 0, which is then truncated like any other instant rather than kept
        // as 0.
        long milli = parseMillis(time,timeFormat);
        return truncateToDay(milli);
    }
    public static boolean isOlderThanMonths(Date time,int monthFromNow)
    {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(time);
        // Zero or negative months are ignored, so the check becomes simply whether time lies in
        // the past. Positive months ask whether now is past time plus that many months, with
        // month-end clamping done by Calendar.add.
        if (monthFromNow > 0) {
            calendar1.add(Calendar.MONTH,monthFromNow);
        }
        Calendar calendar2 = Calendar.getInstance();
        return calendar2.getTimeInMillis() > calendar1.getTimeInMillis();
    }
    public static boolean isOlderDay(long oldDateMill)
    {
        Calendar compare = Calendar.getInstance();
        compare.setTimeInMillis(oldDateMill);
        int compareDayOfYear = compare.get(Calendar.DAY_OF_YEAR);

        Calendar today = Calendar.getInstance();
        int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
        // Year and day-of-year in the device zone are compared, and the instant must be before now.
        return (today.getTimeInMillis() > oldDateMill) && (todayDayOfYear!=compareDayOfYear
                || today.get(Calendar.YEAR)!=compare.get(Calendar.YEAR));
    }
    public static String formatNow(String timeFormat)
    {
        Date now = new Date();
        return formatDate(now,timeFormat);
    }
    /**
     * Compact input is read as Shanghai time. A parse failure (0) or equal instants give an empty
     * string. The absolute value lets begin lie on either side of laterTime. Example: 90 minutes
     * apart gives formatDuration(5400000), which is "1小时30分钟".
     */
    public static String formatElapsedSince(String begin,long laterTime)
    {
        if(TextUtils.isEmpty(begin))return "";
        long startTime = parseMillis(begin,compactDateTimeFormat);
        long gap = startTime>0?Math.abs(startTime - laterTime):0;
        return gap>0? formatDuration(gap):"";
    }
    /**
     * Expects a non-negative value; formatElapsedSince always passes an absolute gap. Each unit is
     * the remainder after the larger unit. Example: 90061000 ms gives 1 day, 1 hour, 1 minute and
     * 1 second, written as "1天1小时1分钟". Zero gives "0秒".
     */
    public static String formatDuration(long milliseconds) {
        int days = (int) (milliseconds / dayMillis);
        int hours = (int) (milliseconds % dayMillis / hourMillis);
        int minutes = (int) (milliseconds % hourMillis / minuteMillis);
        int seconds = (int) (milliseconds % minuteMillis / 1000);
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days + "天");
        }
        // Once a larger unit is shown, every smaller unit down to minutes is shown even when it is
        // zero, so one day exactly reads "1天0小时0分钟".
        if (days > 0 || hours > 0) {
            sb.append(hours + "小时");
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            sb.append(minutes + "分钟");
        }
        // seconds are shown only when the duration is under one minute
        if (days == 0 && hours == 0 && minutes == 0) {
            sb.append(seconds + "秒");
        }
        return sb.toString();
    }
    public static long toUnixSeconds(Date date) {

        // Integer division truncates toward zero, so sub-second precision is lost and a pre-epoch
        // instant rounds toward the epoch.
        return date.getTime() / 1000;
    }
    public static Date secondsToDate(long time) {
        long millis = Long.valueOf(time) * 1000;
        return new Date(millis);
    }
    public static String formatSeconds(long timeInSeconds,String fmt)
    {
        // Formats in the device default zone, because the formatter's zone is not set.
        Date d = secondsToDate(timeInSeconds);
        return formatDate(d,fmt);
    }
    /**
     * Any exception, including an invalid pattern, gives an empty string. The explicit default
     * zone behaves the same as formatSeconds.
     */
    public static String formatSecondsInDefaultZone(long dateTimeInSeconds, String format)
    {
        try {
            long dateInMillis = dateTimeInSeconds * 1000;
            Date date = new Date(dateInMillis);

            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(TimeZone.getDefault());
            return sdf.format(date);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * count values of 0 or less give an empty list. Hours are not wrapped past 23: hourLabels(22,
     * 3, "点") gives "22点", "23点", "24点".
     */
    public static ArrayList<String> hourLabels(int startHour, int count, String postfixString)
    {
        ArrayList<String> labels = new ArrayList<>();
        int end = count + startHour;
        for (int hour = startHour; hour < end; hour++) {
            labels.add(hour + postfixString);
        }
        return labels;
    }
    public static ArrayList<String> hourTimeLabels(int startTime, int count)
    {
        ArrayList<String> labels = new ArrayList<>();
        int end = count + startTime;
        for (int hour = startTime; hour < end; hour++) {
            labels.add(hour + ":00");
        }
        return labels;
    }
    /**
     * Date.toString writes in the device default zone. The literal "(null)" keeps log lines
     * readable when there is no date.
     */
    public static String dateToString(Date date)
    {
        if (date == null) {
            return "(null)";
        }
        return date.toString();
    }
    /**
     * 时间戳转换成字符窜
     */
    public static String formatTimestampString(String timestamp, String formats) {

        // The timestamp is in seconds, or compact yyyyMMddHHmmss text in the device zone (the odds
        // changes' times). A value that comes back as 0 gives an empty string.
        try {
            // The numeric parse comes first even for compact text, whose value is used only for
            // the zero check. Compact text is then parsed in the device zone by parseCompactOrNow,
            // not as Shanghai time.
            if (!TextUtils.isEmpty(timestamp)) {
                long second = NumberUtil.parseLongOrDefault(timestamp,0);
                if(second==0) return "";
                Date date = isCompactDateTime(timestamp) ? parseCompactOrNow(timestamp) : new Date(second*1000L);
                // Writes in the device zone. Any exception, such as an invalid pattern, falls
                // through to the empty result below.
                SimpleDateFormat sf = new SimpleDateFormat(formats);
                return sf.format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    public static String formatDate(Date d, String format)
    {
        // Device default zone. A null date or invalid pattern is not caught here.
        return new SimpleDateFormat(format).format(d);
    }
    public static String formatMillis(long millis, String format)
    {
        try {
            // An invalid pattern is caught and mapped to an empty string, unlike formatDate.
            return new SimpleDateFormat(format).format(new Date(millis));
        } catch (Exception e) {
        }
        return "";
    }

    public static String formatChineseDateTime(long dateInMillis) {
        String resultFormat;

        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateInMillis);

            // Two spaces separate the date from the time in both patterns. The Chinese characters
            // are literal text, because only ASCII letters are pattern letters.
            SimpleDateFormat format1 = new SimpleDateFormat("MM月dd日  HH:mm");
            resultFormat = format1.format(calendar.getTime());

            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int difYear = currentYear - calendar.get(Calendar.YEAR);
            // The year is prefixed only for instants in an earlier year, in the device zone. A
            // later year keeps the short form.
            if (difYear > 0) {
                format1 = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
                resultFormat = format1.format(calendar.getTime());
            }
            return resultFormat;
        } catch (Exception e) {

        }
        return "";
    }
    /**
     * Writes the instant as Shanghai wall time whatever the device zone is. Any exception gives an
     * empty string.
     */
    public static String formatSecondsInChinaZone(long dateTimeInSeconds, String format)
    {
        try {
            long dateInMillis = dateTimeInSeconds * 1000;
            Date date = new Date(dateInMillis);

            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return sdf.format(date);
        }catch (Exception e){
            return "";
        }
    }
    /**
     * Parses and formats in the device zone, so the wall-clock fields carry over unchanged. A
     * ParseException gives an empty string.
     */
    public static String reformatDate(String source,String fromat,String destFormat)
    {
        if(TextUtils.isEmpty(source))return "";
            try {
            Date df = new SimpleDateFormat(fromat).parse(source);
            return new SimpleDateFormat(destFormat).format(df);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    public static String formatInConfiguredZone(Date dateInCnZone, String format)
    {
        // Writes the instant as wall time in timeZoneId's zone. A null date or empty pattern gives
        // an empty string.
        if(dateInCnZone == null || TextUtils.isEmpty(format))return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
        return simpleDateFormat.format(dateInCnZone);
    }
    public static String formatWithChinaCalendar(Date date, String format)
    {
        if(date == null||TextUtils.isEmpty(format))return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        // setCalendar replaces the formatter's calendar. This calendar already carries the same
        // zone, so the output stays in timeZoneId's zone, and Locale.CHINA affects only week-based
        // fields.
        Calendar chinaCalendar = Calendar.getInstance(timeZone, Locale.CHINA);
        simpleDateFormat.setTimeZone(timeZone);
        simpleDateFormat.setCalendar(chinaCalendar);
        return simpleDateFormat.format(date);
    }
    /**
     * 获取修改后的当前日期time
     *
     * @param format  日期格式
     * @param YEAR    年
     * @param MONTH   月
     * @param DAY_OF  日
     * @param HOUR_OF 小时
     * @param MINUTE_OF 分钟
     * @param secondOfMinute 秒
     */

    public static String formatNowOffset(String format, int YEAR,
                                         int MONTH, int DAY_OF,
                                         int HOUR_OF,
                                         int MINUTE_OF,
                                         int secondOfMinute) {

        // Works in the device zone. A zero offset leaves its field untouched. Fields are set to
        // value plus offset rather than added, and the default Calendar is lenient, so a total
        // such as minute 50 plus 20 rolls into the next hour when getTime computes the result.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(
                format);
        Date d = new Date();
        cal.setTime(d);
        if (YEAR != 0) {
            int year = cal.get(Calendar.YEAR);
            cal.set(Calendar.YEAR, year + YEAR);
        }
        if (MONTH != 0) {
            int month = cal.get(Calendar.MONTH);
            cal.set(Calendar.MONTH, month + MONTH);
        }
        if (DAY_OF != 0) {
            int day = cal.get(Calendar.DATE);
            cal.set(Calendar.DATE, day + DAY_OF);
        }
        if (HOUR_OF != 0) {
            // Calendar.HOUR is the 12-hour field. Leniency still carries overflow into AM_PM and
            // the date.
            int hour = cal.get(Calendar.HOUR);
            cal.set(Calendar.HOUR, hour + HOUR_OF);
        }
        if (MINUTE_OF != 0) {
            int minute = cal.get(Calendar.MINUTE);
            cal.set(Calendar.MINUTE, minute + MINUTE_OF);
        }
        if (secondOfMinute != 0) {
            int second = cal.get(Calendar.SECOND);
            cal.set(Calendar.SECOND, second + secondOfMinute);
        }
        return formatter.format(cal.getTime());
    }
    public static String formatSmartTimeFull(long timeMillis)
    {

        long millis = timeMillis;
        return formatSmartTime(millis,true);
    }

    /**
     * 格式化时间
     * @param isFull 是否显示完整
     */
    public static String formatSmartTime(long timeMillis,boolean isFull) {
        // Any exception leaves this empty string as the result.
        String timeStr = "";
        try {
            Calendar origin = Calendar.getInstance();
            origin.setTimeInMillis(timeMillis);
            Calendar current = Calendar.getInstance();
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE,-1);
            Calendar dayBeforeYesterday = Calendar.getInstance();
            // Seven days back, not two: the weekday branch covers dates newer than a week ago.
            dayBeforeYesterday.add(Calendar.DATE,-7);
            SimpleDateFormat weekFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat simpleDateFormat;
            // Every branch compares the keys that NumberUtil.toDateKey gives for each day's
            // yyyyMMdd text in the device zone. The order of branches makes today win over
            // yesterday, and yesterday win over the weekday form.
            int originDate = NumberUtil.toDateKey(weekFormat.format(origin.getTime()));
            int currentDate = NumberUtil.toDateKey(weekFormat.format(current.getTime()));
            int yesterdayDate = NumberUtil.toDateKey(weekFormat.format(yesterday.getTime()));
            int dayBeforeYesterdayDate = NumberUtil.toDateKey(weekFormat.format(dayBeforeYesterday.getTime()));
            String fullSuffix = " HH:mm";

            if (originDate == currentDate) {
                simpleDateFormat = new SimpleDateFormat("HH:mm");
            } else if (originDate == yesterdayDate) {
                simpleDateFormat = new SimpleDateFormat("昨天" + (isFull ? fullSuffix : ""));
            } else if (originDate > dayBeforeYesterdayDate) {
                // EEEE writes the full weekday name in the device locale.
                simpleDateFormat = new SimpleDateFormat("EEEE" + (isFull ? fullSuffix : ""));
            } else {
                simpleDateFormat = new SimpleDateFormat("yyyy年M月d日" + (isFull ? fullSuffix : ""));
            }
            timeStr = simpleDateFormat.format(origin.getTime());
        } catch (Exception e) {
        }
        return timeStr;
    }
    public static String formatRelativeDate(Date date) {
        if (date == null) {
            return "";
        }
        // Future dates give a negative difference and so read "刚刚". Hours are truncated: 5 hours
        // 59 minutes reads "5小时前".
        long time = System.currentTimeMillis() - date.getTime();
        if (time < hourMillis) {
            return "刚刚";
        } else if (time < dayMillis) {
            return time / hourMillis + "小时前";
        } else {
            Calendar original = Calendar.getInstance();
            original.setTime(date);
            SimpleDateFormat dateFormat;
            Calendar current = Calendar.getInstance();
            if (original.get(Calendar.YEAR) == current.get(Calendar.YEAR)) {
                //今年之内用MM-dd
                dateFormat = new SimpleDateFormat("MM-dd");
            } else {
                //过去年份用yy-MM-dd
                dateFormat = new SimpleDateFormat("yy-MM-dd");
            }
            // DateFormat.format accepts the Long millisecond value as a Number, so passing
            // getTime() formats the same instant.
            return dateFormat.format(date.getTime());
        }
    }
    public static String formatCompactSmartTime(String yyyyMMddHHmmss,boolean isFull)
    {
        // Device-zone parse. Unreadable or null text falls back to the current time, which then
        // reads as a bare "HH:mm".
        Date date = parseCompactOrNow(yyyyMMddHHmmss);
        return formatDateTime(date,isFull);
    }
    public static String reformatCompactToLocal(String yyyyMMddHHmmss, String formater)
    {
        try {
            // Length is checked first. Fourteen characters that fail to parse are caught below,
            // and both cases give an empty string.
            if ((yyyyMMddHHmmss == null) || (yyyyMMddHHmmss.length()!=14)) return "";
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            Date dt = sdf.parse(yyyyMMddHHmmss);
            SimpleDateFormat sdfOut = new SimpleDateFormat(formater);
            // Reading as Shanghai time and writing in the device zone shifts the clock: 12:00
            // Shanghai text becomes 04:00 on a device set to UTC.
            sdfOut.setTimeZone(TimeZone.getDefault());
            return sdfOut.format(dt);
        }catch (Exception e){

        }
        return "";
    }
    public static String reformatCompactDate(String yyyyMMddHHmmss, String formater)
    {
        try {
            if (yyyyMMddHHmmss == null) return "";
            // Text of another length is returned as it is, so already formatted captions pass
            // through. Fourteen characters are parsed and written in the device zone.
            if (yyyyMMddHHmmss.length()!=14) return yyyyMMddHHmmss;
            Date date = new SimpleDateFormat(compactDateTimeFormat).parse(yyyyMMddHHmmss);
            SimpleDateFormat sf = new SimpleDateFormat(formater);
            return sf.format(date);
        }catch (Exception e){

        }
        return "";
    }
    public static boolean isCompactDateTime(String yyyyMMddHHmmss)
    {
        // Exactly 14 ASCII-range digits, with anchors so longer numbers fail. The input must be
        // non-null, because matcher(null) throws.
        String rule = "^\\d{14}$";
        return Pattern.compile(rule).matcher(yyyyMMddHHmmss).matches();
    }

    public static String formatDateTime(Date dt, boolean isFull) {
        if(dt == null)return "";
        return DateUtil.formatSmartTime(dt.getTime(), isFull);
    }
    public static String formatRelativeFromCompact(String date) {
        // Compact text is read as Shanghai time. A parse failure gives 0, which is formatted as
        // that epoch day in MM-dd form, not as an empty string.
        long time = parseMillis(date,compactDateTimeFormat);
        return formatRecentTime(time);
    }

    public static String formatRecentTime(long time) {
        String timeStr = "";
        try {

            Calendar origin = Calendar.getInstance();
            origin.setTimeInMillis(time);
            Calendar current = Calendar.getInstance();
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR,-1);
            SimpleDateFormat weekFormat = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat simpleDateFormat;
            int originDate = NumberUtil.toDateKey(weekFormat.format(origin.getTime()));
            int currentDate = NumberUtil.toDateKey(weekFormat.format(current.getTime()));
            int yesterdayDate = NumberUtil.toDateKey(weekFormat.format(yesterday.getTime()));

            // Days before yesterday show only MM-dd, and yesterday shows "昨天HH:mm". Today, and any
            // later day, goes to the minute buckets below.
            if (originDate < yesterdayDate) {
                simpleDateFormat = new SimpleDateFormat("MM-dd");
            }
            else if(originDate<currentDate)
            {
                simpleDateFormat = new SimpleDateFormat("昨天HH:mm");
            }
            else {
                // Elapsed minutes are bucketed downward: 7 gives "5分钟前", 25 gives "20分钟前", and 150
                // gives "2小时前". A future instant today has negative minutes and reads "刚刚".
                long duration = current.getTimeInMillis() - time;
                duration = duration / minuteMillis;//分钟
                if (duration < 5) {
                    return "刚刚";
                } else if (duration < 10) {
                    return "5分钟前";
                } else if (duration < 15) {
                    return "10分钟前";
                } else if (duration < 20) {
                    return "15分钟前";
                } else if (duration < 30) {
                    return "20分钟前";
                } else if (duration < 60) {
                    return "30分钟前";
                } else {
                    return duration / 60 + "小时前";
                }
            }
            timeStr = simpleDateFormat.format(origin.getTime());
        } catch (Exception e) {
        }

        return timeStr;
    }
    public static void printZoneTimes() throws ParseException{
        // Writes one fixed instant in four zones to standard output. It then parses a Shanghai
        // text and prints it in the device zone, to show the offset at work.
        Date now = new Date(1593558000000l);

        TimeZone defaultTimeZone = TimeZone.getDefault();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//要转换的时间格式
        df.setTimeZone(defaultTimeZone);
        SimpleDateFormat dfCn = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dfCn.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat dfUS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dfUS.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));

        SimpleDateFormat dfLondon = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dfLondon.setTimeZone(TimeZone.getTimeZone("Europe/London"));

        System.out.println("当前时间:"+ df.format(now));
        System.out.println("北京时间:"+dfCn.format(now));
        System.out.println("东京时间:"+dfUS.format(now));
        System.out.println("伦敦时间:"+dfLondon.format(now));

        // Declared to throw the ParseException from this parse instead of catching it.
        Date dcn = dfCn.parse("2020-07-01 07:00:00");
        System.out.println("时间戳:"+dcn.getTime());
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//要转换的时间格式
        String xxx = out.format(dcn);
        System.out.println(xxx);
    }
    public static boolean isWithinDailyWindow(int startHourInMilitaryTime, int startMinute, int endHourInMilitaryTime, int endMinute,String timeZoneString)
    {
        // An unrecognised zone id resolves to GMT. Both calendars start at now in that zone, and
        // only hour and minute are replaced, so seconds and milliseconds are carried over from
        // now.
        TimeZone defaultTimeZone = TimeZone.getTimeZone(timeZoneString);
        Calendar startCalendar = Calendar.getInstance(defaultTimeZone);
        Calendar endCalendar = Calendar.getInstance(defaultTimeZone);

        //开始时间设置
        startCalendar.set(Calendar.HOUR_OF_DAY, startHourInMilitaryTime);
        startCalendar.set(Calendar.MINUTE, startMinute);

        //结束时间设置
        endCalendar.set(Calendar.HOUR_OF_DAY, endHourInMilitaryTime);
        endCalendar.set(Calendar.MINUTE, endMinute);

        Date startTime = startCalendar.getTime();
        Date endTime = endCalendar.getTime();
        Date now = new Date();

        // Both bounds are exclusive. The window must start before it ends on the same day: if the
        // end is earlier, no instant is after start and before end, so the result is false.
        if (now.after(startTime) && now.before(endTime)) {
            return true;
        } else {
            return false;
        }
    }
    public static String roundToMinute(Date cnDate){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //获取当前系统的时区
        TimeZone tz = Calendar.getInstance().getTimeZone();

        // Writes the configured-zone wall time to minute precision. Seconds are dropped, not
        // rounded.
        format.setTimeZone(TimeZone.getTimeZone(timeZoneId));

        String formatStr = format.format(cnDate);
        // Parsing and formatting again in one zone returns the same text, except where lenient
        // parsing moves a wall time that does not exist in the device zone.
        format.setTimeZone(tz);
        Date parseDate;
        String out = "";
        try {
            parseDate = format.parse(formatStr);
            out = format.format(parseDate);
        } catch (ParseException e) {
            Log.d("DateUtil", "ParseException", e);
        }
        return out;
    }
    //遇到parse 异常（日期格式错误）时，返回当前时间
    public static Date parseCompactDate(String yyyyMMddHHmmss)
    {
        try {
            // Null, a wrong length or a parse error all give the current time, so callers never
            // receive null.
            if ((yyyyMMddHHmmss == null) || (yyyyMMddHHmmss.length()!=14)) return new Date();
            final String YYYYMMDD_HHMMSS = "yyyyMMddHHmmss";
            SimpleDateFormat sdf = new SimpleDateFormat(YYYYMMDD_HHMMSS);
            sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return sdf.parse(yyyyMMddHHmmss);
        }catch (Exception e){
            return new Date();
        }
    }
    public static Date parseCompactOrNow(String yyyyMMddHHmmss)
    {
        try {
            // Device-zone counterpart of parseCompactDate. Null input throws inside the try and
            // also falls back to now.
            if (yyyyMMddHHmmss.length()!=14) return new Date();
            final String YYYYMMDD_HHMMSS = compactDateTimeFormat;
            SimpleDateFormat sdf = new SimpleDateFormat(YYYYMMDD_HHMMSS);
            return sdf.parse(yyyyMMddHHmmss);
        }catch (Exception e){
            return new Date();
        }
    }
    public static String formatCompactNow()
    {
        Date now = new Date();
        // Written in the device zone. parseMillis and parseCompactDate read compact text as
        // Shanghai time, while parseCompactOrNow reads it back in the device zone.
        return new SimpleDateFormat(compactDateTimeFormat).format(now);
    }
    public static String formatMessageTime(long unixMillis) {
        long unixSec = unixMillis / 1000;
        // A date prefix is added only when isOlderDay reports an earlier device-zone day. Both
        // forms are written in the device zone.
        boolean isShowDate = DateUtil.isOlderDay(unixMillis);
        if (isShowDate) {
            return formatSeconds(unixSec, "MM-dd HH:mm");
        } else {
            return formatSeconds(unixSec, "HH:mm");
        }
    }
    public static String formatDayLabel(Date date) {
        String today = formatDate(new Date(), "yyyy-MM-dd");
        String dateDay = formatDate(date, "yyyy-MM-dd");

        boolean isToday = false;
        // Days are compared as yyyy-MM-dd text in the device zone. Any other day, past or future,
        // gets its weekday name.
        if (today.equals(dateDay)) {
            isToday = true;
        }

        String week = "";
        if (isToday) {
            week = "今天";

        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            final String[] choices = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
            // array directly. The guard below only protects against a value under 1.
            int index = cal.get(Calendar.DAY_OF_WEEK) - 1;
            if (index < 0) index = 0;
            week = choices[index];
        }
        return week;
    }

    /**
     * Reads the time texts that the callers hand in: 14 digits are the server's compact time in
     * Shanghai time, other digits are epoch seconds. Anything else gives null.
     */
    private static Date parseTimeText(String text) {
        if (TextUtils.isEmpty(text)) return null;
        // Surrounding spaces are trimmed before either check, so " 20200101000000 " still reads as
        // compact text.
        String s = text.trim();
        if (isCompactDateTime(s)) {
            return parseCompactDate(s);
        }
        // Digits of any other length are epoch seconds, for example ten digits. Signs and decimal
        // points fail this test and give null.
        if (s.matches("^\\d+$")) {
            return secondsToDate(NumberUtil.parseLongOrDefault(s, 0));
        }
        return null;
    }

    /**
     * Written in the device zone. Unreadable text is returned unchanged, so a caption that is
     * already formatted still shows.
     */
    private static String formatTimeText(String text, String format) {
        Date date = parseTimeText(text);
        // A null input gives an empty string.
        if (date == null) return text == null ? "" : text;
        return formatDate(date, format);
    }

    /**
     * Millisecond input, formatted in the device zone with invalid patterns mapped to an empty
     * string.
     */
    public static String formatDate(long millis, String format) {
        return formatMillis(millis, format);
    }

    /**
     * The text overloads from here on forward to formatTimeText. They accept compact Shanghai text
     * or epoch seconds, and return the text unchanged when neither form matches.
     */
    public static String formatDate(String time, String format) {
        return formatTimeText(time, format);
    }

    /**
     * The long overloads take epoch seconds, not milliseconds, and write in the device zone.
     */
    public static String formatTime(long seconds, String format) {
        return formatSeconds(seconds, format);
    }

    public static String formatTime(String time, String format) {
        return formatTimeText(time, format);
    }

    public static String formatWithPattern(String time, String format) {
        return formatTimeText(time, format);
    }

    public static String formatDateWithPattern(String time, String format) {
        return formatTimeText(time, format);
    }

    public static String formatDateString(String time, String format) {
        return formatTimeText(time, format);
    }

    /** Compact Shanghai match time shown in the device zone. */
    public static String formatMatchTime(String time, String format) {
        // Text that is not exactly 14 characters gives an empty string here, unlike
        // formatTimeText, which returns such text unchanged.
        return reformatCompactToLocal(time, format);
    }

    public static String format(String time, String format) {
        return formatTimeText(time, format);
    }

    public static String formatTimeMillis(String time, String format) {
        return formatTimeText(time, format);
    }

    /** Compact text reshaped as it is, with no zone change, so the result can be read again. */
    public static String formatCompactDate(String time, String format) {
        // Text that is not 14 characters long comes back unchanged.
        return reformatCompactDate(time, format);
    }

    public static String reformatTime(String time, String format) {
        return formatTimeText(time, format);
    }

    public static String reformatDate(String time, String format) {
        return formatTimeText(time, format);
    }

    /** Compact ModifyTime text; the seconds form goes through formatTimestampString. */
    public static String formatModifyTime(String time, String format) {
        // Same behaviour as formatCompactDate: device zone on both sides, and text of another
        // length is returned unchanged.
        return reformatCompactDate(time, format);
    }

    /** Compact Shanghai time shown in the device zone. */
    public static String formatLocal(String time, String format) {
        return reformatCompactToLocal(time, format);
    }

    public static String formatTimestampPattern(String seconds, String format) {
        // Accepts epoch seconds or compact device-zone text. A zero value gives an empty string.
        return formatTimestampString(seconds, format);
    }

    public static String formatTimestamp(long seconds, String format) {
        return formatSeconds(seconds, format);
    }

    public static String formatDateTime(long seconds, String format) {
        return formatSeconds(seconds, format);
    }

    public static String formatDateTime(String time, String format) {
        return formatTimeText(time, format);
    }

    public static String formatSecondsLocal(long seconds, String format) {
        return formatSecondsInDefaultZone(seconds, format);
    }

    /** Epoch seconds written as Shanghai wall time. */
    public static String formatInShanghai(long seconds, String format) {
        return formatSecondsInChinaZone(seconds, format);
    }

    public static String formatInShanghai(Date date, String format) {
        // Shanghai wall time of the given instant. A null date or invalid pattern is not caught.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return sdf.format(date);
    }

    /** Epoch seconds of a China match time, shown in the device zone. */
    public static String chinaTime2other(long seconds, String format) {
        // Formats in the device zone, like formatSecondsInDefaultZone.
        return formatSecondsInDefaultZone(seconds, format);
    }

    /** Compact Shanghai time; unreadable text gives the current time. */
    public static Date chinaTime2Date(String yyyyMMddHHmmss) {
        return parseCompactDate(yyyyMMddHHmmss);
    }

    public static Date stringToDate(String yyyyMMddHHmmss) {
        // Device-zone read of compact text; chinaTime2Date reads the same text as Shanghai time.
        return parseCompactOrNow(yyyyMMddHHmmss);
    }

    public static Date parseDate(String source, String format) {
        // The device zone is used for any pattern, including the compact one. parseToMillis reads
        // the compact pattern as Shanghai time.
        return parseDateDefaultZone(source, format);
    }

    public static long parseToMillis(String source, String format) {
        return parseMillis(source, format);
    }

    public static String getNowDateTime(String format) {
        return formatNow(format);
    }

    public static String formatHtml(long millis) {
        // Relative captions like "5分钟前" or "昨天HH:mm", from a millisecond instant.
        return formatRecentTime(millis);
    }

    public static String formatTimeLabel(long millis) {
        return formatChineseDateTime(millis);
    }

    public static String formatSeparatorTime(long millis) {
        return formatSmartTimeFull(millis);
    }

    /** True while less than duration has passed (isTimeAfterNow false) or is still to come. */
    public static boolean isWithinDuration(long millis, long duration, boolean isTimeAfterNow) {
        // The negation includes the boundary: exactly duration away counts as within it.
        return !isBeyondGap(millis, duration, isTimeAfterNow);
    }

    public static boolean isWithinHours(long millis, int hours) {
        // The int hours is widened to long by the multiplication, so large hour counts do not
        // overflow. A future millis is always within, because now minus millis is negative.
        return isWithinDuration(millis, hours * hourMillis, false);
    }

    /** "0:00" to "23:00" for buildRange(0, 24). */
    public static ArrayList<String> buildRange(int start, int count) {
        return hourTimeLabels(start, count);
    }

    public static ArrayList<String> buildSuffixedRange(int start, int count, String suffix) {
        // Labels are the hour number followed by suffix, with no wrap past 23.
        return hourLabels(start, count, suffix);
    }
}
