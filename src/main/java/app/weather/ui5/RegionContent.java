/*
 * Captures a region, a State, a retry callback and a modifier, and on invoke renders StateRow with
 * them on the given composer. The flags passed are fixed at updateChangedFlags(1). changedArg is
 * only cast and has getClass called on it, so a null or non-Integer value throws before StateRow
 * is reached.
 */
package app.weather.ui5;

import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion;

import app.geo2.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RegionContent implements Function2 {
    public final WeatherForecastRegion region;
    public final State state;
    public final Function0 onRetry;
    public final androidx.compose.ui.Modifier modifier;

    public RegionContent(WeatherForecastRegion weatherForecastRegion, State state, Function0 onRetry, androidx.compose.ui.Modifier modifier, int changed) {
        this.region = weatherForecastRegion;
        this.state = state;
        this.onRetry = onRetry;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        StateRowKt.StateRow(this.region, this.state, this.onRetry, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
