/*
 * Holds six boxed values that are read and written only through plain accessors. Nothing is
 * validated, so null is a legal value for every field, id included, and an empty-constructed
 * Status has all six null.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "StatusV2" (see StatusDao): the columns in the order of its
 * properties.
 */
public class Status {

    private Long id;
    private String version;
    private String aPI_Status;
    private Boolean remoteLogging;
    private Integer adInterval;
    private Integer adViewInterval;

    public Status() {
    }

    /**
     * Parameters map one to one onto the fields in declaration order. adInterval and
     * adViewInterval share a type, so exchanging them is not caught by the compiler.
     */
    public Status(Long id, String version, String aPI_Status, Boolean remoteLogging, Integer adInterval, Integer adViewInterval) {
        this.id = id;
        this.version = version;
        this.aPI_Status = aPI_Status;
        this.remoteLogging = remoteLogging;
        this.adInterval = adInterval;
        this.adViewInterval = adViewInterval;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAPI_Status() {
        return aPI_Status;
    }

    public void setAPI_Status(String aPI_Status) {
        this.aPI_Status = aPI_Status;
    }

    /**
     * Boxed Boolean: a caller testing it in an if must first rule out null, because unboxing null
     * throws NullPointerException.
     */
    public Boolean getRemoteLogging() {
        return remoteLogging;
    }

    public void setRemoteLogging(Boolean remoteLogging) {
        this.remoteLogging = remoteLogging;
    }

    public Integer getAdInterval() {
        return adInterval;
    }

    public void setAdInterval(Integer adInterval) {
        this.adInterval = adInterval;
    }

    public Integer getAdViewInterval() {
        return adViewInterval;
    }

    public void setAdViewInterval(Integer adViewInterval) {
        this.adViewInterval = adViewInterval;
    }
}
