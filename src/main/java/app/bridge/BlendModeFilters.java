/*
 * Wraps construction of a BlendModeColorFilter from a color and a blend mode.
 */
package app.bridge;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeFilters {
    public static BlendModeColorFilter create(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
