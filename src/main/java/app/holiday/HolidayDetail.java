/*
 * Plain serializable holder for one holiday's date, weekday and texts.
 */
package app.holiday;

import java.io.Serializable;

public class HolidayDetail implements Serializable {
    public String date;
    public String weekday;
    public String shortDetail;
    public String fullDetail;
}
