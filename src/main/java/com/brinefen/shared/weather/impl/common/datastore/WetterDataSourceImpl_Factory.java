package com.brinefen.shared.weather.impl.common.datastore;

import dagger.internal.Provider;

import h5.k_2;

import l5.h_2;


/**
 * Builds a WetterDataSourceImpl around the data store supplied by the provider.
 */
public final class WetterDataSourceImpl_Factory implements e_2 {
  private final Provider<k_2<h_2>> wetterDataStoreProvider;

  private WetterDataSourceImpl_Factory(Provider<k_2<h_2>> wetterDataStoreProvider) {
    this.wetterDataStoreProvider = wetterDataStoreProvider;
  }

  @Override
  public WetterDataSourceImpl get() {
    // Each get() creates a new WetterDataSourceImpl; the data store is fetched from the provider
    // each time.
    return newInstance(wetterDataStoreProvider.get());
  }

  public static WetterDataSourceImpl_Factory create(
      Provider<k_2<h_2>> wetterDataStoreProvider) {
    return new WetterDataSourceImpl_Factory(wetterDataStoreProvider);
  }

  public static WetterDataSourceImpl newInstance(k_2<h_2> wetterDataStore) {
    return new WetterDataSourceImpl(wetterDataStore);
  }
}
