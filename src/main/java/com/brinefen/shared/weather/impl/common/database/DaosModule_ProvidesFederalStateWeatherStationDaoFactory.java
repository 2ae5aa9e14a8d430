/*
 * Supplies a FederalStateWeatherStationDao on demand: get() takes the current BrinefenDatabase
 * from databaseProvider and hands it to the module's matching provides method, whose result is
 * null-checked before it is returned.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.FederalStateWeatherStationDao;


public final class DaosModule_ProvidesFederalStateWeatherStationDaoFactory implements Factory<FederalStateWeatherStationDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesFederalStateWeatherStationDaoFactory(
      Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FederalStateWeatherStationDao get() {
    return providesFederalStateWeatherStationDao(databaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory; it stores the
   * provider without calling it.
   */
  public static DaosModule_ProvidesFederalStateWeatherStationDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesFederalStateWeatherStationDaoFactory(databaseProvider);
  }

  public static FederalStateWeatherStationDao providesFederalStateWeatherStationDao(
      BrinefenDatabase database) {
    FederalStateWeatherStationDao dao = DaosModule.INSTANCE.providesFederalStateWeatherStationDao(database);
    // A null DAO from the module ends in a NullPointerException here.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
