/*
 * Builds WeatherLocationRepositoryImpl from three database access objects for countries, states
 * and weather locations. create captures their providers, and get() pulls one instance from each.
 * It forwards them to newInstance, which calls the constructor in the same order.
 */
package com.brinefen.shared.weather.impl.common.data.repository;

import com.brinefen.shared.weather.impl.common.database.dao.CountryDao;
import com.brinefen.shared.weather.impl.common.database.dao.StateDao;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeatherLocationRepositoryImpl_Factory implements Provider<WeatherLocationRepositoryImpl> {
  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<WeatherLocationDao> weatherLocationDaoProvider;

  private WeatherLocationRepositoryImpl_Factory(Provider<CountryDao> countryDaoProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public WeatherLocationRepositoryImpl get() {
    // Providers are resolved at each get() call, not when the factory is created. A DAO binding is
    // therefore only touched when a repository is requested.
    return newInstance(countryDaoProvider.get(), stateDaoProvider.get(), weatherLocationDaoProvider.get());
  }

  public static WeatherLocationRepositoryImpl_Factory create(
      Provider<CountryDao> countryDaoProvider, Provider<StateDao> stateDaoProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider) {
    return new WeatherLocationRepositoryImpl_Factory(countryDaoProvider, stateDaoProvider, weatherLocationDaoProvider);
  }

  // Keep this parameter order in step with the repository constructor, because get() relies on it.
  public static WeatherLocationRepositoryImpl newInstance(CountryDao countryDao, StateDao stateDao,
      WeatherLocationDao weatherLocationDao) {
    return new WeatherLocationRepositoryImpl(countryDao, stateDao, weatherLocationDao);
  }
}
