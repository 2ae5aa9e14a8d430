package ct;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * Folds context elements, adding the child copy of copyable thread-context elements and adding
 * others unchanged.
 */
public final class a0_2 implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        CoroutineContext coroutineContext = (CoroutineContext) first;
        return element instanceof CopyableThreadContextElement ? coroutineContext.plus(((CopyableThreadContextElement) element).copyForChild()) : coroutineContext.plus(element);
    }
}
