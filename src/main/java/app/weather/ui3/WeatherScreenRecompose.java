/*
 * Restart lambda that captures every argument of one WeatherDetailScreens.SettingsScaffold call,
 * including two flag words, and calls SettingsScaffold again with them when invoked with a
 * composer. It ignores its second invoke argument and rebuilds the flags from the stored words, so
 * each re-run sees the same inputs as the original call. The fields are written once in the
 * constructor and only read in invoke.
 */
package app.weather.ui3;

import app.navigation.PopBackStackFallbackAction;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed;
import com.brinefen.shared.weather.domain.webcams.WebcamLines;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weather.favorites.FavoriteWeatherContainer;
import weather.model.MeasurementSystem;
import weather.model.TemperatureSystem;
import weather.model.WindSystem;

public final class WeatherScreenRecompose implements Function2 {
    /**
     * Typed PopBackStackFallbackAction and passed as SettingsScaffold's first argument, followed
     * by onStateHolderChange.
     */
    public final PopBackStackFallbackAction stateHolder;
    public final Function1 onStateHolderChange;
    public final FavoriteWeatherContainer scrollState;
    /**
     * entries and extraItems are held as the List references given; nothing here reads or copies
     * them.
     */
    public final List entries;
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
    public final Function2 contentSlot;
    /**
     * Named layoutState but typed Modifier; it goes in the position after contentSlot.
     */
    public final androidx.compose.ui.Modifier layoutState;
    public final List extraItems;
    /**
     * Flag words from the original call, replayed rather than recomputed on each re-run.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;

    /**
     * The constructor parameters, the fields and the SettingsScaffold call all use one order.
     * Adding or moving a setting therefore needs the same change in all three places.
     */
    public WeatherScreenRecompose(PopBackStackFallbackAction stateHolder, Function1 onStateHolderChange, FavoriteWeatherContainer scrollState, List entries, boolean showHeader, Function1 onHeaderClick, boolean showLegend, Function1 onLegendClick, boolean showGrid, Function1 onGridClick, boolean showAxis, Function1 onAxisClick, WindSystem speedUnit, Function1 onSpeedUnitChange, TemperatureSystem temperatureUnit, Function1 onTemperatureUnitChange, MeasurementSystem unitSystem, Function1 onUnitSystemChange, WebcamLines webcamLines, Function1 onWebcamLinesChange, WeatherTextPosition textPosition, Function1 onTextPositionChange, boolean showPlayButton, Function1 onPlayClick, WeatherRadarPlaySpeed playSpeed, Function1 onPlaySpeedChange, boolean autoLoop, Function1 onAutoLoopChange, Function2 contentSlot, androidx.compose.ui.Modifier layoutState, List extraItems, int changedFlags, int changedFlagsExtra) {
        this.stateHolder = stateHolder;
        this.onStateHolderChange = onStateHolderChange;
        this.scrollState = scrollState;
        this.entries = entries;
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
        this.layoutState = layoutState;
        this.extraItems = extraItems;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Only the first word gets bit 0, Compose's force flag, OR-ed in before
        // updateChangedFlags. For example, a changedFlags of 6 becomes 7, while changedFlagsExtra
        // goes in as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlagsExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra);
        // This call is not guarded by shouldExecute, because the re-run always calls
        // SettingsScaffold and leaves it to act on the rebuilt flags.
        WeatherDetailScreens.SettingsScaffold(this.stateHolder, this.onStateHolderChange, this.scrollState, this.entries, this.showHeader, this.onHeaderClick, this.showLegend, this.onLegendClick, this.showGrid, this.onGridClick, this.showAxis, this.onAxisClick, this.speedUnit, this.onSpeedUnitChange, this.temperatureUnit, this.onTemperatureUnitChange, this.unitSystem, this.onUnitSystemChange, this.webcamLines, this.onWebcamLinesChange, this.textPosition, this.onTextPositionChange, this.showPlayButton, this.onPlayClick, this.playSpeed, this.onPlaySpeedChange, this.autoLoop, this.onAutoLoopChange, this.contentSlot, this.layoutState, this.extraItems, composer, updatedFlags, updatedFlagsExtra);
        return Unit.INSTANCE;
    }
}
