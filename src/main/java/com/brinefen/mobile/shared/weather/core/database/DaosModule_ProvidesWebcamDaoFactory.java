/*
 * Supplies WebcamDao objects: get() takes a BrinefenDatabase from its provider and defers to
 * DaosModule.INSTANCE.providesWebcamDao, returning the DAO after passing it to NullChecks.
 */
package com.brinefen.mobile.shared.weather.core.database;

import a0.NullChecks;

import com.brinefen.mobile.shared.weather.core.database.dao.WebcamDao;

import tq.Provider;

public final class DaosModule_ProvidesWebcamDaoFactory implements Provider<WebcamDao> {
  /**
   * Kept for the factory's lifetime and queried once per get(), never during construction.
   */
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
   * Usable directly when a database is already at hand.
   */
  public static WebcamDao providesWebcamDao(BrinefenDatabase database) {
    WebcamDao dao = DaosModule.INSTANCE.providesWebcamDao(database);
    NullChecks.checkNotNullFromProvides(dao);
    return dao;
  }
}
