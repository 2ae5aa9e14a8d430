/*
 * Supplies SaveSnowForecastsUseCase objects built from a CountryDao and a
 * PrecipitationForecastDao. The factory keeps a c_2 source for each DAO. get() reads the
 * CountryDao source first, then the PrecipitationForecastDao source, and hands both results to
 * newInstance. Because it implements c_2<SaveSnowForecastsUseCase>, this factory can serve as the
 * snow forecast source given to SaveSetupDataUseCase_Factory.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao;
import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationForecastDao;

public final class SaveSnowForecastsUseCase_Factory implements c_2<SaveSnowForecastsUseCase> {
  private final c_2<CountryDao> countryDaoProvider;

  private final c_2<PrecipitationForecastDao> precipitationForecastDaoProvider;

  public SaveSnowForecastsUseCase_Factory(c_2<CountryDao> countryDaoProvider,
      c_2<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.precipitationForecastDaoProvider = precipitationForecastDaoProvider;
  }

  @Override
  public SaveSnowForecastsUseCase get() {
    // Each call builds a new use case. If countryDaoProvider throws, the precipitation source is
    // never asked.
    return newInstance(countryDaoProvider.get(), precipitationForecastDaoProvider.get());
  }

  public static SaveSnowForecastsUseCase_Factory create(c_2<CountryDao> countryDaoProvider,
      c_2<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    return new SaveSnowForecastsUseCase_Factory(countryDaoProvider, precipitationForecastDaoProvider);
  }

  public static SaveSnowForecastsUseCase_Factory create(a_2<CountryDao> countryDaoProvider,
      a_2<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    // Adapts both a_2 sources with d_2.a, in declaration order.
    return new SaveSnowForecastsUseCase_Factory(d_2.a(countryDaoProvider), d_2.a(precipitationForecastDaoProvider));
  }

  /**
   * Constructor arguments keep the order CountryDao, then PrecipitationForecastDao.
   */
  public static SaveSnowForecastsUseCase newInstance(CountryDao countryDao,
      PrecipitationForecastDao precipitationForecastDao) {
    return new SaveSnowForecastsUseCase(countryDao, precipitationForecastDao);
  }
}
