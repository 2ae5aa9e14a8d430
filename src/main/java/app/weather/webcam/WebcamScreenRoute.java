/*
 * Composable body for the webcam route. It resolves a WebcamViewModel from the current
 * ViewModelStoreOwner, turns the view model's uiState into the state holder read by
 * WebcamDetailContent through p6.b_2.a, and reports a screen view. It then wraps
 * WebcamDetailContent in a remembered composable lambda passed to c1.ic_2.a.
 */
package app.weather.webcam;

import androidx.lifecycle.ViewModelStoreOwner;

import app.analytics.TrackingSource;

import app.navigation.NavigationLambda;
import app.navigation.ReturnToHomeAction;
import app.navigation.WebcamVideoNavigation;

import app.webcams.ui.WebcamViewModel;

import kotlin.Unit;

import paywall2.PaywallNavChecks;

public final class WebcamScreenRoute implements ps.o_2 {
    public final NavigationLambda onBack;
    public final WebcamVideoNavigation onFilter;
    public final ReturnToHomeAction onOpen;

    public WebcamScreenRoute(NavigationLambda navigationLambda, WebcamVideoNavigation webcamVideoNavigation, ReturnToHomeAction returnToHomeAction) {
        this.onBack = navigationLambda;
        this.onFilter = webcamVideoNavigation;
        this.onOpen = returnToHomeAction;
    }

    @Override // ps.o_2
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        r6.a_2 extras;
        r.n_2 navComposableScope = (r.n_2) obj;
        c9.y_2 navBackStackEntry = (c9.y_2) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        PaywallNavChecks.checkNotNullArguments((Integer) obj4, navComposableScope, "$this$composable", navBackStackEntry, "it");
        ViewModelStoreOwner owner = s6.b_2.a(composer);
        // A missing owner is a hard failure: the route throws IllegalStateException instead of
        // attempting the view-model lookup.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ur.c_2 koinScope = l6.a_2.a(owner, composer);
        // Owners of type androidx.lifecycle.h_2 supply their own extras through k(); any other
        // owner falls back to r6.a_2.a_3.b.
        if (owner instanceof androidx.lifecycle.h_2) {
            extras = ((androidx.lifecycle.h_2) owner).k();
        } else {
            extras = r6.a_2.a_3.b;
        }
        // The lookup uses the owner, the scope from l6.a_2.a and the extras chosen above.
        WebcamViewModel webcamViewModel = (WebcamViewModel) s6.c_2.a(qs.k0_2.a(WebcamViewModel.class), owner, null, koinScope, extras, composer);
        h1.b2_2 uiState = p6.b_2.a(webcamViewModel.uiState, composer);
        TrackingSource trackingSource = webcamViewModel.trackingSource;
        TrackingSource.Companion.getClass();
        WebcamNavigationKt.trackScreenView(trackingSource, composer, 0);
        WebcamDetailContent webcamDetailContent = new WebcamDetailContent(uiState, webcamViewModel, this.onBack, this.onFilter, this.onOpen);
        // rememberComposableLambda keeps one lambda object for this key across recompositions and
        // updates its body, so c1.ic_2.a gets a stable content argument.
        c1.ic_2.a(null, null, 0L, 0L, 0.0f, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1758418891, true, webcamDetailContent, composer), composer, 12582912, 127);
        return Unit.INSTANCE;
    }
}
