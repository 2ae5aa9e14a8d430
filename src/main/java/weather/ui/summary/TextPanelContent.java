/*
 * Replays SectionTitle.showTitleText with the stored text and modifier. The flags derive from the
 * stored changed, and the stored flags int is passed on as is.
 */
package weather.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TextPanelContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public TextPanelContent(int changed, int flags, String text, Modifier modifier) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The argument order differs from the fields: the derived flags come first, then flags,
        // the composer, text and modifier. For example, a stored changed of 2 becomes 2 | 1 = 3.
        SectionTitle.showTitleText(RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags, composer, text, modifier);
        return Unit.INSTANCE;
    }
}
