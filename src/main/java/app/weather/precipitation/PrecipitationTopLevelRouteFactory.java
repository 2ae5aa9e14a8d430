/*
 * Builds a new kotlinx serializer for the singleton precipitation top-level route object on each
 * call. It uses the route's qualified name as the serial name, always yields
 * SerializableSingleton.INSTANCE and carries no class annotations.
 */
package app.weather.precipitation;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class PrecipitationTopLevelRouteFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ObjectSerializer routeDescriptor = new ObjectSerializer<>("com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationTopLevelRoute", SerializableSingleton.INSTANCE, new Annotation[0]);
        return routeDescriptor;
    }
}
