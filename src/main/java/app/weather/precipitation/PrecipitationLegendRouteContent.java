/*
 * Navigation destination content for precipitation details. It decodes the route from the back
 * stack entry, remembers a view-model factory built from the forecast id and tracking source,
 * resolves a PrecipitationDetailViewModel through the current ViewModelStoreOwner, and collects
 * two of its flows as Compose state. It then renders a scaffold whose body is a
 * PrecipitationDialogLambda; the back, forecast-navigation and paywall-snapshot objects held from
 * construction are passed through unchanged.
 */
package app.weather.precipitation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import animation.NavComposableScope;

import app.navigation.PaywallSnapshotSupplier;
import app.navigation.PopBackStackAction;
import app.navigation.PrecipitationForecastNavigation;

import app.precipitation2.PrecipitationDetailViewModel;

import app.analytics.TrackingSource;

import app.ui.common.Scaffold;

import composables.ComposableLambda2;

import creation.CreationExtras;
import creation.ViewModelFactory;

import app.weather.injection.Qualifier;

import factories.ViewModelFactories;

import flows.StateCollector;

import functions.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import locals.ViewModelFactoryProvider;

import navgraph.NavBackStackEntry;
import navgraph.NavBackStackEntryExtensions;

import reflect.KClassProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import paywall2.PaywallNavChecks;

import viewmodel.LocalViewModelStoreOwner;
import viewmodel.ViewModelResolver;

public final class PrecipitationLegendRouteContent implements ComposableLambda {
    public final PopBackStackAction popBack;
    public final PrecipitationForecastNavigation forecastNavigation;
    public final PaywallSnapshotSupplier snapshotSupplier;

    public PrecipitationLegendRouteContent(PopBackStackAction popBack, PrecipitationForecastNavigation forecastNavigation, PaywallSnapshotSupplier snapshotSupplier) {
        this.popBack = popBack;
        this.forecastNavigation = forecastNavigation;
        this.snapshotSupplier = snapshotSupplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavComposableScope composable = (NavComposableScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        PaywallNavChecks.checkNotNullArguments((Integer) obj4, composable, "$this$composable", backStackEntry, "backStackEntry");
        // The route object is decoded again on every composition; only its two fields feed the
        // remembered factory below.
        PrecipitationDetailsRoute navArgs = (PrecipitationDetailsRoute) NavBackStackEntryExtensions.toRoute(backStackEntry, KClassProvider.of(PrecipitationDetailsRoute.class));
        final long forecastId = navArgs.forecastId;
        final TrackingSource trackingSource = navArgs.trackingSource;
        // Non-short-circuit | makes both changed calls run every time, so both values are recorded
        // and the slot layout stays fixed; with || the second call could be skipped.
        boolean changedInstance = $composer.changed(forecastId) | $composer.changed(trackingSource);
        Object it = $composer.rememberedValue();
        if (changedInstance || it == Composer.ComposerEmpty.EMPTY) {
            // A new factory is made only when the forecast id or the tracking source differs from
            // the previous composition, for example when moving from forecast 12 to 13.
            it = new PrecipitationLegendAction(forecastId, trackingSource);
            $composer.updateRememberedValue(it);
        }
        final Function1 vmFactory = (Function1) it;
        final ViewModelStoreOwner lVMSO = LocalViewModelStoreOwner.current($composer);
        // Without an owner there is nowhere to store the view model, so composition stops with an
        // exception.
        if (lVMSO == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        Qualifier scope = ViewModelFactoryProvider.provide(lVMSO, $composer);
        // Owners that offer default creation extras pass them to the factory; every other owner
        // gets empty extras.
        ViewModelFactory defaultViewModelProviderFactory = lVMSO instanceof HasDefaultViewModelProviderFactory ? ViewModelFactories.factoryOf(((HasDefaultViewModelProviderFactory) lVMSO).getDefaultViewModelCreationExtras(), vmFactory) : ViewModelFactories.factoryOf(CreationExtras.Empty.INSTANCE, vmFactory);
        // The view model is resolved through the owner, scope and factory built above, with null
        // passed for the key.
        final PrecipitationDetailViewModel viewModel = (PrecipitationDetailViewModel) ViewModelResolver.resolve(KClassProvider.of(PrecipitationDetailViewModel.class), lVMSO, null, scope, defaultViewModelProviderFactory, $composer);
        // Both flows are collected as state; their values are read only inside the dialog body, so
        // updates recompose that body.
        MutableState state = StateCollector.collect(viewModel.precipitationDetailsUiState, $composer);
        MutableState title = StateCollector.collect(viewModel.countryAndForecast, $composer);
        // The body is wrapped with a fixed key and tracking enabled, so Compose can restart it on
        // its own when the collected states change.
        Scaffold.scaffold(null, null, 0L, 0L, 0.0f, 0.0f, ComposableLambda2.composableLambda(-601335508, true, new PrecipitationDialogLambda(state, viewModel, title, this.popBack, this.forecastNavigation, this.snapshotSupplier), $composer), $composer, 12582912, 127);
        return Unit.INSTANCE;
    }
}
