/*
 * Plain holder for one day's text values: sixty public String fields with no constructor or logic,
 * so each field stays null until the parser assigns it. Since every field is public and of one
 * type, tests can read them all as strings by reflection.
 */
package app.holiday;

/**
 * One day of the month detail list. MonthDetailActivity fills it from day_information.json;
 * DetailAdapter and AllDetailActivity show it.
 */
public class DayDetails {
    /**
     * Fills the date column of a day row in the month list, next to day and detail.
     */
    public String date;
    /**
     * The one field that the day detail screen leaves out; the detail test builds its expected
     * texts from every other field.
     */
    public String day;
    public String detail;
    public String fullDate;
    public String fullDay;
    public String tithi;
    public String suryoday;
    public String suryast;
    public String chandroday;
    public String chandrast;
    public String monthName;
    public String vikramSavant;
    public String nakshatra;
    public String paksh;
    public String yog;
    public String suryaRashi;
    public String chandraRashi;
    public String drikRitu;
    public String vaidikRitu;
    public String dinman;
    public String ratriman;
    public String madhyan;
    public String karan;
    public String dvitiyaKaran;
    public String sakSavant;
    public String brahmaMurhut;
    public String abhijitMurhut;
    public String goghuliMurhut;
    /**
     * When this is empty, the detail screen hides the amrutkal, varjya and gandmul rows together.
     */
    public String amrutkal;
    public String pratahSandhya;
    public String vijayMurhut;
    public String sayahSandhya;
    public String nisitaMurhut;
    public String rahukal;
    public String gulikkal;
    public String varjya;
    public String gandmul;
    public String baan;
    public String yumgund;
    public String dumurhut;
    public String anandadiYog;
    public String jivnam;
    public String tamilYog;
    public String netram;
    public String homahuti;
    public String agnivas;
    public String sivvas;
    public String dishasul;
    public String chandvas;
    public String rahuvas;
    public String kumbChakra;
    public String kaliyug;
    public String kaliAhrgan;
    public String juliyanDinank;
    public String rastriyaNagrikDinank;
    public String rastriyaNiranamDinank;
    public String lahiriAynans;
    public String ratadai;
    public String juliyanDin;
    public String sansodhitJuliyanDin;
}
