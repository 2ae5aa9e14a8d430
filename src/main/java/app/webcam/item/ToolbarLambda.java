/*
 * Wraps an ItemLabel.ItemIndicator call for two PrecipitationLegendItem values as a function of a
 * Composer and an Integer whose value is not read.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

import precipitation.legend.PrecipitationLegendItem;

public final class ToolbarLambda implements Function2 {
    public final int $$changed;
    public final PrecipitationLegendItem $primary;
    public final PrecipitationLegendItem $secondary;

    public ToolbarLambda(PrecipitationLegendItem precipitationLegendItem, PrecipitationLegendItem precipitationLegendItem2, int i) {
        this.$primary = precipitationLegendItem;
        this.$secondary = precipitationLegendItem2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ChangeFlagsKt.updateChangedFlags(this.$$changed | 1);
        // Uses the Modifier companion in place of a captured modifier, unlike ToolbarLambda2; the
        // flags are the stored bits with bit 0 set.
        ItemLabel.ItemIndicator(this.$primary, this.$secondary, Modifier.ModifierCompanion.companion, composer, flags);
        return Unit.INSTANCE;
    }
}
