package app.radar2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import radar.MetricType;

public final class MetricTypeAction implements Function2 {
    public final MetricType $metric;
    public final Function1 $onSelect;
    public final int $skipComposition$inlined;

    public MetricTypeAction(MetricType metricType, Function1 function1, int i) {
        this.$metric = metricType;
        this.$onSelect = function1;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = g3_2.d(this.$skipComposition$inlined | 1);
        RadarStateTabsKt.drawStateTabs(this.$metric, this.$onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
