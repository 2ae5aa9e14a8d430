/*
 * Holds a Modifier and, when invoked with a composer, calls HeaderBanner with that modifier, the
 * composer cast to Composer and flags from RecomposeScopeImplKt.d(1), then returns Unit.
 */
package app.paywall3;

import h1.Composer;
import h1.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.Modifier;

public final class HostLambda implements Function2 {
    public final Modifier modifier;

    public HostLambda(int flags, Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags = RecomposeScopeImplKt.d(1);
        HeaderBannerKt.HeaderBanner(this.modifier, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
