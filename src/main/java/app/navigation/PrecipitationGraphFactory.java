/*
 * Lazy factory that builds a new object serializer for the precipitation graph route on every
 * call, backed by the PrecipitationRoute singleton with no annotations.
 */
package app.navigation;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class PrecipitationGraphFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new kotlinx.serialization.internal.ObjectSerializer<>("com.brinefen.weather.ui.main.navigation.PrecipitationGraph", PrecipitationRoute.INSTANCE, new Annotation[0]);
    }
}
