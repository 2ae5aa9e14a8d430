/*
 * Builds PrecipitationLocalRepositoryImpl from two DAO sources, one for precipitation analysis and
 * one for precipitation forecast. create stores both sources. get reads them, analysis first, and
 * passes the results to newInstance. newInstance constructs the repository and can also be called
 * directly with DAOs obtained elsewhere.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.precipitation;

import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationAnalysisDao;
import com.brinefen.mobile.shared.weather.core.database.dao.PrecipitationForecastDao;

import tq.c_2;

public final class PrecipitationLocalRepositoryImpl_Factory implements c_2<PrecipitationLocalRepositoryImpl> {
  private final c_2<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider;

  private final c_2<PrecipitationForecastDao> precipitationForecastDaoProvider;

  private PrecipitationLocalRepositoryImpl_Factory(
      c_2<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider,
      c_2<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    this.precipitationAnalysisDaoProvider = precipitationAnalysisDaoProvider;
    this.precipitationForecastDaoProvider = precipitationForecastDaoProvider;
  }

  @Override
  public PrecipitationLocalRepositoryImpl get() {
    // Nothing is cached between calls, so each get() builds a fresh repository around whatever
    // DAOs the sources return at that moment.
    return newInstance(precipitationAnalysisDaoProvider.get(), precipitationForecastDaoProvider.get());
  }

  public static PrecipitationLocalRepositoryImpl_Factory create(
      c_2<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider,
      c_2<PrecipitationForecastDao> precipitationForecastDaoProvider) {
    return new PrecipitationLocalRepositoryImpl_Factory(precipitationAnalysisDaoProvider, precipitationForecastDaoProvider);
  }

  /**
   * Both parameters are DAO types, and swapping their order here would not compile because they
   * are distinct types.
   */
  public static PrecipitationLocalRepositoryImpl newInstance(
      PrecipitationAnalysisDao precipitationAnalysisDao,
      PrecipitationForecastDao precipitationForecastDao) {
    return new PrecipitationLocalRepositoryImpl(precipitationAnalysisDao, precipitationForecastDao);
  }
}
