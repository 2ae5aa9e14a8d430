/*
 * Immutable labelled group of points. The constructor keeps the given list reference, so the list
 * is shared with the caller rather than copied.
 */
package app.data.routes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Waypoint {
    public static final int LIST_EMPTY_CODE;
    public final String label;
    public final List<Point> points;

    static {
        LIST_EMPTY_CODE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public Waypoint(String str, List<Point> list) {
        this.label = str;
        this.points = list;
    }
}
