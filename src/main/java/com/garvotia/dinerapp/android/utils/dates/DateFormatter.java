/*
 * Static helpers that format and parse dates with US-locale SimpleDateFormat instances and
 * lowercase am/pm markers, and that sort instants into display groups. Every formatting method
 * goes through createUsFormat. ISO parsing goes through parseIsoDate, and the OrNull and FromIso
 * variants log its failures to CrashReporter and turn them into null or an empty string. groupFor
 * compares an instant with a reference instant on Calendar fields. It returns either a fixed
 * RelativeDateGroup or a MonthDateGroup, and their ordinals give one sort order across both kinds.
 */
package com.garvotia.dinerapp.android.utils.dates;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.ReadableInstant;
import org.joda.time.format.ISODateTimeFormat;

 public class DateFormatter {
	 private static final String TAG      = "c";

	/**
	 * Prints in the default time zone with the lowercase markers from createUsFormat, so 14:05
	 * becomes "2:05pm" and 09:30 becomes "9:30am".
	 */
	public static String formatTime(Date date) {
		SimpleDateFormat sdf = createUsFormat("h:mma");
		return sdf.format(date);
	}

	@Deprecated
	public static String formatTimeFromIso(String isoDate) {
		// Blank input returns an empty string before any parsing is tried.
		if (StringUtils.isBlank(isoDate)) {
			return "";
		}
		Date date;
		try {
			date = parseIsoDate(isoDate);
		} catch (ParseException e) {
			CrashReporter.logException(e);
			return "";
		}
		return formatTime(date);
	}

	 public static String formatTime(long milliseconds) {
		 return formatTime(new Date(milliseconds));
	 }

	 public static String format(Date date, String pattern) {
		 SimpleDateFormat sdf = createUsFormat(pattern);
		 return sdf.format(date);
	 }

	 public static String format(long time, String pattern) {
		 return format(new Date(time), pattern);
	 }

	 /**
	  * Returns an empty string when parsing fails; parseIsoDateOrNull has already logged the
	  * error.
	  */
	 public static String formatIsoDate(String isoDate, String pattern) {
		 Date date = parseIsoDateOrNull(isoDate);
		 if (date == null) {
			 return "";
		 }
		 return format(date, pattern);
	 }

	 public static Date parseIsoDateOrNull(String isoDate) {
		 Date parsed;
		 try {
			 parsed = parseIsoDate(isoDate);
		 } catch (ParseException e) {
			 CrashReporter.logException(e);
			 // The failure is logged and reported as null instead of thrown, so callers must check
			 // for null.
			 parsed = null;
		 }
		return parsed;
	 }

	 public static String toIsoDateTime(long time) {
		 // The instant is placed in UTC, so the output ends with the Z offset, matching the
		 // trailing literal that parseIsoDate requires.
		 DateTime dt = new DateTime(time, DateTimeZone.UTC);

		 return ISODateTimeFormat.dateTime().print(dt);
	 }

	public static Date parseIsoDate(String isoDate) throws ParseException {
		// The trailing Z is matched as a literal, not read as a zone, so the zone has to be set to
		// UTC below; a string without the milliseconds part raises ParseException.
		SimpleDateFormat simpleDateFormat = createUsFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		return simpleDateFormat.parse(isoDate);
	}

	public static SimpleDateFormat createUsFormat(String format) {
		// Replacing the am/pm strings makes every format built here print lowercase markers; each
		// call builds a new formatter, so no formatter instance is shared between callers.
		DateFormatSymbols symbols = new DateFormatSymbols(Locale.US);
		symbols.setAmPmStrings(new String[]{"am", "pm"});
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
		simpleDateFormat.setDateFormatSymbols(symbols);
		return simpleDateFormat;
	}

	 public static boolean isTomorrow(long time) {
		 // Both values are calendar days in the default time zone, so this is true for any time on
		 // the day after today, not for anything within 24 hours.
		 LocalDate today = LocalDate.now();
		 LocalDate then = new LocalDate(time);
		 return today.plusDays(1).compareTo(then) == 0;
	 }

	 public static boolean isYesterday(long time) {
		 LocalDate today = LocalDate.now();
		 LocalDate then = new LocalDate(time);
		 return today.minusDays(1).compareTo(then) == 0;
	 }


	 /**
	  * Common type for both kinds of group, so callers can sort by ordinal() and render with
	  * toString(ResourceProvider).
	  */
	 public interface DateGroup {
		 /**
		  * Fixed groups whose enum ordinals 0 to 3 are their sort positions; the number of
		  * constants is also the offset MonthDateGroup adds, so adding a constant shifts every
		  * month index.
		  */
		 enum RelativeDateGroup implements DateGroup {
			 TODAY(R.string.date_grouping_today),
			 YESTERDAY(R.string.date_grouping_yesterday),
			 THIS_WEEK(R.string.date_grouping_this_week),
			 LAST_WEEK(R.string.date_grouping_last_week);

			 private final int resId;

			 RelativeDateGroup(int resId) {
				 this.resId = resId;
			 }

			 @Override
			 public String toString(ResourceProvider provider) {
				 return provider.getString(resId);
			 }
		 }

		 int ordinal();

		 String toString(ResourceProvider provider);

		 class MonthDateGroup implements DateGroup {
			 /**
			  * reference decides whether the year is printed; date supplies the month name.
			  */
			 private final Calendar reference, date;
			 private final int index;

			 public MonthDateGroup(Calendar reference, Calendar date) {
				 this.reference = reference;
				 this.date = date;
				 // monthsBetween is the date's month minus the reference's month: a date two
				 // months before the reference gives -2 and stays negative, the reference's own
				 // month gives 0 + 4 = 4, and the following month gives 5.
				 int index = monthsBetween(reference, date);
				 // Month groups sort after the relative groups unless they lie in the future
				 this.index = index < 0 ? index : (index + RelativeDateGroup.values().length);
			 }

			 @Override
			 public int ordinal() {
				 return index;
			 }

			 @Override
			 public String toString(ResourceProvider provider) {
				 // In the reference's year only the month name is printed; in any other year the
				 // year is appended.
				 if (reference.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
					 return new SimpleDateFormat("MMMM", Locale.US).format(date.getTime());
				 }
				 return new SimpleDateFormat("MMMM yyyy", Locale.US).format(date.getTime());
			 }

			 @Override
			 public boolean equals(Object that) {
				 // Equality uses only index, so any two month groups with the same index are
				 // equal, whatever their exact days.
				 return that instanceof MonthDateGroup && index == ((MonthDateGroup) that).index;
			 }
		 }
	 }

	 public static DateGroup groupFor(ReadableInstant instant, ReadableInstant reference) {
		 // Both calendars use the default time zone and locale, so WEEK_OF_YEAR below follows the
		 // locale's first day of the week.
		 Calendar now = Calendar.getInstance();
		 now.setTimeInMillis(reference.getMillis());
		 // The clones keep the shifts applied to yesterday and lastWeek from moving now.
		 Calendar yesterday = (Calendar) now.clone();
		 yesterday.add(Calendar.DATE, -1);
		 Calendar lastWeek = (Calendar) now.clone();
		 lastWeek.add(Calendar.WEEK_OF_YEAR, -1);
		 Calendar date = Calendar.getInstance();
		 date.setTimeInMillis(instant.getMillis());
		 if (
				 now.get(Calendar.YEAR) == date.get(Calendar.YEAR)
						 && now.get(Calendar.MONTH) == date.get(Calendar.MONTH)
						 && now.get(Calendar.DATE) == date.get(Calendar.DATE)
				 ) return DateGroup.RelativeDateGroup.TODAY;
		 // yesterday is the reference moved back one day. If it lands on the instant's day, the
		 // instant is the day before the reference.
		 if (
				 yesterday.get(Calendar.YEAR) == date.get(Calendar.YEAR)
						 && yesterday.get(Calendar.MONTH) == date.get(Calendar.MONTH)
						 && yesterday.get(Calendar.DATE) == date.get(Calendar.DATE)
				 ) return DateGroup.RelativeDateGroup.YESTERDAY;
		 // Checked after YESTERDAY, so the day before the reference is reported as YESTERDAY even
		 // when it falls in the same week.
		 if (
				 now.get(Calendar.YEAR) == date.get(Calendar.YEAR)
						 && now.get(Calendar.WEEK_OF_YEAR) == date.get(Calendar.WEEK_OF_YEAR)
				 ) return DateGroup.RelativeDateGroup.THIS_WEEK;
		 // Matches an instant in the reference's calendar year whose week number is the one a week
		 // before the reference's.
		 if (
				 now.get(Calendar.YEAR) == date.get(Calendar.YEAR)
						 && lastWeek.get(Calendar.WEEK_OF_YEAR) == date.get(Calendar.WEEK_OF_YEAR)
				 ) return DateGroup.RelativeDateGroup.LAST_WEEK;
		 // Anything not matched above falls back to a month group measured from the reference.
		 return new DateGroup.MonthDateGroup(now, date);
	 }

	 private static int monthsBetween(final Calendar reference, final Calendar date) {
		 // Counting months as year*12+month turns differences across years into plain subtraction:
		 // December of one year to January of the next is 1.
		 int milestone = (reference.get(Calendar.YEAR) * 12) + reference.get(Calendar.MONTH);
		 int dateMonths = (date.get(Calendar.YEAR) * 12) + date.get(Calendar.MONTH);

		 return dateMonths - milestone;
	 }

}
