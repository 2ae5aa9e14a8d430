/*
 * Re-invocation callback that, given a composer, calls AnimatedIconButton again with the captured
 * model, click handler, timeout and title, and forwards the captured change flags.
 */
package app.animations;

import app.compose.ChangeFlagsKt;
import app.compose.Composer;
import app.ui.model.ContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderLambda implements Function2 {
    public final ContentModel $model;
    public final Function0 $onClick;
    public final long $timeoutMillis;
    public final String $title;
    /**
     * These are the change flags recorded when the callback was built, and they are reused on
     * every invocation instead of the int the composer passes in.
     */
    public final int $changed;

    public HeaderLambda(ContentModel contentModel, Function0 function0, long timeoutMillis, String title, int changed) {
        this.$model = contentModel;
        this.$onClick = function0;
        this.$timeoutMillis = timeoutMillis;
        this.$title = title;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is read and dropped; the captured flags get their low bit set before
        // changedFlags, so 6 becomes 7 and 7 stays 7.
        AnimatedIconButtonKt.AnimatedIconButton(this.$model, this.$onClick, this.$timeoutMillis, this.$title, composer, ChangeFlagsKt.changedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
