/*
 * Converts a list of Sentry EventProcessorAndOrder entries into a new copy-on-write list of their
 * bare event processors, keeping iteration order.
 */
package app.weather.main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CopyOnWriteListUtils {
    public static final int DEFAULT_INDEX = 0;

    public static CopyOnWriteArrayList copyEventProcessors(CopyOnWriteArrayList copyOnWriteArrayList) {
        ArrayList arrayList;
        // A null input yields an empty list rather than null.
        if (copyOnWriteArrayList == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList();
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                // Each entry is unwrapped to its processor.
                arrayList.add(((io.sentry.internal.eventprocessor.EventProcessorAndOrder) it.next()).getEventProcessor());
            }
        }
        // The collected processors go into a fresh CopyOnWriteArrayList, so later changes to the
        // result do not touch the input list.
        return new CopyOnWriteArrayList(arrayList);
    }
}
