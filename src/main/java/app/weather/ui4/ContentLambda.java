package app.weather.ui4;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for filledContainer; only modifier is kept, and the constructor's changed is
 * ignored.
 */
public final class ContentLambda implements Function2 {
    public final v1.j_2 modifier;

    public ContentLambda(int changed, v1.j_2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        int flags = g3_2.d(1);
        WeatherScreens.filledContainer(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
