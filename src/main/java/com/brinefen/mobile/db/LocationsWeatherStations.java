/*
 * An entity linking a location to a weather station with a distance in kilometres. Unlike the
 * other entities here it has no id field of its own: a row is made of a String location id, a Long
 * station id and an Integer distance, all boxed and null after the no-argument constructor.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "LocationsWeatherStationsV2" (see LocationsWeatherStationsDao): the columns in the order of its
 * properties.
 */
public class LocationsWeatherStations {

    private String idLocation;
    private Long idWeatherStation;
    /**
     * An Integer, so distances are whole kilometres or null.
     */
    private Integer distanceKm;

    public LocationsWeatherStations() {
    }

    public LocationsWeatherStations(String idLocation, Long idWeatherStation, Integer distanceKm) {
        this.idLocation = idLocation;
        this.idWeatherStation = idWeatherStation;
        this.distanceKm = distanceKm;
    }

    public String getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(String idLocation) {
        this.idLocation = idLocation;
    }

    public Long getIdWeatherStation() {
        return idWeatherStation;
    }

    public void setIdWeatherStation(Long idWeatherStation) {
        this.idWeatherStation = idWeatherStation;
    }

    public Integer getDistanceKm() {
        return distanceKm;
    }

    public void setDistanceKm(Integer distanceKm) {
        this.distanceKm = distanceKm;
    }
}
