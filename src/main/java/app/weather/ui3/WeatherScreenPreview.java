package app.weather.ui3;

import app.ui.adapters.AdapterClickLambda;
import app.ui.adapters.AdapterLambda;
import app.ui.values.ValueLambda;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.webcams.WebcamLines;

import h1.q_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weather.model.MeasurementSystem;
import weather.model.TemperatureSystem2;
import weather.model.WindSystem2;

/**
 * Composable lambda that shows the settings content with fixed metric, Celsius, km/h, triple-line
 * and below-table values and do-nothing handlers.
 */
public final class WeatherScreenPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.D(flags & 1, (flags & 3) != 2)) {
            WindSystem2 windSystem = WindSystem2.KilometersPerHour;
            TemperatureSystem2 temperatureSystem = TemperatureSystem2.Celsius;
            MeasurementSystem measurementSystem = MeasurementSystem.Metric;
            WebcamLines lines = WebcamLines.TRIPLE;
            WeatherTextPosition position = WeatherTextPosition.BELOW_TABLE;
            // Each handler is created once in its own composer slot, and the slots are matched by
            // the order of the g() calls.
            Object proFeatureRemembered = composer.g();
            q_2$a_2$a empty = h1.q_2.a_2.a;
            if (proFeatureRemembered == empty) {
                proFeatureRemembered = new ProFeatureIgnore();
                composer.F(proFeatureRemembered);
            }
            Function1 proFeatureIgnore = (Function1) proFeatureRemembered;
            Object unitRemembered = composer.g();
            if (unitRemembered == empty) {
                unitRemembered = new UnitCallbackLambda(0);
                composer.F(unitRemembered);
            }
            Function1 unitCallback = (Function1) unitRemembered;
            Object adapterRemembered = composer.g();
            if (adapterRemembered == empty) {
                adapterRemembered = new AdapterLambda(1);
                composer.F(adapterRemembered);
            }
            Function1 adapterCallback = (Function1) adapterRemembered;
            Object navArgumentRemembered = composer.g();
            if (navArgumentRemembered == empty) {
                navArgumentRemembered = new NavArgumentLambda(0);
                composer.F(navArgumentRemembered);
            }
            Function1 navArgumentCallback = (Function1) navArgumentRemembered;
            Object valueRemembered = composer.g();
            if (valueRemembered == empty) {
                valueRemembered = new ValueLambda(1);
                composer.F(valueRemembered);
            }
            Function1 valueCallback = (Function1) valueRemembered;
            Object adapterClickRemembered = composer.g();
            if (adapterClickRemembered == empty) {
                adapterClickRemembered = new AdapterClickLambda(1);
                composer.F(adapterClickRemembered);
            }
            Function1 adapterClickCallback = (Function1) adapterClickRemembered;
            Object settingsRemembered = composer.g();
            if (settingsRemembered == empty) {
                settingsRemembered = new SettingsLambda(0);
                composer.F(settingsRemembered);
            }
            // The flag values 920350134 and 438 are bound to this argument order, so changing the
            // order means recomputing them.
            WeatherSettingsScreen.SettingsContent(windSystem, proFeatureIgnore, unitCallback, temperatureSystem, adapterCallback, measurementSystem, navArgumentCallback, lines, valueCallback, position, adapterClickCallback, false, (Function1) settingsRemembered, composer, 920350134, 438);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
