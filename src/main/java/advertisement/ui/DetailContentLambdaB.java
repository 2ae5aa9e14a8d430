/*
 * Passes the captured AdvertisementState and content function, plus the Composer it is given, to
 * AdvertisementInterstitialKt.renderTimeoutState and returns Unit. Arguments that are not a
 * Composer and a Number make the generic invoke throw ClassCastException.
 */
package advertisement.ui;

import advertisement.AdvertisementState;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailContentLambdaB implements Function2 {
    public final int $$changed;
    public final Function1 $content;
    public final AdvertisementState $stateHolder;

    public DetailContentLambdaB(AdvertisementState advertisementState, Function1 function1, int i) {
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
        // The captured $$changed with bit 0 forced on goes through g3_2.d, e.g. 6 becomes 7; the
        // incoming i is not consulted.
        AdvertisementInterstitialKt.renderTimeoutState(this.$stateHolder, this.$content, composer, g3_2.d(this.$$changed | 1));
    }
}
