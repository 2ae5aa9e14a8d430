/*
 * Re-invokes WeatherTileKt.WeatherTile with the captured tile data, modifier, togglable flag and
 * text style lambda when the composer restarts this scope. Unlike the other restart lambdas here,
 * it keeps the change bits and default mask of the first call and forwards them.
 */
package weather.ui;

import app.weather.tile.WeatherTileData;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherTileContentLambda implements Function2 {
    public final WeatherTileData $item;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $togglable;
    public final androidx.compose.runtime.internal.ComposableLambda $textStyle;
    /**
     * Change bits of the first call; bit 0 is forced on when they are forwarded.
     */
    public final int $changed;
    /**
     * Default mask of the first call, passed through unchanged so the same arguments fall back to
     * their defaults again.
     */
    public final int $default;

    public WeatherTileContentLambda(WeatherTileData item, androidx.compose.ui.Modifier modifier, boolean togglable, androidx.compose.runtime.internal.ComposableLambda textStyle, int changed, int defaults) {
        this.$item = item;
        this.$modifier = modifier;
        this.$togglable = togglable;
        this.$textStyle = textStyle;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Recomposes the tile with the captured arguments and refreshed change flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // For example, changed 0 becomes 1 and 6 becomes 7 before updateChangedFlags, while an odd
        // value stays the same.
        WeatherTileKt.WeatherTile($item, $modifier, $togglable, $textStyle, composer, updatedFlags, $default);
        return Unit.INSTANCE;
    }
}
