/*
 * Produces, by the kind given at construction, either an enum preference item for the temperature
 * system with Celsius as its default, or a kotlinx serializer for a singleton navigation route
 * object.
 */
package app.defaults;

import app.datastore.EnumPreferenceItem;

import app.webcam.config.WidgetConfigSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlinx.serialization.internal.ObjectSerializer;

import weather.model.TemperatureSystem;

public final class TemperatureSystemDefault implements Function0 {
    public final int kind;

    public TemperatureSystemDefault(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EnumPreferenceItem<>(PreferencesKeys.stringKey("key_temperature_system"), TemperatureSystem.Celsius, TemperatureSystem.class);
            default:
                // Any kind other than 0 builds a new ObjectSerializer on each call, named after
                // the favorites route, always yielding WidgetConfigSerializer.INSTANCE and
                // carrying no class annotations.
                ObjectSerializer routeDescriptor = new ObjectSerializer<>("com.brinefen.weather.ui.favorites.navigation.FavoritesRoute", WidgetConfigSerializer.INSTANCE, new Annotation[0]);
                return routeDescriptor;
        }
    }
}
