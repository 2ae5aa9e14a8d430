/*
 * Re-invocation callback that calls FavoriteIconButton again with the captured enabled flag, click
 * handler, timeout, modifier and label, using the composer it receives.
 */
package app.animations;

import app.compose.ChangeFlagsKt;
import app.compose.Composer;
import app.layout.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final boolean $enabled;
    public final String $label;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final int $changed;
    public final long $timeoutMillis;

    /**
     * The argument order matches the FavoriteIconButton call in invoke, so a change to one should
     * follow the other.
     */
    public SectionLambda(boolean enabled, Function0 onClick, long timeoutMillis, Modifier modifier, String label, int changed) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$timeoutMillis = timeoutMillis;
        this.$modifier = modifier;
        this.$label = label;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed to invoke is discarded; only the low bit of the captured flags is forced
        // on before changedFlags, so 0 becomes 1 and 4 becomes 5.
        FavoriteIconKt.FavoriteIconButton(this.$enabled, this.$onClick, this.$timeoutMillis, this.$modifier, this.$label, composer, ChangeFlagsKt.changedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
