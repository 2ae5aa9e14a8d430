/*
 * Provides an IncaTemperatureMapDao the same way as the other DAO factories in this package: get()
 * reads the BrinefenDatabase source and calls providesIncaTemperatureMapDao. That method takes the
 * DAO from DaosModule.INSTANCE, hands it to D_2.g and returns it.
 */
package com.brinefen.mobile.shared.weather.core.database;

import A6.D_2;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaTemperatureMapDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaosModule_ProvidesIncaTemperatureMapDaoFactory implements c_2 {
  private final c_2<BrinefenDatabase> databaseProvider;

  public DaosModule_ProvidesIncaTemperatureMapDaoFactory(c_2<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaTemperatureMapDao get() {
    return providesIncaTemperatureMapDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaTemperatureMapDaoFactory create(
      c_2<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaTemperatureMapDaoFactory(databaseProvider);
  }

  // This method can be called without a factory instance when a database is already available. The
  // constructor and create matter only for get().
  public static IncaTemperatureMapDao providesIncaTemperatureMapDao(BrinefenDatabase database) {
    IncaTemperatureMapDao dao = DaosModule.INSTANCE.providesIncaTemperatureMapDao(database);
    // fails if the module returned null
    D_2.g(dao);
    return dao;
  }
}
