/*
 * Creates UserLocalRepositoryImpl from a WetterDataSource and the weather location DAO. create
 * stores both providers, get() resolves them in that order, and newInstance forwards the two
 * values to the constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user;

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserLocalRepositoryImpl_Factory implements Provider<UserLocalRepositoryImpl> {
  private final Provider<WetterDataSource> wetterDataSourceProvider;

  private final Provider<WeatherLocationDao> weatherLocationDaoProvider;

  private UserLocalRepositoryImpl_Factory(Provider<WetterDataSource> wetterDataSourceProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public UserLocalRepositoryImpl get() {
    // Both dependencies are fetched on each call. The same WeatherLocationDao type also feeds
    // WeatherLocationRepositoryImpl_Factory, so both repositories receive the same DAO object if
    // it is bound as a single instance.
    return newInstance(wetterDataSourceProvider.get(), weatherLocationDaoProvider.get());
  }

  public static UserLocalRepositoryImpl_Factory create(
      Provider<WetterDataSource> wetterDataSourceProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider) {
    return new UserLocalRepositoryImpl_Factory(wetterDataSourceProvider, weatherLocationDaoProvider);
  }

  public static UserLocalRepositoryImpl newInstance(WetterDataSource wetterDataSource,
      WeatherLocationDao weatherLocationDao) {
    return new UserLocalRepositoryImpl(wetterDataSource, weatherLocationDao);
  }
}
