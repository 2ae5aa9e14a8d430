/*
 * Supplies IncaTemperatureMapDao by reading the RadarDatabase from its provider and asking
 * DaosModule.INSTANCE.providesIncaTemperatureMapDao for the DAO, refusing null. The constructor is
 * private, so factories come only from create.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureMapDao;


public final class DaosModule_ProvidesIncaTemperatureMapDaoFactory implements Factory<IncaTemperatureMapDao> {
  private final Provider<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaTemperatureMapDaoFactory(
      Provider<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaTemperatureMapDao get() {
    // The module is asked again on every call; no DAO is stored in this factory.
    return providesIncaTemperatureMapDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaTemperatureMapDaoFactory create(
      Provider<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaTemperatureMapDaoFactory(databaseProvider);
  }

  /**
   * Static, so code holding a RadarDatabase can get the DAO without a provider and still goes
   * through the null check.
   */
  public static IncaTemperatureMapDao providesIncaTemperatureMapDao(RadarDatabase database) {
    // A null DAO is rejected here, before it is returned.
    IncaTemperatureMapDao dao = DaosModule.INSTANCE.providesIncaTemperatureMapDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
