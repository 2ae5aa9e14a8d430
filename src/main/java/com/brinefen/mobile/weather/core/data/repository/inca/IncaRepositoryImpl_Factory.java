/*
 * Supplies IncaRepositoryImpl instances that depend on one IncaLocalRepository source, typed by
 * its interface. Each get call reads that source and builds a new repository, and create accepts
 * the source as c_2 or, through d_2.a, as a_2.
 */
package com.brinefen.mobile.weather.core.data.repository.inca;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

public final class IncaRepositoryImpl_Factory implements c_2<IncaRepositoryImpl> {
  private final c_2<IncaLocalRepository> incaLocalRepositoryProvider;

  public IncaRepositoryImpl_Factory(c_2<IncaLocalRepository> incaLocalRepositoryProvider) {
    this.incaLocalRepositoryProvider = incaLocalRepositoryProvider;
  }

  @Override
  public IncaRepositoryImpl get() {
    // The local repository is requested anew on every call, so whether instances share it depends
    // on the source passed to create.
    return newInstance(incaLocalRepositoryProvider.get());
  }

  public static IncaRepositoryImpl_Factory create(
      c_2<IncaLocalRepository> incaLocalRepositoryProvider) {
    return new IncaRepositoryImpl_Factory(incaLocalRepositoryProvider);
  }

  public static IncaRepositoryImpl_Factory create(
      a_2<IncaLocalRepository> incaLocalRepositoryProvider) {
    return new IncaRepositoryImpl_Factory(d_2.a(incaLocalRepositoryProvider));
  }

  public static IncaRepositoryImpl newInstance(IncaLocalRepository incaLocalRepository) {
    return new IncaRepositoryImpl(incaLocalRepository);
  }
}
