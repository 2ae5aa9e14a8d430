/*
 * Supplies IncaPrecipitationMapDao: get() reads the RadarDatabase from its provider and asks
 * DaosModule.INSTANCE.providesIncaPrecipitationMapDao for the DAO, refusing null. The constructor
 * is private, so factories come only from create.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapDao;


public final class DaosModule_ProvidesIncaPrecipitationMapDaoFactory implements Factory<IncaPrecipitationMapDao> {
  private final Provider<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaPrecipitationMapDaoFactory(
      Provider<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaPrecipitationMapDao get() {
    // Each call reaches the module again; this factory does not cache the DAO.
    return providesIncaPrecipitationMapDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaPrecipitationMapDaoFactory create(
      Provider<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaPrecipitationMapDaoFactory(databaseProvider);
  }

  /**
   * Static, so code holding a RadarDatabase can get this DAO without a provider and still goes
   * through the null check.
   */
  public static IncaPrecipitationMapDao providesIncaPrecipitationMapDao(RadarDatabase database) {
    // A null DAO is rejected here, before it is returned.
    IncaPrecipitationMapDao dao = DaosModule.INSTANCE.providesIncaPrecipitationMapDao(database);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
