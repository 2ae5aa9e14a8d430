/*
 * Supplies SaveSnowForecastsUseCase instances built from a CountryDao and a
 * PrecipitationForecastDao, each taken from a source stored at construction. get() draws both
 * values and delegates to newInstance, which calls the constructor. create wraps the constructor
 * as a static entry point.
 */
package com.brinefen.mobile.shared.weather.core.data.domain.legacy;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.CountryDao;
import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationForecastDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveSnowForecastsUseCase_Factory implements c_2 {
  private final c_2<CountryDao> countryDaoProvider;

  private final c_2<PrecipitationForecastDao> precipitationForecastDaoProvider;

  public SaveSnowForecastsUseCase_Factory(c_2<CountryDao> countryDaoProvider,
      c_2<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.precipitationForecastDaoProvider = precipitationForecastDaoProvider;
  }

  @Override
  public SaveSnowForecastsUseCase get() {
    // The country DAO is fetched before the precipitation forecast DAO, matching the constructor's
    // argument order, and a fresh use case is made each time.
    return newInstance(countryDaoProvider.get(), precipitationForecastDaoProvider.get());
  }

  public static SaveSnowForecastsUseCase_Factory create(c_2<CountryDao> countryDaoProvider,
      c_2<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    return new SaveSnowForecastsUseCase_Factory(countryDaoProvider, precipitationForecastDaoProvider);
  }

  public static SaveSnowForecastsUseCase newInstance(CountryDao countryDao,
      PrecipitationForecastDao precipitationForecastDao) {
    return new SaveSnowForecastsUseCase(countryDao, precipitationForecastDao);
  }
}
