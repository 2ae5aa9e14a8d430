/*
 * Builds an IncaRepositoryImpl from one IncaLocalRepository: get() pulls it from the source given
 * to the constructor and hands it to newInstance, which calls the IncaRepositoryImpl constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.inca;

import Kb.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncaRepositoryImpl_Factory implements c_2 {
  private final c_2<IncaLocalRepository> incaLocalRepositoryProvider;

  public IncaRepositoryImpl_Factory(c_2<IncaLocalRepository> incaLocalRepositoryProvider) {
    this.incaLocalRepositoryProvider = incaLocalRepositoryProvider;
  }

  @Override
  public IncaRepositoryImpl get() {
    // Each call creates a new repository around whatever local repository the source returns for
    // that call.
    return newInstance(incaLocalRepositoryProvider.get());
  }

  public static IncaRepositoryImpl_Factory create(
      c_2<IncaLocalRepository> incaLocalRepositoryProvider) {
    return new IncaRepositoryImpl_Factory(incaLocalRepositoryProvider);
  }

  public static IncaRepositoryImpl newInstance(IncaLocalRepository incaLocalRepository) {
    return new IncaRepositoryImpl(incaLocalRepository);
  }
}
