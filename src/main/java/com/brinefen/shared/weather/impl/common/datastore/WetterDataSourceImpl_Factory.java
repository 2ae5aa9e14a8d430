/*
 * Dagger factory for WetterDataSourceImpl. get() resolves the Preferences DataStore from its
 * provider and passes it to newInstance. A new data source is therefore created on each call
 * rather than cached, while the store it wraps is whatever the provider returns.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;


public final class WetterDataSourceImpl_Factory implements dagger.internal.Factory {
  private final Provider<DataStore<Preferences>> wetterDataStoreProvider;

  private WetterDataSourceImpl_Factory(Provider<DataStore<Preferences>> wetterDataStoreProvider) {
    this.wetterDataStoreProvider = wetterDataStoreProvider;
  }

  @Override
  public WetterDataSourceImpl get() {
    return newInstance(wetterDataStoreProvider.get());
  }

  public static WetterDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> wetterDataStoreProvider) {
    return new WetterDataSourceImpl_Factory(wetterDataStoreProvider);
  }

  /**
   * Builds the data source from a store that is already resolved, without needing a provider.
   */
  public static WetterDataSourceImpl newInstance(DataStore<Preferences> wetterDataStore) {
    return new WetterDataSourceImpl(wetterDataStore);
  }
}
