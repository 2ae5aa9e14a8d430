/*
 * Forwards the captured AdvertisementState, Function1 and Modifier, with the given Composer, to
 * AdvertisementTimeoutKt.TimeoutContent and returns Unit. The generic invoke casts its arguments
 * to Composer and Number, so other types raise ClassCastException.
 */
package advertisement.ui;

import advertisement.AdvertisementState;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ToolbarLambdaW implements Function2 {
    public final Modifier $content;
    public final Function1 $menu;
    public final AdvertisementState $stateHolder;

    public ToolbarLambdaW(AdvertisementState advertisementState, Function1 function1, Modifier modifier, int i) {
        this.$stateHolder = advertisementState;
        this.$menu = function1;
        this.$content = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The last argument is always g3_2.d(1), whatever int was given to the constructor or to
        // invoke.
        AdvertisementTimeoutKt.TimeoutContent(this.$stateHolder, this.$menu, this.$content, composer, g3_2.d(1));
    }
}
