/*
 * Yields an IncaDao for a BrinefenDatabase: get() takes the database from its stored source and
 * passes it to providesIncaDao. That method asks DaosModule.INSTANCE for the DAO, passes it to
 * D_2.g and returns it.
 */
package com.brinefen.mobile.shared.weather.core.database;

import A6.D_2;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvidesIncaDaoFactory implements c_2 {
  private final c_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesIncaDaoFactory(c_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaDao get() {
    return providesIncaDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaDaoFactory create(
      c_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaDaoFactory(databaseProvider);
  }

  public static IncaDao providesIncaDao(BrinefenDatabase database) {
    // The database is handed through unchanged. The DAO comes from the module, not from this
    // class.
    IncaDao dao = DaosModule.INSTANCE.providesIncaDao(database);
    // fails if the module returned null
    D_2.g(dao);
    return dao;
  }
}
