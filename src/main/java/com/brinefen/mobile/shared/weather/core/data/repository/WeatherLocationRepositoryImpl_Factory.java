/*
 * Builds WeatherLocationRepositoryImpl objects from three DAO sources: CountryDao, StateDao and
 * WeatherLocationDao. create keeps the sources without reading them. get reads each source and
 * forwards the values to newInstance, which hands them to the constructor in the same order.
 */
package com.brinefen.mobile.shared.weather.core.data.repository;

import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao;
import com.brinefen.mobile.shared.weather.core.database.dao.StateDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;

import tq.c_2;

public final class WeatherLocationRepositoryImpl_Factory implements c_2<WeatherLocationRepositoryImpl> {
  private final c_2<CountryDao> countryDaoProvider;

  private final c_2<StateDao> stateDaoProvider;

  private final c_2<WeatherLocationDao> weatherLocationDaoProvider;

  private WeatherLocationRepositoryImpl_Factory(c_2<CountryDao> countryDaoProvider,
      c_2<StateDao> stateDaoProvider, c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public WeatherLocationRepositoryImpl get() {
    // Every call yields a new repository; whether the DAOs are shared between calls depends on
    // what each source's get() returns.
    return newInstance(countryDaoProvider.get(), stateDaoProvider.get(), weatherLocationDaoProvider.get());
  }

  public static WeatherLocationRepositoryImpl_Factory create(
      c_2<CountryDao> countryDaoProvider, c_2<StateDao> stateDaoProvider,
      c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    return new WeatherLocationRepositoryImpl_Factory(countryDaoProvider, stateDaoProvider, weatherLocationDaoProvider);
  }

  /**
   * The parameter order must match the constructor: country DAO, then state DAO, then weather
   * location DAO.
   */
  public static WeatherLocationRepositoryImpl newInstance(CountryDao countryDao, StateDao stateDao,
      WeatherLocationDao weatherLocationDao) {
    return new WeatherLocationRepositoryImpl(countryDao, stateDao, weatherLocationDao);
  }
}
