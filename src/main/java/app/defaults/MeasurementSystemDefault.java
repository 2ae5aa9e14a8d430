/*
 * Returns one of three values chosen by the kind fixed at construction: an enum preference item
 * for the measurement system defaulting to Metric, a lazy grid state starting at item 0 with
 * offset 0, or Unit.
 */
package app.defaults;

import app.datastore.EnumPreferenceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.datastore.preferences.core.PreferencesKeys;

import weather.model.MeasurementSystem;

public final class MeasurementSystemDefault implements Function0 {
    public final int kind;

    public MeasurementSystemDefault(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 build a new object per call, so a caller that needs one shared instance
        // must keep the result; every other kind returns Unit.
        switch (this.kind) {
            case 0:
                return new EnumPreferenceItem<>(PreferencesKeys.stringKey("key_measurement_system"), MeasurementSystem.Metric, MeasurementSystem.class);
            case 1:
                return new LazyGridState(0, 0);
            default:
                return Unit.INSTANCE;
        }
    }
}
