/*
 * Function0 whose result depends on the variant number fixed at construction.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeatherRadarResponseSwitchInitializer implements Function0 {
  // Selects which value invoke() produces.
  public final int variant;

  public WeatherRadarResponseSwitchInitializer(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    // Only variant 0 returns WeatherRadarResponse.createSecondaryLazyValue(); any other number,
    // for example 1 or -1, falls to default and returns Unit.INSTANCE.
    switch (this.variant) {
      case 0:
        return WeatherRadarResponse.createSecondaryLazyValue();
      default:
        return Unit.INSTANCE;
    }
  }
}
