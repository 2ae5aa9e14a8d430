/*
 * Obtains a PrecipitationForecastDao by reading BrinefenDatabase from its provider on each get()
 * and passing it through DaosModule.INSTANCE.providesPrecipitationForecastDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.PrecipitationForecastDao;


public final class DaosModule_ProvidesPrecipitationForecastDaoFactory implements Factory<PrecipitationForecastDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesPrecipitationForecastDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrecipitationForecastDao get() {
    return providesPrecipitationForecastDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesPrecipitationForecastDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesPrecipitationForecastDaoFactory(databaseProvider);
  }

  /**
   * Static path for callers that already hold a database; get() uses it as well, so the null check
   * below covers both routes.
   */
  public static PrecipitationForecastDao providesPrecipitationForecastDao(BrinefenDatabase database) {
    PrecipitationForecastDao dao = DaosModule.INSTANCE.providesPrecipitationForecastDao(database);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
