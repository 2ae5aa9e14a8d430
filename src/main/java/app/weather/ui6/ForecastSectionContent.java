package app.weather.ui6;

import app.weather.forecast4.WeatherForecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of one WeatherForecastComponent call so the composition can run it again as
 * a (Composer, Integer) function. The constructor's changed argument is not stored, so every rerun
 * passes the fixed flags RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ForecastSectionContent implements Function2 {
    public final boolean expanded;
    public final WeatherForecast forecast;
    public final boolean showDivider;
    public final boolean showTitle;
    public final boolean showIcons;
    public final boolean showLabels;
    public final Modifier modifier;

    public ForecastSectionContent(boolean expanded, WeatherForecast forecast, boolean showDivider, boolean showTitle, boolean showIcons, boolean showLabels, Modifier modifier, int changed) {
        this.expanded = expanded;
        this.forecast = forecast;
        this.showDivider = showDivider;
        this.showTitle = showTitle;
        this.showIcons = showIcons;
        this.showLabels = showLabels;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The incoming Integer is only cast and never read. The flags passed on come from the
        // constant 1 alone, not from the caller's changed bits.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherForecastComponentKt.WeatherForecastComponent(expanded, forecast, showDivider, showTitle, showIcons, showLabels, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
