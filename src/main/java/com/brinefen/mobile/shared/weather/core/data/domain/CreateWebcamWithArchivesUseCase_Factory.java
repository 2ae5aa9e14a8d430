/*
 * Supplies CreateWebcamWithArchivesUseCase objects that need no dependencies. create() hands out
 * one shared factory, and each get() builds a new use case.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import tq.Provider;

public final class CreateWebcamWithArchivesUseCase_Factory implements Provider<CreateWebcamWithArchivesUseCase> {
  @Override
  public CreateWebcamWithArchivesUseCase get() {
    return newInstance();
  }

  public static CreateWebcamWithArchivesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateWebcamWithArchivesUseCase newInstance() {
    return new CreateWebcamWithArchivesUseCase();
  }

  /**
   * The JVM initializes this holder on first access, so the shared factory is built on the first
   * create() call.
   */
  public static final class InstanceHolder {
    static final CreateWebcamWithArchivesUseCase_Factory INSTANCE = new CreateWebcamWithArchivesUseCase_Factory();

    private InstanceHolder() {}
  }
}
