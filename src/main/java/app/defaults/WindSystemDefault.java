/*
 * Creates, on each invocation, a new enum preference item for the wind speed unit, stored under
 * key_wind_system with KilometersPerHour as its default.
 */
package app.defaults;

import app.datastore.EnumPreferenceItem;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.PreferencesKeys;

import weather.model.WindSystem;

public final class WindSystemDefault implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new EnumPreferenceItem<>(PreferencesKeys.stringKey("key_wind_system"), WindSystem.KilometersPerHour, WindSystem.class);
    }
}
