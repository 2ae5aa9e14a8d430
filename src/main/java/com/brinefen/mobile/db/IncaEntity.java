/*
 * An entity for one image row: id, source string, time string and numeric timestamp, a readable
 * time, a labels source, and three flags (current, forecast, rain map). All fields are boxed, so
 * each flag has three states: true, false and null, and a null flag must be checked before it is
 * unboxed. The no-argument constructor leaves every field null, and the full constructor takes the
 * values in field order.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "IncaV2" (see IncaDao): the columns in the order of its
 * properties.
 */
public class IncaEntity {

    private Long id;
    private String src;
    private String time;
    /**
     * Kept apart from time, which is a String; the two are set on their own and nothing here keeps
     * them in step.
     */
    private Long timestamp;
    private Boolean isCurrent;
    private Boolean isForecast;
    private String srcLabels;
    private String timeReadable;
    private Boolean isRainMap;

    public IncaEntity() {
    }

    /**
     * Three Boolean parameters come in a row, isCurrent, isForecast and isRainMap, so mixing them
     * up still compiles.
     */
    public IncaEntity(Long id, String src, String time, Long timestamp, Boolean isCurrent, Boolean isForecast, String srcLabels, String timeReadable, Boolean isRainMap) {
        this.id = id;
        this.src = src;
        this.time = time;
        this.timestamp = timestamp;
        this.isCurrent = isCurrent;
        this.isForecast = isForecast;
        this.srcLabels = srcLabels;
        this.timeReadable = timeReadable;
        this.isRainMap = isRainMap;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Boolean getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    public Boolean getIsForecast() {
        return isForecast;
    }

    public void setIsForecast(Boolean isForecast) {
        this.isForecast = isForecast;
    }

    public String getSrcLabels() {
        return srcLabels;
    }

    public void setSrcLabels(String srcLabels) {
        this.srcLabels = srcLabels;
    }

    public String getTimeReadable() {
        return timeReadable;
    }

    public void setTimeReadable(String timeReadable) {
        this.timeReadable = timeReadable;
    }

    public Boolean getIsRainMap() {
        return isRainMap;
    }

    public void setIsRainMap(Boolean isRainMap) {
        this.isRainMap = isRainMap;
    }
}
