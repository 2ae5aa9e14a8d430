package app.widget.config;

import app.widget.WidgetColor;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ColorOption; the captured int is not stored and fixed flags are used.
 */
public final class ForecastToggleLambda implements Function2 {
    public final boolean $selected;
    public final WidgetColor $forecastType;
    public final Function0 $onClick;
    public final v1.j_2 $modifier;

    public ForecastToggleLambda(boolean z, WidgetColor widgetColor, Function0 function0, v1.j_2 modifier, int i) {
        this.$selected = z;
        this.$forecastType = widgetColor;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Integer) obj2).intValue();
        int flags = g3_2.d(1);
        BackgroundSettingsKt.ColorOption(this.$selected, this.$forecastType, this.$onClick, this.$modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
