/*
 * Captures a list, a ComposableFunction3 and a modifier so the composition can rerun
 * WeatherStationList.renderWeatherStationList with them as a (Composer, Integer) function. The
 * incoming Integer is only cast, so a null or non-Integer value throws before anything renders.
 */
package app.weather.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ps.ComposableFunction3;

import androidx.compose.ui.Modifier;

public final class StationItemsContent implements Function2 {
    public final List items;
    public final ComposableFunction3 listener;
    public final Modifier modifier;

    /**
     * Only the three references are kept; the changed value never reaches a field.
     */
    public StationItemsContent(List items, ComposableFunction3 listener, Modifier modifier, int changed) {
        this.items = items;
        this.listener = listener;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only the constant 1 goes through RecomposeScopeImplKt.d here, so the caller's flags are lost on the
        // rerun.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherStationList.renderWeatherStationList(items, listener, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
