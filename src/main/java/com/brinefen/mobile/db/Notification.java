/*
 * An entity for one stored notification: id, title, image string, message, actions string, a new
 * flag and two timestamps, one for when it was shown and one for when it was inserted. All fields
 * are boxed and null after the no-argument constructor, so isNew must be checked for null before
 * unboxing. The full constructor takes values in field order, and the setters store values without
 * checks.
 */
package com.brinefen.mobile.db;

/**
 * One row of the table "NotificationV2" (see NotificationDao): the columns in the order of its
 * properties.
 */
public class Notification {

    private Long id;
    private String title;
    private String image;
    private String message;
    /**
     * actions is kept as one String; nothing in this class splits or parses it.
     */
    private String actions;
    private Boolean isNew;
    private Long timestampShown;
    private Long timestampInserted;

    public Notification() {
    }

    /**
     * title, image, message and actions are four neighbouring Strings, and the two timestamps are
     * neighbouring Longs, so a wrong order still compiles.
     */
    public Notification(Long id, String title, String image, String message, String actions, Boolean isNew, Long timestampShown, Long timestampInserted) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.message = message;
        this.actions = actions;
        this.isNew = isNew;
        this.timestampShown = timestampShown;
        this.timestampInserted = timestampInserted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Long getTimestampShown() {
        return timestampShown;
    }

    public void setTimestampShown(Long timestampShown) {
        this.timestampShown = timestampShown;
    }

    public Long getTimestampInserted() {
        return timestampInserted;
    }

    public void setTimestampInserted(Long timestampInserted) {
        this.timestampInserted = timestampInserted;
    }
}
