package app.radar2;

import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class ValviToPairOffsetAction implements Function2 {
    public final ValviTo $current$inlined;
    public final ValviTo $previous$inlined;
    public final int $skipComposition$inlined;
    public final t2.j_2 $style;
    public final j_2 $style$inlined;

    public ValviToPairOffsetAction(t2.j_2 style, ValviTo valviTo, ValviTo valviTo2, j_2 modifier, int i) {
        this.$style = style;
        this.$current$inlined = valviTo;
        this.$previous$inlined = valviTo2;
        this.$style$inlined = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        RadarMapsKt.drawMapPair(this.$style, this.$current$inlined, this.$previous$inlined, this.$style$inlined, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
