/*
 * Supplies CreateWebcamArchiveImagesDownloadLinkUseCase, which takes no dependencies, through one
 * shared stateless factory.
 */
package com.brinefen.mobile.weather.core.network.domain;

import injection.Factory;

public final class CreateWebcamArchiveImagesDownloadLinkUseCase_Factory implements Factory<CreateWebcamArchiveImagesDownloadLinkUseCase> {
  @Override
  public CreateWebcamArchiveImagesDownloadLinkUseCase get() {
    // The factory is shared but the use case is not: every get() constructs a fresh instance.
    return newInstance();
  }

  public static CreateWebcamArchiveImagesDownloadLinkUseCase_Factory create() {
    return InstanceHolder.instance();
  }

  public static CreateWebcamArchiveImagesDownloadLinkUseCase newInstance() {
    return new CreateWebcamArchiveImagesDownloadLinkUseCase();
  }

  /**
   * INSTANCE is built when instance() is first called, once, through class initialization of this
   * holder.
   */
  public static final class InstanceHolder {
    private static final CreateWebcamArchiveImagesDownloadLinkUseCase_Factory INSTANCE = new CreateWebcamArchiveImagesDownloadLinkUseCase_Factory();

    private InstanceHolder() {
    }

    public static CreateWebcamArchiveImagesDownloadLinkUseCase_Factory instance() {
      return INSTANCE;
    }
  }
}
