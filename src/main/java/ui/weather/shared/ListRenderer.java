/*
 * Re-runs the country list composable with the captured selected id, country list and selection
 * callback whenever its composition scope restarts.
 */
package ui.weather.shared;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ListRenderer implements Function2 {
    public final int $$changed;
    public final List $countries;
    public final long $countryId;
    public final Function1 $onCountrySelected;

    public ListRenderer(long countryId, List countries, Function1 onCountrySelected, int changed) {
        this.$countryId = countryId;
        this.$countries = countries;
        this.$onCountrySelected = onCountrySelected;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask is ORed with 1, setting the force bit, and normalized before the
        // call; the second invoke argument is ignored.
        CountriesBottomSheetKt.CountryList(this.$countryId, this.$countries, this.$onCountrySelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
