/*
 * Stores the text, click callback and modifier so the composition can call
 * SectionComponentsKt.showTextButton again through the Function2 interface. The Integer argument
 * is cast and then ignored.
 */
package weather.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Reruns showTextButton. The constructor's changed argument is dropped and the flags are fixed to
 * RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ClickableTextContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;

    public ClickableTextContent(String text, Function0 onClick, Modifier modifier, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The trailing 0 is passed on every rerun; it is not taken from the original call.
        SectionComponentsKt.showTextButton(text, onClick, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
