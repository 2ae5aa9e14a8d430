/*
 * Converts between d_2 priority constants and the ints 0, 1 and 2 in both directions. The static
 * block fills the HashMap first and then derives the SparseArray from it, so both lookups hold the
 * same three pairs.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import em.d_2;

import java.util.HashMap;

import l.h_2;

public final class PriorityMapping {
    public static final SparseArray<d_2> valueToPriority = new SparseArray<>();
    public static final HashMap<d_2, Integer> priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(d_2.DEFAULT, 0);
        priorityToValue.put(d_2.VERY_LOW, 1);
        priorityToValue.put(d_2.HIGHEST, 2);
        // Build the reverse lookup from the forward mapping
        for (d_2 priority : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(priority).intValue(), priority);
        }
    }

    public static int toValue(@NonNull d_2 priority) {
        Integer num = priorityToValue.get(priority);
        if (num != null) {
            return num.intValue();
        }
        // Reached for any d_2 constant other than DEFAULT, VERY_LOW and HIGHEST.
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    @NonNull
    public static d_2 fromValue(int value) {
        d_2 priority = valueToPriority.get(value);
        if (priority != null) {
            return priority;
        }
        // Any value outside 0 to 2, for example 3 or -1, lands here.
        throw new IllegalArgumentException(h_2.a(value, "Unknown Priority for value "));
    }
}
