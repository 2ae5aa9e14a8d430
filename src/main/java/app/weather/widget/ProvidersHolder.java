/*
 * Supplies an ArrayListSerializer of WeatherItemDto elements when variant is 0, and Unit for any
 * other variant.
 */
package app.weather.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProvidersHolder implements Function0 {
    // Selects which of the merged bodies runs.
    public final int variant;

    public ProvidersHolder(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The element serializer comes from WeatherItemDto.Companion.serializer(), and a
                // new list serializer is built on each call.
                return new kotlinx.serialization.internal.ArrayListSerializer<>(WeatherItemDto.Companion.serializer());
            default:
                return Unit.INSTANCE;
        }
    }
}
