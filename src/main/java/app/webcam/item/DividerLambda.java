/*
 * Wraps an ItemLabel.Label call for one PrecipitationLegendItem, a modifier and an integer unit as
 * a function of a Composer and an Integer whose value is not read.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

import precipitation.legend.PrecipitationLegendItem;

public final class DividerLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final int $unit;
    public final PrecipitationLegendItem $value;

    /**
     * The third argument is the unit and the fourth is the changed bits; swapping them would pass
     * the wrong value to Label.
     */
    public DividerLambda(PrecipitationLegendItem precipitationLegendItem, Modifier modifier, int i, int i2) {
        this.$value = precipitationLegendItem;
        this.$modifier = modifier;
        this.$unit = i;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ChangeFlagsKt.updateChangedFlags(this.$$changed | 1);
        ItemLabel.Label(this.$value, this.$modifier, this.$unit, composer, flags);
        return Unit.INSTANCE;
    }
}
