/*
 * Re-runs the countries content composable with the captured selected id, countries state,
 * selection callback and modifier whenever its composition scope restarts.
 */
package ui.weather.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class TimedContentRenderer implements Function2 {
    public final long $countryId;
    public final Function1 $onCountrySelected;
    public final Modifier $modifier;
    public final CountriesState $state;

    public TimedContentRenderer(long countryId, CountriesState state, Function1 onCountrySelected, Modifier modifier, int changed) {
        this.$countryId = countryId;
        this.$state = state;
        this.$onCountrySelected = onCountrySelected;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is the force bit 1 alone, because the constructor's changed value is
        // not stored, and the default mask passed is 0.
        CountriesBottomSheetKt.CountriesContent(this.$countryId, this.$state, this.$onCountrySelected, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
