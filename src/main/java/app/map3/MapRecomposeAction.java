/*
 * Captures the arguments of one MapViewFactory.MapContent call so that call can be run again later
 * with a composer passed in from outside. The constructor stores each argument unchanged. invoke
 * only null-checks the Integer it receives and builds the changed flags from the captured int
 * alone.
 */
package app.map3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.map2.CameraMode;
import app.map2.MapProjection;

import androidx.compose.ui.Modifier;

public final class MapRecomposeAction implements Function2 {
    public final Modifier $modifier;
    public final int $skipComposition$inlined;
    public final MapProjection $state;
    public final CameraMode $state$inlined;
    public final Function1 $update;

    /**
     * The parameter order differs from the order used in invoke, where the MapProjection comes
     * first, then the CameraMode, the update function and the modifier.
     */
    public MapRecomposeAction(int i, Function1 function1, MapProjection mapProjection, CameraMode mapCameraState, Modifier modifier) {
        this.$skipComposition$inlined = i;
        this.$modifier = modifier;
        this.$state = mapProjection;
        this.$state$inlined = mapCameraState;
        this.$update = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest changed flag before updateChangedFlags adjusts the bits, so the
        // restarted call forces recomposition.
        MapViewFactory.INSTANCE.MapContent(this.$state, this.$state$inlined, this.$update, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$skipComposition$inlined | 1));
        return Unit.INSTANCE;
    }
}
