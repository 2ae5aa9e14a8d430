/*
 * Replays PaywallContentKt.PaywallPlaceholder with the stored modifier and the composer handed to
 * invoke; the integer argument of invoke is not read.
 */
package paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingleArgUpdater implements Function2<h1.q_2, Integer, Unit> {
    @Override
    public Unit invoke(h1.q_2 composer, Integer integer) {
        // Always recomposes with flags 1; the constructor's flags are not kept.
        int updatedFlags = g3_2.d(1);
        PaywallContentKt.PaywallPlaceholder(this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    public final v1.j_2 modifier;

    public SingleArgUpdater(int changedFlags, v1.j_2 modifier) {
        this.modifier = modifier;
    }
}
