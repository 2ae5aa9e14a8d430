/*
 * Implements a two-argument function whose body depends on which constructor was used. The int
 * overload gives kind 0, which calls PrecipitationScreenKt.onResumeEffect with g3_2.d(1) and the
 * Composer. The no-argument constructor gives kind 1, which turns a g3.x_2 into a two-element
 * list.
 */
package app.precipitation;

import g3.e2_2;
import g3.y1_2;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowTimeLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int kind;

    public ShowTimeLambda() {
        this.kind = 1;
    }

    /**
     * The value of i is ignored; every call to this overload selects kind 0.
     */
    public ShowTimeLambda(int i) {
        this.kind = 0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PrecipitationScreenKt.onResumeEffect(g3_2.d(1), composer);
                return Unit.INSTANCE;
            default:
                Object[] objArr = new Object[2];
                s1.x_2 listSaver = (s1.x_2) obj;
                g3.x_2 it = (g3.x_2) obj2;
                objArr[0] = it.a;
                s1.v_2 saver = y1_2.a_6;
                int i = it.b;
                // Field a goes into the list unchanged, while b is wrapped in g3.h_2 and passed
                // through y1_2.a with e2_2.b.
                objArr[1] = y1_2.a(new g3.h_2(i), e2_2.b, listSaver);
                return kotlin.collections.w_2.e(objArr);
        }
    }
}
