/*
 * Supplies IncaTemperatureColorTableDao: get() reads the RadarDatabase from its provider and
 * passes it to DaosModule.INSTANCE.providesIncaTemperatureColorTableDao, rejecting a null result.
 * Factories come only from create, since the constructor is private.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao;


public final class DaosModule_ProvidesIncaTemperatureColorTableDaoFactory implements Factory<IncaTemperatureColorTableDao> {
  private final Provider<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaTemperatureColorTableDaoFactory(
      Provider<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaTemperatureColorTableDao get() {
    // Nothing is cached here; every get() reads the provider and calls the module again.
    return providesIncaTemperatureColorTableDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaTemperatureColorTableDaoFactory create(
      Provider<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaTemperatureColorTableDaoFactory(databaseProvider);
  }

  /**
   * Static, so a caller with a RadarDatabase in hand can get the DAO without a provider and still
   * goes through the null check.
   */
  public static IncaTemperatureColorTableDao providesIncaTemperatureColorTableDao(
      RadarDatabase database) {
    // A null DAO is rejected here, before it is returned.
    IncaTemperatureColorTableDao dao = DaosModule.INSTANCE.providesIncaTemperatureColorTableDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
