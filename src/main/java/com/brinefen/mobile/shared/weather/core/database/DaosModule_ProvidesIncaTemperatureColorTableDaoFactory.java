/*
 * Provides an IncaTemperatureColorTableDao from a BrinefenDatabase. get() reads the database from
 * the source fixed in the constructor and passes it to providesIncaTemperatureColorTableDao. That
 * method gets the DAO from DaosModule.INSTANCE, passes it to D_2.g and returns it.
 */
package com.brinefen.mobile.shared.weather.core.database;

import A6.D_2;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureColorTableDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvidesIncaTemperatureColorTableDaoFactory implements c_2 {
  private final c_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesIncaTemperatureColorTableDaoFactory(
      c_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaTemperatureColorTableDao get() {
    return providesIncaTemperatureColorTableDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaTemperatureColorTableDaoFactory create(
      c_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaTemperatureColorTableDaoFactory(databaseProvider);
  }

  public static IncaTemperatureColorTableDao providesIncaTemperatureColorTableDao(
      BrinefenDatabase database) {
    // Only the database parameter reaches the module, and this class adds no other argument or
    // state to the lookup.
    IncaTemperatureColorTableDao dao = DaosModule.INSTANCE.providesIncaTemperatureColorTableDao(database);
    // fails if the module returned null
    D_2.g(dao);
    return dao;
  }
}
