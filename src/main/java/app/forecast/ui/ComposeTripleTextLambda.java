/*
 * Holds three strings, a Modifier and two booleans. On invoke with a Composer, it forwards them
 * unchanged to LocationHeaderKt.LocationHeader, together with changed bits from the constant 1 and
 * a trailing 0, then returns Unit.
 */
package app.forecast.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeTripleTextLambda implements Function2 {
    /**
     * The three strings go out in primary, secondary, tertiary order, matching their positions in
     * the constructor.
     */
    public final String primary;
    public final String secondary;
    public final String tertiary;
    public final Modifier modifier;
    /**
     * enabled and visible likewise keep their order after the Modifier.
     */
    public final boolean enabled;
    public final boolean visible;

    public ComposeTripleTextLambda(String primary, String secondary, String tertiary, Modifier modifier, boolean enabled, boolean visible, int changed) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composeArg, Object recomposeFlags) {
        Composer composer = (Composer) composeArg;
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        LocationHeaderKt.LocationHeader(primary, secondary, tertiary, modifier, enabled, visible, composer, updated, 0);
        return Unit.INSTANCE;
    }
}
