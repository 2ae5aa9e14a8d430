/*
 * Produces PrecipitationLocalRepositoryImpl from the two precipitation DAOs, one for analysis and
 * one for forecast data. create holds their providers, and get() asks each for an instance,
 * analysis first. newInstance then passes both to the constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.precipitation;

import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao;
import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrecipitationLocalRepositoryImpl_Factory implements Provider<PrecipitationLocalRepositoryImpl> {
  private final Provider<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider;

  private final Provider<PrecipitationForecastDao> precipitationForecastDaoProvider;

  // Private constructor, so instances come only from create, which takes the providers in the same
  // order.
  private PrecipitationLocalRepositoryImpl_Factory(
      Provider<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider,
      Provider<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    this.precipitationAnalysisDaoProvider = precipitationAnalysisDaoProvider;
    this.precipitationForecastDaoProvider = precipitationForecastDaoProvider;
  }

  @Override
  public PrecipitationLocalRepositoryImpl get() {
    // Each call yields a fresh repository; only the DAOs may be shared, depending on their
    // bindings.
    return newInstance(precipitationAnalysisDaoProvider.get(), precipitationForecastDaoProvider.get());
  }

  public static PrecipitationLocalRepositoryImpl_Factory create(
      Provider<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider,
      Provider<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    return new PrecipitationLocalRepositoryImpl_Factory(precipitationAnalysisDaoProvider, precipitationForecastDaoProvider);
  }

  // Static path for building the repository from DAO instances directly, and get() uses it as
  // well.
  public static PrecipitationLocalRepositoryImpl newInstance(
      PrecipitationAnalysisDao precipitationAnalysisDao,
      PrecipitationForecastDao precipitationForecastDao) {
    return new PrecipitationLocalRepositoryImpl(precipitationAnalysisDao, precipitationForecastDao);
  }
}
