/*
 * Serves a PrecipitationAnalysisDao: get() resolves BrinefenDatabase from databaseProvider and
 * forwards it to DaosModule.INSTANCE.providesPrecipitationAnalysisDao, checking the result for
 * null.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationAnalysisDao;


public final class DaosModule_ProvidesPrecipitationAnalysisDaoFactory implements Factory<PrecipitationAnalysisDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesPrecipitationAnalysisDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrecipitationAnalysisDao get() {
    return providesPrecipitationAnalysisDao(databaseProvider.get());
  }

  /**
   * This is the only way to get an instance, because the constructor is private; the provider is
   * kept but not called until get().
   */
  public static DaosModule_ProvidesPrecipitationAnalysisDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesPrecipitationAnalysisDaoFactory(databaseProvider);
  }

  public static PrecipitationAnalysisDao providesPrecipitationAnalysisDao(BrinefenDatabase database) {
    PrecipitationAnalysisDao dao = DaosModule.INSTANCE.providesPrecipitationAnalysisDao(database);
    // A null result throws NullPointerException instead of reaching the caller.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
