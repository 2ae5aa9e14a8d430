/*
 * Supplies an IncaPrecipitationColorTableDao: get() reads a BrinefenDatabase from the source held
 * since construction and calls the static providesIncaPrecipitationColorTableDao, which obtains
 * the DAO from DaosModule.INSTANCE. The static method can also be called directly with a database
 * already in hand, bypassing the stored source.
 */
package com.brinefen.mobile.shared.weather.core.database;

import A6.D_2;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaPrecipitationColorTableDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory implements c_2 {
  private final c_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory(
      c_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaPrecipitationColorTableDao get() {
    // Nothing is cached, so each call to get() reaches the module again.
    return providesIncaPrecipitationColorTableDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory create(
      c_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory(databaseProvider);
  }

  public static IncaPrecipitationColorTableDao providesIncaPrecipitationColorTableDao(
      BrinefenDatabase database) {
    IncaPrecipitationColorTableDao dao = DaosModule.INSTANCE.providesIncaPrecipitationColorTableDao(database);
    // fails if the module returned null
    D_2.g(dao);
    return dao;
  }
}
