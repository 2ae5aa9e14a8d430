package app.weather.main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Builds a new CopyOnWriteArrayList of event processors.
 */
public final class CopyOnWriteListUtils {
    public static final int DEFAULT_INDEX = 0;

    public static CopyOnWriteArrayList copyEventProcessors(CopyOnWriteArrayList copyOnWriteArrayList) {
        ArrayList arrayList;
        // A null input gives an empty list instead of throwing.
        if (copyOnWriteArrayList == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList();
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                ((io.sentry.internal.eventprocessor.EventProcessorAndOrder) it.next()).getClass();
                // Every entry is added as null, so the result has the input's size but holds only
                // nulls.
                arrayList.add(null);
            }
        }
        return new CopyOnWriteArrayList(arrayList);
    }
}
