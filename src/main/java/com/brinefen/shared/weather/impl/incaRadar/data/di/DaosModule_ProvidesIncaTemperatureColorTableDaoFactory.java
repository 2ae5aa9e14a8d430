package com.brinefen.shared.weather.impl.incaRadar.data.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import cb.a_2;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaTemperatureColorTableDao;


/**
 * Gets the temperature colour table DAO; each get pulls the database provider again, so its scope
 * decides whether the database is shared.
 */
public final class DaosModule_ProvidesIncaTemperatureColorTableDaoFactory implements Factory<IncaTemperatureColorTableDao> {
  private final Provider<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaTemperatureColorTableDaoFactory(
      Provider<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaTemperatureColorTableDao get() {
    return providesIncaTemperatureColorTableDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaTemperatureColorTableDaoFactory create(
      Provider<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaTemperatureColorTableDaoFactory(databaseProvider);
  }

  public static IncaTemperatureColorTableDao providesIncaTemperatureColorTableDao(
      RadarDatabase database) {
    // The DAO is passed to a_2.b before it is returned.
    IncaTemperatureColorTableDao dao = DaosModule.INSTANCE.providesIncaTemperatureColorTableDao(database);
    a_2.b(dao);
    return dao;
  }
}
