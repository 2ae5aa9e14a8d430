/*
 * Fold step that rebuilds a coroutine context element by element. Elements that are not x_2 are
 * added unchanged, while x_2 elements are checked against the context held in the shared qs.j0_2
 * field d.
 */
package ct;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2 {
    public final qs.j0_2 d;
    public final boolean e;

    public z_2(qs.j0_2 d, boolean e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        CoroutineContext coroutineContext = (CoroutineContext) first;
        if (!(element instanceof x_2)) {
            return coroutineContext.plus(element);
        }
        qs.j0_2 contextRef = this.d;
        // For an x_2, the held context is searched for an element with the same key. On a match,
        // the held context is replaced by v(key) and the element merged through L0 with the match
        // is added.
        CoroutineContext.Element overriding = ((CoroutineContext) contextRef.d).k(element.getKey());
        if (overriding == null) {
            x_2 copyable = (x_2) element;
            // With no match, the flag e decides whether r0() of the element is added or the
            // element itself.
            return coroutineContext.plus(this.e ? copyable.r0() : copyable);
        }
        contextRef.d = ((CoroutineContext) contextRef.d).v(element.getKey());
        return coroutineContext.plus(((x_2) element).L0(overriding));
    }
}
