/*
 * Formats the current time, optionally shifted by offsets from years down to seconds, with a
 * caller-given SimpleDateFormat pattern in the default time zone and locale. formatDateOffset
 * shifts now through addOffset and then formats; formatNow formats now with no shift. Each call
 * builds its own formatter.
 */
package com.braviro.mobile.score.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	public static String formatDateOffset(String format,int year,int month,int day,int hour,int minute,int second){
		Date  currentDate=addOffset(new Date(), year, month, day, hour, minute, second);
		final SimpleDateFormat sf=new SimpleDateFormat(format);
		return sf.format(currentDate);
	}

	/**
	 * Applies each nonzero offset in the order year, month, day, hour, minute, second, setting the
	 * field to its current value plus the offset; negative offsets subtract. The default lenient
	 * Calendar rolls overflow into larger fields, so Jan 31 plus one month becomes Feb 31,
	 * normalized to Mar 3 in a non-leap year.
	 */
	public static Date addOffset(Date currentDate, int year, int month, int day, int hour, int minute, int second) {
		final Calendar c = Calendar.getInstance();
		c.setTime(currentDate);
		if (year != 0) {
			c.set(Calendar.YEAR, c.get(Calendar.YEAR) + year);
		}
		if (month != 0) {
			c.set(Calendar.MONTH, c.get(Calendar.MONTH) + month);
		}
		if (day != 0) {
			c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + day);
		}
		if (hour != 0) {
			c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) + hour);
		}
		if (minute != 0) {
			c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + minute);
		}
		if (second != 0) {
			c.set(Calendar.SECOND, c.get(Calendar.SECOND) + second);
		}

		return c.getTime();
	}
	public static String formatNow(String format){
       Date currentDate = new Date();
       SimpleDateFormat sf=new SimpleDateFormat(format);
       return sf.format(currentDate);
       
	}
}
