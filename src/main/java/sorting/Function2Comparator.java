/*
 * Adapts a Kotlin Function2 into a Comparator. The function must return a Number, whose intValue
 * truncates fractions; e.g. 0.7 compares as equal (0).
 */
package sorting;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class Function2Comparator implements Comparator {
    public final Function2 function;

    public Function2Comparator(Function2 function) {
        this.function = function;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
