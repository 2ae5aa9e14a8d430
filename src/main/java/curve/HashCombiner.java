/*
 * Adds Double.hashCode(value) to base and multiplies the sum by factor, wrapping on int overflow.
 */
package curve;

public final class HashCombiner {
    public static int combineHash(double value, int base, int factor) {
        return (Double.hashCode(value) + base) * factor;
    }
}
