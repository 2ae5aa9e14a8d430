/*
 * Navigation destination content for the top-level precipitation screen. After checking its
 * arguments, it renders PrecipitationPager with the content slot and the navigation and paywall
 * actions it was built with. The back stack entry is not read, so no route arguments reach the
 * pager.
 */
package app.weather.precipitation;

import animation.NavComposableScope;

import app.navigation.NavigatePrecipitationLambda;
import app.navigation.NavigateToItemLambda;
import app.navigation.SnowForecastPaywallAction;

import functions.ComposableFunction3;
import functions.ComposableLambda;

import kotlin.Unit;

import navgraph.NavBackStackEntry;

import androidx.compose.runtime.Composer;

import paywall2.PaywallNavChecks;

public final class PrecipitationScreenRouteContent implements ComposableLambda {
    public final ComposableFunction3 content;
    public final NavigateToItemLambda navigateToItem;
    public final NavigatePrecipitationLambda navigatePrecipitation;
    public final SnowForecastPaywallAction paywall;

    public PrecipitationScreenRouteContent(ComposableFunction3 content, NavigateToItemLambda navigateToItem, NavigatePrecipitationLambda navigatePrecipitation, SnowForecastPaywallAction paywall) {
        this.content = content;
        this.navigateToItem = navigateToItem;
        this.navigatePrecipitation = navigatePrecipitation;
        this.paywall = paywall;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavComposableScope composable = (NavComposableScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        PaywallNavChecks.checkNotNullArguments((Integer) obj4, composable, "$this$composable", backStackEntry, "it");
        // false and null go in the positions that PrecipitationScreenWrapper fills from its
        // enabled and onClose fields; the 0 flags make the pager check every argument.
        PrecipitationScreenRouteContentKt.PrecipitationPager(this.content, this.navigateToItem, this.navigatePrecipitation, this.paywall, false, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
