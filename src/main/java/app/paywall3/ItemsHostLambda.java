/*
 * Keeps a list, a no-argument callback and a Modifier, and on invoke passes all three with the
 * composer to PaywallScreenKt.PaywallContent, then returns Unit.
 */
package app.paywall3;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class ItemsHostLambda implements Function2 {
    public final List items;
    public final Function0 block;
    public final Modifier modifier;

    public ItemsHostLambda(List items, Function0 block, Modifier modifier, int flags) {
        this.items = items;
        this.block = block;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // PaywallContent takes the flags last, after the composer, unlike FeaturesSummary and
        // PaywallPerksList, which take them first.
        int updatedFlags = RecomposeScopeImplKt.d(1);
        PaywallScreenKt.PaywallContent(this.items, this.block, this.modifier, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
