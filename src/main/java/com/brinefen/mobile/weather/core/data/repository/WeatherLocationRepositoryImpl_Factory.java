/*
 * Supplies WeatherLocationRepositoryImpl instances built from three DAO sources for countries,
 * states and weather locations. get reads each source once and constructs a fresh repository
 * through newInstance, so repeated calls never return the same object from this class. The create
 * overloads accept the sources either as c_2, stored unchanged, or as a_2, each converted by d_2.a
 * first.
 */
package com.brinefen.mobile.weather.core.data.repository;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao;
import com.brinefen.mobile.shared.weather.core.database.dao.StateDao;
import com.brinefen.mobile.shared.weather.core.database.dao.WeatherLocationDao;

public final class WeatherLocationRepositoryImpl_Factory implements c_2<WeatherLocationRepositoryImpl> {
  private final c_2<CountryDao> countryDaoProvider;

  private final c_2<StateDao> stateDaoProvider;

  private final c_2<WeatherLocationDao> weatherLocationDaoProvider;

  public WeatherLocationRepositoryImpl_Factory(c_2<CountryDao> countryDaoProvider,
      c_2<StateDao> stateDaoProvider,
      c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.stateDaoProvider = stateDaoProvider;
    this.weatherLocationDaoProvider = weatherLocationDaoProvider;
  }

  @Override
  public WeatherLocationRepositoryImpl get() {
    // The DAOs are fetched in declaration order: country, then state, then weather location. That
    // order matches the newInstance parameters.
    return newInstance(countryDaoProvider.get(), stateDaoProvider.get(), weatherLocationDaoProvider.get());
  }

  public static WeatherLocationRepositoryImpl_Factory create(c_2<CountryDao> countryDaoProvider,
      c_2<StateDao> stateDaoProvider,
      c_2<WeatherLocationDao> weatherLocationDaoProvider) {
    return new WeatherLocationRepositoryImpl_Factory(countryDaoProvider, stateDaoProvider, weatherLocationDaoProvider);
  }

  public static WeatherLocationRepositoryImpl_Factory create(
      a_2<CountryDao> countryDaoProvider,
      a_2<StateDao> stateDaoProvider,
      a_2<WeatherLocationDao> weatherLocationDaoProvider) {
    // Conversion through d_2.a happens once here, at creation time, not on every get.
    return new WeatherLocationRepositoryImpl_Factory(d_2.a(countryDaoProvider), d_2.a(stateDaoProvider), d_2.a(weatherLocationDaoProvider));
  }

  public static WeatherLocationRepositoryImpl newInstance(CountryDao countryDao, StateDao stateDao,
      WeatherLocationDao weatherLocationDao) {
    // Callers holding ready DAOs can use this directly instead of building a factory.
    return new WeatherLocationRepositoryImpl(countryDao, stateDao, weatherLocationDao);
  }
}
