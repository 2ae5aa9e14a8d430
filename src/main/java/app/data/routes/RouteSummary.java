/*
 * Immutable route record of origin, waypoints, bounds and name, plus a mutable builder with the
 * same four fields.
 */
package app.data.routes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteSummary {
    public static final int EMPTY_CODE;
    public final RouteBounds bounds;
    public final LatLng origin;
    public final String name;
    public final List<Waypoint> waypoints;

    static {
        EMPTY_CODE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through waypoints.
     */
    public RouteSummary(LatLng latLng, List<Waypoint> list, RouteBounds routeBounds, String str) {
        this.origin = latLng;
        this.waypoints = list;
        this.bounds = routeBounds;
        this.name = str;
    }

    /**
     * Its fields are public and unchecked, and each stays null until set; waypoints is a raw list.
     */
    public static final class RouteSummaryBuilder {
        public RouteBounds bounds;
        public String name;
        public LatLng origin;
        public ArrayList waypoints;
    }
}
