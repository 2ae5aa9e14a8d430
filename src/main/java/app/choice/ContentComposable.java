/*
 * Wraps a stored composable lambda as a content slot: invoke reads the composer and the change
 * bits, and either runs content with a change value of 0 or skips the group.
 */
package app.choice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final Function2 content;

    public ContentComposable(Function2 function2) {
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // Same skip test as the other wrappers; on skip skipToGroupEnd() keeps the prior output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The child always gets 0 as its change bits, not the incoming intValue.
            Integer n = Integer.valueOf(0);
            content.invoke(composer, n);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
