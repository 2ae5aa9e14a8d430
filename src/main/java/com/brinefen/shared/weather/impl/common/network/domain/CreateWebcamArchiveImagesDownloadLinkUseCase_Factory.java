/*
 * Supplies CreateWebcamArchiveImagesDownloadLinkUseCase, which takes no dependencies. create hands
 * out the single factory kept in InstanceHolder, while get() and newInstance build a new use case
 * on every call.
 */
package com.brinefen.shared.weather.impl.common.network.domain;

import dagger.internal.Factory;


public final class CreateWebcamArchiveImagesDownloadLinkUseCase_Factory implements Factory<CreateWebcamArchiveImagesDownloadLinkUseCase> {
  @Override
  public CreateWebcamArchiveImagesDownloadLinkUseCase get() {
    return newInstance();
  }

  public static CreateWebcamArchiveImagesDownloadLinkUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateWebcamArchiveImagesDownloadLinkUseCase newInstance() {
    return new CreateWebcamArchiveImagesDownloadLinkUseCase();
  }

  /**
   * INSTANCE is built only when create first reads it, and the same factory is returned after
   * that.
   */
  public static final class InstanceHolder {
    static final CreateWebcamArchiveImagesDownloadLinkUseCase_Factory INSTANCE = new CreateWebcamArchiveImagesDownloadLinkUseCase_Factory();

    private InstanceHolder() {}
  }
}
