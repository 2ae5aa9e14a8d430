/*
 * Captures the arguments of one IncaOffsetMarkerKt.IncaOffsetMarker call and makes that call again
 * each time invoke runs, using the q_2 given as the first argument. The Integer second argument is
 * only null-checked, so the flags passed on come solely from the captured int.
 */
package app.radar2;

import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class IncaOffsetTimestampAction implements Function2 {
    public final j_2 $modifier;
    public final IncaOffset $offset;
    public final int $skipComposition$inlined;
    public final long $timestamp;
    public final long $visibleDuration;

    /**
     * Both long values are kept unchanged. invoke passes the timestamp second and the visible
     * duration fourth, after the modifier.
     */
    public IncaOffsetTimestampAction(IncaOffset incaOffset, long j, j_2 modifier, long j2, int i) {
        this.$offset = incaOffset;
        this.$timestamp = j;
        this.$modifier = modifier;
        this.$visibleDuration = j2;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        IncaOffsetMarkerKt.IncaOffsetMarker(this.$offset, this.$timestamp, this.$modifier, this.$visibleDuration, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
