/*
 * Supplies IncaRepositoryImpl to Dagger, built on an IncaLocalRepository: create() keeps the
 * provider, and each get() fetches the local repository and passes it to newInstance().
 */
package com.brinefen.shared.weather.impl.incaRadar.data.repository;

import dagger.internal.Provider;

public final class IncaRepositoryImpl_Factory implements Provider {
  private final Provider<IncaLocalRepository> incaLocalRepositoryProvider;

  private IncaRepositoryImpl_Factory(Provider<IncaLocalRepository> incaLocalRepositoryProvider) {
    this.incaLocalRepositoryProvider = incaLocalRepositoryProvider;
  }

  @Override
  public IncaRepositoryImpl get() {
    // Each call builds a new IncaRepositoryImpl; whether repositories share one local repository
    // depends on that provider's scope.
    return newInstance(incaLocalRepositoryProvider.get());
  }

  public static IncaRepositoryImpl_Factory create(Provider<IncaLocalRepository> incaLocalRepositoryProvider) {
    return new IncaRepositoryImpl_Factory(incaLocalRepositoryProvider);
  }

  public static IncaRepositoryImpl newInstance(IncaLocalRepository incaLocalRepository) {
    return new IncaRepositoryImpl(incaLocalRepository);
  }
}
