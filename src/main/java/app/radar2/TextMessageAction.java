/*
 * Holds a String and a boolean and, whenever invoked, calls TimeLabelKt.TimeLabel with them and
 * the Composer passed as the first argument. The Integer passed second is only null-checked, so a
 * null there throws NullPointerException before the label call.
 */
package app.radar2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextMessageAction implements Function2 {
    public final boolean $isVisible;
    public final String $text;

    public TextMessageAction(int i, String str, boolean z) {
        this.$text = str;
        this.$isVisible = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are the constant RecomposeScopeImplKt.updateChangedFlags(1) whatever the caller passed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TimeLabelKt.TimeLabel(this.$text, this.$isVisible, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
