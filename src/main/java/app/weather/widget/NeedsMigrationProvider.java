/*
 * Supplies a kotlinx ObjectSerializer for the FiveDayForecastWidgetUiState.NeedsMigration
 * singleton when variant is 0, and Unit for any other variant.
 */
package app.weather.widget;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class NeedsMigrationProvider implements Function0 {
    // Selects which of the merged bodies runs.
    public final int variant;

    public NeedsMigrationProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds a new serializer on every call; any other value, for example 1, returns
        // Unit, so a caller that needs a serializer must use 0.
        switch (variant) {
            case 0:
                return new ObjectSerializer<>("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.NeedsMigration",
                        FiveDayForecastWidgetUiState.NeedsMigration.INSTANCE, new Annotation[0]);
            default:
                return Unit.INSTANCE;
        }
    }
}
