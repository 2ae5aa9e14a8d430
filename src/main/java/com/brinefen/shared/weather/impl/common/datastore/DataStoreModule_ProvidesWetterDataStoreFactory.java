/*
 * Supplies the current Preferences DataStore to Dagger. get() pulls a Context from the provider on
 * every call and passes it to DataStoreModule.INSTANCE.providesWetterDataStore through the static
 * method below.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import dagger.internal.Provider;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;


public final class DataStoreModule_ProvidesWetterDataStoreFactory implements dagger.internal.Factory {
  private final Provider<Context> contextProvider;

  private DataStoreModule_ProvidesWetterDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesWetterDataStore(contextProvider.get());
  }

  public static DataStoreModule_ProvidesWetterDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidesWetterDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesWetterDataStore(Context context) {
    DataStore<Preferences> dataStore = DataStoreModule.INSTANCE.providesWetterDataStore(context);
    // If the module returns null, this check throws at injection time instead of letting a null
    // store reach callers whose declared type promises a non-null DataStore.
    dagger.internal.Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
