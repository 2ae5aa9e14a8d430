/*
 * Produces SaveLocationDataUseCase objects for Dagger's Factory interface out of three DAO
 * providers: countries, states and weather locations. create wraps the providers, and get() asks
 * each for a value in the order country, state, location. newInstance then calls the use case
 * constructor with the three DAOs in that same order.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.CountryDao;
import com.brinefen.shared.weather.impl.common.database.dao.StateDao;
import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationDao;


public final class SaveLocationDataUseCase_Factory implements dagger.internal.Factory {
  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<StateDao> stateDaoProvider;

  private final Provider<WeatherLocationDao> weatherLocationDaoProvider;

  private SaveLocationDataUseCase_Factory(Provider<CountryDao> countryDaoProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public SaveLocationDataUseCase get() {
    // No caching happens here: two get() calls yield two separate use case objects, even if the
    // providers hand back the same DAOs.
    return newInstance(countryDaoProvider.get(), stateDaoProvider.get(), weatherLocationDaoProvider.get());
  }

  public static SaveLocationDataUseCase_Factory create(Provider<CountryDao> countryDaoProvider,
      Provider<StateDao> stateDaoProvider,
      Provider<WeatherLocationDao> weatherLocationDaoProvider) {
    return new SaveLocationDataUseCase_Factory(countryDaoProvider, stateDaoProvider, weatherLocationDaoProvider);
  }

  public static SaveLocationDataUseCase newInstance(CountryDao countryDao, StateDao stateDao,
      WeatherLocationDao weatherLocationDao) {
    return new SaveLocationDataUseCase(countryDao, stateDao, weatherLocationDao);
  }
}
