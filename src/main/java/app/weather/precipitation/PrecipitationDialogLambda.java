/*
 * Composable body of the precipitation details screen. It reads the UI state and title from states
 * collected by its caller, takes the tracking location from the view model, and hands them to
 * PrecipitationDetailsScreen together with the back action, the paywall snapshot supplier and two
 * remembered callbacks. One callback toggles legend visibility on the view model; the other
 * forwards forecast clicks to the forecast navigation. Each callback sits in its own remembered
 * slot and is rebuilt only when the object it captures changes.
 */
package app.weather.precipitation;

import app.navigation.PaywallSnapshotSupplier;
import app.navigation.PopBackStackAction;
import app.navigation.PrecipitationForecastNavigation;

import app.precipitation2.PrecipitationDetailViewModel;
import app.precipitation2.PrecipitationScreens;
import app.precipitation2.PrecipitationUiState;

import app.analytics.TrackingSource;

import callables.KFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PrecipitationDialogLambda implements Function2 {
    public final PopBackStackAction popBack;
    public final PrecipitationForecastNavigation forecastNavigation;
    public final PaywallSnapshotSupplier snapshotSupplier;

    public final State state;
    public final PrecipitationDetailViewModel viewModel;

    public final State title;

    public PrecipitationDialogLambda(MutableState state, PrecipitationDetailViewModel viewModel, MutableState title, PopBackStackAction popBack, PrecipitationForecastNavigation forecastNavigation, PaywallSnapshotSupplier snapshotSupplier) {
        this.state = state;
        this.viewModel = viewModel;
        this.title = title;
        this.popBack = popBack;
        this.forecastNavigation = forecastNavigation;
        this.snapshotSupplier = snapshotSupplier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PrecipitationUiState state;
        TrackingSource location;
        String title;
        PrecipitationDetailViewModel precipitationDetailViewModel;
        Composer $composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // The whole body is skipped when the caller reports unchanged inputs and the composer
        // allows skipping.
        if ($composer.shouldRecompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            state = (PrecipitationUiState) this.state.getValue();
            precipitationDetailViewModel = this.viewModel;
            location = precipitationDetailViewModel.location;
            title = (String) this.title.getValue();
            // A null title becomes an empty string, so the screen always receives non-null text.
            if (title == null) {
                title = "";
            }
            // changed compares by equality, while the navigation check below uses changedInstance,
            // which compares by identity.
            boolean changed = $composer.changed(precipitationDetailViewModel);
            Object rememberedValue = $composer.rememberedValue();
            Composer.ComposerEmpty.ComposerEmptySlot empty = Composer.ComposerEmpty.EMPTY;
            if (changed || rememberedValue == empty) {
                final PrecipitationDetailViewModel viewModel = precipitationDetailViewModel;
                // Arity 0: calling the reference invokes togglePrecipitationLegendVisibility with
                // no arguments.
                LoadPrecipitationsReference loadPrecipitationsReference = new LoadPrecipitationsReference(0, viewModel, PrecipitationDetailViewModel.class, "togglePrecipitationLegendVisibility", "togglePrecipitationLegendVisibility()V", 0);
                $composer.updateRememberedValue(loadPrecipitationsReference);
                rememberedValue = loadPrecipitationsReference;
            }
            // The two rememberedValue reads happen in a fixed order each composition; changing
            // that order, or making one conditional, would pair each callback with the wrong slot.
            KFunction kFunction = (KFunction) rememberedValue;
            PrecipitationForecastNavigation precipitationForecastNavigation = this.forecastNavigation;
            boolean changed2 = $composer.changedInstance(precipitationForecastNavigation);
            Object rememberedValue2 = $composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Wraps the navigation object as the one-argument click handler that the screen
                // takes.
                rememberedValue2 = new PrecipitationCallback(0, precipitationForecastNavigation);
                $composer.updateRememberedValue(rememberedValue2);
            }
            Function1 onForecastClick = (Function1) rememberedValue2;
            Function0 toggleLegend = (Function0) kFunction;
            TrackingSource.Companion companion = TrackingSource.Companion;
            // Passing 0 as the changed flags makes the callee check every argument itself.
            PrecipitationScreens.PrecipitationDetailsScreen(state, location, title, this.popBack, onForecastClick, this.snapshotSupplier, toggleLegend, null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
