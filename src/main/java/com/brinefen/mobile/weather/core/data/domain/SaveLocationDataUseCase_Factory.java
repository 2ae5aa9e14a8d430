/*
 * Builds SaveLocationDataUseCase from a CountryDao, a StateDao and a WeatherLocationDao. Each DAO
 * arrives as a c_2 source kept in a field. get() reads the three sources in that order and passes
 * the results to newInstance. Every call therefore yields a new use case wired to whatever the
 * sources supply at that moment.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao;
import com.brinefen.mobile.shared.weather.core.database.dao.StateDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;

public final class SaveLocationDataUseCase_Factory implements c_2<SaveLocationDataUseCase> {
  private final c_2<CountryDao> countryDaoProvider;

  private final c_2<StateDao> stateDaoProvider;

  private final c_2<WeatherLocationDao> weatherLocationDaoProvider;

  public SaveLocationDataUseCase_Factory(c_2<CountryDao> countryDaoProvider,
      c_2<StateDao> stateDaoProvider, c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public SaveLocationDataUseCase get() {
    // Arguments are evaluated left to right. For example, if stateDaoProvider fails,
    // weatherLocationDaoProvider is never asked and no use case is returned.
    return newInstance(countryDaoProvider.get(), stateDaoProvider.get(), weatherLocationDaoProvider.get());
  }

  public static SaveLocationDataUseCase_Factory create(c_2<CountryDao> countryDaoProvider,
      c_2<StateDao> stateDaoProvider, c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    return new SaveLocationDataUseCase_Factory(countryDaoProvider, stateDaoProvider, weatherLocationDaoProvider);
  }

  public static SaveLocationDataUseCase_Factory create(a_2<CountryDao> countryDaoProvider,
      a_2<StateDao> stateDaoProvider, a_2<WeatherLocationDao> weatherLocationDaoProvider) {
    // The a_2 sources are adapted one by one with d_2.a, then take the same path as the c_2
    // overload.
    return new SaveLocationDataUseCase_Factory(d_2.a(countryDaoProvider), d_2.a(stateDaoProvider), d_2.a(weatherLocationDaoProvider));
  }

  public static SaveLocationDataUseCase newInstance(CountryDao countryDao, StateDao stateDao,
      WeatherLocationDao weatherLocationDao) {
    return new SaveLocationDataUseCase(countryDao, stateDao, weatherLocationDao);
  }
}
