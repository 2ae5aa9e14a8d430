/*
 * Creates an IncaLocalRepositoryImpl around an IncaDao: get() takes the DAO from the stored source
 * and passes it to newInstance, which calls the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.inca;

import Kb.c_2;

import com.brinefen.mobile.shared.weather.core.database.dao.IncaDao;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncaLocalRepositoryImpl_Factory implements c_2 {
  private final c_2<IncaDao> incaDaoProvider;

  public IncaLocalRepositoryImpl_Factory(c_2<IncaDao> incaDaoProvider) {
    this.incaDaoProvider = incaDaoProvider;
  }

  @Override
  public IncaLocalRepositoryImpl get() {
    // No instance is cached here, so two get() calls yield two separate repositories.
    return newInstance(incaDaoProvider.get());
  }

  public static IncaLocalRepositoryImpl_Factory create(c_2<IncaDao> incaDaoProvider) {
    return new IncaLocalRepositoryImpl_Factory(incaDaoProvider);
  }

  public static IncaLocalRepositoryImpl newInstance(IncaDao incaDao) {
    return new IncaLocalRepositoryImpl(incaDao);
  }
}
