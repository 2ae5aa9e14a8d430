/*
 * Single-argument function whose behaviour is fixed by the kind set in its constructor.
 */
package app.weather.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * kind 0 logs the migration version. Any other kind returns the value of an AnimationVector1D argument.
 */
public final class MigrationLogFunction implements Function1 {
    public final int kind;

    public MigrationLogFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an Integer and logs at debug level under the
                // MainActivityViewModel tag; for example, 3 logs "migration to version 3".
                int intValue = ((Integer) obj).intValue();
                Timber.Forest tree = Timber.Forest;
                tree.tag("MainActivityViewModel");
                tree.d("migration to version " + intValue, new Object[0]);
                return Unit.INSTANCE;
            default:
                // Other kinds return the vector's value as a boxed Float; an argument that is not
                // an AnimationVector1D throws ClassCastException.
                return ((androidx.compose.animation.core.AnimationVector1D) obj).getValue();
        }
    }
}
