/*
 * Makes one RadarMapImageKt.drawRadarMapImage call again with a captured title String, a
 * Function1, a Modifier and flags, using the Composer given to invoke. The last argument is 0 on
 * every call, and the Integer passed to invoke is only null-checked.
 */
package app.radar2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TitledTextAction implements Function2 {
    public final Function1 $link;
    public final Modifier $modifier;
    public final int $skipComposition$inlined;
    public final String $title;

    public TitledTextAction(String str, Function1 function1, Modifier modifier, int i) {
        this.$title = str;
        this.$link = function1;
        this.$modifier = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags, so a captured 2 goes in as 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$skipComposition$inlined | 1);
        RadarMapImageKt.drawRadarMapImage(this.$title, this.$link, this.$modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
