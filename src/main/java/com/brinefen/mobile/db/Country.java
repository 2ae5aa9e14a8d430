/*
 * An entity holding a country's id, name and symbol, with a lookup of its regions. getRegions asks
 * the session for the regions, so setDaoSession must be called before it.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "CountryV2" (see CountryDao): the columns in the order of its
 * properties.
 */
public class Country {

    private Long id;
    private String name;
    private String symbol;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public Country() {
    }

    public Country(Long id, String name, String symbol) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /** The regions of this country, from the session that loaded it. */
    public java.util.List<Region> getRegions() {
        // Queries on every call with no caching; it throws NullPointerException if no session was
        // set, and passes a null id on to the lookup unchanged.
        return daoSession.getRegionDao().getRegionsByCountry(id);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
