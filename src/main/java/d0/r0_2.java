/*
 * Function over an e0.p2_2 scope that first works with the current t1 snapshot and then calls a on
 * a run of consecutive indices starting at e.
 */
package d0;

import e0.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class r0_2 implements Function1 {
    public final w0_2 d;
    public final int e;

    public r0_2(w0_2 d, int e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object value) {
        p2_2 scope = (p2_2) value;
        a_2 host = this.d.a;
        // Takes the current snapshot, if there is one, and its e() function, then passes the
        // snapshot, b(snapshot) and that function to d. With no snapshot, the function passed is
        // null.
        t1.i_2 snapshot = t1.i_2.a_2.a();
        Function1 function = snapshot != null ? snapshot.e() : null;
        t1.i_2.a_2.d(snapshot, t1.i_2.a_2.b(snapshot), function);
        host.getClass();
        // A b() of -1 is replaced by 2, so with e = 5 the scope receives a(5) and a(6).
        int count = scope.b() == -1 ? 2 : scope.b();
        for (int index = 0; index < count; index++) {
            scope.a(this.e + index);
        }
        return Unit.INSTANCE;
    }
}
