package app.reorder.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyComposableLambda
implements Function2
{
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int changed = (Integer)obj2;
        // Skips the icon when bits 0 and 1 of changed are 2 and the composer allows skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DraggableListItemKt.MenuIcon(null, composer, 0, 1);
        } else {
            // The skip path must call skipToGroupEnd so the composer passes over the group it would have
            // emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
