package app.map3;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mapstate.MapCameraState;
import app.map2.MapProjection;

import v1.j_2;

public final class MapRecomposeAction implements Function2 {
    public final j_2 $modifier;
    public final int $skipComposition$inlined;
    public final MapProjection $state;
    public final MapCameraState $state$inlined;
    public final Function1 $update;

    public MapRecomposeAction(int i, Function1 function1, MapProjection mapProjection, MapCameraState mapCameraState, j_2 modifier) {
        this.$skipComposition$inlined = i;
        this.$modifier = modifier;
        this.$state = mapProjection;
        this.$state$inlined = mapCameraState;
        this.$update = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest changed flag before g3_2.d adjusts the bits, so the restarted
        // call forces recomposition.
        MapViewFactory.MapContent(g3_2.d(this.$skipComposition$inlined | 1), composer, this.$update, this.$state, this.$state$inlined, this.$modifier);
        return Unit.INSTANCE;
    }
}
