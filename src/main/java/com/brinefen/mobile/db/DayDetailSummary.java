/*
 * An entity for one row of a day's summary: its id, a date string, text, type, timestamp and
 * region id. The region id is a primitive long, so it is never null and is 0 after the no-argument
 * constructor, while the other fields start as null. The DAO hands its session to the entity
 * through __setDaoSession.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherForecastV2" (see WeatherForecastDao): the columns in the order of its
 * properties.
 */
public class DayDetailSummary {

    private Long id;
    private String datum;
    private String text;
    private String type;
    private Long timestamp;
    /**
     * A primitive, unlike the boxed fields, so a missing region cannot be told apart from region
     * 0.
     */
    private long iD_Region;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public DayDetailSummary() {
    }

    /**
     * The arguments follow the field order; datum, text and type are three neighbouring Strings,
     * so a wrong order still compiles.
     */
    public DayDetailSummary(Long id, String datum, String text, String type, Long timestamp, long iD_Region) {
        this.id = id;
        this.datum = datum;
        this.text = text;
        this.type = type;
        this.timestamp = timestamp;
        this.iD_Region = iD_Region;
    }

    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public long getID_Region() {
        return iD_Region;
    }

    public void setID_Region(long iD_Region) {
        this.iD_Region = iD_Region;
    }
}
