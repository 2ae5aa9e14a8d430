/*
 * Hands out a CountryDao by pulling a BrinefenDatabase from its provider on every get() and
 * passing it to DaosModule.INSTANCE.providesCountryDao.
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.CountryDao;


public final class DaosModule_ProvidesCountryDaoFactory implements Factory<CountryDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesCountryDaoFactory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CountryDao get() {
    // The database is looked up per call rather than at construction, so building the factory
    // never opens it.
    return providesCountryDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesCountryDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesCountryDaoFactory(databaseProvider);
  }

  public static CountryDao providesCountryDao(BrinefenDatabase database) {
    CountryDao dao = DaosModule.INSTANCE.providesCountryDao(database);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
