/*
 * Creates SavePrecipitationForecastsUseCase objects for Dagger's Factory interface from a
 * CountryDao provider and a PrecipitationForecastDao provider. The private constructor leaves
 * create as the way in. get() draws one value from each provider per call and forwards them to
 * newInstance, which builds a new use case every time.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.CountryDao;
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao;


public final class SavePrecipitationForecastsUseCase_Factory implements dagger.internal.Factory {
  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<PrecipitationForecastDao> precipitationForecastDaoProvider;

  private SavePrecipitationForecastsUseCase_Factory(Provider<CountryDao> countryDaoProvider,
      Provider<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
    this.precipitationForecastDaoProvider = precipitationForecastDaoProvider;
  }

  @Override
  public SavePrecipitationForecastsUseCase get() {
    return newInstance(countryDaoProvider.get(), precipitationForecastDaoProvider.get());
  }

  public static SavePrecipitationForecastsUseCase_Factory create(
      Provider<CountryDao> countryDaoProvider,
      Provider<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    return new SavePrecipitationForecastsUseCase_Factory(countryDaoProvider, precipitationForecastDaoProvider);
  }

  /**
   * Takes the country DAO first and the forecast DAO second, matching both get() and the use case
   * constructor.
   */
  public static SavePrecipitationForecastsUseCase newInstance(CountryDao countryDao,
      PrecipitationForecastDao precipitationForecastDao) {
    return new SavePrecipitationForecastsUseCase(countryDao, precipitationForecastDao);
  }
}
