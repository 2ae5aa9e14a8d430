/*
 * Two-argument function whose behaviour is chosen by d. Mode 0 is a fold step that becomes true
 * once any element is an x_2. Every other mode turns a g3.i_2.b_2 entry into a two-item list: its
 * a field, then its b field passed through g3.y1_2.a with g3.y1_2.i and the scope.
 */
package ct;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class y_2 implements Function2 {
    public final int d;

    public y_2(int d) {
        this.d = d;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean result = true;
        switch (this.d) {
            case 0:
                boolean previous = (Boolean) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Once the accumulated flag is true it stays true, so folding elements A, an x_2,
                // then B gives false, true, true.
                if (previous || (element instanceof x_2)) {
                    return Boolean.valueOf(result);
                }
                result = false;
                return Boolean.valueOf(result);
            default:
                Object[] values = new Object[2];
                s1.x_2 scope = (s1.x_2) first;
                g3.i_2.b_2 entry = (g3.i_2.b_2) second;
                values[0] = entry.a;
                values[1] = g3.y1_2.a(entry.b, g3.y1_2.i, scope);
                return kotlin.collections.w_2.e(values);
        }
    }
}
