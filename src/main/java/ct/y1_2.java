/*
 * Static helpers around the element stored under key v1_2.a_2.d in a CoroutineContext. Most of the
 * lookups treat a missing element as a no-op or as true. The exception is e, which throws in that
 * case.
 */
package ct;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public final class y1_2 {
    public static x1_2 a() {
        return new x1_2(null);
    }

    public static final void b(@NotNull CoroutineContext coroutineContext, CancellationException cause) {
        // With no element under this key the call does nothing and the cause is dropped.
        v1_2 job = coroutineContext.k(v1_2.a_2.d);
        if (job != null) {
            job.a(cause);
        }
    }

    public static final Object c(@NotNull v1_2 job, @NotNull gs.c_2 continuation) {
        // a(null) runs first, then z with the continuation. If z returns COROUTINE_SUSPENDED, that
        // marker is passed up so the caller suspends; any other result is replaced by Unit.
        job.a(null);
        Object result = job.z(continuation);
        return result == fs.a_2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final void d(@NotNull CoroutineContext coroutineContext) {
        v1_2 job = coroutineContext.k(v1_2.a_2.d);
        if (job != null) {
            // The exception comes from r() and is thrown only when an element exists and b() is
            // false; in every other case the method returns normally.
            if (!job.b()) {
                throw job.r();
            }
        }
    }

    @NotNull
    public static final v1_2 e(@NotNull CoroutineContext coroutineContext) {
        v1_2 job = coroutineContext.k(v1_2.a_2.d);
        if (job != null) {
            return job;
        }
        // Unlike the other lookups here, a missing element is an error, and the message includes
        // the context's string form.
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + coroutineContext).toString());
    }

    @NotNull
    public static final b1_2 f(@NotNull v1_2 job, boolean immediately, @NotNull a2_2 node) {
        // A b2_2 job gets the node through X directly. Any other v1_2 gets b0 with node.k(), the
        // immediately flag and a z1_2 wrapper that refers to a2_2's invoke(Throwable).
        if (!(job instanceof b2_2)) {
            return job.b0(node.k(), immediately, new z1_2(1, node, a2_2.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0));
        }
        return ((b2_2) job).X(immediately, node);
    }

    public static final boolean g(@NotNull CoroutineContext coroutineContext) {
        v1_2 job = coroutineContext.k(v1_2.a_2.d);
        if (job != null) {
            return job.b();
        }
        // An absent element counts as true, which matches d, since d also returns normally in that
        // case.
        return true;
    }
}
