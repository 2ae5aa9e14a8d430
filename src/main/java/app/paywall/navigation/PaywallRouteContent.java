/*
 * Navigation destination content for the detailed weather screen, with a paywall in front of it.
 * On the first composition it reads the is_subscription_required flag from the entry's argument
 * bundle and remembers it. If viewModelBooleanState returns true, it registers a PerkActionsEffect
 * and returns without drawing a screen. Otherwise it shows the precise-weather paywall when a
 * subscription is required and the converterAdapter composition local is false, and shows the
 * weather detail pager in every other case.
 */
package app.paywall.navigation;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.adapters.ConverterAdapterHolder;
import app.navigation.ComposableContentLambda;
import app.navigation.DetailScreenAction;
import app.navigation.IncaOffsetHandler;
import app.navigation.NavigateToObjectLambda;
import app.navigation.RefreshAction;
import app.navigation.ViewModelBooleanState;
import app.navigation.WeatherRadarContent;
import app.navigation.WebcamTrackingAction;
import app.weather.detail2.WeatherDetailViewPagerScreenKt;
import app.weather.time.IapTrackingOptions;

import checks.ComposableArgs;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import h1.c1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import paywall.PaywallScreenKt;

import weather.model.NavigationItem;
import weather.model.PremiumFeature;

public final class PaywallRouteContent implements Function4 {
    /**
     * Called on every composition with the composer and a changed mask of 0; a true result selects
     * the effect-only branch.
     */
    public final ViewModelBooleanState viewModelBooleanState;
    /**
     * Captured by PerkActionsEffect; a new effect is built whenever this reference changes.
     */
    public final NavigateToObjectLambda navigateToObjectLambda;
    public final Function3 navController;
    public final RefreshAction refreshAction;
    public final ComposableContentLambda composableContentLambda;
    public final IncaOffsetHandler incaOffsetHandler;
    public final WeatherRadarContent weatherRadarContent;
    public final DetailScreenAction detailScreenAction;
    public final WebcamTrackingAction webcamTrackingAction;

    public PaywallRouteContent(ViewModelBooleanState viewModelBooleanState, NavigateToObjectLambda navigateToObjectLambda, Function3 navController, RefreshAction refreshAction, ComposableContentLambda composableContentLambda, IncaOffsetHandler incaOffsetHandler, WeatherRadarContent weatherRadarContent, DetailScreenAction detailScreenAction, WebcamTrackingAction webcamTrackingAction) {
        this.viewModelBooleanState = viewModelBooleanState;
        this.navigateToObjectLambda = navigateToObjectLambda;
        this.navController = navController;
        this.refreshAction = refreshAction;
        this.composableContentLambda = composableContentLambda;
        this.incaOffsetHandler = incaOffsetHandler;
        this.weatherRadarContent = weatherRadarContent;
        this.detailScreenAction = detailScreenAction;
        this.webcamTrackingAction = webcamTrackingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ComposableArgs.check((Integer) obj4, scope, "$this$composable", backStackEntry, "backStackEntry");
        // The composer slot keeps the flag across recompositions, so the bundle is read only while
        // the slot still holds the Empty sentinel.
        Object it = composer.rememberedValue();
        boolean z = false;
        Object empty = Composer.Companion.getEmpty();
        if (it == empty) {
            BaseBundle arguments = backStackEntry.u.a();
            // A null bundle counts as no subscription required, and getBoolean also returns false
            // when the key is absent.
            it = arguments != null ? arguments.getBoolean("is_subscription_required") : false;
            composer.updateRememberedValue(it);
        }
        // This slot only ever holds the Boolean stored above, so the unboxing cast matches.
        boolean subscriptionRequired = (Boolean) it;
        Integer changed = 0;
        // A true result returns early on this pass, so neither the paywall nor the detail pager is
        // composed.
        if ((Boolean) this.viewModelBooleanState.invoke(composer, changed)) {
            composer.M(511746913);
            Unit it2 = Unit.INSTANCE;
            NavigateToObjectLambda navigateToObjectLambda = this.navigateToObjectLambda;
            // The effect object is rebuilt only when navigateToObjectLambda differs from the last
            // composition or nothing is remembered yet, so recompositions otherwise reuse the same
            // instance.
            boolean invalid = composer.changed(navigateToObjectLambda);
            Object requires = composer.rememberedValue();
            if (invalid || requires == empty) {
                requires = new PerkActionsEffect(navigateToObjectLambda, null);
                composer.updateRememberedValue(requires);
            }
            // Unit is passed alongside the remembered PerkActionsEffect, and the branch returns
            // right after closing its group.
            c1_2.d(composer, it2, (Function2) requires);
            composer.E();
            return it2;
        }
        composer.M(511842052);
        composer.E();
        // z stays false unless a subscription is required, so the composition local is read only
        // in that case. For example, required true with the local reading true gives z false and
        // the detail pager.
        if (subscriptionRequired) {
            composer.M(155060149);
            // The paywall is chosen when the local reads false, which is why the consumed value is
            // negated.
            z = !(Boolean) composer.consume(ConverterAdapterHolder.converterAdapter);
        } else {
            composer.M(511898560);
        }
        composer.E();
        Function3 navController = this.navController;
        if (z) {
            composer.M(155061352);
            // The perk is fixed to precise weather, tracked as premium feature PRECISE_WEATHER
            // from the DETAILED_WEATHER item, and navController is the only stored value passed
            // in.
            PaywallScreenKt.PaywallScreen(PaywallPerk.PRECISE_WEATHER, new IapTrackingOptions(PremiumFeature.PRECISE_WEATHER, NavigationItem.DETAILED_WEATHER), null, navController,
                    null, false, composer, 390, 48);
            composer.E();
        } else {
            composer.M(155073716);
            // Every stored value except viewModelBooleanState and navigateToObjectLambda goes to
            // the pager, with navController after the six actions.
            WeatherDetailViewPagerScreenKt.WeatherDetailViewPagerScreen(this.refreshAction, this.composableContentLambda, this.incaOffsetHandler, this.weatherRadarContent, this.detailScreenAction, this.webcamTrackingAction, navController, null, null, composer, 0);
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
