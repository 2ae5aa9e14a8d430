/*
 * Wraps a WeatherLegend.LegendItems call over a captured list and modifier as a function of a
 * Composer and an Integer whose value is not read.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ItemsLambda implements Function2 {
    public final List $items;
    public final Modifier $modifier;
    public final int $$changed;

    public ItemsLambda(int i, List list, Modifier modifier) {
        this.$$changed = i;
        this.$items = list;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits with bit 0 set, so 2 becomes 3; note that the list is passed
        // after the composer.
        int flags = ChangeFlagsKt.updateChangedFlags(this.$$changed | 1);
        WeatherLegend.LegendItems(flags, composer, this.$items, this.$modifier);
        return Unit.INSTANCE;
    }
}
