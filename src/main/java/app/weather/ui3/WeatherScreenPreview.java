/*
 * Composable content lambda that renders WeatherSettingsScreen.SettingsContent with fixed sample
 * values: kilometres per hour, Celsius, metric, TRIPLE webcam lines, BELOW_TABLE text position and
 * a literal false. Seven handler objects are created on first composition and kept in remembered
 * slots, then interleaved with those values in the call.
 */
package app.weather.ui3;

import app.ui.adapters.AdapterClickLambda;
import app.ui.adapters.AdapterLambda;
import app.ui.values.ValueLambda;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.webcams.WebcamLines;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weather.model.MeasurementSystem;
import weather.model.TemperatureSystem;
import weather.model.WindSystem;

public final class WeatherScreenPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            WindSystem windSystem = WindSystem.KilometersPerHour;
            TemperatureSystem temperatureSystem = TemperatureSystem.Celsius;
            MeasurementSystem measurementSystem = MeasurementSystem.Metric;
            WebcamLines lines = WebcamLines.TRIPLE;
            WeatherTextPosition position = WeatherTextPosition.BELOW_TABLE;
            // rememberedValue is read before the Empty sentinel is fetched. getEmpty returns the
            // same constant either way, so the comparison below is unaffected.
            Object proFeatureRemembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each block is a remember: a handler is built only while its slot holds Empty. Later
            // recompositions reuse the stored instance rather than allocating a new one.
            if (proFeatureRemembered == empty) {
                proFeatureRemembered = new ProFeatureIgnore();
                composer.updateRememberedValue(proFeatureRemembered);
            }
            Function1 proFeatureIgnore = (Function1) proFeatureRemembered;
            Object unitRemembered = composer.rememberedValue();
            if (unitRemembered == empty) {
                // Several handler classes take an integer constructor argument fixed at this call
                // site. The instance built here stays in its slot for as long as this group
                // remains in the composition.
                unitRemembered = new UnitCallbackLambda(0);
                composer.updateRememberedValue(unitRemembered);
            }
            Function1 unitCallback = (Function1) unitRemembered;
            Object adapterRemembered = composer.rememberedValue();
            if (adapterRemembered == empty) {
                adapterRemembered = new AdapterLambda(1);
                composer.updateRememberedValue(adapterRemembered);
            }
            Function1 adapterCallback = (Function1) adapterRemembered;
            Object navArgumentRemembered = composer.rememberedValue();
            if (navArgumentRemembered == empty) {
                navArgumentRemembered = new NavArgumentLambda(0);
                composer.updateRememberedValue(navArgumentRemembered);
            }
            Function1 navArgumentCallback = (Function1) navArgumentRemembered;
            Object valueRemembered = composer.rememberedValue();
            if (valueRemembered == empty) {
                valueRemembered = new ValueLambda(1);
                composer.updateRememberedValue(valueRemembered);
            }
            Function1 valueCallback = (Function1) valueRemembered;
            Object adapterClickRemembered = composer.rememberedValue();
            if (adapterClickRemembered == empty) {
                adapterClickRemembered = new AdapterClickLambda(1);
                composer.updateRememberedValue(adapterClickRemembered);
            }
            Function1 adapterClickCallback = (Function1) adapterClickRemembered;
            Object settingsRemembered = composer.rememberedValue();
            if (settingsRemembered == empty) {
                settingsRemembered = new SettingsLambda(0);
                composer.updateRememberedValue(settingsRemembered);
            }
            // The argument order alternates values and handlers: wind system, two handlers,
            // temperature, handler, measurement, handler, lines, handler, position, handler,
            // false, then the last remembered handler, which is cast inline.
            WeatherSettingsScreen.SettingsContent(windSystem, proFeatureIgnore, unitCallback, temperatureSystem, adapterCallback, measurementSystem, navArgumentCallback, lines, valueCallback, position, adapterClickCallback, false, (Function1) settingsRemembered, composer, 920350134, 438);
        } else {
            // On a skippable pass, where the low flag bits equal 2, the whole preview keeps its
            // previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
