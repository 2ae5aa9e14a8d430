/*
 * Navigation destination content for the rating screen. It gets a view model store owner from the
 * composer, resolves a RatingViewModel scoped to that owner, and draws RatingScreen with the view
 * model's rating and threshold plus the stored back and open-location actions. If no owner is
 * present, it throws before any view model is created.
 */
package app.navigation.routes;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import app.feedback.RatingScreenKt;
import app.feedback.RatingViewModel;
import app.navigation.GoBackAction;
import app.navigation.NavigateToLocationAction;

import checks.ComposableArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class ViewModelRouteContent implements Function4 {
    /**
     * Passed to RatingScreen as its back action.
     */
    public final GoBackAction onBack;
    /**
     * Passed to RatingScreen as its open-location action.
     */
    public final NavigateToLocationAction onOpen;

    public ViewModelRouteContent(GoBackAction onBack, NavigateToLocationAction onOpen) {
        this.onBack = onBack;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ComposableArgs.check((Integer) obj4, scope, "$this$composable", it, "it");
        ViewModelStoreOwner current = s6.b_2.a(composer);
        // A null owner leaves nowhere to store the view model, so the code stops here with an
        // IllegalStateException and nothing below runs.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ur.c_2 viewModelScope = l6.a_2.a(current, composer);
        // Owners that supply default creation extras have them passed on to the view model lookup;
        // any other owner gets CreationExtras.Empty.
        CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // The lookup uses the Kotlin class of RatingViewModel, the owner, the value from l6.a_2
        // and the extras; the cast assumes the result is a RatingViewModel.
        RatingViewModel viewModel = (RatingViewModel) s6.c_2.a(Reflection.getOrCreateKotlinClass(RatingViewModel.class), current, null, viewModelScope, extras, composer);
        // The rating field goes through b3.e_2.a with the composer before it reaches RatingScreen,
        // while threshold is passed as it is.
        RatingScreenKt.RatingScreen(b3.e_2.a(viewModel.rating, composer), viewModel.threshold, this.onBack, this.onOpen, null, composer, 0);
        return Unit.INSTANCE;
    }
}
