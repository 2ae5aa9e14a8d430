package com.brinefen.shared.weather.impl.webcams.datastore;

import dagger.internal.Provider;

import android.content.Context;

import h5.k_2;

import l5.h_2;


/**
 * Builds the webcams data store from a context provider, resolving the context again on every get
 * call.
 */
public final class DataStoreModule_ProvidesWebcamsDataStoreFactory implements e_2 {
    private final Provider<Context> contextProvider;

    private DataStoreModule_ProvidesWebcamsDataStoreFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static DataStoreModule_ProvidesWebcamsDataStoreFactory create(Provider<Context> provider) {
        return new DataStoreModule_ProvidesWebcamsDataStoreFactory(provider);
    }

    public static k_2<h_2> providesWebcamsDataStore(Context context) {
        k_2<h_2> dataStore = DataStoreModule.INSTANCE.providesWebcamsDataStore(context);
        // Rejects a null result from the module, so callers never receive a null data store.
        cb.a_2.b(dataStore);
        return dataStore;
    }

    @Override
    public k_2<h_2> get() {
        return providesWebcamsDataStore(this.contextProvider.get());
    }
}
