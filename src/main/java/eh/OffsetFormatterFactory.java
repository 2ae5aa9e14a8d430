/*
 * Zero-argument factory chosen by variant: 0 returns WeatherDto's webcam list serializer, 1 a new
 * LongValue of 0, and any other value a DateTimeFormatter for UTC offsets.
 */
package eh;

import com.brinefen.shared.weather.impl.common.network.model.WeatherDto;

import java.time.format.DateTimeFormatterBuilder;

import kotlin.jvm.functions.Function0;

import u3.LongValue;

public final class OffsetFormatterFactory implements Function0 {
    public final int variant;

    public OffsetFormatterFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return WeatherDto.webcamListSerializer();
            }
            case 1: {
                return new LongValue(0L);
            }
            default: {
                // Parses offsets in +HHmmss form without colons, with Z for a zero offset. For
                // example, +0130 reads as one hour thirty, and case-insensitive parsing also
                // accepts a lowercase z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            }
        }
    }
}
