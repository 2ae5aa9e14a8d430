/*
 * Calls BorderedBox again with the modifier, boolean, column scope, alignment and content slot
 * captured at construction, in the form Compose uses for a restart block. The int the composer
 * passes in is discarded. The box instead receives the stored flags with the force bit set,
 * followed by the second stored int unchanged.
 */
package weather.ui.lambdas;

import functions.ComposableFunction3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.Arrangement2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import valvito.Alignment;
import androidx.compose.ui.Modifier;

public final class WeatherContentLambda implements Function2 {
    public final Arrangement2.ColumnScope callbacks;
    public final int flags;
    public final int modifierFlags;
    public final Alignment.Horizontal navState;
    public final boolean onClick;
    public final Modifier viewModel;
    public final ComposableFunction3 enabled;

    public WeatherContentLambda(Modifier viewModel, boolean onClick, Arrangement2.ColumnScope callbacks, Alignment.Horizontal navState, ComposableFunction3 enabled, int flags, int modifierFlags) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.callbacks = callbacks;
        this.navState = navState;
        this.enabled = enabled;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the force bit, so the box and its content slot recompose instead of
        // skipping on the stale change information they captured.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        BorderedBoxKt.BorderedBox(this.viewModel, this.onClick, this.callbacks, this.navState, this.enabled, $composer, $changed, this.modifierFlags);
        return Unit.INSTANCE;
    }
}
