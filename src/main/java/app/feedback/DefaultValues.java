/*
 * Holds one int constant, DEFAULT_INT, whose value is zero.
 */
package app.feedback;

public final class DefaultValues {
    public static final int DEFAULT_INT = 0;
}
