/*
 * Zero-argument factory chosen by variant: 0 returns WeatherDto's weather station list serializer,
 * 1 returns Kotlin's Unit, and any other value returns a case-insensitive offset-ID formatter.
 */
package eh;

import com.brinefen.shared.weather.impl.common.network.model.WeatherDto;

import java.time.format.DateTimeFormatterBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeatherDtoFormatterFactory implements Function0 {
    public final int variant;

    public WeatherDtoFormatterFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return WeatherDto.weatherStationListSerializer();
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                // appendOffsetId uses the +HH:MM:ss form with Z for zero, so unlike
                // OffsetFormatterFactory it expects colons. For example, +01:30 parses, and a
                // lowercase z is accepted for zero.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            }
        }
    }
}
