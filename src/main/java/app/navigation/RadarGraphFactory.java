/*
 * Factory with three branches chosen by kind. Kind 0 builds an object serializer for the weather
 * radar graph route, and kind 1 builds a default analytics config. Any other kind passes the
 * initial screen state default to n4_2.f and returns the result.
 */
package app.navigation;

import app.analytics.AnalyticsConfig;

import h1.n4_2;

import state.ScreenState;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

public final class RadarGraphFactory implements Function0 {
    public final int kind;

    public RadarGraphFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so every call creates a fresh object.
        switch (this.kind) {
            case 0:
                return new kotlinx.serialization.internal.ObjectSerializer<>("com.brinefen.weather.ui.main.navigation.WeatherRadarGraph", RouteSerializers.INSTANCE, new Annotation[0]);
            case 1:
                return new AnalyticsConfig.Default();
            default:
                return n4_2.f(ScreenState.Defaults.INITIAL);
        }
    }
}
