package com.brinefen.shared.weather.impl.common.datastore;

import dagger.internal.Provider;

import android.content.Context;

import h5.k_2;

import l5.h_2;


/**
 * Provides the current data store, built from a Context supplied by the provider on each get()
 * call.
 */
public final class DataStoreModule_ProvidesWetterDataStoreFactory implements e_2 {
  private final Provider<Context> contextProvider;

  private DataStoreModule_ProvidesWetterDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public k_2<h_2> get() {
    return providesWetterDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidesWetterDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesWetterDataStoreFactory(contextProvider);
  }

  /**
   * Same shape as the legacy variant but calls providesWetterDataStore; the returned object passes
   * through cb.a_2.b first.
   */
  public static k_2<h_2> providesWetterDataStore(Context context) {
    k_2<h_2> dataStore = DataStoreModule.INSTANCE.providesWetterDataStore(context);
    cb.a_2.b(dataStore);
    return dataStore;
  }
}
