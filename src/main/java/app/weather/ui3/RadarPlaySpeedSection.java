package app.weather.ui3;

import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed;

import h1.q_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that shows the play speed selector fixed at MEDIUM with no-op
 * handlers.
 */
public final class RadarPlaySpeedSection implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.D(flags & 1, (flags & 3) != 2)) {
            WeatherRadarPlaySpeed playSpeed = WeatherRadarPlaySpeed.MEDIUM;
            q_2$a_2$a empty = h1.q_2.a_2.a;
            // Each handler is created once and kept in the composer's slot table, so
            // recompositions pass the same instances.
            Object proFeatureAction = composer.g();
            // The empty sentinel marks a slot that has no stored value yet, which happens on first
            // composition.
            if (proFeatureAction == empty) {
                proFeatureAction = new WeatherProFeatureNoOp();
                composer.F(proFeatureAction);
            }
            Function1 onProFeature = (Function1) proFeatureAction;
            Object speedAction = composer.g();
            if (speedAction == empty) {
                speedAction = new RadarPlaySpeedNoOp();
                composer.F(speedAction);
            }
            Function1 onPlaySpeedChange = (Function1) speedAction;
            Object booleanAction = composer.g();
            if (booleanAction == empty) {
                booleanAction = new NoOpBooleanHandler();
                composer.F(booleanAction);
            }
            // The three g() reads must stay in this order, because each slot is matched by its
            // position.
            RadarPlaySpeedKt.PlaySpeedSelector(playSpeed, onProFeature, onPlaySpeedChange, false, (Function1) booleanAction, composer, 28086);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
