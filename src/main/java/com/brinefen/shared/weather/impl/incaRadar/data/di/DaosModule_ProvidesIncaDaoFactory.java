/*
 * Supplies IncaDao: get() takes the RadarDatabase from its provider and asks
 * DaosModule.INSTANCE.providesIncaDao for the DAO, rejecting a null result. The constructor is
 * private, so factories come only from create.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase;
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao;


public final class DaosModule_ProvidesIncaDaoFactory implements Factory<IncaDao> {
  private final Provider<RadarDatabase> databaseProvider;

  private DaosModule_ProvidesIncaDaoFactory(Provider<RadarDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncaDao get() {
    // The module is called again on every get(); this factory stores no DAO.
    return providesIncaDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesIncaDaoFactory create(
      Provider<RadarDatabase> databaseProvider) {
    return new DaosModule_ProvidesIncaDaoFactory(databaseProvider);
  }

  /**
   * Static, so code that already holds a RadarDatabase can get the DAO without a provider and
   * still goes through the null check.
   */
  public static IncaDao providesIncaDao(RadarDatabase database) {
    IncaDao dao = DaosModule.INSTANCE.providesIncaDao(database);
    // A null DAO is rejected here, before it is returned.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
