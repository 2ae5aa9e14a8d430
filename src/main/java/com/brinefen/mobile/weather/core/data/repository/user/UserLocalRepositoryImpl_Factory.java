/*
 * Supplies UserLocalRepositoryImpl with a WeatherDataSource and a WeatherLocationDao. Both
 * providers stay unresolved until get(), which fetches them and passes them to newInstance. Code
 * that already holds both dependencies can call newInstance directly.
 */
package com.brinefen.mobile.weather.core.data.repository.user;

import preferences.WeatherDataSource;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;

public final class UserLocalRepositoryImpl_Factory implements InstanceProvider<UserLocalRepositoryImpl> {
  /**
   * The field is named wetterDataSourceProvider while the create parameters say
   * weatherDataSourceProvider; it is the same slot and comes first in every argument list.
   */
  private final InstanceProvider<WeatherDataSource> wetterDataSourceProvider;

  private final InstanceProvider<WeatherLocationDao> weatherLocationDaoProvider;

  public UserLocalRepositoryImpl_Factory(InstanceProvider<WeatherDataSource> wetterDataSourceProvider,
      InstanceProvider<WeatherLocationDao> weatherLocationDaoProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public UserLocalRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is requested before the DAO on
    // every call.
    return newInstance(wetterDataSourceProvider.get(), weatherLocationDaoProvider.get());
  }

  public static UserLocalRepositoryImpl_Factory create(
      InstanceProvider<WeatherDataSource> weatherDataSourceProvider,
      InstanceProvider<WeatherLocationDao> weatherLocationDaoProvider) {
    return new UserLocalRepositoryImpl_Factory(weatherDataSourceProvider, weatherLocationDaoProvider);
  }

  public static UserLocalRepositoryImpl_Factory create(
      InjectProvider<WeatherDataSource> weatherDataSourceProvider,
      InjectProvider<WeatherLocationDao> weatherLocationDaoProvider) {
    // Each InjectProvider is wrapped separately and in the constructor's order; because the two
    // types differ, the compiler rejects a swap.
    return new UserLocalRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(weatherDataSourceProvider), ProviderHelper.asDaggerProvider(weatherLocationDaoProvider));
  }

  public static UserLocalRepositoryImpl newInstance(WeatherDataSource weatherDataSource,
      WeatherLocationDao weatherLocationDao) {
    return new UserLocalRepositoryImpl(weatherDataSource, weatherLocationDao);
  }
}
