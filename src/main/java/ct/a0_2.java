package ct;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Folds context elements, adding the r0 copy of x_2 elements and adding others unchanged.
 */
public final class a0_2 implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        CoroutineContext coroutineContext = (CoroutineContext) first;
        return element instanceof x_2 ? coroutineContext.plus(((x_2) element).r0()) : coroutineContext.plus(element);
    }
}
