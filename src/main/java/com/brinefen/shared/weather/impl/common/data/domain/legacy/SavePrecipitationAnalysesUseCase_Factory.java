/*
 * Wraps a single PrecipitationAnalysisDao provider so Dagger's Factory interface can hand out
 * SavePrecipitationAnalysesUseCase objects. get() fetches the DAO at call time and passes it to
 * newInstance.
 */
package com.brinefen.shared.weather.impl.common.data.domain.legacy;

import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao;


public final class SavePrecipitationAnalysesUseCase_Factory implements dagger.internal.Factory {
  private final Provider<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider;

  private SavePrecipitationAnalysesUseCase_Factory(
      Provider<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider) {
    this.precipitationAnalysisDaoProvider = precipitationAnalysisDaoProvider;
  }

  @Override
  public SavePrecipitationAnalysesUseCase get() {
    // The DAO is fetched on each call, not when create runs, so building the factory does not
    // touch the provider at all.
    return newInstance(precipitationAnalysisDaoProvider.get());
  }

  public static SavePrecipitationAnalysesUseCase_Factory create(
      Provider<PrecipitationAnalysisDao> precipitationAnalysisDaoProvider) {
    return new SavePrecipitationAnalysesUseCase_Factory(precipitationAnalysisDaoProvider);
  }

  public static SavePrecipitationAnalysesUseCase newInstance(
      PrecipitationAnalysisDao precipitationAnalysisDao) {
    return new SavePrecipitationAnalysesUseCase(precipitationAnalysisDao);
  }
}
