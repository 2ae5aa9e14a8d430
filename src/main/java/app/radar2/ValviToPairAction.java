package app.radar2;

import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class ValviToPairAction implements Function2 {
    public final ValviTo $current;
    public final ValviTo $previous;
    public final int $skipComposition$inlined;
    public final j_2 $style;

    public ValviToPairAction(ValviTo valviTo, ValviTo valviTo2, j_2 modifier, int i) {
        this.$current = valviTo;
        this.$previous = valviTo2;
        this.$style = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        RadarMapsKt.drawMapPairByOrientation(this.$current, this.$previous, this.$style, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
