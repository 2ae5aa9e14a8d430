/*
 * Produces AdvertisementRepositoryImpl instances from two sources: a SharedAdvertisementRepository
 * and an AdvertisementRemoteRepository. get reads both sources and constructs a new repository
 * through newInstance each time. The remote part is requested through its interface type, so any
 * implementation the c_2 source returns is accepted. The create overloads take the sources as c_2
 * or as a_2, with d_2.a converting the latter.
 */
package com.brinefen.mobile.weather.core.data.repository.advertisement;

import shared.SharedAdvertisementRepository;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

public final class AdvertisementRepositoryImpl_Factory implements c_2<AdvertisementRepositoryImpl> {
  private final c_2<SharedAdvertisementRepository> sharedAdvertisementRepositoryProvider;

  /**
   * Typed to the interface rather than AdvertisementRemoteRepositoryImpl, so this factory does not
   * depend on that concrete class.
   */
  private final c_2<AdvertisementRemoteRepository> advertisementRemoteRepositoryProvider;

  public AdvertisementRepositoryImpl_Factory(
      c_2<SharedAdvertisementRepository> sharedAdvertisementRepositoryProvider,
      c_2<AdvertisementRemoteRepository> advertisementRemoteRepositoryProvider) {
    this.sharedAdvertisementRepositoryProvider = sharedAdvertisementRepositoryProvider;
    this.advertisementRemoteRepositoryProvider = advertisementRemoteRepositoryProvider;
  }

  @Override
  public AdvertisementRepositoryImpl get() {
    // The shared repository is read before the remote one, matching the constructor's parameter
    // order.
    return newInstance(sharedAdvertisementRepositoryProvider.get(), advertisementRemoteRepositoryProvider.get());
  }

  public static AdvertisementRepositoryImpl_Factory create(
      c_2<SharedAdvertisementRepository> sharedAdvertisementRepositoryProvider,
      c_2<AdvertisementRemoteRepository> advertisementRemoteRepositoryProvider) {
    return new AdvertisementRepositoryImpl_Factory(sharedAdvertisementRepositoryProvider, advertisementRemoteRepositoryProvider);
  }

  public static AdvertisementRepositoryImpl_Factory create(
      a_2<SharedAdvertisementRepository> sharedAdvertisementRepositoryProvider,
      a_2<AdvertisementRemoteRepository> advertisementRemoteRepositoryProvider) {
    // Both a_2 sources are converted by d_2.a once, when the factory is created.
    return new AdvertisementRepositoryImpl_Factory(d_2.a(sharedAdvertisementRepositoryProvider), d_2.a(advertisementRemoteRepositoryProvider));
  }

  public static AdvertisementRepositoryImpl newInstance(
      SharedAdvertisementRepository sharedAdvertisementRepository,
      AdvertisementRemoteRepository advertisementRemoteRepository) {
    return new AdvertisementRepositoryImpl(sharedAdvertisementRepository, advertisementRemoteRepository);
  }
}
