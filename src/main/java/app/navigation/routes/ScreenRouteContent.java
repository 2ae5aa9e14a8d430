/*
 * Navigation destination content that draws the feedback thank-you screen and wires the stored
 * close action in as its only callback. The back stack entry is passed to the argument check but
 * is otherwise never read.
 */
package app.navigation.routes;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.feedback.FeedbackThankYouScreenKt;
import app.navigation.ShowRadarAction;

import checks.ComposableArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScreenRouteContent implements Function4 {
    /**
     * Handed unchanged to ThankYouScreen as its close handler.
     */
    public final ShowRadarAction onClose;

    public ScreenRouteContent(ShowRadarAction onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The changed mask, the receiver and the entry are passed with their parameter names to
        // ComposableArgs.check before anything is drawn.
        ComposableArgs.check((Integer) obj4, scope, "$this$composable", it, "it");
        // A changed mask of 0 marks no argument as already known, so ThankYouScreen compares its
        // inputs itself.
        FeedbackThankYouScreenKt.ThankYouScreen(this.onClose, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
