/*
 * Restart lambda that passes the stored composable content to
 * TimelineRowStatesProvider.provideRowStates with the composer it receives, using flags from
 * updateChangedFlags(7). The content must also implement Function3, or the cast throws
 * ClassCastException.
 */
package app.weather.timeline;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenRouteContent implements Function2 {
    public final ComposableLambda content;

    public ScreenRouteContent(ComposableLambda composableLambda, int i) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimelineRowStatesProvider.INSTANCE.provideRowStates((Function3) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
