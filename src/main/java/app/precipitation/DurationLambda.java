/*
 * Returns, for any Country, a new kotlin.time.b_2 built from
 * PrecipitationViewModel.legendToggleDelay; the country itself does not affect the result.
 */
package app.precipitation;

import kotlin.jvm.functions.Function1;

import app.geo2.Country;

public final class DurationLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Country country = (Country) obj;
        long delay = PrecipitationViewModel.legendToggleDelay;
        return new kotlin.time.b_2(delay);
    }
}
