/*
 * Composable content lambda that carries the full set of weather settings, each current value
 * paired with the callback that changes it, plus a container, two lists and a content slot. On an
 * executing pass it forwards all of them, along with the composer, to
 * WeatherDetailScreens.SettingsSheet. On a skippable pass it jumps to the group end instead. The
 * fields are set once in the constructor and only read in invoke.
 */
package app.weather.ui3;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed;
import com.brinefen.shared.weather.domain.webcams.WebcamLines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weather.favorites.FavoriteWeatherContainer;
import weather.model.MeasurementSystem;
import weather.model.TemperatureSystem;
import weather.model.WindSystem;

public final class WeatherScreenContent implements Function2 {
    /**
     * Named scrollState but typed FavoriteWeatherContainer; it is SettingsSheet's first argument.
     */
    public final FavoriteWeatherContainer scrollState;
    public final List entries;
    /**
     * Each boolean or enum field below is followed by the Function1 that the sheet receives right
     * after it, so a value and its handler stay adjacent in the call.
     */
    public final Function1 onEntryClick;
    public final boolean showHeader;
    public final Function1 onHeaderClick;
    public final boolean showLegend;
    public final Function1 onLegendClick;
    public final boolean showGrid;
    public final Function1 onGridClick;
    public final boolean showAxis;
    public final Function1 onAxisClick;
    public final WindSystem speedUnit;
    public final Function1 onSpeedUnitChange;
    public final TemperatureSystem temperatureUnit;
    public final Function1 onTemperatureUnitChange;
    public final MeasurementSystem unitSystem;
    public final Function1 onUnitSystemChange;
    public final WebcamLines webcamLines;
    public final Function1 onWebcamLinesChange;
    public final WeatherTextPosition textPosition;
    public final Function1 onTextPositionChange;
    public final boolean showPlayButton;
    public final Function1 onPlayClick;
    public final WeatherRadarPlaySpeed playSpeed;
    public final Function1 onPlaySpeedChange;
    public final boolean autoLoop;
    public final Function1 onAutoLoopChange;
    /**
     * A two-argument composable slot, passed through unchanged.
     */
    public final Function2 contentSlot;
    public final List extraItems;

    /**
     * The constructor groups parameters by type (enums, lists, container, callbacks, unit systems,
     * booleans), which differs from the field and call order. Swapping two same-typed arguments at
     * a call site, such as two Function1 handlers or two booleans, still compiles but wires the
     * wrong setting.
     */
    public WeatherScreenContent(WeatherTextPosition textPosition, WeatherRadarPlaySpeed playSpeed, WebcamLines webcamLines, List entries, List extraItems, FavoriteWeatherContainer scrollState, Function1 onEntryClick, Function1 onHeaderClick, Function1 onLegendClick, Function1 onGridClick, Function1 onAxisClick, Function1 onSpeedUnitChange, Function1 onTemperatureUnitChange, Function1 onUnitSystemChange, Function1 onWebcamLinesChange, Function1 onTextPositionChange, Function1 onPlayClick, Function1 onPlaySpeedChange, Function1 onAutoLoopChange, Function2 contentSlot, MeasurementSystem unitSystem, TemperatureSystem temperatureUnit, WindSystem speedUnit, boolean showHeader, boolean showLegend, boolean showGrid, boolean showAxis, boolean showPlayButton, boolean autoLoop) {
        this.scrollState = scrollState;
        this.entries = entries;
        this.onEntryClick = onEntryClick;
        this.showHeader = showHeader;
        this.onHeaderClick = onHeaderClick;
        this.showLegend = showLegend;
        this.onLegendClick = onLegendClick;
        this.showGrid = showGrid;
        this.onGridClick = onGridClick;
        this.showAxis = showAxis;
        this.onAxisClick = onAxisClick;
        this.speedUnit = speedUnit;
        this.onSpeedUnitChange = onSpeedUnitChange;
        this.temperatureUnit = temperatureUnit;
        this.onTemperatureUnitChange = onTemperatureUnitChange;
        this.unitSystem = unitSystem;
        this.onUnitSystemChange = onUnitSystemChange;
        this.webcamLines = webcamLines;
        this.onWebcamLinesChange = onWebcamLinesChange;
        this.textPosition = textPosition;
        this.onTextPositionChange = onTextPositionChange;
        this.showPlayButton = showPlayButton;
        this.onPlayClick = onPlayClick;
        this.playSpeed = playSpeed;
        this.onPlaySpeedChange = onPlaySpeedChange;
        this.autoLoop = autoLoop;
        this.onAutoLoopChange = onAutoLoopChange;
        this.contentSlot = contentSlot;
        this.extraItems = extraItems;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer allows it.
        // For example, flags 3 always forwards to the sheet.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The literal null fills the position between contentSlot and extraItems. The changed
            // value 0 leaves every argument's change state unknown to SettingsSheet.
            WeatherDetailScreens.SettingsSheet(this.scrollState, this.entries, this.onEntryClick, this.showHeader, this.onHeaderClick, this.showLegend, this.onLegendClick, this.showGrid, this.onGridClick, this.showAxis, this.onAxisClick, this.speedUnit, this.onSpeedUnitChange, this.temperatureUnit, this.onTemperatureUnitChange, this.unitSystem, this.onUnitSystemChange, this.webcamLines, this.onWebcamLinesChange, this.textPosition, this.onTextPositionChange, this.showPlayButton, this.onPlayClick, this.playSpeed, this.onPlaySpeedChange, this.autoLoop, this.onAutoLoopChange, this.contentSlot, null, this.extraItems, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
