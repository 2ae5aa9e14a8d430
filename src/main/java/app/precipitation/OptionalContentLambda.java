/*
 * Opens and at once closes an empty replaceable Compose group when shouldExecute allows it;
 * otherwise it skips to the end of the current group.
 */
package app.precipitation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionalContentLambda implements Function2 {
    public final Function0 content;

    public OptionalContentLambda(Function0 function0) {
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The first argument is false when changed & 3 equals 2, for example changed = 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The group key is a constant, and every startReplaceGroup must be matched by
            // endReplaceGroup before returning, or the composer's group structure goes out of
            // balance.
            composer.startReplaceGroup(1628449087);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
