/*
 * Sorts IndexedCue.Entry objects by descending priority, since the arguments to Integer.compare
 * are swapped; priority 7 precedes 3.
 */
package app.decode;

import java.util.Comparator;

public final class IntFieldComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        IndexedCue.Entry leftEntry = (IndexedCue.Entry) lhs;
        IndexedCue.Entry rightEntry = (IndexedCue.Entry) rhs;
        return Integer.compare(rightEntry.priority, leftEntry.priority);
    }
}
