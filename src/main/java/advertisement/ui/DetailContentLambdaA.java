/*
 * Forwards the captured AdvertisementState and content function, with the given Composer, to
 * AdvertisementInterstitialKt.renderTimeoutState and returns Unit. The generic invoke casts its
 * arguments to Composer and Number, so other types raise ClassCastException.
 */
package advertisement.ui;

import advertisement.AdvertisementState;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailContentLambdaA implements Function2 {
    public final int $$changed;
    public final Function1 $content;
    public final AdvertisementState $stateHolder;

    public DetailContentLambdaA(AdvertisementState advertisementState, Function1 function1, int i) {
        this.$stateHolder = advertisementState;
        this.$content = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The last argument is built from the captured $$changed, not from i: OR with 1 forces bit
        // 0 on, so 4 becomes 5 and 5 stays 5, before g3_2.d receives it.
        AdvertisementInterstitialKt.renderTimeoutState(this.$stateHolder, this.$content, composer, g3_2.d(this.$$changed | 1));
    }
}
