/*
 * Groups one month's name with its day entries and holiday entries.
 */
package app.holiday;

import java.util.ArrayList;

public class MonthHolidays {
    public String monthName;
    public ArrayList<DayDetails> dayDetails = new ArrayList<>();

    public ArrayList<HolidayDetail> holidays = new ArrayList<>();
}
