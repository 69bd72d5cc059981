/*
 * A plain data holder for one stored location: the constructors fill every column in one call, and
 * each field has a getter and setter for the database mapping to read and write it. Apart from the
 * key, the fields carry no checks, so any value a caller passes is stored as given.
 */
package com.gpsmap;

/**
 * greenDAO entity: one location point that GPSService uploaded (table GPSBEAN in gps_db).
 * number is the upload count as text, time the upload time in ms, interval the upload interval
 * in seconds, distance the metres from the previous point; the spare columns are stored as "".
 */
public class GPSBean {

    /**
     * Boxed so it can be null, which marks a bean not yet stored; the shorter constructor depends
     * on that.
     */
    private Long id;
    private String number;
    /**
     * Primitive like distance, so a bean made by the empty constructor holds 0 here rather than
     * null.
     */
    private long time;
    private String latitude;
    private String longitude;
    private String interval;
    private float distance;
    /**
     * spare1 sits between distance and address, so in both constructors address comes right after
     * spare1 and before spare2: ninth of the full argument list, eighth of the shorter one.
     */
    private String spare1;
    private String address;
    private String spare2;
    private String spare3;
    private String spare4;
    private String spare5;
    private String spare6;
    private String spare7;
    private String spare8;
    private String spare9;
    private String spare10;
    private String spare11;
    private String spare12;
    private String spare13;
    private String spare14;

    /** Used by GPSService; the id is left null so the row gets the next autoincrement key. */
    public GPSBean(String number, long time, String latitude, String longitude, String interval,
            float distance, String spare1, String address, String spare2, String spare3,
            String spare4, String spare5, String spare6, String spare7, String spare8,
            String spare9, String spare10, String spare11, String spare12, String spare13,
            String spare14) {
        // Passes null as the id and forwards the rest in the same order; since most parameters are
        // String, a swapped pair still compiles and lands in the wrong column.
        this(null, number, time, latitude, longitude, interval, distance, spare1, address, spare2, spare3, spare4,
                spare5, spare6, spare7, spare8, spare9, spare10, spare11, spare12, spare13, spare14);
    }

    /**
     * Takes the key too, so a bean can be rebuilt with a known id; every argument is copied
     * straight into its field.
     */
    public GPSBean(Long id, String number, long time, String latitude, String longitude,
            String interval, float distance, String spare1, String address, String spare2,
            String spare3, String spare4, String spare5, String spare6, String spare7,
            String spare8, String spare9, String spare10, String spare11, String spare12,
            String spare13, String spare14) {
        this.id = id;
        this.number = number;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.interval = interval;
        this.distance = distance;
        this.spare1 = spare1;
        this.address = address;
        this.spare2 = spare2;
        this.spare3 = spare3;
        this.spare4 = spare4;
        this.spare5 = spare5;
        this.spare6 = spare6;
        this.spare7 = spare7;
        this.spare8 = spare8;
        this.spare9 = spare9;
        this.spare10 = spare10;
        this.spare11 = spare11;
        this.spare12 = spare12;
        this.spare13 = spare13;
        this.spare14 = spare14;
    }

    /**
     * Leaves every String null and time and distance at 0 until the setters fill them.
     */
    public GPSBean() {
    }

    public Long getId() {
        return id;
    }

    /**
     * A non-null id set before an insert is used as the row key instead of a new one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    /**
     * The count is text, so string comparison orders "10" before "9"; parse it before comparing.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Latitude and longitude are text, so they keep whatever format the caller wrote; parse them
     * to double before any arithmetic.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getInterval() {
        return interval;
    }

    /**
     * Seconds as text, like number; a caller must parse it to use it as a duration.
     */
    public void setInterval(String interval) {
        this.interval = interval;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * float keeps about seven significant digits, so 12345.678 m is stored close to 12345.68.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    public String getSpare1() {
        return spare1;
    }

    public void setSpare1(String spare1) {
        this.spare1 = spare1;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSpare2() {
        return spare2;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public String getSpare3() {
        return spare3;
    }

    public void setSpare3(String spare3) {
        this.spare3 = spare3;
    }

    public String getSpare4() {
        return spare4;
    }

    public void setSpare4(String spare4) {
        this.spare4 = spare4;
    }

    public String getSpare5() {
        return spare5;
    }

    public void setSpare5(String spare5) {
        this.spare5 = spare5;
    }

    public String getSpare6() {
        return spare6;
    }

    public void setSpare6(String spare6) {
        this.spare6 = spare6;
    }

    public String getSpare7() {
        return spare7;
    }

    public void setSpare7(String spare7) {
        this.spare7 = spare7;
    }

    public String getSpare8() {
        return spare8;
    }

    public void setSpare8(String spare8) {
        this.spare8 = spare8;
    }

    public String getSpare9() {
        return spare9;
    }

    public void setSpare9(String spare9) {
        this.spare9 = spare9;
    }

    public String getSpare10() {
        return spare10;
    }

    public void setSpare10(String spare10) {
        this.spare10 = spare10;
    }

    public String getSpare11() {
        return spare11;
    }

    public void setSpare11(String spare11) {
        this.spare11 = spare11;
    }

    public String getSpare12() {
        return spare12;
    }

    public void setSpare12(String spare12) {
        this.spare12 = spare12;
    }

    public String getSpare13() {
        return spare13;
    }

    public void setSpare13(String spare13) {
        this.spare13 = spare13;
    }

    public String getSpare14() {
        return spare14;
    }

    public void setSpare14(String spare14) {
        this.spare14 = spare14;
    }
}
