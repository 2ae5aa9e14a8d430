/*
 * Holds one region's values as a plain mutable record. The no-argument constructor yields an empty
 * object to be filled through setters, while the four-argument constructor sets every field at
 * once in declaration order.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "RegionV2" (see RegionDao): the columns in the order of its
 * properties.
 */
public class Region {

    private Long id;
    private String name;
    private String symbol;
    /**
     * Primitive, so it can never be null; a Region built with the empty constructor reads 0 here
     * until setIdCountry is called.
     */
    private long idCountry;

    /** The session that loaded or inserted this entity. */
    private transient DaoSession daoSession;

    public Region() {
    }

    public Region(Long id, String name, String symbol, long idCountry) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
        this.idCountry = idCountry;
    }

    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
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

    public long getIdCountry() {
        return idCountry;
    }

    public void setIdCountry(long idCountry) {
        this.idCountry = idCountry;
    }
}
