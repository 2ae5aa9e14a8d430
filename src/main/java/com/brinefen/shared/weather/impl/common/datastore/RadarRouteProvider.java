/*
 * Function0 keyed by classId. With 0 it returns PreferenceItems.preferenceItemW(). Any other value
 * produces a kotlinx.serialization serializer for the WeatherRadarRoute singleton object.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import com.brinefen.weather.ui.radar.navigation.WeatherRadarRoute;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class RadarRouteProvider implements Function0 {
    public final int classId;

    public RadarRouteProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemW();
            default:
                WeatherRadarRoute weatherRadarRoute = WeatherRadarRoute.INSTANCE;
                // A new ObjectSerializer is built on every call. It uses the route's fully
                // qualified class name as its serial name, wraps the single
                // WeatherRadarRoute.INSTANCE, and is given an empty annotation array.
                return new ObjectSerializer<>("com.brinefen.weather.ui.radar.navigation.WeatherRadarRoute", weatherRadarRoute, new Annotation[0]);
        }
    }
}
