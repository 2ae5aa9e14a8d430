package ee;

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
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            Function2 content = this.content;
            // Each branch opens its own group key so that switching between null and non-null
            // replaces the group rather than reusing it. Both branches then share one E().
            if (content == null) {
                composer.M(-675324162);
            } else {
                composer.M(1502236003);
                content.invoke(composer, 0);
            }
            composer.E();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
