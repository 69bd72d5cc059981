package com.gpsmap;

/**
 * greenDAO entity: one connected Bluetooth printer (table LY_BEAN, kept in pj_ly_db for ticket
 * mode and bq_ly_db for label mode). The id comes from the "pjid"/"bqid" counters in SPUtils.
 */
public class LyBean {

    private long id;
    private String address;
    private String name;
    /** "票据模式" or "标签模式" */
    private String mode;

    public LyBean(long id, String address, String name, String mode) {
        this.id = id;
        this.address = address;
        this.name = name;
        this.mode = mode;
    }

    public LyBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
