/*
 * Dagger factory for WebcamsDataSourceImpl: get() takes a DataStore of Preferences from the
 * injected provider and passes it to newInstance, which constructs a new data source around it.
 * Neither the store nor the data source is cached here, so every get() builds a fresh instance.
 */
package com.brinefen.shared.weather.impl.webcams.datastore;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;


public final class WebcamsDataSourceImpl_Factory implements dagger.internal.Factory {
    private final Provider<DataStore<Preferences>> webcamsDataStoreProvider;

    private WebcamsDataSourceImpl_Factory(Provider<DataStore<Preferences>> provider) {
        this.webcamsDataStoreProvider = provider;
    }

    public static WebcamsDataSourceImpl_Factory create(Provider<DataStore<Preferences>> provider) {
        return new WebcamsDataSourceImpl_Factory(provider);
    }

    public static WebcamsDataSourceImpl newInstance(DataStore<Preferences> dataStore) {
        return new WebcamsDataSourceImpl(dataStore);
    }

    @Override
    public WebcamsDataSourceImpl get() {
        return newInstance(this.webcamsDataStoreProvider.get());
    }
}
