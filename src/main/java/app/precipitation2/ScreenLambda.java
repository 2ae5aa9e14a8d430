/*
 * Serves two roles chosen by the constructor. The Integer form replays
 * PrecipitationScreens.TrackScreenOnResume with a composer, and the i3_2 form reads two Number
 * arguments as floats and returns Boolean.TRUE.
 */
package app.precipitation2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w.i3_2;
import w.k3_2;

public final class ScreenLambda implements Function2 {
    public final Object target;
    public final int variant;

    public ScreenLambda(int i, Integer num) {
        // The int argument is not stored; variant is fixed at 0 and only num is kept.
        this.variant = 0;
        this.target = num;
    }

    public ScreenLambda(i3_2 node) {
        this.variant = 1;
        this.target = node;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) this.target;
                ((Number) p2).getClass();
                PrecipitationScreens.TrackScreenOnResume(num, (h1.q_2) p1, g3_2.d(1));
                return Unit.INSTANCE;
            default:
                i3_2 node = (i3_2) this.target;
                float floatValue = ((Number) p1).floatValue();
                float floatValue2 = ((Number) p2).floatValue();
                // Both floats go into a new k3_2 together with node, which is handed to ct.f_2.c
                // along with node.N1(); TRUE is returned after that call.
                ct.f_2.c(node.N1(), null, null, new k3_2(node, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
        }
    }
}
