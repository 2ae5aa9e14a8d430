/*
 * Returns the result of PrecipitationAnalysesDto.imagesSerializer on every invoke, so the lookup
 * runs only when a caller asks; no state is kept.
 */
package weather.legacy;

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.PrecipitationAnalysesDto;

import kotlin.jvm.functions.Function0;

public final class PrecipitationAnalysesDtoSerializerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PrecipitationAnalysesDto.imagesSerializer();
    }
}
