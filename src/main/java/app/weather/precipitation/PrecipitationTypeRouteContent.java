/*
 * Navigation destination content for the precipitation pager. It decodes the pager route from the
 * back stack entry, remembers a view-model factory built from the starting precipitation type, id
 * and interval, and resolves a PrecipitationPagerViewModel through the current
 * ViewModelStoreOwner. It then collects the view model's UI state and position as Compose state.
 * Finally it renders a scaffold whose body is a PrecipitationChartLambda, passing it those states,
 * the back action and the view model.
 */
package app.weather.precipitation;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import animation.NavComposableScope;

import app.navigation.NavigateBackAction;

import app.weather.precipitation2.PrecipitationPagerViewModel;

import app.ui.common.Scaffold;

import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType;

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

public final class PrecipitationTypeRouteContent implements ComposableLambda {
    public final NavigateBackAction navigateBack;

    public PrecipitationTypeRouteContent(NavigateBackAction navigateBack) {
        this.navigateBack = navigateBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavComposableScope composable = (NavComposableScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        PaywallNavChecks.checkNotNullArguments((Integer) obj4, composable, "$this$composable", backStackEntry, "backStackEntry");
        PrecipitationPagerRoute routeArgs = (PrecipitationPagerRoute) NavBackStackEntryExtensions.toRoute(backStackEntry, KClassProvider.of(PrecipitationPagerRoute.class));
        final PrecipitationType startType = routeArgs.precipitationType;
        long startId = routeArgs.precipitationId;
        final int startInterval = routeArgs.interval;
        // The enum is tracked by its ordinal as an int. The three changed calls are joined with
        // non-short-circuit |, so every value is recorded on each composition and the slot layout
        // stays fixed. For example, going from id 5 to 6 with the same type and interval still
        // rebuilds the factory.
        boolean changedInstance = $composer.changed(startType.ordinal()) | $composer.changed(startId) | $composer.changed(startInterval);
        Object it = $composer.rememberedValue();
        if (changedInstance || it == Composer.ComposerEmpty.EMPTY) {
            it = new PrecipitationTypeFactoryAction(startType, startId, startInterval);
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
        // The view model is resolved through the owner, scope and remembered factory, with null
        // passed for the key.
        final PrecipitationPagerViewModel viewModel = (PrecipitationPagerViewModel) ViewModelResolver.resolve(KClassProvider.of(PrecipitationPagerViewModel.class), lVMSO, null, scope, defaultViewModelProviderFactory, $composer);
        // Both states are read only inside the chart lambda, so updates recompose that body rather
        // than this destination.
        MutableState uiState = StateCollector.collect(viewModel.uiState, $composer);
        MutableState position = StateCollector.collect(viewModel.position, $composer);
        // A fixed key with tracking enabled lets Compose restart the wrapped body on its own.
        Scaffold.scaffold(null, null, 0L, 0L, 0.0f, 0.0f, ComposableLambda2.composableLambda(634387603, true, new PrecipitationChartLambda(uiState, position, this.navigateBack, viewModel), $composer), $composer, 12582912, 127);
        return Unit.INSTANCE;
    }
}
