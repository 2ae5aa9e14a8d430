/*
 * Supplier whose result depends on kind. Kind 0 yields false, and any other kind yields Unit.
 */
package app.ui.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.ProvidableLocal;

public final class DefaultLambda implements Function0 {
    public final int kind;
    public DefaultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special: negative or larger kinds also take the default branch.
        switch (kind) {
            case 0: {
                ProvidableLocal local = SheetKt.LocalSheet;
                return Boolean.FALSE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
