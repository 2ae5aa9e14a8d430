/*
 * A no-argument function that does nothing but return Unit.
 */
package app.reorder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitSupplier
implements Function0
{
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
