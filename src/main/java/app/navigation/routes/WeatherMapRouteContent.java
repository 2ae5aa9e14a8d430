/*
 * Navigation destination content for the submit-feedback screen. It decodes the back stack entry
 * into a typed SubmitFeedbackRoute, reads only that route's rating, and passes it with the four
 * stored navigation callbacks to the SubmitFeedbackRoute composable.
 */
package app.navigation.routes;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.feedback.SubmitFeedbackScreenKt;
import app.navigation.ClosePanelAction;
import app.navigation.ShowDetailsNavigation;
import app.navigation.ShowMapAction;

import c9.z_2;

import checks.ComposableArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class WeatherMapRouteContent implements Function4 {
    /**
     * A three-argument function value that is passed straight to the screen and never called here.
     */
    public final Function3 navController;
    public final ClosePanelAction closePanelAction;
    public final ShowMapAction showMapAction;
    public final ShowDetailsNavigation showDetailsNavigation;

    public WeatherMapRouteContent(Function3 navController, ClosePanelAction closePanelAction, ShowMapAction showMapAction, ShowDetailsNavigation showDetailsNavigation) {
        this.navController = navController;
        this.closePanelAction = closePanelAction;
        this.showMapAction = showMapAction;
        this.showDetailsNavigation = showDetailsNavigation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The entry is checked under the name backStackEntry because, unlike in the simpler
        // routes, it is read below to decode the route.
        ComposableArgs.check((Integer) obj4, scope, "$this$composable", backStackEntry, "backStackEntry");
        // Decodes the typed route from the back stack entry.
        SubmitFeedbackRoute route = (SubmitFeedbackRoute) z_2.a(backStackEntry, Reflection.getOrCreateKotlinClass(SubmitFeedbackRoute.class));
        // The cast above throws ClassCastException if the decoded value is not a
        // SubmitFeedbackRoute, so by this point rating always comes from a typed route.
        SubmitFeedbackScreenKt.SubmitFeedbackRoute(route.rating, this.navController, this.closePanelAction, this.showMapAction, this.showDetailsNavigation, null, composer, 0);
        return Unit.INSTANCE;
    }
}
