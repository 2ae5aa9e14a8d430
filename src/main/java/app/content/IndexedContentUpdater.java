/*
 * Re-runs WeatherComposablesKt.WeatherIcon for a stored index and modifier with the composer given
 * to invoke, ignoring its integer argument.
 */
package app.content;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContentUpdater implements Function2<h1.q_2, Integer, Unit> {
    public Unit invoke(h1.q_2 composer, Integer integer) {
        // changed = 2 becomes 3 before g3_2.d, and the whole result goes straight into
        // WeatherIcon's second argument without masking.
        int updatedFlags = g3_2.d(this.changed | 1);
        WeatherComposablesKt.WeatherIcon(this.index, updatedFlags, composer, this.modifier);
        return Unit.INSTANCE;
    }

    public final int index;
    public final v1.j_2 modifier;
    public final int changed;

    public IndexedContentUpdater(int index, int changed, v1.j_2 modifier) {
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }
}
