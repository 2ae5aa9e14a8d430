/*
 * Hands out a WebcamDao by taking BrinefenDatabase from its provider on every get() and passing it
 * to DaosModule.INSTANCE.providesWebcamDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.WebcamDao;


public final class DaosModule_ProvidesWebcamDaoFactory implements Factory<WebcamDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesWebcamDaoFactory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WebcamDao get() {
    return providesWebcamDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWebcamDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWebcamDaoFactory(databaseProvider);
  }

  /**
   * Callable directly with a database; get() routes through here, so both paths share the null
   * check.
   */
  public static WebcamDao providesWebcamDao(BrinefenDatabase database) {
    WebcamDao dao = DaosModule.INSTANCE.providesWebcamDao(database);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
