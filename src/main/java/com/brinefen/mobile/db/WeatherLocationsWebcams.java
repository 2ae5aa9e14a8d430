/*
 * Links a String location id to a Long webcam id and stores a distance and a position for the
 * pair. The class keeps no object reference to either side and checks neither id.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "WeatherLocationsWebcamsV2" (see WeatherLocationsWebcamsDao): the columns in the order of its
 * properties.
 */
public class WeatherLocationsWebcams {

    private Long id;
    private String iD_WeatherLocation;
    private Long iD_Webcams;
    /**
     * Holds whole numbers only, so any fractional distance must be rounded or truncated before it
     * is set.
     */
    private Integer distanceKm;
    private Integer position;

    public WeatherLocationsWebcams() {
    }

    /**
     * iD_WeatherLocation is a String like WeatherLocation's id, while iD_Webcams is a Long.
     * distanceKm and position are both Integer, so those two can be swapped without the compiler
     * noticing.
     */
    public WeatherLocationsWebcams(Long id, String iD_WeatherLocation, Long iD_Webcams, Integer distanceKm, Integer position) {
        this.id = id;
        this.iD_WeatherLocation = iD_WeatherLocation;
        this.iD_Webcams = iD_Webcams;
        this.distanceKm = distanceKm;
        this.position = position;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getID_WeatherLocation() {
        return iD_WeatherLocation;
    }

    public void setID_WeatherLocation(String iD_WeatherLocation) {
        this.iD_WeatherLocation = iD_WeatherLocation;
    }

    public Long getID_Webcams() {
        return iD_Webcams;
    }

    public void setID_Webcams(Long iD_Webcams) {
        this.iD_Webcams = iD_Webcams;
    }

    public Integer getDistanceKm() {
        return distanceKm;
    }

    public void setDistanceKm(Integer distanceKm) {
        this.distanceKm = distanceKm;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
