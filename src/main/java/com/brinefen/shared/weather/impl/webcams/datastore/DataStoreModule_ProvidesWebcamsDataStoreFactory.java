/*
 * Dagger factory for the webcams preferences DataStore: get() takes a Context from the injected
 * provider and hands it to the static providesWebcamsDataStore, which delegates to
 * DataStoreModule.INSTANCE. A null result from the module is rejected by checkNotNullFromProvides
 * instead of being returned.
 */
package com.brinefen.shared.weather.impl.webcams.datastore;

import dagger.internal.Provider;

import android.content.Context;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;


public final class DataStoreModule_ProvidesWebcamsDataStoreFactory implements dagger.internal.Factory {
    private final Provider<Context> contextProvider;

    private DataStoreModule_ProvidesWebcamsDataStoreFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DataStoreModule_ProvidesWebcamsDataStoreFactory create(Provider<Context> provider) {
        return new DataStoreModule_ProvidesWebcamsDataStoreFactory(provider);
    }

    public static DataStore<Preferences> providesWebcamsDataStore(Context context) {
        DataStore<Preferences> dataStore = DataStoreModule.INSTANCE.providesWebcamsDataStore(context);
        dagger.internal.Preconditions.checkNotNullFromProvides(dataStore);
        return dataStore;
    }

    @Override
    public DataStore<Preferences> get() {
        // The provider is asked again on every call, and the store is not cached here.
        return providesWebcamsDataStore(this.contextProvider.get());
    }
}
