package app.weather.ui4;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls windDirectionIcon again with the captured arguments; the changed mask
 * passed in is not stored, and a fixed mask of 433 is used instead.
 */
public final class WeatherScreenLambda implements Function2 {
    public final int value;
    public final String label;
    public final String description;
    public final v1.j_2 modifier;

    public WeatherScreenLambda(int value, int changed, String label, String description, v1.j_2 modifier) {
        this.value = value;
        this.label = label;
        this.description = description;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // The fixed mask 433 goes through g3_2.d before the call, matching the other restart
        // lambdas here.
        int flags = g3_2.d(433);
        WindComposablesKt.windDirectionIcon(value, flags, composer, label, description, modifier);
        return Unit.INSTANCE;
    }
}
