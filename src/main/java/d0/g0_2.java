/*
 * Function over an s1_2.a_2 scope that sets the scope's d flag to true and calls p(scope, q) on
 * each item of e and then each item of i. It then clears the flag and finally reads the value of
 * d.
 */
package d0;

import h1.b2_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t2.s1_2;

public final class g0_2 implements Function1 {
    public final b2_2 d;
    public final ArrayList e;
    public final List i;
    public final boolean q;

    public g0_2(b2_2 d, ArrayList e, List i, boolean q) {
        this.d = d;
        this.e = e;
        this.i = i;
        this.q = q;
    }

    @Override
    public final Object invoke(Object value) {
        s1_2.a_2 scope = (s1_2.a_2) value;
        // The flag stays raised for both loops and is cleared before the value read.
        scope.d = true;
        ArrayList arrayList = this.e;
        // Each size is read once before its loop, so items appended during p calls are not
        // visited.
        int size = arrayList.size();
        boolean flag = this.q;
        for (int index = 0; index < size; index++) {
            ((i0_2) arrayList.get(index)).p(scope, flag);
        }
        List list = this.i;
        int size2 = list.size();
        for (int extraIndex = 0; extraIndex < size2; extraIndex++) {
            ((i0_2) list.get(extraIndex)).p(scope, flag);
        }
        Unit unit = Unit.INSTANCE;
        scope.d = false;
        // The value is read and the result is discarded.
        this.d.getValue();
        return Unit.INSTANCE;
    }
}
