/*
 * Function0 that reads the selected weather forecast region item from PreferenceItems and returns
 * that item's default value on every invoke().
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.jvm.functions.Function0;

public final class WeatherForecastRegionProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return PreferenceItems.INSTANCE.getSelectedWeatherForecastRegionItem().getDefaultValue();
    }
}
