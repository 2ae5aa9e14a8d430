/*
 * Event object that carries an integer sync type code, read through getEventType; it predefines
 * two completion codes.
 */
package com.brinefen.mobile.events;

public class EventSync {

    public static int SYNC_GEO_COMPLETE = 1;
    public static int SYNC_LOCATIONS_COMPLETE = 2;
    int mType = 0;

    public EventSync(int type) {
        mType = type;
    }

    public int getEventType() {
        return mType;
    }
}
