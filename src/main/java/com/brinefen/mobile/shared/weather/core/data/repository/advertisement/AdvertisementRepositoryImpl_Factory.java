/*
 * Builds AdvertisementRepositoryImpl from two sources, a SharedAdvertisementRepository and an
 * AdvertisementRemoteRepository. The second source is typed as AdvertisementRemoteRepository, not
 * as the Impl class that AdvertisementRemoteRepositoryImpl_Factory builds. So any value of that
 * type its source supplies is accepted.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.advertisement;

import advertisement.SharedAdvertisementRepository;

import tq.c_2;

public final class AdvertisementRepositoryImpl_Factory implements c_2<AdvertisementRepositoryImpl> {
  private final c_2<SharedAdvertisementRepository> sharedAdvertisementRepositoryProvider;

  private final c_2<AdvertisementRemoteRepository> advertisementRemoteRepositoryProvider;

  private AdvertisementRepositoryImpl_Factory(
      c_2<SharedAdvertisementRepository> sharedAdvertisementRepositoryProvider,
      c_2<AdvertisementRemoteRepository> advertisementRemoteRepositoryProvider) {
    this.sharedAdvertisementRepositoryProvider = sharedAdvertisementRepositoryProvider;
    this.advertisementRemoteRepositoryProvider = advertisementRemoteRepositoryProvider;
  }

  @Override
  public AdvertisementRepositoryImpl get() {
    // The shared repository's source is read before the remote one's; each call builds a new
    // AdvertisementRepositoryImpl.
    return newInstance(sharedAdvertisementRepositoryProvider.get(), advertisementRemoteRepositoryProvider.get());
  }

  public static AdvertisementRepositoryImpl_Factory create(
      c_2<SharedAdvertisementRepository> sharedAdvertisementRepositoryProvider,
      c_2<AdvertisementRemoteRepository> advertisementRemoteRepositoryProvider) {
    return new AdvertisementRepositoryImpl_Factory(sharedAdvertisementRepositoryProvider, advertisementRemoteRepositoryProvider);
  }

  /**
   * The argument order matches the constructor: the shared repository first, then the remote
   * repository.
   */
  public static AdvertisementRepositoryImpl newInstance(
      SharedAdvertisementRepository sharedAdvertisementRepository,
      AdvertisementRemoteRepository advertisementRemoteRepository) {
    return new AdvertisementRepositoryImpl(sharedAdvertisementRepository, advertisementRemoteRepository);
  }
}
