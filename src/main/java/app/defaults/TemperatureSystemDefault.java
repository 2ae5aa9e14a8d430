package app.defaults;

import app.datastore.EnumPreferenceItem;

import app.webcam.config.WidgetConfigSerializer;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import preferences.PreferenceKeys;

import serialization.RouteDescriptor;

import weather.model.TemperatureSystem2;

/**
 * Shared Function0 selected by kind; kind 0 is the temperature preference, every other kind builds
 * the favorites route descriptor.
 */
public final class TemperatureSystemDefault implements Function0 {
    public final int kind;

    public TemperatureSystemDefault(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Enum stored under a string key; Celsius is used until a value is saved.
                return new EnumPreferenceItem<>(PreferenceKeys.stringKey("key_temperature_system"), TemperatureSystem2.Celsius, TemperatureSystem2.class);
            default:
                // The serial name string identifies the route, so renaming it stops old routes
                // from matching this descriptor.
                RouteDescriptor routeDescriptor = new RouteDescriptor<>("com.brinefen.weather.ui.favorites.navigation.FavoritesRoute", WidgetConfigSerializer.INSTANCE, new Annotation[0]);
                return routeDescriptor;
        }
    }
}
