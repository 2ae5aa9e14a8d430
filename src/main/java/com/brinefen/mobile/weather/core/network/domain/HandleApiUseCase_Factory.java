/*
 * Supplies HandleApiUseCase objects: one shared factory, created on first use by the nested holder
 * class, builds a new use case on every get() call, so no two callers share one.
 */
package com.brinefen.mobile.weather.core.network.domain;

import sk.b_2;

public final class HandleApiUseCase_Factory implements b_2 {

  public static HandleApiUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static HandleApiUseCase newInstance() {
    return new HandleApiUseCase();
  }

  @Override
  public HandleApiUseCase get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * Class initialization of the holder runs once and is thread-safe under the language rules, so
     * INSTANCE is never built twice.
     */
    private static final HandleApiUseCase_Factory INSTANCE = new HandleApiUseCase_Factory();

    public static HandleApiUseCase_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
