/*
 * Hands the captured AdvertisementState and Modifier, plus the given Composer, to
 * AdvertisementListItemKt.AdvertisementListItem and returns Unit. The generic invoke casts its
 * arguments to Composer and Number.
 */
package advertisement.ui;

import advertisement.AdvertisementState;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ScreenItemLambdaR implements Function2 {
    public final int $$changed;
    public final Modifier $config;
    public final int $flags;
    public final AdvertisementState $stateHolder;

    public ScreenItemLambdaR(AdvertisementState advertisementState, Modifier modifier, int i, int i2) {
        this.$stateHolder = advertisementState;
        this.$config = modifier;
        this.$$changed = i;
        this.$flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // $$changed is ORed with 1, so 12 becomes 13, then goes through g3_2.d; $flags is
        // forwarded unchanged as the last argument.
        AdvertisementListItemKt.AdvertisementListItem(this.$stateHolder, this.$config, composer, g3_2.d(this.$$changed | 1), this.$flags);
    }
}
