/*
 * Composable body of the main precipitation screen. It reads four states collected elsewhere: the
 * country and the analysis, common and cumulative forecast UI states. It passes them to
 * PrecipitationScreen with the back callback, the navigation lambdas, the paywall action and two
 * remembered callbacks. One callback turns an item selection into navigation tagged with a
 * precipitation tracking source; the other toggles legend visibility on the view model. Each
 * remembered callback is rebuilt only when the object it captures changes.
 */
package app.weather.precipitation;

import app.geo2.Country;

import app.navigation.NavigatePrecipitationLambda;
import app.navigation.NavigateToItemLambda;
import app.navigation.SnowForecastPaywallAction;

import app.precipitation.PrecipitationScreenKt;
import app.precipitation.PrecipitationUiState;
import app.precipitation.PrecipitationViewModel;

import callables.KFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PrecipitationScreenLambda implements Function2 {
    public final State country;
    public final State analysisForecasts;
    public final State commonForecasts;
    public final State cumulativeForecasts;
    public final Function0 onBack;
    public final NavigateToItemLambda navigateToItem;
    public final NavigatePrecipitationLambda navigatePrecipitation;
    public final PrecipitationViewModel viewModel;
    public final SnowForecastPaywallAction paywall;

    public PrecipitationScreenLambda(MutableState country, MutableState analysisForecasts, MutableState commonForecasts, MutableState cumulativeForecasts, Function0 onBack, NavigateToItemLambda navigateToItem, NavigatePrecipitationLambda navigatePrecipitation, PrecipitationViewModel viewModel, SnowForecastPaywallAction paywall) {
        this.country = country;
        this.analysisForecasts = analysisForecasts;
        this.commonForecasts = commonForecasts;
        this.cumulativeForecasts = cumulativeForecasts;
        this.onBack = onBack;
        this.navigateToItem = navigateToItem;
        this.navigatePrecipitation = navigatePrecipitation;
        this.viewModel = viewModel;
        this.paywall = paywall;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Country state;
        PrecipitationUiState state2;
        PrecipitationUiState state3;
        PrecipitationUiState state4;
        int changedFlags = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj;
        if ($composer.shouldRecompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            // All four states are read inside this scope, so a change to any one of them
            // recomposes this body.
            state = (Country) this.country.getValue();
            state2 = (PrecipitationUiState) this.analysisForecasts.getValue();
            state3 = (PrecipitationUiState) this.commonForecasts.getValue();
            state4 = (PrecipitationUiState) this.cumulativeForecasts.getValue();
            final NavigateToItemLambda navigateToItemLambda = this.navigateToItem;
            // Identity comparison: a new navigation lambda instance replaces the remembered
            // wrapper even if it would behave the same.
            boolean changedInstance = $composer.changedInstance(navigateToItemLambda);
            Object obj4 = $composer.rememberedValue();
            Composer.ComposerEmpty.ComposerEmptySlot empty = Composer.ComposerEmpty.EMPTY;
            if (changedInstance || obj4 == empty) {
                // The wrapper turns an (id, index) pair into a navigateToItem call.
                obj4 = new PrecipitationTimeSelectLambda(navigateToItemLambda);
                $composer.updateRememberedValue(obj4);
            }
            Function2 function2 = (Function2) obj4;
            PrecipitationViewModel it = this.viewModel;
            // Equality comparison on the view model; a different instance rebuilds the legend
            // callback so that it is bound to that instance.
            boolean changedInstance2 = $composer.changed(it);
            Object obj6 = $composer.rememberedValue();
            if (changedInstance2 || obj6 == empty) {
                // Arity 0 reference to togglePrecipitationLegendVisibility on this view model.
                obj6 = new RefreshPrecipitationReference(0, it, PrecipitationViewModel.class, "togglePrecipitationLegendVisibility", "togglePrecipitationLegendVisibility()V", 0);
                $composer.updateRememberedValue(obj6);
            }
            Function0 toggleLegend = (Function0) (KFunction) obj6;
            // Passing 0 as the changed flags makes the callee compare all arguments itself.
            PrecipitationScreenKt.PrecipitationScreen(state, state2, state3, state4, this.onBack, function2, this.navigatePrecipitation, toggleLegend, this.paywall, null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
