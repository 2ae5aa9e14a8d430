/*
 * Captures a list and a Modifier; invoke calls PaywallScreenKt.FeaturesSummary with flags from
 * RecomposeScopeImplKt.d(1), the composer cast to Composer, then the list and the modifier, and
 * returns Unit.
 */
package app.paywall3;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ItemsLambda implements Function2 {
    public final List items;
    public final Modifier modifier;

    public ItemsLambda(int flags, List items, Modifier modifier) {
        this.items = items;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = RecomposeScopeImplKt.d(1);
        PaywallScreenKt.FeaturesSummary(updatedFlags, (Composer) composer, this.items, this.modifier);
        return Unit.INSTANCE;
    }
}
