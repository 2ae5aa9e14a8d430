/*
 * Wraps a WeatherLegend.RainfallLegend call for a captured index and modifier as a function of a
 * Composer and an Integer.
 */
package app.webcam.item;

import h1.ChangeFlagsKt;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class TitleLambda implements Function2 {
    public final int $index;
    public final Modifier $modifier;

    public TitleLambda(int changed, int index, Modifier modifier) {
        this.$modifier = modifier;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed argument given to the constructor is dropped, so the flags come from 1.
        int flags = ChangeFlagsKt.updateChangedFlags(1);
        WeatherLegend.RainfallLegend(flags, this.$index, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
