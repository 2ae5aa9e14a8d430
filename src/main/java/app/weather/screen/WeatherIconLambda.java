package app.weather.screen;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for TableSpacer. The constructor's changed argument is discarded and only bit 1
 * is passed.
 */
public final class WeatherIconLambda implements Function2 {
    public final v1.j_2 modifier;

    public WeatherIconLambda(int changed, v1.j_2 modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int updatedChanged = g3_2.d(1);
        TableComposablesKt.TableSpacer(this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
