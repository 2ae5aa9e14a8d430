package app.weather.main;

import h1.g3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapter that recomposes the bottom bar with fixed argument flags; the constructor flags are
 * ignored.
 */
public final class MainContentList implements Function2 {
    public final List $items;
    public final Function1 $onItemClick;
    public final c9.z0_2 $navigator;
    public final v1.j_2 $modifier;

    public MainContentList(List items, Function1 onItemClick, c9.z0_2 navigator, v1.j_2 modifier, int flags) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$navigator = navigator;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        h1.q_2 composer = (h1.q_2) o;
        // The flags are always derived from 3073 and ignore the changed value passed by the
        // caller.
        int updatedFlags = g3_2.d(3073);
        WeatherAppKt.WeatherBottomBar($items, $onItemClick, $navigator, $modifier, composer, updatedFlags);
        return Unit.a;
    }
}
