/*
 * Captures the seven inputs of a ForecastSection.showForecast call (state, weather, day info,
 * expanded flag, two callbacks and a modifier). It replays them in the same order whenever the
 * composition invokes this Function2.
 */
package weather.ui.summary;

import com.brinefen.shared.weather.domain.common.model.CurrentWeather;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nt.ForecastDay;

import u.r2_2;

import androidx.compose.ui.Modifier;

public final class CurrentWeatherCardContent implements Function2 {
    public final r2_2 state;
    public final CurrentWeather weather;
    public final ForecastDay sunInfo;
    public final boolean expanded;
    public final Function0 onClick;
    public final Function0 onRetry;
    public final Modifier modifier;

    /**
     * The trailing changed int is not stored, so reruns never see the caller's flags.
     */
    public CurrentWeatherCardContent(r2_2 state, CurrentWeather weather, ForecastDay sunInfo, boolean expanded, Function0 onClick, Function0 onRetry, Modifier modifier, int changed) {
        this.state = state;
        this.weather = weather;
        this.sunInfo = sunInfo;
        this.expanded = expanded;
        this.onClick = onClick;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Fixed flags from updateChangedFlags(1) are used. The cast of the Integer argument just
        // before this throws on null or on any other type.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastSection.showForecast(state, weather, sunInfo, expanded, onClick, onRetry, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
