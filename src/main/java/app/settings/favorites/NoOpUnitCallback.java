/*
 * Zero-argument callback that returns Unit.INSTANCE with no side effects for any variant;
 * ErrorAndPricePreview stores it as onClick.
 */
package app.settings.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitCallback implements Function0 {
    public final int variant;


    public NoOpUnitCallback(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        if (variant == 0) {
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
