package app.weather.ui4;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for titleText; changed is dropped while defaults is passed through unchanged.
 */
public final class ContentWithFlagsLambda implements Function2 {
    public final int value;
    public final v1.j_2 modifier;
    public final int defaults;

    public ContentWithFlagsLambda(int value, v1.j_2 modifier, int changed, int defaults) {
        this.value = value;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // A fixed mask of 1 is used, so the caller's changed bits do not reach titleText.
        int flags = g3_2.d(1);
        WeatherScreens.titleText(this.value, modifier, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
