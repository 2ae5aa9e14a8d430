/*
 * Carries a device Location together with an event type code and an optional id; LOCATION_FOUND is
 * the type value 0.
 */
package com.brinefen.mobile.events;

import android.location.Location;

public class EventLocation {
	Location mLocation;
	int mType;
	String mId;
	public static int LOCATION_FOUND = 0;
	
	public EventLocation(int type, Location location) {
		mType = type;
		mLocation = location;
	}
	
	public void setEventType(int type) {
		mType = type;
	}
		
	public int getEventType() {
		return mType;
	}
	
	public void setId(String id) {
		mId = id;
	}
	
	public String getId() {
		return mId;
	}
	
	public Location getLocation() {
		return mLocation;
	}
}
