package weather.ui;

import app.weather.tile.WeatherTileData;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block that calls WeatherTile again with the arguments it captured.
 */
public final class WeatherTileContentLambda implements Function2 {
    public final WeatherTileData $item;
    public final v1.j_2 $modifier;
    public final boolean $togglable;
    public final p1.i_2 $textStyle;
    public final int $changed;
    public final int $default;

    public WeatherTileContentLambda(WeatherTileData item, v1.j_2 modifier, boolean togglable, p1.i_2 textStyle, int changed, int defaults) {
        this.$item = item;
        this.$modifier = modifier;
        this.$togglable = togglable;
        this.$textStyle = textStyle;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        h1.q_2 composer = (h1.q_2) composerArg;
        ((Integer) changedArg).getClass();
        // Recomposes the tile with the captured arguments and refreshed change flags.
        int updatedFlags = g3_2.d($changed | 1);
        WeatherTileKt.WeatherTile($item, $modifier, $togglable, $textStyle, composer, updatedFlags, $default);
        return Unit.INSTANCE;
    }
}
