/*
 * Uses one Function2 class for two reruns, chosen by kind. The String constructor sets kind 0 and
 * replays SectionComponents.showSectionText. The ComposableLambda constructor sets kind 1 and
 * passes the modifier and the lambda to p1_2.a. Both constructors discard changed.
 */
package weather.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u0.p1_2;

import androidx.compose.ui.Modifier;

public final class TextOrContentContent implements Function2 {
    /**
     * The constructors set only 0 or 1. Any value other than 0 falls to the default branch, which
     * casts content to ComposableLambda.
     */
    public final int kind;
    public final Object content;
    public final Modifier modifier;

    public TextOrContentContent(String content, Modifier modifier, int changed) {
        kind = 0;
        this.content = content;
        this.modifier = modifier;
    }

    public TextOrContentContent(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.content;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // The flags come from the constant 391, not from a stored value, because the
                // constructors drop changed.
                int changed = RecomposeScopeImplKt.updateChangedFlags(391);
                SectionComponents.showSectionText(text, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // This branch starts from the constant 49 instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                p1_2.a(modifier, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
