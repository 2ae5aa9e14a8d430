/*
 * Holds twenty-six values plus a DaoSession reference. All fields are boxed or String, so each may
 * be null, and the class does no conversion, validation or defaulting. Many field names repeat
 * those in WeatherInterval, and both classes carry weatherLongReferenceNr, but nothing here looks
 * up matching WeatherInterval rows.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherLongV2" (see WeatherLongDao): the columns in the order of its
 * properties.
 */
public class WeatherLong {

    private Long id;
    /**
     * Spelled idLocation here against iD_Location in WeatherInterval, so any name-based mapping
     * between the two classes will not line up on this field.
     */
    private String idLocation;
    private Integer weatherLongReferenceNr;
    /**
     * Stored as a String, not as a number or date object, so sorting or comparing datum values
     * compares text unless the caller parses them first.
     */
    private String datum;
    /**
     * symbol, symbolText and symbolBackground are independent Strings as far as this class goes;
     * setting one leaves the others unchanged.
     */
    private String symbol;
    private String symbolText;
    private String symbolBackground;
    /**
     * sunrise and sunset are Long here, while WeatherInterval's timestamp is Integer, so a value
     * cannot be moved from one to the other without an explicit conversion.
     */
    private Long sunrise;
    private Long sunset;
    private Integer richtungWind;
    private String symbolWind;
    private Integer niederschlagWahrscheinlichkeit;
    /**
     * Double, returned exactly as stored with no rounding.
     */
    private Double niederschlag;
    private Integer niederschlagIndex;
    /**
     * Boxed Boolean that may be null, so it must be checked before being unboxed in a condition.
     */
    private Boolean nschneeAnzeigen;
    private Integer nschneeIndex;
    private String nschnee;
    private Integer sgrenze;
    private Integer sonneIndex;
    private Integer sonne;
    /**
     * tmin and tmax are independent fields; nothing ensures that both are present or that tmin is
     * not greater than tmax.
     */
    private Integer tmin;
    private Integer tmax;
    private String windText;
    private Integer windIndex;
    private String richtungWindText;
    /**
     * A String, unlike the Long id above; the two are kept separately and neither is derived from
     * the other.
     */
    private String idWeather;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public WeatherLong() {
    }

    /**
     * Twenty-six positional parameters are assigned in field order. sgrenze, sonneIndex, sonne,
     * tmin and tmax are all Integer, and sonneIndex comes before sonne here, the reverse of
     * WeatherInterval's constructor, so a call copied from that class compiles yet swaps the two.
     */
    public WeatherLong(Long id, String idLocation, Integer weatherLongReferenceNr, String datum, String symbol, String symbolText, String symbolBackground, Long sunrise, Long sunset, Integer richtungWind, String symbolWind, Integer niederschlagWahrscheinlichkeit, Double niederschlag, Integer niederschlagIndex, Boolean nschneeAnzeigen, Integer nschneeIndex, String nschnee, Integer sgrenze, Integer sonneIndex, Integer sonne, Integer tmin, Integer tmax, String windText, Integer windIndex, String richtungWindText, String idWeather) {
        this.id = id;
        this.idLocation = idLocation;
        this.weatherLongReferenceNr = weatherLongReferenceNr;
        this.datum = datum;
        this.symbol = symbol;
        this.symbolText = symbolText;
        this.symbolBackground = symbolBackground;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.richtungWind = richtungWind;
        this.symbolWind = symbolWind;
        this.niederschlagWahrscheinlichkeit = niederschlagWahrscheinlichkeit;
        this.niederschlag = niederschlag;
        this.niederschlagIndex = niederschlagIndex;
        this.nschneeAnzeigen = nschneeAnzeigen;
        this.nschneeIndex = nschneeIndex;
        this.nschnee = nschnee;
        this.sgrenze = sgrenze;
        this.sonneIndex = sonneIndex;
        this.sonne = sonne;
        this.tmin = tmin;
        this.tmax = tmax;
        this.windText = windText;
        this.windIndex = windIndex;
        this.richtungWindText = richtungWindText;
        this.idWeather = idWeather;
    }

    /**
     * No constructor sets the session, so it stays null until this is called, and a later call
     * replaces it.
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

    public Integer getWeatherLongReferenceNr() {
        return weatherLongReferenceNr;
    }

    public void setWeatherLongReferenceNr(Integer weatherLongReferenceNr) {
        this.weatherLongReferenceNr = weatherLongReferenceNr;
    }

    public String getDatum() {
        return datum;
    }

    public void setDatum(String datum) {
        this.datum = datum;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbolText() {
        return symbolText;
    }

    public void setSymbolText(String symbolText) {
        this.symbolText = symbolText;
    }

    public String getSymbolBackground() {
        return symbolBackground;
    }

    public void setSymbolBackground(String symbolBackground) {
        this.symbolBackground = symbolBackground;
    }

    public Long getSunrise() {
        return sunrise;
    }

    public void setSunrise(Long sunrise) {
        this.sunrise = sunrise;
    }

    public Long getSunset() {
        return sunset;
    }

    public void setSunset(Long sunset) {
        this.sunset = sunset;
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

    public Integer getSonneIndex() {
        return sonneIndex;
    }

    public void setSonneIndex(Integer sonneIndex) {
        this.sonneIndex = sonneIndex;
    }

    public Integer getSonne() {
        return sonne;
    }

    public void setSonne(Integer sonne) {
        this.sonne = sonne;
    }

    public Integer getTmin() {
        return tmin;
    }

    public void setTmin(Integer tmin) {
        this.tmin = tmin;
    }

    public Integer getTmax() {
        return tmax;
    }

    public void setTmax(Integer tmax) {
        this.tmax = tmax;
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
     * Returns the stored String as is, which is null when it was never set.
     */
    public String getIdWeather() {
        return idWeather;
    }

    public void setIdWeather(String idWeather) {
        this.idWeather = idWeather;
    }
}
