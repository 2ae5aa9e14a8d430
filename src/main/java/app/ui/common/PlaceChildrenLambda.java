/*
 * Placement block for three groups of measured children inside a layout of a given height. The
 * first group is spread along x by a step read from a shared counter. The second and third groups
 * sit at x 0, aligned to the bottom edge. Groups are placed in order from first to third.
 */
package app.ui.common;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import layout.Placeable;
import refs.CounterRef;

public final class PlaceChildrenLambda implements Function1 {
    public final ArrayList first;
    public final ArrayList second;
    public final ArrayList third;
    /**
     * A shared mutable counter whose step is read at placement time, not at construction, so it
     * must hold its final value before this runs.
     */
    public final CounterRef spacing;
    public final int height;
    public PlaceChildrenLambda(ArrayList first, ArrayList second, ArrayList third, CounterRef spacing, int height) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.spacing = spacing;
        this.height = height;
    }

    @Override
    public final Object invoke(Object layoutScope) {
        Placeable.PlacementScope placeRelative = (Placeable.PlacementScope) layoutScope;
        ArrayList arrayList = this.first;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Child i lands at x = step * i; with step 30, the third child sits at 60.
            Placeable.PlacementScope.place(placeRelative, (Placeable) arrayList.get(i), (this.spacing.step * i), 0);
        }
        ArrayList arrayList2 = this.second;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Placeable placeRelative4 = (Placeable) arrayList2.get(i2);
            // Bottom alignment sets y to the layout height minus the child height, so 100 - 24
            // gives 76. A child taller than the layout gets a negative y.
            Placeable.PlacementScope.place(placeRelative, placeRelative4, 0, (this.height - placeRelative4.height));
        }
        ArrayList arrayList3 = this.third;
        int size3 = arrayList3.size();
        int i3 = 0;
        while (i3 < size3) {
            Placeable placeRelative2 = (Placeable) arrayList3.get(i3);
            Placeable.PlacementScope.place(placeRelative, placeRelative2, 0, (this.height - placeRelative2.height));
            i3++;
        }
        return Unit.INSTANCE;
    }
}
