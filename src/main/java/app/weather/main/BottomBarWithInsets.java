/*
 * Composes the main content area as one layout node holding WeatherNavHost. The node's modifier
 * starts from fillMaxSize and passes applyPadding and a ConditionalTopPadding for $surfaceHeight
 * to thenIf. It then adds two padding values taken from $padding in the current layout direction.
 * applyPadding comes from AppState (bottom bar, window class) and the system navigation_mode
 * setting. A snackbar action built from $scope is remembered and handed to the nav host together
 * with $onSelect and fillMaxSize.
 */
package app.weather.main;

import a0.u1_2;
import androidx.compose.foundation.layout.PaddingValues;

import android.provider.Settings;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.ui.common.jb_2;

import h1.b5_2;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.ConditionalModifierKt;

import navigation.WeatherNavHostKt;

import w2.c2_2;

public final class BottomBarWithInsets implements Function2 {
    public final AppState $state;
    public final PaddingValues $padding;
    public final float $surfaceHeight;
    public final Function1 $onSelect;
    public final jb_2 $scope;

    public BottomBarWithInsets(AppState appState, PaddingValues padding, float surfaceHeight, Function1 onSelect, jb_2 scope) {
        this.$state = appState;
        this.$padding = padding;
        this.$surfaceHeight = surfaceHeight;
        this.$onSelect = onSelect;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The body runs unless the low two bits of changed equal 2 and the composer allows
        // skipping; otherwise skipToGroupEnd keeps the previous output of this group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            composer.startReplaceGroup(-1791477027);
            // && binds tighter than ||, so padding applies when the bottom bar is shown, or when
            // the window is not class 0 and navigation_mode reads 0. getInt returns its 0 default
            // when the setting is absent, so a missing setting counts the same as 0.
            AppState appState = $state;
            // navigation_mode 0 is three-button navigation
            boolean applyPadding = appState.shouldShowBottomBar(composer)
                    || !appState.isWindowClass(0, composer)
                    && Settings.Secure.getInt(appState.environment.context.getContentResolver(), "navigation_mode", 0) == 0;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifier = ConditionalModifierKt.thenIf(fillMaxSize, applyPadding,
                    new ConditionalTopPadding($surfaceHeight), null, composer, 6, 4);
            b5_2 layoutDirectionLocal = c2_2.n_3;
            u3.q_2 layoutDirection = (u3.q_2) composer.consume(layoutDirectionLocal);
            PaddingValues padding = $padding;
            // layoutDirectionLocal is read for each of the two values derived from $padding, so
            // both follow the current layout direction.
            androidx.compose.ui.Modifier paddedModifier = u1_2.j(modifier, u1_2.d(padding, layoutDirection), 0.0F,
                    u1_2.c(padding, (u3.q_2) composer.consume(layoutDirectionLocal)), 0.0F, 10);
            t2.t0_2 measurePolicy = a0.m_2.d(v1.d_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            v2.e_2.p.getClass();
            e_2$a nodeFactory = v2.e_2.a_2.b_4;
            // A composer without an applier cannot host a node, so this path ends by throwing
            // instead of building one.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a node is created from nodeFactory; on later passes the
            // existing node is reused, and the Updater calls below apply measurePolicy, localMap,
            // the key hash and materialized to it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            Updater.c(composer, localMap, v2.e_2.a_2.e_4);
            Updater.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            Updater.b(composer, v2.e_2.a_2.h);
            Updater.c(composer, materialized, v2.e_2.a_2.d_4);
            // The action is built only when the slot is empty, so the instance made on first
            // composition is returned from the slot on every later pass.
            Object snackbarAction = composer.rememberedValue();
            if (snackbarAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                snackbarAction = new WeatherAppKt.SnackbarActionEffect($scope, null);
                composer.updateRememberedValue(snackbarAction);
            }
            WeatherNavHostKt.WeatherNavHost(appState, (kotlin.jvm.functions.Function3) snackbarAction, $onSelect, fillMaxSize, null, composer, 3072);
            // Closes the node opened by startReusableNode; WeatherNavHost becomes its child
            // because it is composed between the two calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
