/*
 * Captures a title, three booleans, a Modifier and two long values. On invoke it forwards them in
 * the same order to LocationScreenKt.LocationCard with the given Composer and returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLocationCardLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final Modifier modifier;
    /**
     * padding and margin are kept as raw longs and passed through untouched; nothing here unpacks
     * or checks them.
     */
    public final long padding;
    public final long margin;

    public ComposeLocationCardLambda(String title, boolean enabled, boolean checked, boolean expanded, Modifier modifier, long padding, long margin, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.modifier = modifier;
        this.padding = padding;
        this.margin = margin;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        // The changed flags come from the constant 1, never from the captured values.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        LocationScreenKt.LocationCard(title, enabled, checked, expanded, modifier, padding, margin, composer, updated);
        return Unit.INSTANCE;
    }
}
