/*
 * Zero-argument callback whose result depends on the variant chosen at construction. Variant 0
 * yields Unit, and every other value yields the shared DefaultValues.fallback object.
 */
package app.settings.staging;

import defaults.DefaultValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultUnitLambda implements Function0 {
    public final int variant;

    public DefaultUnitLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return DefaultValues.fallback;
        }
    }
}
