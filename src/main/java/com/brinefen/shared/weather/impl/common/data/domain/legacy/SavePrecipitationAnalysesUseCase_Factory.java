package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao;

import zr.e_2;

/**
 * Wraps a single DAO provider; the DAO is fetched afresh on each get.
 */
public final class SavePrecipitationAnalysesUseCase_Factory implements e_2 {
  private final e_2<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider;

  private SavePrecipitationAnalysesUseCase_Factory(
      e_2<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider) {
    this.precipitationAnalysisDaoProvider = precipitationAnalysisDaoProvider;
  }

  @Override
  public SavePrecipitationAnalysesUseCase get() {
    // Every call builds a new use case around whatever the provider returns.
    return newInstance(precipitationAnalysisDaoProvider.get());
  }

  public static SavePrecipitationAnalysesUseCase_Factory create(
      e_2<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider) {
    return new SavePrecipitationAnalysesUseCase_Factory(precipitationAnalysisDaoProvider);
  }

  /**
   * Builds the use case from an already resolved DAO.
   */
  public static SavePrecipitationAnalysesUseCase newInstance(
      PrecipitationAnalysisDao precipitationAnalysisDao) {
    return new SavePrecipitationAnalysesUseCase(precipitationAnalysisDao);
  }
}
