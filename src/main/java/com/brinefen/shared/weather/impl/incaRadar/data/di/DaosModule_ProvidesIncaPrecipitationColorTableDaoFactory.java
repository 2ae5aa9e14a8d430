package com.brinefen.shared.weather.impl.incaRadar.data.di;

import cb.a_2;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao;

import zr.e_2;

/**
 * Gets the precipitation colour table DAO from the radar database; the database provider is pulled
 * on every get, so sharing one database depends on its scope.
 */
public final class DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory implements e_2<IncaPrecipitationColorTableDao> {
  private final e_2<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory(
      e_2<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaPrecipitationColorTableDao get() {
    return providesIncaPrecipitationColorTableDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory create(
      e_2<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory(databaseProvider);
  }

  public static IncaPrecipitationColorTableDao providesIncaPrecipitationColorTableDao(
      RadarDatabase database) {
    // The DAO is passed to a_2.b before it is returned.
    IncaPrecipitationColorTableDao dao = DaosModule.INSTANCE.providesIncaPrecipitationColorTableDao(database);
    a_2.b(dao);
    return dao;
  }
}
