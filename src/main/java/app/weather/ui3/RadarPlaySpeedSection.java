/*
 * Composable content lambda that shows RadarPlaySpeedKt.PlaySpeedSelector with a fixed MEDIUM
 * speed and a literal false. It also passes three handler objects that are created once and then
 * kept in the composition's remembered slots.
 */
package app.weather.ui3;

import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarPlaySpeedSection implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The speed is a constant rather than state, so every composition shows MEDIUM.
            WeatherRadarPlaySpeed playSpeed = WeatherRadarPlaySpeed.MEDIUM;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Object proFeatureAction = composer.rememberedValue();
            // This is the remember pattern: a handler is built only while its slot still holds the
            // Empty sentinel. Later recompositions reuse the stored instance instead of allocating
            // a new one, so PlaySpeedSelector receives the same objects each time.
            if (proFeatureAction == empty) {
                proFeatureAction = new WeatherProFeatureNoOp();
                composer.updateRememberedValue(proFeatureAction);
            }
            Function1 onProFeature = (Function1) proFeatureAction;
            Object speedAction = composer.rememberedValue();
            if (speedAction == empty) {
                speedAction = new RadarPlaySpeedNoOp();
                composer.updateRememberedValue(speedAction);
            }
            Function1 onPlaySpeedChange = (Function1) speedAction;
            Object booleanAction = composer.rememberedValue();
            if (booleanAction == empty) {
                booleanAction = new NoOpBooleanHandler();
                composer.updateRememberedValue(booleanAction);
            }
            // The three remembered objects fill the second, third and fifth arguments, in the
            // order they were read.
            RadarPlaySpeedKt.PlaySpeedSelector(playSpeed, onProFeature, onPlaySpeedChange, false, (Function1) booleanAction, composer, 28086);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
