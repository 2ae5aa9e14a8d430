/*
 * One-argument function whose kind picks the action: kind 0 passes the Integer argument to k on
 * the stored target and returns Unit, any other kind ignores the argument and returns a new v2_2.a
 * around the target.
 */
package app.weather.precipitation2;

import h1.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import s.g2_2;
import s.v2_2;

public final class MappedContent implements Function1 {
    public final int kind;
    public final Object target;

    public MappedContent(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((z1_2) this.target).k((Integer) obj);
                return Unit.INSTANCE;
            default:
                // The target must match the cast for its kind, or ClassCastException is thrown.
                g2_2 holder = (g2_2) this.target;
                return new v2_2.a(holder);
        }
    }
}
