/*
 * Restart lambda that calls ContentCard again with the captured back action and content lambda on
 * the composer it is handed. It keeps the caller's change flags and ORs in 1, so a stored 6
 * becomes 7 before updateChangedFlags.
 */
package app.weather.precipitation2;

import app.navigation.NavigateBackAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ProgressContent implements Function2 {
    public final NavigateBackAction onBack;
    public final ComposableLambda content;
    /**
     * Change flags from the original call, reused on each restart.
     */
    public final int changed;

    public ProgressContent(NavigateBackAction navigateBackAction, ComposableLambda composableLambda, int i) {
        this.onBack = navigateBackAction;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrecipitationScreenKt.ContentCard(this.onBack, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
