/*
 * Static helpers that parse duration and date strings and build display text for dates, times,
 * remaining days and day-of-month ordinals. The display methods share the today and yesterday
 * checks, so a date on the current or previous day is shown as a word instead of numbers. Weekday
 * and month names come from SimpleDateFormat in the device default locale, while times use a UK
 * locale.
 */
package com.valbelio.itvplayer.utils;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateHelper {
    
  private static final String TODAY = "Today";
  private static final String YESTERDAY = "Yesterday";

  /**
   * This is for old Json style using PT2H30M30S with various combination of elements including
   * hours, minutes, seconds in which we ignore any seconds.
   *
   * @return time duration in minutes
   */
  public static int getDurationInMinutesLegacy(String aITVDurationFormat) {
    // Input without the "PT" prefix, or with neither H nor M, yields 0. For example, "PT2H30M30S"
    // gives 2*60 + 30 = 150, and "PT45S" gives 0.
    int returnValue = 0;
    if (aITVDurationFormat.startsWith("PT")) {
      String s = aITVDurationFormat.substring(2);
      int hourIndex = s.indexOf("H");
      if (hourIndex > -1) {
        int hours = Integer.parseInt(s.substring(0, hourIndex));
        s = s.substring(hourIndex + 1);
        returnValue += hours * 60;
      }
      int minuteIndex = s.indexOf("M");
      if (minuteIndex > -1) {
        int minutes = Integer.parseInt(s.substring(0, minuteIndex));
        returnValue += minutes;
      }
    }

    return returnValue;
  }

  /**
   * Given date in long format and time h:m:s. e.g. 6 October 2012 22:00:00. This returns calendar object.
   */
  public static GregorianCalendar getDateObjectByDateandTimeStrings(String aDateString, String aTimeString) {
    // The date must be day, month name and year separated by single spaces, and the time must be
    // hours:minutes:seconds. Missing parts throw ArrayIndexOutOfBoundsException, and non-numeric
    // parts throw NumberFormatException.
    String[] dateArray = aDateString.split(" ");
    String[] timeArray = aTimeString.split(":");
    // monthToInt supplies the zero-based month index GregorianCalendar expects, so "March" becomes
    // 2.
    return new GregorianCalendar(Integer.parseInt(dateArray[2]), monthToInt(dateArray[1]), Integer.parseInt(dateArray[0]),
        Integer.parseInt(timeArray[0]), Integer.parseInt(timeArray[1]), Integer.parseInt(timeArray[2]));
  }

  /**
   * Returns a date string in the format [Day] [Month] such as 10 August. or
   * Yesterday or Today.
   */
  public static String getITVFormattedDateWithoutDaySuffixNoYearString(Calendar aDate) {
    if (DateUtils.isToday(aDate.getTimeInMillis())) {
      return TODAY;
    } else if (isYesterday(aDate)) {
      return YESTERDAY;
    } else {
      return aDate.get(Calendar.DAY_OF_MONTH)
          + " "
          + getMonthName(aDate, false);
    }
  }

  public static String getITVFormattedDateWithWeekdayAndTimeString(Calendar aDate) {
    return getWeekDayName(aDate, false) + " " + getITVFormattedTimeString(aDate);
  }

  /**
   * Other dates become weekday, day of month and month name, in full or in short form when
   * aIsShorten is true.
   */
  public static String getITVFormattedDateWithWeekDayNoYearString(Calendar aDate, boolean aIsShorten) {
    String dateStr = "";

    if (DateUtils.isToday(aDate.getTimeInMillis())) {
      dateStr = TODAY;
    } else if (isYesterday(aDate)) {
      dateStr = YESTERDAY;
    } else {

      if (aIsShorten) {
        dateStr = getWeekDayName(aDate, aIsShorten) + " " + aDate.get(Calendar.DAY_OF_MONTH) + " " + getMonthName(aDate, aIsShorten);
      } else {
        dateStr = getWeekDayName(aDate, aIsShorten) + " " + aDate.get(Calendar.DAY_OF_MONTH) + " " + getMonthName(aDate, aIsShorten);
      }
    }
    return dateStr;
  }

  /**
   * This is an instance method, so callers need a DateHelper object. It joins both times with " -
   * ", giving for example "9pm - 10.30pm".
   */
  public String getITVFormattedStartAndEndTime(Date startTime, Date endTime) {
    return getITVFormattedTimeString(startTime) + " - " + getITVFormattedTimeString(endTime);
  }

  public static String getITVFormattedTimeString(Calendar aCal) {
    SimpleDateFormat time_format;
    int minutes = aCal.get(Calendar.MINUTE);
    // On the hour the minutes are dropped: 15:00 formats as "3PM" and 15:05 as "3.05PM" before the
    // markers are lower-cased.
    if (minutes == 0) {
      time_format = new SimpleDateFormat("ha", Locale.UK);
    } else {
      time_format = new SimpleDateFormat("h.mma", Locale.UK);
    }
    String dateString = time_format.format(aCal.getTime());
    // Upper-case markers are lower-cased so the text reads like "3.05pm".
    dateString = dateString.replace("PM", "pm").replace("AM", "am");
    return dateString;
  }
  
  public String getITVFormattedTimeString(Date date) {
    GregorianCalendar cal = new GregorianCalendar();
    cal.setTime(date);
    return getITVFormattedTimeString(cal);
  }

  public static String getITVFormattedDaysLeftString(int aDays) {
    // Any value of 1 or less takes the singular wording, and 2 gives "2 days left".
    if (aDays <= 1) {
      return aDays + " day left";
    } else {
      return aDays + " days left";
    }
  }

  public static boolean isEitherYesterdayOrToday(Calendar aDate) {
    return isYesterday(aDate) || DateUtils.isToday(aDate.getTimeInMillis());
  }

  public static boolean isYesterday(Calendar aDate) {
    GregorianCalendar yesterday = new GregorianCalendar();
    // Subtracting a day with add handles month and year rollover, so on the first day of a year
    // the previous year's last day matches.
    yesterday.add(Calendar.DAY_OF_YEAR, -1);

    // Year and day-of-year must both match, because day-of-year alone would also match the same
    // day in other years.
    return aDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && aDate.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
  }

  @SuppressLint("SimpleDateFormat")
  private static String getWeekDayName(Calendar aCal, boolean aIsShorten) {
    String dateFormat = "EEEE";
    if (aIsShorten) {
      dateFormat = "EEE";
    }
    SimpleDateFormat month_date = new SimpleDateFormat(dateFormat);

    String dateString = month_date.format(aCal.getTime());
    return dateString;
  }

  @SuppressLint("SimpleDateFormat")
  private static String getMonthName(Calendar aCal, boolean aIsShorten) {
    String dateFormat = "MMMM";
    if (aIsShorten) {
      dateFormat = "MMM";
    }
    SimpleDateFormat month_date = new SimpleDateFormat(dateFormat);

    String monthName = month_date.format(aCal.getTime());
    // Short September is shown as "Sept"
    if (monthName.indexOf("Sept") < 0) {
      monthName = monthName.replace("Sep", "Sept");
    }
    return monthName;
  }

  /**
   * Looks up an English full month name case-sensitively and returns its zero-based index, or -1
   * when no name matches.
   */
  private static int monthToInt(String aMonthName) {
    String[] monthNames = { "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November",
        "December" };
    for (int i = 0; i < monthNames.length; i++) {
      if (aMonthName.equals(monthNames[i])) {
        return i;
      }
    }
    return -1;
  }

    /**
     * Values outside 1 to 31 are rejected with IllegalArgumentException before a suffix is chosen.
     */
    public static String getOrdinal(int dayOfMonth) {
        if (dayOfMonth < 1 || dayOfMonth > 31) {
            throw new IllegalArgumentException("illegal day of month: " + dayOfMonth);
        }
        String ordinal;
        // 11, 12 and 13 take "th" even though their last digits would give st, nd and rd.
        if (dayOfMonth >= 11 && dayOfMonth <= 13) {
            ordinal = "th";
        } else {
            // Otherwise the last digit decides: 1, 21 and 31 give "st", 22 gives "nd", 23 gives
            // "rd", and the rest give "th".
            switch (dayOfMonth % 10) {
                case 1:
                    ordinal = "st";
                    break;
                case 2:
                    ordinal = "nd";
                    break;
                case 3:
                    ordinal = "rd";
                    break;
                default:
                    ordinal = "th";
                    break;
            }
        }
        return ordinal;
    }

}
