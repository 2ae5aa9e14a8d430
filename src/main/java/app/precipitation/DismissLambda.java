/*
 * Wraps a Country in a two-argument function that ignores its Integer argument and calls
 * PrecipitationScreenKt.showCountryFlagOrName with that Country, the Composer and g3_2.d(1).
 */
package app.precipitation;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.geo2.Country;

public final class DismissLambda implements Function2 {
    public final Country settings;

    public DismissLambda(Country country, int i) {
        this.settings = country;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        PrecipitationScreenKt.showCountryFlagOrName(this.settings, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
