/*
 * Supplies WeatherRadarApi to Dagger by delegating to the companion of WeatherRadarNetworkModule,
 * using a RetrofitHolder taken from the injected provider. get() reads the holder on each call and
 * passes it to provideWeatherRadarApi(). That method rejects a null result before returning it.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network;


import app.network2.RetrofitHolder;


import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WeatherRadarNetworkModule_Companion_ProvideWeatherRadarApiFactory implements Provider {
  private final Provider<RetrofitHolder> appsApiRetrofitProvider;

  private WeatherRadarNetworkModule_Companion_ProvideWeatherRadarApiFactory(
      Provider<RetrofitHolder> appsApiRetrofitProvider) {
    this.appsApiRetrofitProvider = appsApiRetrofitProvider;
  }

  @Override
  public WeatherRadarApi get() {
    return provideWeatherRadarApi(appsApiRetrofitProvider.get());
  }

  public static WeatherRadarNetworkModule_Companion_ProvideWeatherRadarApiFactory create(
      Provider<RetrofitHolder> appsApiRetrofitProvider) {
    return new WeatherRadarNetworkModule_Companion_ProvideWeatherRadarApiFactory(appsApiRetrofitProvider);
  }

  public static WeatherRadarApi provideWeatherRadarApi(RetrofitHolder appsApiRetrofit) {
    WeatherRadarApi api = WeatherRadarNetworkModule.Companion.provideWeatherRadarApi(appsApiRetrofit);
    // Throws if the module method returned null, so a null API fails here instead of at a later
    // use.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
