/*
 * Builds a new UserLocationRepository on each call to get, from five stored sources: the Android
 * Context, the G_2 value, the WeatherDataSource, the WeatherLocationRepository and the
 * WeatherRepository. get reads every source once, in constructor order, and passes the values to
 * newInstance, so the factory keeps no repository between calls. The two create overloads differ
 * only in how the sources arrive: c_2 sources are stored as given, while a_2 sources are first
 * passed through d_2.a.
 */
package com.brinefen.mobile.weather.core.data.location;

import Hc.G_2;

import datasource.WeatherDataSource;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import android.content.Context;

import com.brinefen.mobile.weather.core.data.repository.WeatherLocationRepository;
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository;

public final class UserLocationRepository_Factory implements c_2<UserLocationRepository> {
  private final c_2<Context> contextProvider;

  private final c_2<G_2> ioScopeProvider;

  private final c_2<WeatherDataSource> wetterDataSourceProvider;

  private final c_2<WeatherLocationRepository> weatherLocationRepositoryProvider;

  private final c_2<WeatherRepository> weatherRepositoryProvider;

  public UserLocationRepository_Factory(c_2<Context> contextProvider,
      c_2<G_2> ioScopeProvider,
      c_2<WeatherDataSource> wetterDataSourceProvider,
      c_2<WeatherLocationRepository> weatherLocationRepositoryProvider,
      c_2<WeatherRepository> weatherRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ioScopeProvider = ioScopeProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherLocationRepositoryProvider = weatherLocationRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public UserLocationRepository get() {
    // Sources are read left to right, so any side effects of their get calls happen in this fixed
    // order on every call, and each call yields a distinct repository object.
    return newInstance(contextProvider.get(), ioScopeProvider.get(), wetterDataSourceProvider.get(), weatherLocationRepositoryProvider.get(), weatherRepositoryProvider.get());
  }

  public static UserLocationRepository_Factory create(c_2<Context> contextProvider,
      c_2<G_2> ioScopeProvider,
      c_2<WeatherDataSource> wetterDataSourceProvider,
      c_2<WeatherLocationRepository> weatherLocationRepositoryProvider,
      c_2<WeatherRepository> weatherRepositoryProvider) {
    return new UserLocationRepository_Factory(contextProvider, ioScopeProvider, wetterDataSourceProvider, weatherLocationRepositoryProvider, weatherRepositoryProvider);
  }

  public static UserLocationRepository_Factory create(
      a_2<Context> contextProvider,
      a_2<G_2> ioScopeProvider,
      a_2<WeatherDataSource> wetterDataSourceProvider,
      a_2<WeatherLocationRepository> weatherLocationRepositoryProvider,
      a_2<WeatherRepository> weatherRepositoryProvider) {
    // Each a_2 argument is passed through d_2.a, which returns the c_2 the constructor stores;
    // apart from that the result matches the other create overload.
    return new UserLocationRepository_Factory(d_2.a(contextProvider), d_2.a(ioScopeProvider), d_2.a(wetterDataSourceProvider), d_2.a(weatherLocationRepositoryProvider), d_2.a(weatherRepositoryProvider));
  }

  public static UserLocationRepository newInstance(Context context, G_2 ioScope,
      WeatherDataSource wetterDataSource,
      WeatherLocationRepository weatherLocationRepository,
      WeatherRepository weatherRepository) {
    // Static, so callers that already hold the five values can build a repository without a
    // factory; get also goes through here, which keeps a single construction path.
    return new UserLocationRepository(context, ioScope, wetterDataSource, weatherLocationRepository, weatherRepository);
  }
}
