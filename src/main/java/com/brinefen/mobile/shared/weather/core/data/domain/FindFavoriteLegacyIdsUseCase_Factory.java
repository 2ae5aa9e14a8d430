/*
 * Supplies FindFavoriteLegacyIdsUseCase objects, which take no arguments; every get() returns a
 * new one.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import tq.Provider;

public final class FindFavoriteLegacyIdsUseCase_Factory implements Provider<FindFavoriteLegacyIdsUseCase> {
  @Override
  public FindFavoriteLegacyIdsUseCase get() {
    return newInstance();
  }

  public static FindFavoriteLegacyIdsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindFavoriteLegacyIdsUseCase newInstance() {
    return new FindFavoriteLegacyIdsUseCase();
  }

  /**
   * Initialized by the JVM on first use, so create() always returns the same lazily built factory.
   */
  public static final class InstanceHolder {
    static final FindFavoriteLegacyIdsUseCase_Factory INSTANCE = new FindFavoriteLegacyIdsUseCase_Factory();

    private InstanceHolder() {}
  }
}
