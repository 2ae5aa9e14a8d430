/*
 * Returns a StateDao from DaosModule.INSTANCE.providesStateDao, using the BrinefenDatabase its
 * provider supplies at each get().
 */
package com.brinefen.shared.weather.impl.common.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.brinefen.shared.weather.impl.common.database.dao.StateDao;


public final class DaosModule_ProvidesStateDaoFactory implements Factory<StateDao> {
  private final Provider<BrinefenDatabase> databaseProvider;

  private DaosModule_ProvidesStateDaoFactory(Provider<BrinefenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StateDao get() {
    // The database lookup happens on each call, not at construction, so creating the factory
    // leaves the database untouched.
    return providesStateDao(databaseProvider.get());
  }

  public static DaosModule_ProvidesStateDaoFactory create(
      Provider<BrinefenDatabase> databaseProvider) {
    return new DaosModule_ProvidesStateDaoFactory(databaseProvider);
  }

  public static StateDao providesStateDao(BrinefenDatabase database) {
    StateDao dao = DaosModule.INSTANCE.providesStateDao(database);
    // A null from the module becomes a NullPointerException, so get() never returns null.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
