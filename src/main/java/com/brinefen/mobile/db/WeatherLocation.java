/*
 * Holds one location's values: a String id, names, coordinates, Integer and Float values, two
 * nullable Long shortcut ids, three Boolean flags, a position and a primitive iD_Region, plus a
 * DaoSession reference. Every accessor is a direct read or write with no validation. As a result,
 * state such as favourite, position or unsynced changes only when a caller sets it.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherLocationV2" (see WeatherLocationDao): the columns in the order of its
 * properties.
 */
public class WeatherLocation {

    /**
     * The key here is a String rather than the Long used by most other entities in this package,
     * so it is compared with equals, and WeatherLocationsWebcams stores it in a String field to
     * match.
     */
    private String id;
    private String name;
    private String nameNormalized;
    /**
     * lat and lng are separate boxed Doubles. Nothing keeps them both set or both null, so a
     * caller reading one should check the other too.
     */
    private Double lat;
    private Double lng;
    private Integer elevation;
    private Integer typ;
    /**
     * Float rather than the Double used for lat and lng; the values are stored and returned
     * unchanged.
     */
    private Float incaOffsetTop;
    private Float incaOffsetLeft;
    private Long iD_CountryShortcut;
    private Long iD_RegionShortcut;
    /**
     * Each of these three Booleans may be null as well as true or false, so a null check must come
     * before unboxing.
     */
    private Boolean favourite;
    private Boolean isGeoLocated;
    private Integer position;
    private Boolean unsynced;
    /**
     * Primitive long, which is 0 after the empty constructor. Unlike iD_RegionShortcut, it can
     * never be null.
     */
    private long iD_Region;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public WeatherLocation() {
    }

    /**
     * Sixteen parameters are assigned in field order. lat and lng, and incaOffsetTop and
     * incaOffsetLeft, are same-typed pairs whose swap the compiler cannot detect.
     */
    public WeatherLocation(String id, String name, String nameNormalized, Double lat, Double lng, Integer elevation, Integer typ, Float incaOffsetTop, Float incaOffsetLeft, Long iD_CountryShortcut, Long iD_RegionShortcut, Boolean favourite, Boolean isGeoLocated, Integer position, Boolean unsynced, long iD_Region) {
        this.id = id;
        this.name = name;
        this.nameNormalized = nameNormalized;
        this.lat = lat;
        this.lng = lng;
        this.elevation = elevation;
        this.typ = typ;
        this.incaOffsetTop = incaOffsetTop;
        this.incaOffsetLeft = incaOffsetLeft;
        this.iD_CountryShortcut = iD_CountryShortcut;
        this.iD_RegionShortcut = iD_RegionShortcut;
        this.favourite = favourite;
        this.isGeoLocated = isGeoLocated;
        this.position = position;
        this.unsynced = unsynced;
        this.iD_Region = iD_Region;
    }

    /**
     * No constructor sets the session, so it stays null until this is called, and a later call
     * overwrites it.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameNormalized() {
        return nameNormalized;
    }

    public void setNameNormalized(String nameNormalized) {
        this.nameNormalized = nameNormalized;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Integer getElevation() {
        return elevation;
    }

    public void setElevation(Integer elevation) {
        this.elevation = elevation;
    }

    public Integer getTyp() {
        return typ;
    }

    public void setTyp(Integer typ) {
        this.typ = typ;
    }

    public Float getIncaOffsetTop() {
        return incaOffsetTop;
    }

    public void setIncaOffsetTop(Float incaOffsetTop) {
        this.incaOffsetTop = incaOffsetTop;
    }

    public Float getIncaOffsetLeft() {
        return incaOffsetLeft;
    }

    public void setIncaOffsetLeft(Float incaOffsetLeft) {
        this.incaOffsetLeft = incaOffsetLeft;
    }

    public Long getID_CountryShortcut() {
        return iD_CountryShortcut;
    }

    public void setID_CountryShortcut(Long iD_CountryShortcut) {
        this.iD_CountryShortcut = iD_CountryShortcut;
    }

    public Long getID_RegionShortcut() {
        return iD_RegionShortcut;
    }

    public void setID_RegionShortcut(Long iD_RegionShortcut) {
        this.iD_RegionShortcut = iD_RegionShortcut;
    }

    public Boolean getFavourite() {
        return favourite;
    }

    public void setFavourite(Boolean favourite) {
        this.favourite = favourite;
    }

    public Boolean getIsGeoLocated() {
        return isGeoLocated;
    }

    public void setIsGeoLocated(Boolean isGeoLocated) {
        this.isGeoLocated = isGeoLocated;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Boolean getUnsynced() {
        return unsynced;
    }

    public void setUnsynced(Boolean unsynced) {
        this.unsynced = unsynced;
    }

    public long getID_Region() {
        return iD_Region;
    }

    public void setID_Region(long iD_Region) {
        this.iD_Region = iD_Region;
    }
}
