/*
 * Wraps an ItemLayoutKt.WeightedItemBar call for two PrecipitationLegendItem values and a modifier
 * as a function of a Composer and an Integer whose value is not read.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

import precipitation.legend.PrecipitationLegendItem;

public final class ContentLambda2 implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final PrecipitationLegendItem $primary;
    public final PrecipitationLegendItem $secondary;

    /**
     * The two items keep their argument order: the first becomes $primary and is passed first to
     * WeightedItemBar.
     */
    public ContentLambda2(PrecipitationLegendItem precipitationLegendItem, PrecipitationLegendItem precipitationLegendItem2, Modifier modifier, int i) {
        this.$primary = precipitationLegendItem;
        this.$secondary = precipitationLegendItem2;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits with bit 0 set, so 6 becomes 7.
        int flags = ChangeFlagsKt.updateChangedFlags(this.$$changed | 1);
        ItemLayoutKt.WeightedItemBar(this.$primary, this.$secondary, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
