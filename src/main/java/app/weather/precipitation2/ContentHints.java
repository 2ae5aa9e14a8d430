/*
 * Implements l_2 with no methods, carrying only two zero-valued constants.
 */
package app.weather.precipitation2;

import io.sentry.hints.l_2;

public final class ContentHints implements l_2 {
    public static final int DEFAULT_FLAG_A = 0;
    public static final int DEFAULT_FLAG_B = 0;
}
