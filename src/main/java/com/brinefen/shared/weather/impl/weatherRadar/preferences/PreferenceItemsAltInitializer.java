/*
 * Initializer whose invoke() returns the default play-speed item from
 * PreferenceItems.defaultWeatherRadarPlaySpeedItem().
 */
package com.brinefen.shared.weather.impl.weatherRadar.preferences;

import kotlin.jvm.functions.Function0;

public final class PreferenceItemsAltInitializer implements Function0 {
  @Override
  public final Object invoke() {
    return PreferenceItems.defaultWeatherRadarPlaySpeedItem();
  }
}
