/*
 * Makes one IncaRadarMapKt.IncaRadarMap call again on demand. The constructor stores the Inca, the
 * current and previous ValviTo, the offset, the modifier, the visibility flag, the timestamp and
 * two ints. invoke passes all of these back together with the q_2 from its first argument, and it
 * never reads the value of its second argument.
 */
package app.radar2;

import com.brinefen.shared.weather.domain.incaRadar.model.Inca;
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo;
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class IncaRadarOverlayAction implements Function2 {
    public final ValviTo $current;
    public final Inca $inca;
    public final j_2 $modifier;
    public final IncaOffset $offset;
    public final ValviTo $previous;
    public final int $skipComposition$inlined;
    /**
     * This int is passed through untouched as the last argument, unlike the first int, which has
     * bit 0 set and goes through g3_2.d.
     */
    public final int $skipComposition$inlined$1;
    public final long $timestamp;
    public final boolean $visible;

    public IncaRadarOverlayAction(Inca inca, ValviTo valviTo, ValviTo valviTo2, IncaOffset incaOffset, j_2 modifier, boolean z, long j, int i, int i2) {
        this.$inca = inca;
        this.$current = valviTo;
        this.$previous = valviTo2;
        this.$offset = incaOffset;
        this.$modifier = modifier;
        this.$visible = z;
        this.$timestamp = j;
        this.$skipComposition$inlined = i;
        this.$skipComposition$inlined$1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        // Only the first captured int is adjusted: a stored 8 goes in as g3_2.d(9), while the
        // second int is passed as stored.
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        IncaRadarMapKt.IncaRadarMap(this.$inca, this.$current, this.$previous, this.$offset, this.$modifier, this.$visible, this.$timestamp, composer, updateChangedFlags, this.$skipComposition$inlined$1);
        return Unit.INSTANCE;
    }
}
