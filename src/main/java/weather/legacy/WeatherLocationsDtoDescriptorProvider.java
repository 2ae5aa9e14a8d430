/*
 * Returns the result of WeatherLocationsDto.createStringListSerializer() on each invoke; the
 * factory is called again every time and nothing is stored.
 */
package weather.legacy;

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherLocationsDto;

import kotlin.jvm.functions.Function0;

public final class WeatherLocationsDtoDescriptorProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WeatherLocationsDto.createStringListSerializer();
    }
}
