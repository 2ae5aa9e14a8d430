/*
 * Restart lambda for WeatherCard.WeatherCardContent that holds a FavoriteWeatherContainer, a
 * modifier, click and label callbacks, five boolean switches and a weight. invoke hands them back
 * in the same order together with the Composer and two flag words; the Integer argument is unboxed
 * and ignored, and the result is Unit.
 */
package app.ui.compose2;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

import weather.favorites.FavoriteWeatherContainer;

public final class ParamsContentInvoker implements Function2 {
    public final FavoriteWeatherContainer content;
    public final Modifier modifier;
    public final Function1 onClick;
    public final Function2 label;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean checked;
    public final boolean focused;
    public final float weight;
    public final int count;
    public final int flags;

    public ParamsContentInvoker(FavoriteWeatherContainer favoriteWeatherContainer, Modifier modifier, Function1 function1, Function2 function2, boolean enabled, boolean visible, boolean selected, boolean checked, boolean focused, float weight, int count, int flags) {
        this.content = favoriteWeatherContainer;
        this.modifier = modifier;
        this.onClick = function1;
        this.label = function2;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.checked = checked;
        this.focused = focused;
        this.weight = weight;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced into count before normalization (count 8 becomes 9), while flags goes in
        // as the trailing argument exactly as stored, without passing through updateChangedFlags.
        int changed = ChangeFlagsKt.updateChangedFlags(this.count | 1);
        WeatherCard.WeatherCardContent(this.content, this.modifier, this.onClick, this.label, this.enabled, this.visible, this.selected, this.checked, this.focused, this.weight, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
