/*
 * Runs RadarStateTabsKt.drawStateTabs again with a captured IncaRadarType, a selection callback
 * and flags, using the Composer given to invoke. The incoming Integer is unboxed and then
 * discarded, so a null there throws before the tabs call.
 */
package app.radar2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import radar.IncaRadarType;

public final class MetricTypeAction implements Function2 {
    public final IncaRadarType $metric;
    public final Function1 $onSelect;
    public final int $skipComposition$inlined;

    public MetricTypeAction(IncaRadarType metricType, Function1 function1, int i) {
        this.$metric = metricType;
        this.$onSelect = function1;
        this.$skipComposition$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags, so a captured 0
        // becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$skipComposition$inlined | 1);
        RadarStateTabsKt.drawStateTabs(this.$metric, this.$onSelect, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
