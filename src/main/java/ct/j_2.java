/*
 * Three-argument callback that passes only its first argument, cast to Throwable, to the held
 * f9.v_2 and ignores the other two.
 */
package ct;

import kotlin.Unit;

public final class j_2 implements ps.n_2 {
    public final f9.v_2 d;

    public j_2(f9.v_2 d) {
        this.d = d;
    }

    @Override
    public final Object invoke(Object throwable, Object value, Object context) {
        this.d.invoke((Throwable) throwable);
        return Unit.INSTANCE;
    }
}
