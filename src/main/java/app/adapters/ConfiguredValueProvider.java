/*
 * Supplies a fresh StateHolder seeded with the normal spacing value of a newly built AppSpacing on
 * each invocation.
 */
package app.adapters;

import kotlin.jvm.functions.Function0;

import u3.StateHolder;

import app.theme2.AppSpacing;

public final class ConfiguredValueProvider implements Function0 {
    @Override
    public final Object invoke() {
        AppSpacing appSpacing = new AppSpacing();
        return new StateHolder(appSpacing.normal);
    }
}
