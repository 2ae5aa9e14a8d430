/*
 * Initializer whose invoke() returns the default auto-loop item from
 * PreferenceItems.defaultWeatherRadarAutoLoopItem().
 */
package com.brinefen.shared.weather.impl.weatherRadar.preferences;

import kotlin.jvm.functions.Function0;

public final class PreferenceItemsInitializer implements Function0 {
  @Override
  public final Object invoke() {
    return PreferenceItems.defaultWeatherRadarAutoLoopItem();
  }
}
