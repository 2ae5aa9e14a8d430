/*
 * Supplies a WebcamDao. get reads a BrinefenDatabase from the stored provider and passes it to the
 * static providesWebcamDao, which gets the DAO from DaosModule.INSTANCE and passes it through
 * t0_2.d before returning it. create and the constructor build the same factory.
 */
package com.brinefen.mobile.weather.core.database;

import b.t0_2;

import com.brinefen.mobile.weather.core.database.dao.WebcamDao;

import mk.b_2;

import ok.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvidesWebcamDaoFactory implements b_2<WebcamDao> {
  private final a_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesWebcamDaoFactory(a_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WebcamDao get() {
    // The provider and the static path share one method, so the DAO is built the same way on both
    // routes.
    return providesWebcamDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesWebcamDaoFactory create(
      a_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesWebcamDaoFactory(databaseProvider);
  }

  public static WebcamDao providesWebcamDao(BrinefenDatabase database) {
    WebcamDao dao = DaosModule.INSTANCE.providesWebcamDao(database);
    t0_2.d(dao);
    return dao;
  }
}
