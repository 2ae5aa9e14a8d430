/*
 * Stores nine values and has no id field among them. Seven are Long and two are String, all
 * nullable, and the class only passes them through its accessors without checking any order
 * between related times such as sunrise and sunset.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "SunMoonV2" (see SunMoonDao): the columns in the order of its
 * properties.
 */
public class SunMoon {

    private Long sunrise;
    private Long sunset;
    private Long civilTwilightBegin;
    private Long civilTwilightEnd;
    private Long moonrise;
    private Long moonset;
    private Long phase;
    private String phaseNameDe;
    private String iD_WeatherLocations;

    public SunMoon() {
    }

    /**
     * Seven Long parameters in a row make a transposed argument invisible to the compiler, so
     * callers must keep exactly this order: sunrise, sunset, civilTwilightBegin, civilTwilightEnd,
     * moonrise, moonset, phase, then the two Strings.
     */
    public SunMoon(Long sunrise, Long sunset, Long civilTwilightBegin, Long civilTwilightEnd, Long moonrise, Long moonset, Long phase, String phaseNameDe, String iD_WeatherLocations) {
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.civilTwilightBegin = civilTwilightBegin;
        this.civilTwilightEnd = civilTwilightEnd;
        this.moonrise = moonrise;
        this.moonset = moonset;
        this.phase = phase;
        this.phaseNameDe = phaseNameDe;
        this.iD_WeatherLocations = iD_WeatherLocations;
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

    public Long getCivilTwilightBegin() {
        return civilTwilightBegin;
    }

    public void setCivilTwilightBegin(Long civilTwilightBegin) {
        this.civilTwilightBegin = civilTwilightBegin;
    }

    public Long getCivilTwilightEnd() {
        return civilTwilightEnd;
    }

    public void setCivilTwilightEnd(Long civilTwilightEnd) {
        this.civilTwilightEnd = civilTwilightEnd;
    }

    public Long getMoonrise() {
        return moonrise;
    }

    public void setMoonrise(Long moonrise) {
        this.moonrise = moonrise;
    }

    public Long getMoonset() {
        return moonset;
    }

    public void setMoonset(Long moonset) {
        this.moonset = moonset;
    }

    /**
     * Returned exactly as stored. phaseNameDe is a separate field, and nothing in the class keeps
     * the two in step, so a caller that sets one must set the other itself.
     */
    public Long getPhase() {
        return phase;
    }

    public void setPhase(Long phase) {
        this.phase = phase;
    }

    public String getPhaseNameDe() {
        return phaseNameDe;
    }

    public void setPhaseNameDe(String phaseNameDe) {
        this.phaseNameDe = phaseNameDe;
    }

    public String getID_WeatherLocations() {
        return iD_WeatherLocations;
    }

    public void setID_WeatherLocations(String iD_WeatherLocations) {
        this.iD_WeatherLocations = iD_WeatherLocations;
    }
}
