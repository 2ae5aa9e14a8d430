/*
 * Event object that pairs an integer type code with any payload object; the type is fixed when the
 * event is built, but the payload can be replaced later.
 */
package com.brinefen.mobile.events;

public class EventUserInteraction {

    public static final int EVENT_TYPE_CLICK_ON_BRANING = 2;
    int mType = 0;

    Object mObject;

    public EventUserInteraction(int type, Object object) {
        mType = type;
        mObject = object;
    }

    public int getEventType() {
        return mType;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        mObject = object;
    }
}
