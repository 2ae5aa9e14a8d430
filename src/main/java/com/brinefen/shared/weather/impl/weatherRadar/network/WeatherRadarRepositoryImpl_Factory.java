/*
 * Supplies WeatherRadarRepositoryImpl to Dagger: create() stores a WeatherRadarApi provider, and
 * each get() fetches the API and passes it to newInstance(), which builds the repository.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network;

import dagger.internal.Provider;

public final class WeatherRadarRepositoryImpl_Factory implements Provider {
  private final Provider<WeatherRadarApi> weatherRadarApiProvider;

  private WeatherRadarRepositoryImpl_Factory(Provider<WeatherRadarApi> weatherRadarApiProvider) {
    this.weatherRadarApiProvider = weatherRadarApiProvider;
  }

  @Override
  public WeatherRadarRepositoryImpl get() {
    // Nothing is cached: every call builds a new repository around whatever API instance the
    // provider returns.
    return newInstance(weatherRadarApiProvider.get());
  }

  public static WeatherRadarRepositoryImpl_Factory create(
      Provider<WeatherRadarApi> weatherRadarApiProvider) {
    return new WeatherRadarRepositoryImpl_Factory(weatherRadarApiProvider);
  }

  public static WeatherRadarRepositoryImpl newInstance(WeatherRadarApi weatherRadarApi) {
    return new WeatherRadarRepositoryImpl(weatherRadarApi);
  }
}
