/*
 * Captures every argument of one WeatherSettingsScreen.SettingsContent call, including its two
 * change-flag ints, so that invoke can repeat that call with a given Composer. The int passed to
 * invoke is ignored. The stored flags are adjusted and passed instead, with the force bit set in
 * the first one.
 */
package app.weather.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.webcams.WebcamLines;

import weather.model.MeasurementSystem;
import weather.model.TemperatureSystem;
import weather.model.WindSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherSettingsRecomposer implements Function2 {
    public final WindSystem windUnit;
    public final Function1 onWindUnitChange;
    public final Function1 onLinesToggle;
    public final TemperatureSystem temperatureUnit;
    public final Function1 onTemperatureUnitChange;
    public final MeasurementSystem unitSystem;
    public final Function1 onUnitSystemChange;
    public final WebcamLines webcamLines;
    public final Function1 onWebcamLinesChange;
    public final WeatherTextPosition weatherTextPosition;
    public final Function1 onWeatherTextPositionChange;
    public final boolean showWeatherText;
    public final Function1 onProClick;
    /**
     * Flag words from the captured call; SettingsContent takes them as its last two int arguments.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameter order matches SettingsContent, which differs from WeatherSettingsContent2: here
     * onLinesToggle comes third.
     */
    public WeatherSettingsRecomposer(WindSystem windUnit, Function1 onWindUnitChange, Function1 onLinesToggle,
            TemperatureSystem temperatureUnit, Function1 onTemperatureUnitChange, MeasurementSystem unitSystem,
            Function1 onUnitSystemChange, WebcamLines webcamLines, Function1 onWebcamLinesChange,
            WeatherTextPosition weatherTextPosition, Function1 onWeatherTextPositionChange, boolean showWeatherText,
            Function1 onProClick, int changed, int changed1) {
        this.windUnit = windUnit;
        this.onWindUnitChange = onWindUnitChange;
        this.onLinesToggle = onLinesToggle;
        this.temperatureUnit = temperatureUnit;
        this.onTemperatureUnitChange = onTemperatureUnitChange;
        this.unitSystem = unitSystem;
        this.onUnitSystemChange = onUnitSystemChange;
        this.webcamLines = webcamLines;
        this.onWebcamLinesChange = onWebcamLinesChange;
        this.weatherTextPosition = weatherTextPosition;
        this.onWeatherTextPositionChange = onWeatherTextPositionChange;
        this.showWeatherText = showWeatherText;
        this.onProClick = onProClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read; the flags come from the stored fields.
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets bit 0, which Compose treats as a request to run the body rather than
        // skip it; updateChangedFlags then adjusts the other bits for the repeated call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // changed1 gets no force bit; it only passes through updateChangedFlags.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Each stored field is forwarded in the captured order, so SettingsContent sees the same
        // inputs as the original call.
        WeatherSettingsScreen.SettingsContent(this.windUnit, onWindUnitChange, onLinesToggle, temperatureUnit,
                onTemperatureUnitChange, unitSystem, onUnitSystemChange, webcamLines, onWebcamLinesChange,
                weatherTextPosition, onWeatherTextPositionChange, showWeatherText, onProClick, composer, updatedChanged,
                updatedChanged1);
        return Unit.INSTANCE;
    }
}
