/*
 * An entity for one snow-image row: id, start and end numbers, interval, country id, a current
 * marker, three image strings (thumb, detail, full) and two global timestamps. The small numbers
 * are Integer and the global timestamps Long, and all fields are boxed, so any of them can be
 * null. The no-argument constructor leaves everything null; the full constructor takes values in
 * field order. The getters for tStart and tEnd are named getTStart and getTEnd.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "IncaSnowImageV2" (see IncaSnowImageDao): the columns in the order of its
 * properties.
 */
public class IncaSnowImage {

    private Long id;
    private Integer tEnd;
    private Integer tStart;
    private Integer interval;
    private Integer idCountries;
    /**
     * current is an Integer, not a Boolean, so any number or null can be stored.
     */
    private Integer current;
    private String thumb;
    private String detail;
    private String full;
    private Long globalTimestamp;
    private Long globalTimestampNextUpdate;

    public IncaSnowImage() {
    }

    /**
     * The constructor takes tEnd before tStart, the reverse of their getters' usual reading, and
     * both are Integers, so swapping them still compiles.
     */
    public IncaSnowImage(Long id, Integer tEnd, Integer tStart, Integer interval, Integer idCountries, Integer current, String thumb, String detail, String full, Long globalTimestamp, Long globalTimestampNextUpdate) {
        this.id = id;
        this.tEnd = tEnd;
        this.tStart = tStart;
        this.interval = interval;
        this.idCountries = idCountries;
        this.current = current;
        this.thumb = thumb;
        this.detail = detail;
        this.full = full;
        this.globalTimestamp = globalTimestamp;
        this.globalTimestampNextUpdate = globalTimestampNextUpdate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTEnd() {
        return tEnd;
    }

    public void setTEnd(Integer tEnd) {
        this.tEnd = tEnd;
    }

    public Integer getTStart() {
        return tStart;
    }

    public void setTStart(Integer tStart) {
        this.tStart = tStart;
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    public Integer getIdCountries() {
        return idCountries;
    }

    public void setIdCountries(Integer idCountries) {
        this.idCountries = idCountries;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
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

    public Long getGlobalTimestamp() {
        return globalTimestamp;
    }

    public void setGlobalTimestamp(Long globalTimestamp) {
        this.globalTimestamp = globalTimestamp;
    }

    public Long getGlobalTimestampNextUpdate() {
        return globalTimestampNextUpdate;
    }

    public void setGlobalTimestampNextUpdate(Long globalTimestampNextUpdate) {
        this.globalTimestampNextUpdate = globalTimestampNextUpdate;
    }
}
