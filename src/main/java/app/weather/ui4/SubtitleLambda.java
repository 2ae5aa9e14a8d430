/*
 * Function2 that re-invokes WindComposablesKt.windSpeedLabel with the captured value, text and
 * modifier, taking the composer from its first argument.
 */
package app.weather.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleLambda implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed to windSpeedLabel as its second argument, after the mask and before the composer.
     */
    public final int value;

    /**
     * The constructor takes changed first and value second, and it keeps only value, text and
     * modifier.
     */
    public SubtitleLambda(int changed, int value, String text, androidx.compose.ui.Modifier modifier) {
        this.text = text;
        this.modifier = modifier;
        this.value = value;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The mask is always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed was passed to the constructor.
        WindComposablesKt.windSpeedLabel(RecomposeScopeImplKt.updateChangedFlags(1), value, composer, text, modifier);
        return Unit.INSTANCE;
    }
}
