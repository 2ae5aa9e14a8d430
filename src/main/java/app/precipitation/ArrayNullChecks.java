package app.precipitation;

/**
 * Only indices below length are checked, so length must not exceed the array size.
 */
public final class ArrayNullChecks {

    public static final int START = 0;

    /** Throws if any of the first {@code length} elements is null. */
    public static void checkElementsNotNull(int length, Object[] array) {
        for (int index = START; index < length; index++) {
            // The message names the first null index found; later elements are not checked.
            if (array[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
    }
}
