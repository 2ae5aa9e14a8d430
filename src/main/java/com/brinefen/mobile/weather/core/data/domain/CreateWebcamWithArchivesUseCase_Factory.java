/*
 * Supplies CreateWebcamWithArchivesUseCase objects through c_2.get(), and each call builds a new
 * one. The use case needs no inputs, so create() hands out a single shared factory held in
 * InstanceHolder.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;

public final class CreateWebcamWithArchivesUseCase_Factory implements c_2<CreateWebcamWithArchivesUseCase> {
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

  public static final class InstanceHolder {
    static final CreateWebcamWithArchivesUseCase_Factory INSTANCE = new CreateWebcamWithArchivesUseCase_Factory();

    private InstanceHolder() {}
  }
}
