package ee;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the optional content slot, or nothing when content is null.
 */
public final class OptionalContentLambda implements Function2 {
    public final Function2 content;

    public OptionalContentLambda(Function2 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2 content = this.content;
            // Each branch opens its own group key so that switching between null and non-null
            // replaces the group rather than reusing it. Both branches then share one endReplaceGroup().
            if (content == null) {
                composer.startReplaceGroup(-675324162);
            } else {
                composer.startReplaceGroup(1502236003);
                content.invoke(composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
