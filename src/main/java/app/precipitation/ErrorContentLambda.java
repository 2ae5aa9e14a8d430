/*
 * Draws a captured Country through PrecipitationScreenKt.showCountryFlagOrName inside a Compose
 * composable lambda, passing 0 as the changed flags.
 */
package app.precipitation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.geo2.Country;

public final class ErrorContentLambda implements Function2 {
    public final Country settings;

    public ErrorContentLambda(Country country) {
        this.settings = country;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the low two bits of changed equal 2 (for example changed = 2 or 6), the first
        // argument is false and the composer may skip to the group end instead of drawing.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PrecipitationScreenKt.showCountryFlagOrName(this.settings, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
