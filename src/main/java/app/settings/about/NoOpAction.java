/*
 * Action whose invoke returns Unit for every kind. Both switch branches are identical, so kind
 * changes nothing and the object acts as an empty click handler.
 */
package app.settings.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
