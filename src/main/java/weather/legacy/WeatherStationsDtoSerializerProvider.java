/*
 * Returns the serializer from WeatherStationsDto's companion each time this zero-argument function
 * is invoked; nothing is stored between calls.
 */
package weather.legacy;

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationsDto;

import kotlin.jvm.functions.Function0;

public final class WeatherStationsDtoSerializerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return WeatherStationsDto.Companion.serializer();
    }
}
