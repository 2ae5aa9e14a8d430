/*
 * Holds one interval's values as twenty-one fields plus a DaoSession reference, each read and
 * written through a plain getter and setter. Every field except iD_WeatherLong is boxed and may be
 * null; iD_WeatherLong is a primitive long that reads 0 until set. The class itself relates
 * nothing: iD_Location, weatherLongReferenceNr and iD_WeatherLong are only stored, and no method
 * here looks up other rows.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherIntervalV2" (see WeatherIntervalDao): the columns in the order of its
 * properties.
 */
public class WeatherInterval {

    /**
     * Boxed, so it may be null until a value is assigned; nothing in this class generates or
     * checks it.
     */
    private Long id;
    private Integer weatherLongReferenceNr;
    private String iD_Location;
    /**
     * An Integer, unlike the Long times in SunMoon and WeatherLong. Its largest value is
     * 2147483647, so any larger number must be narrowed before it can be stored here.
     */
    private Integer timestamp;
    private Integer richtungWind;
    private String symbolWind;
    private Integer niederschlagWahrscheinlichkeit;
    /**
     * The only Double in the class. The getter returns it unrounded, so any formatting is left to
     * the caller.
     */
    private Double niederschlag;
    private Integer niederschlagIndex;
    private String symbol;
    /**
     * Boxed Boolean: a null here must be handled before the value is used as a condition, since
     * unboxing null throws NullPointerException.
     */
    private Boolean nschneeAnzeigen;
    private Integer nschneeIndex;
    private String nschnee;
    private Integer sgrenze;
    private Integer sonne;
    private Integer sonneIndex;
    private Integer t;
    private String windText;
    private Integer windIndex;
    private String richtungWindText;
    /**
     * Primitive, so it always holds a number. Because an object from the empty constructor reports
     * 0, a 0 read here cannot be told apart from a value that was never set.
     */
    private long iD_WeatherLong;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public WeatherInterval() {
    }

    /**
     * Twenty-one positional parameters are assigned in field order. sgrenze, sonne, sonneIndex and
     * t are four Integers in a row, and windText and windIndex sit between two Strings, so a swap
     * among same-typed neighbours compiles and silently stores data under the wrong field.
     */
    public WeatherInterval(Long id, Integer weatherLongReferenceNr, String iD_Location, Integer timestamp, Integer richtungWind, String symbolWind, Integer niederschlagWahrscheinlichkeit, Double niederschlag, Integer niederschlagIndex, String symbol, Boolean nschneeAnzeigen, Integer nschneeIndex, String nschnee, Integer sgrenze, Integer sonne, Integer sonneIndex, Integer t, String windText, Integer windIndex, String richtungWindText, long iD_WeatherLong) {
        this.id = id;
        this.weatherLongReferenceNr = weatherLongReferenceNr;
        this.iD_Location = iD_Location;
        this.timestamp = timestamp;
        this.richtungWind = richtungWind;
        this.symbolWind = symbolWind;
        this.niederschlagWahrscheinlichkeit = niederschlagWahrscheinlichkeit;
        this.niederschlag = niederschlag;
        this.niederschlagIndex = niederschlagIndex;
        this.symbol = symbol;
        this.nschneeAnzeigen = nschneeAnzeigen;
        this.nschneeIndex = nschneeIndex;
        this.nschnee = nschnee;
        this.sgrenze = sgrenze;
        this.sonne = sonne;
        this.sonneIndex = sonneIndex;
        this.t = t;
        this.windText = windText;
        this.windIndex = windIndex;
        this.richtungWindText = richtungWindText;
        this.iD_WeatherLong = iD_WeatherLong;
    }

    /**
     * Replaces any earlier session. Passing null is accepted and simply clears the reference.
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

    public Integer getWeatherLongReferenceNr() {
        return weatherLongReferenceNr;
    }

    public void setWeatherLongReferenceNr(Integer weatherLongReferenceNr) {
        this.weatherLongReferenceNr = weatherLongReferenceNr;
    }

    public String getID_Location() {
        return iD_Location;
    }

    public void setID_Location(String iD_Location) {
        this.iD_Location = iD_Location;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public Integer getRichtungWind() {
        return richtungWind;
    }

    public void setRichtungWind(Integer richtungWind) {
        this.richtungWind = richtungWind;
    }

    public String getSymbolWind() {
        return symbolWind;
    }

    public void setSymbolWind(String symbolWind) {
        this.symbolWind = symbolWind;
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

    public Integer getNiederschlagIndex() {
        return niederschlagIndex;
    }

    public void setNiederschlagIndex(Integer niederschlagIndex) {
        this.niederschlagIndex = niederschlagIndex;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public Boolean getNschneeAnzeigen() {
        return nschneeAnzeigen;
    }

    public void setNschneeAnzeigen(Boolean nschneeAnzeigen) {
        this.nschneeAnzeigen = nschneeAnzeigen;
    }

    public Integer getNschneeIndex() {
        return nschneeIndex;
    }

    public void setNschneeIndex(Integer nschneeIndex) {
        this.nschneeIndex = nschneeIndex;
    }

    public String getNschnee() {
        return nschnee;
    }

    public void setNschnee(String nschnee) {
        this.nschnee = nschnee;
    }

    public Integer getSgrenze() {
        return sgrenze;
    }

    public void setSgrenze(Integer sgrenze) {
        this.sgrenze = sgrenze;
    }

    public Integer getSonne() {
        return sonne;
    }

    public void setSonne(Integer sonne) {
        this.sonne = sonne;
    }

    public Integer getSonneIndex() {
        return sonneIndex;
    }

    public void setSonneIndex(Integer sonneIndex) {
        this.sonneIndex = sonneIndex;
    }

    public Integer getT() {
        return t;
    }

    public void setT(Integer t) {
        this.t = t;
    }

    public String getWindText() {
        return windText;
    }

    public void setWindText(String windText) {
        this.windText = windText;
    }

    public Integer getWindIndex() {
        return windIndex;
    }

    public void setWindIndex(Integer windIndex) {
        this.windIndex = windIndex;
    }

    public String getRichtungWindText() {
        return richtungWindText;
    }

    public void setRichtungWindText(String richtungWindText) {
        this.richtungWindText = richtungWindText;
    }

    /**
     * Returns the primitive directly, so unlike the boxed getters above no null check is needed.
     */
    public long getID_WeatherLong() {
        return iD_WeatherLong;
    }

    public void setID_WeatherLong(long iD_WeatherLong) {
        this.iD_WeatherLong = iD_WeatherLong;
    }
}
