/*
 * Re-runs the station list composable with the captured list, item content, action callback and
 * modifier whenever its composition scope restarts, using the Composer passed as the first
 * argument.
 */
package app.weather.stations;

import composables.ComposableFunction3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ContentListRenderer implements Function2 {
    public final int $$changed;
    public final ComposableFunction3 $itemContent;
    public final Modifier $modifier;
    public final Function0 $onAction;
    public final List $state;

    public ContentListRenderer(List list, ComposableFunction3 composableLambda, Function0 onAction, Modifier modifier, int i) {
        this.$state = list;
        this.$itemContent = composableLambda;
        this.$onAction = onAction;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask is ORed with 1, setting the low bit that forces this call to
        // recompose, and then normalized by updateChangedFlags; the second invoke argument is
        // ignored.
        WeatherStationListScreen.StationList(this.$state, this.$itemContent, this.$onAction, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
