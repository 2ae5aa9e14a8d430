package app.radar2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class TitledTextAction implements Function2 {
    public final Function1 $link;
    public final j_2 $modifier;
    public final int $skipComposition$inlined;
    public final String $title;

    public TitledTextAction(String str, Function1 function1, j_2 modifier, int i) {
        this.$title = str;
        this.$link = function1;
        this.$modifier = modifier;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        RadarMapImageKt.drawRadarMapImage(this.$title, this.$link, this.$modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
