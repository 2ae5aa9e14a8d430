/*
 * Keeps a color as a raw long, plus a modifier, and replays SectionDividers.showColoredDivider
 * with them each time the Function2 is invoked.
 */
package weather.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Reruns showColoredDivider with the stored color and modifier. The flags are fixed to RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class ColorBoxContent implements Function2 {
    public final long color;
    public final Modifier modifier;

    /**
     * The changed argument is discarded; only the color and the modifier are kept.
     */
    public ColorBoxContent(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // A null or non-Integer second argument throws at the cast before any drawing happens.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SectionDividers.showColoredDivider(color, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
