/*
 * Re-runs the countries bottom sheet with the captured dismiss callback, modifier and view model
 * whenever its composition scope restarts.
 */
package ui.weather.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ConfiguredContentRenderer implements Function2 {
    public final Function0 $onDismissRequest;
    public final Modifier $modifier;
    public final PrecipitationViewModel $viewModel;

    public ConfiguredContentRenderer(Function0 onDismissRequest, Modifier modifier, PrecipitationViewModel precipitationViewModel, int i) {
        this.$onDismissRequest = onDismissRequest;
        this.$modifier = modifier;
        this.$viewModel = precipitationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is the force bit 1 alone, since the constructor's int is not kept, and
        // the default mask is 0.
        CountriesBottomSheetKt.CountriesBottomSheet(this.$onDismissRequest, this.$modifier, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
