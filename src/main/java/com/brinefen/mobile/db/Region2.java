/*
 * Carries seven values, all boxed types, so any of them may be null, including id. The object does
 * no checks, conversions or defaults, and every getter hands back exactly what the constructor or
 * the matching setter last stored.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "SnowforecastBaseV2" (see SnowforecastBaseDao): the columns in the order of its
 * properties.
 */
public class Region2 {

    private Long id;
    private Integer region;
    private String regionName;
    private Integer active;
    private Integer position;
    private Long timestampLastUpdate;
    private Long timestampNextUpdate;

    public Region2() {
    }

    /**
     * Arguments are assigned positionally in field order. Region, active and position are all
     * Integer and the two timestamps are both Long, so swapping neighbours still compiles but
     * stores values under the wrong names.
     */
    public Region2(Long id, Integer region, String regionName, Integer active, Integer position, Long timestampLastUpdate, Long timestampNextUpdate) {
        this.id = id;
        this.region = region;
        this.regionName = regionName;
        this.active = active;
        this.position = position;
        this.timestampLastUpdate = timestampLastUpdate;
        this.timestampNextUpdate = timestampNextUpdate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * Returns an Integer, not a boolean. It is null on an object from the empty constructor, and
     * unboxing it to int then throws NullPointerException.
     */
    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Long getTimestampLastUpdate() {
        return timestampLastUpdate;
    }

    public void setTimestampLastUpdate(Long timestampLastUpdate) {
        this.timestampLastUpdate = timestampLastUpdate;
    }

    public Long getTimestampNextUpdate() {
        return timestampNextUpdate;
    }

    public void setTimestampNextUpdate(Long timestampNextUpdate) {
        this.timestampNextUpdate = timestampNextUpdate;
    }
}
