/*
 * Supplies IncaPrecipitationColorTableDao by reading the RadarDatabase from its provider and
 * passing it to DaosModule.INSTANCE.providesIncaPrecipitationColorTableDao, rejecting a null
 * result. Factories come only from create, because the constructor is private.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationColorTableDao;


public final class DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory implements Factory<IncaPrecipitationColorTableDao> {
  private final Provider<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory(
      Provider<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaPrecipitationColorTableDao get() {
    // No DAO is kept here; each call reads the provider and calls the module again.
    return providesIncaPrecipitationColorTableDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory create(
      Provider<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaPrecipitationColorTableDaoFactory(databaseProvider);
  }

  /**
   * Static, so a caller that already holds a RadarDatabase can get the DAO without a provider and
   * still goes through the null check.
   */
  public static IncaPrecipitationColorTableDao providesIncaPrecipitationColorTableDao(
      RadarDatabase database) {
    // A null DAO is rejected here, before it is returned.
    IncaPrecipitationColorTableDao dao = DaosModule.INSTANCE.providesIncaPrecipitationColorTableDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
