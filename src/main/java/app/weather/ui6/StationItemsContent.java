package app.weather.ui6;

import h1.Composer;
import h1.g3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ps.ComposableFunction3;

import v1.Modifier;

/**
 * Reruns renderWeatherStationList with the stored items, listener and modifier. The constructor's
 * changed value is not kept.
 */
public final class StationItemsContent implements Function2 {
    public final List items;
    public final ComposableFunction3 listener;
    public final Modifier modifier;

    public StationItemsContent(List items, ComposableFunction3 listener, Modifier modifier, int changed) {
        this.items = items;
        this.listener = listener;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Only the constant 1 goes through g3_2.d here, so the caller's flags are lost on the
        // rerun.
        int changed = g3_2.d(1);
        WeatherStationList.renderWeatherStationList(items, listener, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
