package com.brinefen.shared.weather.impl.incaRadar.data.di;

import cb.a_2;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao;

import zr.e_2;

/**
 * Gets IncaDao from the radar database through DaosModule, pulling the database provider on each
 * get.
 */
public final class DaosModule_ProvidesIncaDaoFactory implements e_2<IncaDao> {
  private final e_2<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaDaoFactory(e_2<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaDao get() {
    return providesIncaDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaDaoFactory create(
      e_2<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaDaoFactory(databaseProvider);
  }

  public static IncaDao providesIncaDao(RadarDatabase database) {
    IncaDao dao = DaosModule.INSTANCE.providesIncaDao(database);
    // The DAO is passed to a_2.b before it is returned.
    a_2.b(dao);
    return dao;
  }
}
