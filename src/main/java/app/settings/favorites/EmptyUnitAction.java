/*
 * Zero-argument callback with no effect that returns Unit; ErrorAndPricePreview stores it as
 * onDismiss.
 */
package app.settings.favorites;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitAction implements Function0 {

    public EmptyUnitAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
