/*
 * Pairs an Integer with a String identifier and holds a DaoSession reference that no constructor
 * sets; neither value is checked, so both may be null.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherV2" (see WeatherDao): the columns in the order of its
 * properties.
 */
public class Weather {

    private Integer elevation;
    private String iD_Location;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public Weather() {
    }

    public Weather(Integer elevation, String iD_Location) {
        this.elevation = elevation;
        this.iD_Location = iD_Location;
    }

    /**
     * There is no setDaoSession method on this class, so a call written in that form for the other
     * entities in this package will not compile against Weather.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Integer getElevation() {
        return elevation;
    }

    public void setElevation(Integer elevation) {
        this.elevation = elevation;
    }

    public String getID_Location() {
        return iD_Location;
    }

    public void setID_Location(String iD_Location) {
        this.iD_Location = iD_Location;
    }
}
