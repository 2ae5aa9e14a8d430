/*
 * Supplies the legacy Preferences DataStore to Dagger. Each get() resolves a Context from the
 * provider and delegates to DataStoreModule.INSTANCE.providesLegacyWetterDataStore. The static
 * method checks the module's result for null, so a null store fails at injection time rather than
 * where it is later used.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import dagger.internal.Provider;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;


public final class DataStoreModule_ProvidesLegacyWetterDataStoreFactory implements dagger.internal.Factory {
  private final Provider<Context> contextProvider;

  private DataStoreModule_ProvidesLegacyWetterDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesLegacyWetterDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidesLegacyWetterDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesLegacyWetterDataStoreFactory(contextProvider);
  }

  /**
   * Can also be called directly with a Context, which skips the provider entirely; the same null
   * check still applies to the returned store.
   */
  public static DataStore<Preferences> providesLegacyWetterDataStore(Context context) {
    DataStore<Preferences> dataStore = DataStoreModule.INSTANCE.providesLegacyWetterDataStore(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
