/*
 * Supplies IsVisibleOnIncaAustriaUseCase objects via c_2.get(), a new one per call. The use case
 * needs no inputs, so create() returns the single factory that InstanceHolder builds on first
 * access.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;

public final class IsVisibleOnIncaAustriaUseCase_Factory implements c_2<IsVisibleOnIncaAustriaUseCase> {
  @Override
  public IsVisibleOnIncaAustriaUseCase get() {
    return newInstance();
  }

  public static IsVisibleOnIncaAustriaUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsVisibleOnIncaAustriaUseCase newInstance() {
    return new IsVisibleOnIncaAustriaUseCase();
  }

  public static final class InstanceHolder {
    static final IsVisibleOnIncaAustriaUseCase_Factory INSTANCE = new IsVisibleOnIncaAustriaUseCase_Factory();

    private InstanceHolder() {}
  }
}
