package com.brinefen.shared.weather.impl.webcams.datastore;

import dagger.internal.Provider;

import h5.k_2;

import l5.h_2;


/**
 * Creates a new WebcamsDataSourceImpl on every get call, fetching the data store from its provider
 * each time.
 */
public final class WebcamsDataSourceImpl_Factory implements e_2 {
    private final Provider<k_2<h_2>> webcamsDataStoreProvider;

    private WebcamsDataSourceImpl_Factory(Provider<k_2<h_2>> provider) {
        this.webcamsDataStoreProvider = provider;
    }

    public static WebcamsDataSourceImpl_Factory create(Provider<k_2<h_2>> provider) {
        return new WebcamsDataSourceImpl_Factory(provider);
    }

    public static WebcamsDataSourceImpl newInstance(k_2<h_2> dataStore) {
        return new WebcamsDataSourceImpl(dataStore);
    }

    @Override
    public WebcamsDataSourceImpl get() {
        return newInstance(this.webcamsDataStoreProvider.get());
    }
}
