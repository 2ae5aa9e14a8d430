/*
 * Makes one RadarMapsKt.drawMapPairByOrientation call again with a captured current and previous
 * ValviTo, a Modifier and flags, using the Composer handed to invoke. The final argument is 0 on
 * every call, and apart from a null check invoke ignores its Integer.
 */
package app.radar2;

import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ValviToPairAction implements Function2 {
    public final ValviTo $current;
    public final ValviTo $previous;
    public final int $skipComposition$inlined;
    public final Modifier $style;

    /**
     * The Modifier parameter is kept in the field named $style and passed third, after both
     * ValviTo values.
     */
    public ValviToPairAction(ValviTo valviTo, ValviTo valviTo2, Modifier modifier, int i) {
        this.$current = valviTo;
        this.$previous = valviTo2;
        this.$style = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$skipComposition$inlined | 1);
        RadarMapsKt.drawMapPairByOrientation(this.$current, this.$previous, this.$style, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
