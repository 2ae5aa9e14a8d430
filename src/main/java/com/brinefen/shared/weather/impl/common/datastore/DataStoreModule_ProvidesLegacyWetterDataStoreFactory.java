package com.brinefen.shared.weather.impl.common.datastore;

import dagger.internal.Provider;

import android.content.Context;

import h5.k_2;

import l5.h_2;


/**
 * Provides the legacy data store built from a Context supplied by the provider on each get() call.
 */
public final class DataStoreModule_ProvidesLegacyWetterDataStoreFactory implements e_2 {
  private final Provider<Context> contextProvider;

  private DataStoreModule_ProvidesLegacyWetterDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public k_2<h_2> get() {
    // The context is resolved from its provider only when get() runs.
    return providesLegacyWetterDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidesLegacyWetterDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesLegacyWetterDataStoreFactory(contextProvider);
  }

  /**
   * Delegates to DataStoreModule, then passes the result to cb.a_2.b before returning it; the same
   * data store object is returned unchanged.
   */
  public static k_2<h_2> providesLegacyWetterDataStore(Context context) {
    k_2<h_2> dataStore = DataStoreModule.INSTANCE.providesLegacyWetterDataStore(context);
    cb.a_2.b(dataStore);
    return dataStore;
  }
}
