/*
 * Navigation destination content for the weather detail route, with a paywall in front of it. On
 * the first composition it parses the entry's argument bundle into a DetailRouteArgs and remembers
 * it, so later recompositions reuse those values. When subscriptionRequired is set and the
 * converterAdapter composition local reads false, it shows the precise-weather paywall. Otherwise
 * it draws WeatherDetailRoute with the parsed args and the stored handlers.
 */
package app.paywall.navigation;

import a0.n3_2;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.adapters.ConverterAdapterHolder;
import app.analytics.TrackingSource;
import app.navigation.IncaOffsetHandler2;
import app.navigation.NavigateBackReference;
import app.navigation.OpenLinkAction;
import app.navigation.PaywallPerkHandler;
import app.navigation.WebcamListHandler;
import app.weather.detail2.WeatherDetailScreen;
import app.weather.time.IapTrackingOptions;

import checks.ComposableArgs;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import forecast.ForecastDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import paywall.PaywallScreenKt;

import weather.model.NavigationItem;
import weather.model.PremiumFeature;

public final class WeatherDetailRouteContent implements Function4 {
    public final Function3 navController;
    public final NavigateBackReference navigateBackReference;
    /**
     * Passed unchanged to WeatherDetailRoute and not read here.
     */
    public final n3_2 sharedState;
    public final PaywallPerkHandler paywallPerkHandler;
    public final IncaOffsetHandler2 incaOffsetHandler;
    public final OpenLinkAction openLinkAction;
    public final WebcamListHandler webcamListHandler;

    public WeatherDetailRouteContent(Function3 navController, NavigateBackReference navigateBackReference, n3_2 sharedState, PaywallPerkHandler paywallPerkHandler, IncaOffsetHandler2 incaOffsetHandler, OpenLinkAction openLinkAction, WebcamListHandler webcamListHandler) {
        this.navController = navController;
        this.navigateBackReference = navigateBackReference;
        this.sharedState = sharedState;
        this.paywallPerkHandler = paywallPerkHandler;
        this.incaOffsetHandler = incaOffsetHandler;
        this.openLinkAction = openLinkAction;
        this.webcamListHandler = webcamListHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ComposableArgs.check((Integer) obj4, scope, "$this$composable", backStackEntry, "backStackEntry");
        Object it = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        boolean z = false;
        // Parsing runs only while the slot holds the Empty sentinel; after that, the remembered
        // DetailRouteArgs is reused and later bundle contents are not read.
        if (it == empty) {
            BaseBundle arguments = backStackEntry.u.a();
            TrackingSource trackingSource = null;
            String locationId;
            if (arguments != null) {
                locationId = arguments.getString("locationId");
            } else {
                locationId = null;
            }
            // locationId is required: a missing bundle or key throws IllegalStateException before
            // anything is remembered.
            if (locationId == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Integer num;
            if (arguments != null) {
                // getInt returns the default -1 when the key is absent, and the check below treats
                // that value the same as having no bundle.
                num = arguments.getInt("date", -1);
            } else {
                num = null;
            }
            // -1 marks a missing date argument.
            ForecastDay forecastDay;
            if (num != null && num.intValue() != -1) {
                // The int is widened to long before conversion; for example, a stored 86400
                // becomes ForecastDay.Companion.fromEpoch(86400L).
                long epoch = num.intValue();
                forecastDay = ForecastDay.Companion.fromEpoch(epoch);
            } else {
                forecastDay = null;
            }
            boolean subscriptionRequired = arguments != null ? arguments.getBoolean("is_subscription_required") : false;
            // The defaults differ when there is no bundle: subscriptionRequired falls back to
            // false, while shouldRefreshWeatherOnResume falls back to true. With a bundle but no
            // key, getBoolean gives false for both.
            boolean shouldRefreshWeatherOnResume = arguments != null ? arguments.getBoolean("shouldRefreshWeatherOnResume") : true;
            if (arguments != null) {
                // tracking_source is optional; trackingSource stays null unless the string is
                // present, and only then is it decoded.
                String source = arguments.getString("tracking_source");
                if (source != null) {
                    trackingSource = TrackingSource.Companion.decodeFromString(source);
                }
            }
            // The constructor order is location, day, subscription flag, refresh flag, then
            // tracking source, matching the reads above.
            DetailRouteArgs args = new DetailRouteArgs(locationId, forecastDay, subscriptionRequired, shouldRefreshWeatherOnResume, trackingSource);
            composer.updateRememberedValue(args);
            it = args;
        }
        DetailRouteArgs routeArgs = (DetailRouteArgs) it;
        if (routeArgs.subscriptionRequired) {
            composer.M(475467310);
            // A subscription alone does not show the paywall; the consumed local must also read
            // false, so z is its negation.
            z = !(Boolean) composer.consume(ConverterAdapterHolder.converterAdapter);
        } else {
            composer.M(1854585959);
        }
        composer.E();
        if (z) {
            composer.M(475468513);
            // This uses the same precise-weather perk and tracking as the pager route, with
            // navController as the only stored value passed in.
            PaywallScreenKt.PaywallScreen(PaywallPerk.PRECISE_WEATHER, new IapTrackingOptions(PremiumFeature.PRECISE_WEATHER, NavigationItem.DETAILED_WEATHER), null, this.navController, null,
                    false, composer, 390, 48);
            composer.E();
        } else {
            composer.M(475480858);
            // The remembered args and all stored handlers except navController go to the detail
            // route.
            WeatherDetailScreen.WeatherDetailRoute(routeArgs, this.navigateBackReference, this.sharedState, this.paywallPerkHandler, this.incaOffsetHandler, this.openLinkAction, this.webcamListHandler, null, composer, 0);
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
