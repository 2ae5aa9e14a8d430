/*
 * Makes one RadarMapsKt.drawMapPair call again with a captured ContentScale, the current and
 * previous ValviTo, a Modifier and flags, using the Composer handed to invoke, with 0 as the last
 * argument every time. The Integer passed to invoke is only null-checked.
 */
package app.radar2;

import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class ValviToPairOffsetAction implements Function2 {
    public final ValviTo $current$inlined;
    public final ValviTo $previous$inlined;
    public final int $skipComposition$inlined;
    /**
     * $style holds the ContentScale, which is passed first. The Modifier is held in $style$inlined
     * and passed fourth, so swapping the two similar names would put the wrong type in each
     * position.
     */
    public final ContentScale $style;
    public final Modifier $style$inlined;

    public ValviToPairOffsetAction(ContentScale style, ValviTo valviTo, ValviTo valviTo2, Modifier modifier, int i) {
        this.$style = style;
        this.$current$inlined = valviTo;
        this.$previous$inlined = valviTo2;
        this.$style$inlined = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before the adjustment, so a captured 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$skipComposition$inlined | 1);
        RadarMapsKt.drawMapPair(this.$style, this.$current$inlined, this.$previous$inlined, this.$style$inlined, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
