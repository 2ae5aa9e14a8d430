/*
 * Zero-argument factory that returns WeatherDto.forecastLongListSerializer() each time it is
 * invoked.
 */
package eh;

import com.brinefen.shared.weather.impl.common.network.model.WeatherDto;

import kotlin.jvm.functions.Function0;

public final class WeatherDtoAltFactory implements Function0 {
    @Override
    public final Object invoke() {
        return WeatherDto.forecastLongListSerializer();
    }
}
