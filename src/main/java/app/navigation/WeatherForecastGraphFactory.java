/*
 * Factory chosen by kind. Kind 0 returns an object serializer for the weather forecast graph
 * route, built on the DailyArchiveRoute singleton. Any other kind returns Unit.
 */
package app.navigation;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeatherForecastGraphFactory implements Function0 {
    public final int kind;

    public WeatherForecastGraphFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each kind-0 call builds a new serializer; none is kept between calls.
        switch (this.kind) {
            case 0:
                return new kotlinx.serialization.internal.ObjectSerializer<>("com.brinefen.weather.ui.main.navigation.WeatherForecastGraph", DailyArchiveRoute.INSTANCE, new Annotation[0]);
            default:
                return Unit.INSTANCE;
        }
    }
}
