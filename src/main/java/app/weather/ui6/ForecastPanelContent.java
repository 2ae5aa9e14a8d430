/*
 * Holds the arguments of one WeatherForecastPagerTabRow call so the composition can rerun it as a
 * (Composer, Integer) function. The stored state, pager state and modifier are passed through
 * unchanged. The Integer argument is only cast, and the flags come from the stored changedFlags.
 */
package app.weather.ui6;

import app.weather.forecast3.WeatherForecastUiState;

import f0.PagerState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ForecastPanelContent implements Function2 {
    public final WeatherForecastUiState.SuccessState state;
    public final PagerState pagerState;
    public final Modifier modifier;
    /**
     * These are the flags from the original call, kept so each rerun can derive its own flags from
     * them. For example, a stored 6 becomes 6 | 1 = 7 before it reaches updateChangedFlags.
     */
    public final int changedFlags;

    public ForecastPanelContent(WeatherForecastUiState.SuccessState state, PagerState pagerState, Modifier modifier, int changedFlags) {
        this.state = state;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The stored flags are ORed with 1 before RecomposeScopeImplKt.d is applied, which forces the rerun to
        // recompose.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        WeatherForecastPagerTabRowKt.WeatherForecastPagerTabRow(state, pagerState, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
