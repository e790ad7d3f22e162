/*
 * Handles dates held as strings through a lazily created shared instance. getWeek reads year,
 * month and day at fixed offsets and asks Calendar for the weekday, which it returns as a Chinese
 * name. getDate and getTime scan free text with a regex and return every matching date or time
 * substring, concatenated.
 */
package com.garrobex.utils;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateUtils {
    private static DateUtils instance;

    public static DateUtils getInstance() {
        if (instance == null) {
            instance = new DateUtils();
        }
        return instance;
    }

    public String getWeek(String date) {
        String week = "";
        // Fixed offsets expect a four-digit year at 0–3, month at 5–6 and day at 8–9. A one-digit
        // month or day, such as yyyy-M-d, makes parseInt or substring throw.
        Integer year = Integer.parseInt(date.substring(0, 4));
        Integer month = Integer.parseInt(date.substring(5, 7));
        Integer day = Integer.parseInt(date.substring(8, 10));
        // Calendar starts from the current time and only year, month and date are overwritten.
        // MONTH is zero-based, hence month - 1.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DATE, day);

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and the cases map it in that order.
        int weekday = c.get(Calendar.DAY_OF_WEEK);
        switch (weekday) {
            case 1:
                week = "星期日";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        return week;
    }

    /**
     * 调用正则表达式的方法
     */
    public String getDate(String str) {
        String regex = "(\\d{4})-(\\d{1,2})-(\\d{1,2})";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        String date = "";
        // Each match is appended with no separator, so two dates in the text come back run
        // together. No match returns an empty string.
        while (m.find()) {
            date += m.group();
        }
        return date;
    }


    public String getTime(String str) {
        String regex = "(\\d{1,2}):(\\d{1,2}):(\\d{1,2})";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        String time = "";
        while (m.find()) {
            // Concatenates matches the same way as getDate, so a date-time string yields only its
            // H:m:s part.
            time += m.group();
        }
        return time;
    }
}
