/*
 * Holds ten values, several of which share names with fields in WeatherLong, plus a DaoSession
 * reference. Every field is boxed or String, and each accessor only stores or returns its own
 * field.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherShortV2" (see WeatherShortDao): the columns in the order of its
 * properties.
 */
public class WeatherShort {

    private Long id;
    private String idLocation;
    /**
     * Integer, while niederschlag is Double; both may be null and are returned unchanged.
     */
    private Integer niederschlagWahrscheinlichkeit;
    private Double niederschlag;
    /**
     * Integer, as in WeatherInterval, so it is capped at 2147483647 and any long value must be
     * narrowed before it is set.
     */
    private Integer timestamp;
    private String symbol;
    private String symbolBackground;
    /**
     * A single temperature value, where WeatherLong keeps tmin and tmax; nothing here converts
     * between them.
     */
    private Integer temperature;
    /**
     * Spelled sybolText, and the accessors getSybolText and setSybolText keep that spelling, so
     * code written against WeatherLong's getSymbolText will not compile against this class.
     */
    private String sybolText;
    private String idWeather;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public WeatherShort() {
    }

    /**
     * Ten parameters are assigned in field order. symbol and symbolBackground, and then sybolText
     * and idWeather, are adjacent String pairs, so misordering either pair still compiles.
     */
    public WeatherShort(Long id, String idLocation, Integer niederschlagWahrscheinlichkeit, Double niederschlag, Integer timestamp, String symbol, String symbolBackground, Integer temperature, String sybolText, String idWeather) {
        this.id = id;
        this.idLocation = idLocation;
        this.niederschlagWahrscheinlichkeit = niederschlagWahrscheinlichkeit;
        this.niederschlag = niederschlag;
        this.timestamp = timestamp;
        this.symbol = symbol;
        this.symbolBackground = symbolBackground;
        this.temperature = temperature;
        this.sybolText = sybolText;
        this.idWeather = idWeather;
    }

    /**
     * The session is null after either constructor and changes only here.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(String idLocation) {
        this.idLocation = idLocation;
    }

    public Integer getNiederschlagWahrscheinlichkeit() {
        return niederschlagWahrscheinlichkeit;
    }

    public void setNiederschlagWahrscheinlichkeit(Integer niederschlagWahrscheinlichkeit) {
        this.niederschlagWahrscheinlichkeit = niederschlagWahrscheinlichkeit;
    }

    public Double getNiederschlag() {
        return niederschlag;
    }

    public void setNiederschlag(Double niederschlag) {
        this.niederschlag = niederschlag;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbolBackground() {
        return symbolBackground;
    }

    public void setSymbolBackground(String symbolBackground) {
        this.symbolBackground = symbolBackground;
    }

    public Integer getTemperature() {
        return temperature;
    }

    public void setTemperature(Integer temperature) {
        this.temperature = temperature;
    }

    public String getSybolText() {
        return sybolText;
    }

    public void setSybolText(String sybolText) {
        this.sybolText = sybolText;
    }

    public String getIdWeather() {
        return idWeather;
    }

    public void setIdWeather(String idWeather) {
        this.idWeather = idWeather;
    }
}
