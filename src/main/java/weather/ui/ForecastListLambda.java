/*
 * Re-runs ForecastListKt.ForecastList with the captured intervals, time of day, expanded flag,
 * header text and header action when the composer restarts this scope.
 */
package weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherText;
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForecastListLambda implements Function2 {
    public final List $list;
    public final TimeOfDay $timeOfDay;
    public final boolean $isExpanded;
    public final WeatherText $header;
    public final Function0 $headerContent;

    public ForecastListLambda(List list, TimeOfDay timeOfDay, boolean isExpanded, WeatherText header, Function0 headerContent, int changed) {
        this.$list = list;
        this.$timeOfDay = timeOfDay;
        this.$isExpanded = isExpanded;
        this.$header = header;
        this.$headerContent = headerContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast and null-checked and has no effect; the flags come from
        // updateChangedFlags(1), and the arguments go out in ForecastList's order: list, time of
        // day, expanded, header, header action.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastListKt.ForecastList($list, $timeOfDay, $isExpanded, $header, $headerContent, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
