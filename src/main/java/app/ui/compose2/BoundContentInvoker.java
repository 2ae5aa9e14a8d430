/*
 * Restart lambda that stores the inputs of one WeatherContent call for a FavoriteWeather and, on
 * invoke, passes them to WeatherContentKt.WeatherContent together with the supplied Composer,
 * returning Unit.
 */
package app.ui.compose2;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

import weather.favorites.FavoriteWeather;

public final class BoundContentInvoker implements Function2 {
    public final FavoriteWeather content;
    public final Modifier modifier;
    public final Function1 onClick;
    public final boolean enabled;
    public final boolean visible;

    public BoundContentInvoker(FavoriteWeather content, Modifier modifier, Function1 function1, boolean enabled, boolean visible, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.onClick = function1;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag word is built from the constant 1 rather than from a stored value, so only bit
        // 0 is set whatever changed value the constructor received.
        int changed = ChangeFlagsKt.updateChangedFlags(1);
        WeatherContentKt.WeatherContent(this.content, this.modifier, this.onClick, this.enabled, this.visible, composer, changed);
        return Unit.INSTANCE;
    }
}
