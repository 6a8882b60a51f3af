package com.loper7.date_time_picker;

/** Stand-in for the date-time picker library's column types, with the two the app shows. */
public class DateTimeConfig {
    public static final int HOUR = 3;
    public static final int MIN = 4;
}
