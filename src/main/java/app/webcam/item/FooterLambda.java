/*
 * Wraps a WeatherLegend.LegendPreviewWeighted call with the captured modifier as a function of a
 * Composer and an Integer.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class FooterLambda implements Function2 {
    public final Modifier $modifier;

    public FooterLambda(int changed, Modifier modifier) {
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed argument given to the constructor is discarded, so the flags are always
        // derived from 1.
        int flags = ChangeFlagsKt.updateChangedFlags(1);
        WeatherLegend.LegendPreviewWeighted(this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
