package app.weather.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * kind 0 logs the migration version. Any other kind returns field a of an s.q_2 argument.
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
                // Throws ClassCastException if kind 0 receives anything other than an Integer.
                int intValue = ((Integer) obj).intValue();
                Timber.b_2 tree = Timber.a;
                tree.n("MainActivityViewModel");
                tree.a("migration to version " + intValue);
                return Unit.INSTANCE;
            default:
                return ((s.q_2) obj).a;
        }
    }
}
