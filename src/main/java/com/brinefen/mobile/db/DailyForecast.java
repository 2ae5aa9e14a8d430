/*
 * An entity for one snow-forecast row: its id, map type, day, interval, start and end strings, a
 * pro-only flag, the region number and name, and three image strings named thumb, detail and full.
 * Every field is a boxed type, so each can be null, and the no-argument constructor leaves all of
 * them null. The full constructor sets the fields in declaration order, and the setters store
 * values without checking them.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "SnowforecastV2" (see SnowforecastDao): the columns in the order of its
 * properties.
 */
public class DailyForecast {

    private Long id;
    private String map_type;
    private Long day;
    private Long interval;
    private String tstart;
    private String tend;
    private Boolean proOnly;
    /**
     * region is an Integer, while id, day and interval are Long values.
     */
    private Integer region;
    private String regionName;
    private String thumb;
    private String detail;
    private String full;

    public DailyForecast() {
    }

    /**
     * The argument order must match the field order above; tstart and tend are two neighbouring
     * Strings, so swapping them still compiles.
     */
    public DailyForecast(Long id, String map_type, Long day, Long interval, String tstart, String tend, Boolean proOnly, Integer region, String regionName, String thumb, String detail, String full) {
        this.id = id;
        this.map_type = map_type;
        this.day = day;
        this.interval = interval;
        this.tstart = tstart;
        this.tend = tend;
        this.proOnly = proOnly;
        this.region = region;
        this.regionName = regionName;
        this.thumb = thumb;
        this.detail = detail;
        this.full = full;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMap_type() {
        return map_type;
    }

    public void setMap_type(String map_type) {
        this.map_type = map_type;
    }

    public Long getDay() {
        return day;
    }

    public void setDay(Long day) {
        this.day = day;
    }

    public Long getInterval() {
        return interval;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public String getTstart() {
        return tstart;
    }

    public void setTstart(String tstart) {
        this.tstart = tstart;
    }

    public String getTend() {
        return tend;
    }

    public void setTend(String tend) {
        this.tend = tend;
    }

    public Boolean getProOnly() {
        return proOnly;
    }

    public void setProOnly(Boolean proOnly) {
        this.proOnly = proOnly;
    }

    public Integer getRegion() {
        return region;
    }

    public void setRegion(Integer region) {
        this.region = region;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getFull() {
        return full;
    }

    public void setFull(String full) {
        this.full = full;
    }
}
