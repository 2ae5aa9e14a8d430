/*
 * Wraps an ItemLayoutKt.ItemLayout call for one PrecipitationLegendItem and a modifier as a
 * function of a Composer and an Integer. The Integer argument is only checked for null.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

import precipitation.legend.PrecipitationLegendItem;

public final class ButtonLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final PrecipitationLegendItem $primary;

    public ButtonLambda(PrecipitationLegendItem precipitationLegendItem, Modifier modifier, int i) {
        this.$primary = precipitationLegendItem;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before the stored bits are passed on, so a stored 4 becomes 5.
        int flags = ChangeFlagsKt.updateChangedFlags(this.$$changed | 1);
        ItemLayoutKt.ItemLayout(this.$primary, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
