/*
 * Initializer whose invoke() returns WeatherRadarResponse.createPrimaryLazyValue(), calling it
 * again on each invocation.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network;

import kotlin.jvm.functions.Function0;

public final class WeatherRadarResponseInitializer implements Function0 {
  @Override
  public final Object invoke() {
    return WeatherRadarResponse.createPrimaryLazyValue();
  }
}
