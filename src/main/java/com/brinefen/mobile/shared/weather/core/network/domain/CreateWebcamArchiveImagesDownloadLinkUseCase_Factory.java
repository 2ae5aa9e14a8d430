/*
 * Builds CreateWebcamArchiveImagesDownloadLinkUseCase objects, which need no dependencies; get()
 * and newInstance() each construct a new use case, while create() returns the one factory kept in
 * InstanceHolder.
 */
package com.brinefen.mobile.shared.weather.core.network.domain;

import tq.Provider;

public final class CreateWebcamArchiveImagesDownloadLinkUseCase_Factory implements Provider<CreateWebcamArchiveImagesDownloadLinkUseCase> {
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

  public static final class InstanceHolder {
    /**
     * Initialized on first access through create(), after which every call returns this same
     * factory.
     */
    static final CreateWebcamArchiveImagesDownloadLinkUseCase_Factory INSTANCE = new CreateWebcamArchiveImagesDownloadLinkUseCase_Factory();

    private InstanceHolder() {}
  }
}
