/*
 * Holds the arguments of a ColorOption call (a selected flag, a WidgetColor, a click callback and
 * a modifier) and replays that call on invoke. Flags come from Compose's updateChangedFlags(1),
 * and 0 is the final argument.
 */
package app.widget.config;

import app.widget.WidgetColor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForecastToggleLambda implements Function2 {
    public final boolean $selected;
    public final WidgetColor $forecastType;
    public final Function0 $onClick;
    public final Modifier $modifier;

    public ForecastToggleLambda(boolean z, WidgetColor widgetColor, Function0 function0, Modifier modifier, int i) {
        this.$selected = z;
        this.$forecastType = widgetColor;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The WidgetColor stored in $forecastType becomes ColorOption's second argument. The
        // incoming Integer flags are not forwarded; the constant 1 is used instead.
        BackgroundSettingsKt.ColorOption(this.$selected, this.$forecastType, this.$onClick, this.$modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
