/*
 * An entity for one colour-table row: id, label, colour string and a rain-map flag. The flag is a
 * Boolean, so besides true and false it can be null, which is also its value after the no-argument
 * constructor.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "IncaColorTableV2" (see IncaColorTableDao): the columns in the order of its
 * properties.
 */
public class IncaColorTableEntity {

    private Long id;
    private String label;
    private String color;
    private Boolean isRainMap;

    public IncaColorTableEntity() {
    }

    /**
     * The arguments follow the field order; label and color are neighbouring Strings.
     */
    public IncaColorTableEntity(Long id, String label, String color, Boolean isRainMap) {
        this.id = id;
        this.label = label;
        this.color = color;
        this.isRainMap = isRainMap;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Boolean getIsRainMap() {
        return isRainMap;
    }

    public void setIsRainMap(Boolean isRainMap) {
        this.isRainMap = isRainMap;
    }
}
