/*
 * Holds the values of one weather-station row as plain fields with getters and setters, and keeps
 * the DaoSession it was attached to. Every field except idRegion is a boxed or reference type, so
 * each can be null, for example for a column read as NULL. idRegion is a primitive long and reads
 * 0 until it is set.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherStationV2" (see WeatherStationDao): the columns in the order of its
 * properties.
 */
public class WeatherStation {

    private Long id;
    private String name;
    private String symbol;
    private Long timestamp;
    private String temperature;
    private String rrr1;
    private String sonne;
    private Integer seehoehe;
    private String link;
    /**
     * Unlike the other fields this is a primitive long, so it is never null. An instance built
     * with the no-argument constructor reports 0 until setIdRegion is called.
     */
    private long idRegion;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public WeatherStation() {
    }

    /**
     * The arguments follow the field order. Several neighbouring arguments are Strings, so
     * swapping two of them still compiles and stores the values in the wrong fields.
     */
    public WeatherStation(Long id, String name, String symbol, Long timestamp, String temperature, String rrr1, String sonne, Integer seehoehe, String link, long idRegion) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
        this.timestamp = timestamp;
        this.temperature = temperature;
        this.rrr1 = rrr1;
        this.sonne = sonne;
        this.seehoehe = seehoehe;
        this.link = link;
        this.idRegion = idRegion;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getRrr1() {
        return rrr1;
    }

    public void setRrr1(String rrr1) {
        this.rrr1 = rrr1;
    }

    public String getSonne() {
        return sonne;
    }

    public void setSonne(String sonne) {
        this.sonne = sonne;
    }

    public Integer getSeehoehe() {
        return seehoehe;
    }

    public void setSeehoehe(Integer seehoehe) {
        this.seehoehe = seehoehe;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getIdRegion() {
        return idRegion;
    }

    public void setIdRegion(long idRegion) {
        this.idRegion = idRegion;
    }
}
