/*
 * Restart lambda for WeatherDetailScreens.SettingsSheet. It holds every argument of one
 * SettingsSheet call: mostly values, each followed by a Function1 callback, then a nested content
 * lambda, a modifier and an item list. Invoking it with a composer calls SettingsSheet again with
 * the stored values in the same order and a changed value of updateChangedFlags(1).
 */
package app.weather.ui3;

import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition;
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed;
import com.brinefen.shared.weather.domain.webcams.WebcamLines;
import weather.favorites.FavoriteWeatherContainer;
import weather.model.MeasurementSystem;
import weather.model.TemperatureSystem;
import weather.model.WindSystem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WeatherSettingsContent implements Function2 {
    public final FavoriteWeatherContainer radarState;
    /**
     * Stored by reference, not copied, so changes made to this list elsewhere are seen by the next
     * restart.
     */
    public final List layers;
    public final Function1 onLayerChange;
    public final boolean showLegend;
    public final Function1 onLegendToggle;
    public final boolean showTimeline;
    public final Function1 onTimelineChange;
    public final boolean isPlaying;
    public final Function1 onPlayToggle;
    public final boolean showControls;
    public final Function1 onControlsChange;
    /**
     * Holds a WindSystem value; SettingsSheet receives it right after onControlsChange.
     */
    public final WindSystem forecastModel;
    public final Function1 onForecastChange;
    /**
     * Holds a TemperatureSystem value, passed right after onForecastChange.
     */
    public final TemperatureSystem dataSource;
    public final Function1 onDataSourceChange;
    /**
     * Holds a MeasurementSystem value, passed right after onDataSourceChange.
     */
    public final MeasurementSystem mapStyle;
    public final Function1 onMapStyleChange;
    public final WebcamLines webcamLines;
    public final Function1 onWebcamChange;
    public final WeatherTextPosition textPosition;
    public final Function1 onTextPositionChange;
    public final boolean showSnowLine;
    public final Function1 onSnowLineChange;
    public final WeatherRadarPlaySpeed playSpeed;
    public final Function1 onPlaySpeedChange;
    public final boolean showTemperature;
    public final Function1 onTemperatureChange;
    /**
     * Forwarded to SettingsSheet without being invoked here.
     */
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * A second List, passed last before the composer.
     */
    public final List items;

    /**
     * Argument order mirrors SettingsSheet; many neighbours share a type (boolean or Function1),
     * so swapping two still compiles but wires a value to the wrong callback.
     */
    public WeatherSettingsContent(FavoriteWeatherContainer radarState, List layers, Function1 onLayerChange, boolean showLegend, Function1 onLegendToggle, boolean showTimeline, Function1 onTimelineChange, boolean isPlaying, Function1 onPlayToggle, boolean showControls, Function1 onControlsChange, WindSystem forecastModel, Function1 onForecastChange, TemperatureSystem dataSource, Function1 onDataSourceChange, MeasurementSystem mapStyle, Function1 onMapStyleChange, WebcamLines webcamLines, Function1 onWebcamChange, WeatherTextPosition textPosition, Function1 onTextPositionChange, boolean showSnowLine, Function1 onSnowLineChange, WeatherRadarPlaySpeed playSpeed, Function1 onPlaySpeedChange, boolean showTemperature, Function1 onTemperatureChange, Function2 content, androidx.compose.ui.Modifier modifier, List items, int changed) {
        this.radarState = radarState;
        this.layers = layers;
        this.onLayerChange = onLayerChange;
        this.showLegend = showLegend;
        this.onLegendToggle = onLegendToggle;
        this.showTimeline = showTimeline;
        this.onTimelineChange = onTimelineChange;
        this.isPlaying = isPlaying;
        this.onPlayToggle = onPlayToggle;
        this.showControls = showControls;
        this.onControlsChange = onControlsChange;
        this.forecastModel = forecastModel;
        this.onForecastChange = onForecastChange;
        this.dataSource = dataSource;
        this.onDataSourceChange = onDataSourceChange;
        this.mapStyle = mapStyle;
        this.onMapStyleChange = onMapStyleChange;
        this.webcamLines = webcamLines;
        this.onWebcamChange = onWebcamChange;
        this.textPosition = textPosition;
        this.onTextPositionChange = onTextPositionChange;
        this.showSnowLine = showSnowLine;
        this.onSnowLineChange = onSnowLineChange;
        this.playSpeed = playSpeed;
        this.onPlaySpeedChange = onPlaySpeedChange;
        this.showTemperature = showTemperature;
        this.onTemperatureChange = onTemperatureChange;
        this.content = content;
        this.modifier = modifier;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) changedParam).getClass();
        // Passing 1 sets the force bit, so SettingsSheet recomposes instead of skipping; the
        // incoming changed value is only cast to Integer and throws on null.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // All thirty stored fields are passed in declaration order, followed by the composer and
        // the computed flags.
        WeatherDetailScreens.SettingsSheet(this.radarState, this.layers, this.onLayerChange, this.showLegend, this.onLegendToggle, this.showTimeline, this.onTimelineChange, this.isPlaying, this.onPlayToggle, this.showControls, this.onControlsChange, this.forecastModel, this.onForecastChange, this.dataSource, this.onDataSourceChange, this.mapStyle, this.onMapStyleChange, this.webcamLines, this.onWebcamChange, this.textPosition, this.onTextPositionChange, this.showSnowLine, this.onSnowLineChange, this.playSpeed, this.onPlaySpeedChange, this.showTemperature, this.onTemperatureChange, this.content, this.modifier, this.items, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
