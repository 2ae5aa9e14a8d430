/*
 * Builds the body for the navigation-menu destination. If the Boolean read from
 * ConverterAdapterHolder.converterAdapter is true, it gets a WeatherRadarViewModel2 and an
 * IncaRadarViewModel through s6.c_2.a, each with its own remembered extras function. It then
 * passes the current values of three states read from them to MultiWeatherRadarsScreen and hands a
 * LifecycleObserverEffect to c1_2.b. Otherwise it calls IncaOffsetNavigationHelper.MenuContent for
 * the captured items. The two branches pass different constant keys to M, so each layout has its
 * own key.
 */
package app.navigation.menu;

import androidx.lifecycle.r_2;
import androidx.lifecycle.x0_2;

import app.adapters.ConverterAdapterHolder;

import app.analytics.TrackingSource;

import app.weather.compose.MultiWeatherRadarsScreenKt;

import app.weather.radar.IncaRadarUiState;
import app.weather.radar.IncaRadarViewModel;

import app.paywall.WeatherRadarSliderState;
import app.paywall.WeatherRadarUiState;
import app.paywall.WeatherRadarViewModel2;

import bs.Lazy;

import com.brinefen.shared.weather.impl.common.datastore.IndexedFunction1;

import coroutines.c0_2;

import ft.p1_2;

import h1.a5_2;
import h1.c1_2;
import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import p6.i_2;

import ps.n_2;
import ps.o_2;

import qs.k0_2;

import r6.CreationExtras;
import r6.d_2;

import xr.b_2;

public final class NavigationMenuComposable implements o_2 {
    public final n_2 navItems;

    public NavigationMenuComposable(n_2 navItems) {
        this.navItems = navItems;
    }

    @Override
    public final Object c(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        String bestEffort;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Branch selection rests only on the Boolean read through v from
        // ConverterAdapterHolder.converterAdapter.
        if ((Boolean)composer.v(ConverterAdapterHolder.converterAdapter)) {
            composer.M(-16841389);
            composer.E();
            Object extrasLambda = composer.g();
            Composer.a_2.a emptySlot = Composer.a_2.a;
            // A new IndexedFunction1(1) is built and passed to F only when g() returns the
            // Composer.a_2.a sentinel. Otherwise the stored object is cast and used as is.
            if (extrasLambda == emptySlot) {
                extrasLambda = new IndexedFunction1(1);
                composer.F(extrasLambda);
            }
            Function1 function1 = (Function1) extrasLambda;


            x0_2 storeOwner = s6.b_2.a(composer);
            // Both view-model lookups need an owner from s6.b_2.a. If there is none, composition
            // stops with an IllegalStateException carrying the message set just above.
            if (storeOwner == null) {
                bestEffort = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
                throw new IllegalStateException(bestEffort.toString());
            } else {
                ur.c_2 scope = l6.a_2.a(storeOwner, composer);
                d_2 extras;
                // An owner that is an androidx.lifecycle.h_2 supplies its own k() value as the
                // base for b_2.a. Any other owner uses CreationExtras.a_3.b. The remembered
                // function goes to b_2.a in both cases.
                if ((storeOwner instanceof androidx.lifecycle.h_2)) {
                    extras = b_2.a(((androidx.lifecycle.h_2) storeOwner).k(), function1);
                } else {
                    extras = b_2.a(CreationExtras.a_3.b, function1);
                }
                WeatherRadarViewModel2 weatherRadarViewModel2 = (WeatherRadarViewModel2) s6.c_2.a(k0_2.a(WeatherRadarViewModel2.class), storeOwner, null, scope, extras, composer);
                // The second lookup repeats the same steps with a remembered c0_2(1) and a fresh
                // owner read, and its result is cast to IncaRadarViewModel.
                Object extrasLambda2 = composer.g();
                if (extrasLambda2 == emptySlot) {
                    extrasLambda2 = new c0_2(1);
                    composer.F(extrasLambda2);
                }
                Function1 function12 = (Function1) extrasLambda2;
                x0_2 storeOwner2 = s6.b_2.a(composer);
                if (storeOwner2 == null) {
                    bestEffort = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
                    throw new IllegalStateException(bestEffort.toString());
                } else {
                    ur.c_2 scope2 = l6.a_2.a(storeOwner2, composer);
                    d_2 extras2;
                    if ((storeOwner2 instanceof androidx.lifecycle.h_2)) {
                        extras2 = b_2.a(((androidx.lifecycle.h_2) storeOwner2).k(), function12);
                    } else {
                        extras2 = b_2.a(CreationExtras.a_3.b, function12);
                    }
                    IncaRadarViewModel incaRadarViewModel = (IncaRadarViewModel) s6.c_2.a(k0_2.a(IncaRadarViewModel.class), storeOwner2, null, scope2, extras2, composer);
                    a5_2 uiState = p6.b_2.a(weatherRadarViewModel2.uiState, composer);
                    a5_2 sliderState = p6.b_2.a(weatherRadarViewModel2.mapUiState, composer);
                    // The IncaRadarViewModel state is reached through Lazy.getValue() and cast to
                    // p1_2 before it is passed to p6.b_2.a like the other two.
                    a5_2 incaState = p6.b_2.a((p1_2) ((Lazy) incaRadarViewModel.uiState).getValue(), composer);
                    r_2 local = (r_2) composer.v(i_2.a);
                    // Events from this screen are tagged with the navigation_menu source string.
                    TrackingSource source = new TrackingSource("navigation_menu", -1);
                    MultiWeatherRadarsScreenKt.MultiWeatherRadarsScreen((WeatherRadarUiState) uiState.getValue(), (IncaRadarUiState) incaState.getValue(), (WeatherRadarSliderState) sliderState.getValue(), source, composer, 72);
                    // Bitwise | makes both l calls run every time. A new LifecycleObserverEffect
                    // for local and incaRadarViewModel replaces the stored one when either call
                    // returns true or the slot still holds the sentinel.
                    boolean changed = composer.l(local) | composer.l(incaRadarViewModel);
                    Object effect = composer.g();
                    if (changed || effect == emptySlot) {
                        effect = new LifecycleObserverEffect(local, incaRadarViewModel);
                        composer.F(effect);
                    }
                    c1_2.b(local, (Function1) effect, composer);
                    return Unit.INSTANCE;
                }
            }
        } else {
            composer.M(-16921152);
            // In this branch the menu gets a mask of 0 instead of g3_2.d(1).
            IncaOffsetNavigationHelper.MenuContent(navItems, composer, 0);
            composer.E();
            return Unit.INSTANCE;
        }
    }
}
