/*
 * Supplies IncaLocalRepositoryImpl to Dagger: create() wraps a provider of IncaDao, and each get()
 * asks that provider for a DAO and hands it to newInstance(), which builds the repository.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.repository;

import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaDao;

import dagger.internal.Provider;

public final class IncaLocalRepositoryImpl_Factory implements Provider {
  private final Provider<IncaDao> incaDaoProvider;

  private IncaLocalRepositoryImpl_Factory(Provider<IncaDao> incaDaoProvider) {
    this.incaDaoProvider = incaDaoProvider;
  }

  @Override
  public IncaLocalRepositoryImpl get() {
    // Builds a new repository object on every call; nothing is cached in this factory.
    return newInstance(incaDaoProvider.get());
  }

  public static IncaLocalRepositoryImpl_Factory create(Provider<IncaDao> incaDaoProvider) {
    return new IncaLocalRepositoryImpl_Factory(incaDaoProvider);
  }

  public static IncaLocalRepositoryImpl newInstance(IncaDao incaDao) {
    return new IncaLocalRepositoryImpl(incaDao);
  }
}
