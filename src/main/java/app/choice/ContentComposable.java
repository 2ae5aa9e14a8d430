package app.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a single content lambda when the composer does not skip.
 */
public final class ContentComposable implements Function2 {
    public final Function2 content;

    public ContentComposable(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int intValue = (Integer) obj2;
        // Same skip test as the other wrappers; on skip y() keeps the prior output.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            Integer n = Integer.valueOf(0);
            // The child receives changed flags of 0.
            content.invoke(composer, n);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
