package app.weather.precipitation2;

import com.brinefen.shared.weather.domain.common.model.IPrecipitation;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Re-invokes the time range text for one precipitation; the trailing constructor int is ignored.
 */
public final class PrecipitationDetailContent implements Function2 {
    public final j_2 modifier;
    public final IPrecipitation precipitation;

    public PrecipitationDetailContent(IPrecipitation iPrecipitation, j_2 modifier, int i) {
        this.precipitation = iPrecipitation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimeRangeTextKt.TimeRangeText(this.precipitation, this.modifier, (q_2) obj, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
