/*
 * Builds the main screen scaffold. One jb_2 remembered for this composition is shared by the
 * NoNetworkMessageEffect, the KindedContentLambda slot and EdgeToEdgeContent. AppState's online
 * state is turned into a MutableState whose value and effect go to h1.c1_2.d. Then o8_2.a receives
 * TopLevelNavigation, the KindedContentLambda and EdgeToEdgeContent as remembered composable
 * lambdas, together with a fixed container color and a content color taken from a composition
 * local.
 */
package app.weather.main;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.webcam.screen.KindedContentLambda;

import app.ui.common.e2_2;
import app.ui.common.h2_2;
import app.ui.common.jb_2;
import app.ui.common.o8_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScaffold implements Function2 {
    public final AppState $state;
    public final c9.z0_2 $navigator;
    public final Function1 $onNavigate;

    public MainScaffold(AppState appState, c9.z0_2 navigator, Function1 onNavigate) {
        this.$state = appState;
        this.$navigator = navigator;
        this.$onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_4);
            Object cached = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Created only when the slot is empty, so the same jb_2 instance lasts across
            // recompositions and every consumer below sees one shared object.
            if (cached == empty) {
                cached = new jb_2();
                composer.updateRememberedValue(cached);
            }
            jb_2 scopeHolder = (jb_2) cached;
            AppState appState = this.$state;
            MutableState onlineState = p6.b_2.a(appState.isOnlineState, composer);
            Boolean isOnline = (Boolean) onlineState.getValue();
            // A non-short-circuit | runs both changed checks; each records its current value in
            // the composer, and skipping the second would leave context unrecorded for the next
            // comparison.
            boolean invalid = composer.changedInstance(onlineState) | composer.changed(context);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt on first composition or when onlineState or context differ
            // from the previous pass.
            if (invalid || effect == empty) {
                effect = new WeatherAppKt.NoNetworkMessageEffect(scopeHolder, context, onlineState, null);
                composer.updateRememberedValue(effect);
            }
            h1.c1_2.d(composer, isOnline, (Function2) effect);
            long containerColor = c2.h1_2.h;
            // Only the content color follows a composition local (the .o field of the e2_2 from
            // h2_2.a); the container color is the fixed c2.h1_2.h value.
            long contentColor = ((e2_2) composer.consume(h2_2.a)).o;
            // Each lambda is remembered under its own integer key, so its identity stays stable
            // across recompositions while it wraps the latest instance passed in.
            o8_2.a(null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1919031318, true, new TopLevelNavigation(appState, $navigator), composer),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(583657589, true, new KindedContentLambda(1, scopeHolder), composer), null, 0,
                    containerColor, contentColor, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1467580660, true, new EdgeToEdgeContent(appState, $onNavigate, scopeHolder), composer),
                    composer, 806882688, 307);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
